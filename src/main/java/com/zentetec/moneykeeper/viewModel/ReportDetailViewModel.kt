/*
 * Supplies date-grouped record lists for a detail screen and deletes records from it. Callers pass
 * a DataRequest to requestData. recDataModelsFlow turns each request into a live database query,
 * converts the rows into date-grouped models sorted newest first, and then applies the latest
 * filter from filterItemModelFlow. Views observe the result through recByDateModel. deleteRec
 * works on the IO dispatcher and shows its toast on Main. The two error-level deprecated fetch
 * methods write only to recByDateModelData.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.widget.Toast

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.helper.ToastHelper
import com.zentetec.moneykeeper.model.FilterItemModel
import com.zentetec.moneykeeper.model.FilterModel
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

@OptIn(ExperimentalCoroutinesApi::class)
class ReportDetailViewModel : ViewModel() {
    /**
     * Describes one query. The window runs from startDateTime up to, but not including,
     * endExclusiveDateTime. childCategoryId is required only when type is CATEGORY.
     */
    @Keep
    data class DataRequest(
        val type: EnumHelper.DetailType,
        val startDateTime: ZonedDateTime,
        val endExclusiveDateTime: ZonedDateTime,
        val childCategoryId: Int?
    )

    /**
     * Starts as null, and filterNotNull below keeps anything from being queried until requestData
     * is called. Being a StateFlow, it ignores a request equal to the current one, so re-sending
     * the same DataRequest runs no new query.
     */
    val dataRequestFlow = MutableStateFlow<DataRequest?>(null)

    /**
     * Null means no filter. Changing this value re-filters the latest query result without
     * querying the database again.
     */
    val filterItemModelFlow = MutableStateFlow<FilterItemModel?>(null)

    /**
     * flatMapLatest cancels the previous request's query flow when a new request arrives, so only
     * the newest request's rows get through. flowOn places the conversion and filtering steps
     * upstream of it on Dispatchers.Default.
     */
    val recDataModelsFlow: Flow<List<RecByDateModel>> =
        dataRequestFlow
            .filterNotNull()
            .flatMapLatest { request ->
                val recDao = AppDatabase(MyApplication.Companion.context).recDao

                // Both ends become epoch seconds, which drops the time zone before they are passed
                // to the DAO.
                val start = request.startDateTime.toInstant().epochSecond
                val endExclusive = request.endExclusiveDateTime.toInstant().epochSecond

                when (request.type) {
                    EnumHelper.DetailType.CATEGORY -> {
                        // A CATEGORY request without childCategoryId throws here, inside the flow,
                        // and this ends the collection.
                        val childCategoryId = request.childCategoryId ?: throw IllegalArgumentException()
                        recDao.getAllByTimeByChildCategoryFlow(start, endExclusive, childCategoryId)
                    }

                    // Day and month share one query; they differ only in the window the caller
                    // builds.
                    EnumHelper.DetailType.CALENDAR_DAY,
                    EnumHelper.DetailType.CALENDAR_MONTH -> {
                        recDao.getAllByTimeFlow(start, endExclusive)
                    }
                }
            }
            .map { recEntities ->
                val recDataModels = ModelHelper.recEntityListToRecByDateModelList(
                    MyApplication.Companion.context,
                    recEntities.sortedByDescending { it.date }
                )
                // The rows were sorted by date, newest first, before grouping, so the groups keep
                // that order.
                recDataModels
            }
            .flatMapLatest { allRecDataModels ->
                filterItemModelFlow.map { filterItemModel ->
                    val filteredRecDataModels = allRecDataModels
                        ?.let { nonNullModels ->
                            if (filterItemModel == null) {
                                // With no filter set, all groups pass through unchanged.
                                return@let nonNullModels
                            }

                            // Each date group is filtered separately, and groups left with no
                            // records are dropped. For example, three groups where one has no
                            // matching record produce two.
                            nonNullModels
                                .map { dateModel ->
                                    dateModel.copy(
                                        recList = FilterModel.Companion
                                            .performFilter(dateModel.recList, filterItemModel)
                                            .filterList
                                    )
                                }
                                .filter { it.recList.isNotEmpty() }
                        }
                    filteredRecDataModels ?: listOf()
                }
            }
            .flowOn(Dispatchers.Default)

    /**
     * Legacy output, filled only by the deprecated fetch methods below.
     */
    @Deprecated("請使用Flow")
    val recByDateModelData = MutableLiveData<List<RecByDateModel>>()

    /**
     * Collects recDataModelsFlow only while the LiveData has active observers.
     */
    val recByDateModel = recDataModelsFlow.asLiveData()

    fun requestData(request: DataRequest) {
        dataRequestFlow.value = request
    }

    /**
     * 根據多種類型刪除 rec
     */
    fun deleteRec(context: Context, type: EnumHelper.RecType, id: Int) {
        val db = AppDatabase(context)

        // Runs in viewModelScope, so the work is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                when (type) {
                    EnumHelper.RecType.EXPENSE,
                    EnumHelper.RecType.INCOME -> {
                        // If no record has this id, nothing is deleted, but the toast below is
                        // still shown.
                        val rec = db.recDao.getRecOrNull(id)
                        if (rec != null) {
                            db.recDao.delete(rec)
                        }

                        // show toast
                        withContext(Dispatchers.Main) {
                            ToastHelper.showToast(
                                context,
                                R.string.txt_booking_delete,
                                context,
                                Toast.LENGTH_SHORT
                            )
                        }
                    }

                    EnumHelper.RecType.TRANSFER -> {
                        // Transfers live in the transaction table, so they are looked up and
                        // deleted through transactionDao rather than recDao.
                        val transferTransaction = db.transactionDao.getTransfer(id)
                        db.transactionDao.delete(transferTransaction)

                        // show toast
                        withContext(Dispatchers.Main) {
                            ToastHelper.showToast(
                                context,
                                R.string.txt_booking_delete,
                                context,
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 根據 childCategoryId 查詢 recList
     */
    @Deprecated("請使用Flow", level = DeprecationLevel.ERROR)
    fun fetchDetailListByCategory(context: Context, categoryId: Int) {
        val recDao = AppDatabase(context).recDao

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val recEntities = recDao.getAllByChildCategory(categoryId).sortedByDescending { it.date }
                val recDataModels = ModelHelper.recEntityListToRecByDateModelList(context, recEntities)

                // postValue is used because this code runs on an IO thread, not the main thread.
                recByDateModelData.postValue(recDataModels)
            }
        }
    }

    /**
     * 根據 date 查詢 recList
     */
    @Deprecated("請使用Flow", level = DeprecationLevel.ERROR)
    fun fetchDetailListByDate(context: Context, calendar: Calendar, type: EnumHelper.DetailType) {
        val recDao = AppDatabase(context).recDao

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val recEntities = when (type) {
                    EnumHelper.DetailType.CALENDAR_DAY -> {
                        // CalendarHelper's bounds are in milliseconds; integer division by 1000
                        // turns them into the seconds the DAO takes.
                        val startTimeSecond = CalendarHelper.getTodayFirst(calendar).timeInMillis / 1000
                        val endTimeSecond = CalendarHelper.getTodayLast(calendar).timeInMillis / 1000
                        recDao.getAllByTime(startTimeSecond, endTimeSecond)
                    }

                    EnumHelper.DetailType.CALENDAR_MONTH -> {
                        // Month bounds come from CalendarHelper's custom month helpers, which take
                        // the context, so they need not match calendar month boundaries.
                        val startTimeSecond = CalendarHelper.getCustomMonthFirst(context, calendar).timeInMillis / 1000
                        val endTimeSecond = CalendarHelper.getCustomMonthLast(context, calendar).timeInMillis / 1000
                        recDao.getAllByTime(startTimeSecond, endTimeSecond)
                    }

                    // CATEGORY is not handled by this method; the empty list leads to posting an
                    // empty result.
                    EnumHelper.DetailType.CATEGORY -> {
                        // do nothing
                        listOf()
                    }
                }

                val sortedRecEntities = recEntities.sortedByDescending { it.date }
                val recDataModels = ModelHelper.recEntityListToRecByDateModelList(context, sortedRecEntities)
                recByDateModelData.postValue(recDataModels)
            }
        }
    }

}
