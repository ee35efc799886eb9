/*
 * Backs a home screen with money records. It loads one week of records into observable LiveData,
 * exposes expense and income totals as flows for fixed time ranges and for a selectable custom
 * month group, sums category budgets, and deletes a record or transfer before reloading the week.
 * The shared currentMonthGroup state drives both custom-month flows, so calling
 * setCurrentCustomMonth re-queries both totals. Every DAO query receives epoch seconds, made by
 * dividing milliseconds by 1000.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.AutoRegularRecHelper
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.CustomMonthGroup
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.helper.ToastHelper
import com.zentetec.moneykeeper.model.RecByDateModel

import java.time.ZonedDateTime

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel : ViewModel() {
    private val _recByDate = MutableLiveData<List<RecByDateModel>>()
    val recByDate: LiveData<List<RecByDateModel>> = _recByDate
    /**
     * Starts with the group that contains the current moment. Each new value makes both
     * custom-month totals drop their old query and subscribe to one for the new group.
     */
    private val currentMonthGroup = MutableStateFlow(CustomMonthGroup.getBelongedGroupFrom(ZonedDateTime.now()))

    /**
     * flatMapLatest keeps only the latest group's query alive, so totals from a group the user has
     * left are never emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val expenseAmountByCustomStartOfMonth = currentMonthGroup.flatMapLatest { currentMonthGroupSnapshot ->
        getExpenseAmountByCustomStartOfMonthFlow(currentMonthGroupSnapshot)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private val incomeAmountByCustomStartOfMonth = currentMonthGroup.flatMapLatest { currentMonthGroupSnapshot ->
        getIncomeAmountByCustomStartOfMonthFlow(currentMonthGroupSnapshot)
    }

    /**
     * Not observable. getMinBudget fills it asynchronously, so a read right after that call may
     * still see the previous value, which is 0.0 at first.
     */
    var minBudget: Double = 0.0

    fun checkRegular(context: Context) {
        viewModelScope.launch {
            val autoRegularRecHelper = AutoRegularRecHelper()
            autoRegularRecHelper.checkRegularToRec(context)
        }
    }

    /**
     * Cloning keeps the caller's Calendar unchanged even if the week helpers move it. Records come
     * back sorted by date in ascending order.
     */
    fun fetchRecByWeek(context: Context, calendar: Calendar) {
        val db = AppDatabase.invoke(context)
        val calendarClone = calendar.clone() as Calendar
        val startDate = CalendarHelper.getWeekFirst(calendarClone)
        val endDate = CalendarHelper.getWeekLast(calendarClone)

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The DAO takes timestamps in seconds
                val result = db.recDao.getAllByTime(startDate.timeInMillis / 1000, endDate.timeInMillis / 1000)
                    .sortedBy { it.date }
                val rbds = ModelHelper.recEntityListToRecByDateModelList(context, result)

                // postValue is used because this runs on an IO thread, where LiveData.setValue is
                // not allowed.
                _recByDate.postValue(rbds)
            }
        }
    }

    /**
     * Returns the same shared flow instance on every call, tied to currentMonthGroup.
     */
    fun getExpenseAmountByCustomStartOfMonthFlow() = expenseAmountByCustomStartOfMonth

    /**
     * The range supplies a start and end pair. Null sums are dropped, so a range with no matching
     * records emits nothing here, while the custom-month flows emit 0.0 in that case.
     */
    fun getExpenseAmountFlow(context: Context, range: EnumHelper.TimeDuration): Flow<Double> {
        val timeDuration = range.getDateRange()
        val recDao = AppDatabase.invoke(context).recDao

        return recDao.getExpenseAmountFlow(timeDuration.first.timeInMillis / 1000, timeDuration.second.timeInMillis / 1000)
            .filterNotNull()
    }

    fun getIncomeAmountByCustomStartOfMonthFlow() =
        incomeAmountByCustomStartOfMonth

    fun getIncomeAmountFlow(context: Context, range: EnumHelper.TimeDuration): Flow<Double> {
        val timeDuration = range.getDateRange()
        val recDao = AppDatabase.invoke(context).recDao

        return recDao.getIncomeAmountFlow(timeDuration.first.timeInMillis / 1000, timeDuration.second.timeInMillis / 1000)
            .filterNotNull()
    }

    /**
     * Updating the StateFlow is enough to retarget both custom-month totals. Setting a group equal
     * to the current one emits nothing, because StateFlow skips equal values.
     */
    fun setCurrentCustomMonth(refCalendar: Calendar) {
        currentMonthGroup.value = CustomMonthGroup.getBelongedGroupFrom(refCalendar)
    }

    /**
     * Waits until a database instance is available and re-subscribes whenever that instance
     * changes. The end bound is exclusive, and a null sum becomes 0.0.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getExpenseAmountByCustomStartOfMonthFlow(customMonthGroup: CustomMonthGroup): Flow<Double> {
        return AppDatabase.currentAppDatabase.filterNotNull().flatMapLatest { database ->
            database.recDao.getExpenseAmountFlow(
                customMonthGroup.startZonedDateTime.toInstant().toEpochMilli() / 1000,
                customMonthGroup.endExclusiveZonedDateTime.toInstant().toEpochMilli() / 1000
            )
        }.map { it ?: 0.0 }.flowOn(Dispatchers.Default)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getIncomeAmountByCustomStartOfMonthFlow(customMonthGroup: CustomMonthGroup): Flow<Double> {
        return AppDatabase.currentAppDatabase.filterNotNull().flatMapLatest { database ->
            database.recDao.getIncomeAmountFlow(
                customMonthGroup.startZonedDateTime.toInstant().toEpochMilli() / 1000,
                customMonthGroup.endExclusiveZonedDateTime.toInstant().toEpochMilli() / 1000
            )
        }.map { it ?: 0.0 }.flowOn(Dispatchers.Default)
    }

    /**
     * Falls back to 0.0 when the DAO returns null. The result goes into minBudget rather than
     * being returned.
     */
    fun getMinBudget(context: Context) {
        val db = AppDatabase.invoke(context)

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                minBudget = db.categoryDao.getBudgetSum() ?: 0.0
            }
        }
    }

    /**
     * For expense or income, an id with no stored record is ignored. Both branches then show a
     * toast and reload the week for the given calendar.
     */
    fun deleteRec(context: Context, type: EnumHelper.RecType, id: Int, calendar: Calendar) {
        val db = AppDatabase.invoke(context)

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                when (type) {
                    EnumHelper.RecType.EXPENSE, EnumHelper.RecType.INCOME -> {
                        db.recDao.getRecOrNull(id)?.let { db.recDao.delete(it) }

                        // The toast must be shown on the main thread. fetchRecByWeek launches its
                        // own coroutine, so the list refresh finishes after this block returns.
                        withContext(Dispatchers.Main) {
                            ToastHelper.showToast(context, R.string.txt_booking_delete, context, 0)
                            fetchRecByWeek(context, calendar)
                        }
                    }
                    EnumHelper.RecType.TRANSFER -> {
                        val transferEntity = db.transactionDao.getTransfer(id)

                        db.transactionDao.delete(transferEntity)

                        withContext(Dispatchers.Main) {
                            ToastHelper.showToast(context, R.string.txt_booking_delete, context, 0)
                            fetchRecByWeek(context, calendar)
                        }
                    }
                }
            }
        }
    }
}
