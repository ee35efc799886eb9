/*
 * Holds the state behind a month calendar screen: the chosen date and the records of its month.
 * calendarChange stores a new date and calls fetchMonthRec, which loads that month's records off
 * the main thread and posts them, grouped by date, to the list LiveData. deleteRec removes one
 * record and then reloads the month so observers see the updated list. All database work runs in
 * viewModelScope and ends when the ViewModel is cleared.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.helper.ToastHelper
import com.zentetec.moneykeeper.model.RecByDateModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MonthCalendarViewModel : ViewModel() {
    /**
     * 每日開銷livedata + getter
     */
    private val recByDateData = MutableLiveData<List<RecByDateModel>>()
    private val recByDateLiveData: LiveData<List<RecByDateModel>> = recByDateData
    /**
     * Observers get a read-only view; only this class writes the list.
     */
    fun getRecByDateModel():LiveData<List<RecByDateModel>> = recByDateLiveData

    /**
     * 所選月曆livedata + getter
     */
    private val calendarData = MutableLiveData<Calendar>()
    val calendarLiveData: LiveData<Calendar> = calendarData

    /**
     * Holds the current time until calendarChange first stores a chosen date.
     */
    var calendarChoose: Calendar = Calendar.getInstance()

    /**
     * Returns early when year, month and day all match the stored date, unless isForce is true.
     * Picking another day in the same month still reloads the month.
     */
    fun calendarChange(context: Context, calendar: Calendar, isForce: Boolean) {
        if (calendarChoose.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
            calendarChoose.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
            calendarChoose.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH) && !isForce)
            return

        calendarChoose = calendar

        fetchMonthRec(context, calendar)
        // Uses setValue, so this method must be called on the main thread.
        calendarData.value = calendar
    }

    fun deleteRec(context: Context, type: EnumHelper.RecType, id: Int, calendar: Calendar) {
        val db = AppDatabase(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                when (type) {
                    EnumHelper.RecType.EXPENSE, EnumHelper.RecType.INCOME -> {
                        // A record id that is not found is skipped, but the toast and reload still
                        // run.
                        db.getRecDao().getRecOrNull(id)?.let { db.getRecDao().delete(it) }
                        withContext(Dispatchers.Main) {
                            ToastHelper.showToast(context,
                                R.string.txt_booking_delete,
                                context,
                                Toast.LENGTH_SHORT)
                            // fetchMonthRec starts its own coroutine, so this call does not wait
                            // for the reload.
                            fetchMonthRec(context, calendar)
                        }
                    }
                    EnumHelper.RecType.TRANSFER -> {
                        val transferEntity = db.getTransactionDao().getTransfer(id)
                        db.getTransactionDao().delete(transferEntity)
                        withContext(Dispatchers.Main) {
                            ToastHelper.showToast(context,
                                R.string.txt_booking_delete,
                                context,
                                Toast.LENGTH_SHORT)
                            fetchMonthRec(context, calendar)
                        }
                    }
                }
            }
        }
    }

    fun fetchMonthRec(context: Context, calendar: Calendar) {
        val db = AppDatabase(context)

        // Works on a clone, so the caller's calendar is never handed to the helpers.
        val fetchCalendar = (calendar.clone() as Calendar)
        val startCalendar = CalendarHelper.getMonthFirst(fetchCalendar)
        val endCalendar = CalendarHelper.getMonthLast(fetchCalendar)
        viewModelScope.launch {
            // Bounds go to the query in seconds: 1,700,000,000,000 ms becomes 1,700,000,000.
            withContext(Dispatchers.IO) {
                //查詢開銷資料
                val recList = db.getRecDao()
                    .getAllByTime(startCalendar.timeInMillis / 1000, endCalendar.timeInMillis / 1000)
                    .sortedBy { entity -> entity.date } //由小排到大

                val convertList = ModelHelper.recEntityListToRecByDateModelList(context, recList)


                // postValue is used because this code runs on the IO dispatcher, not the main
                // thread.
                recByDateData.postValue(convertList)
            }
        }
    }
}
