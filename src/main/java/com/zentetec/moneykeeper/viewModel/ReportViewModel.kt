/*
 * Keeps the reporting period for the report screen: a reference date, a YEAR or MONTH type (MONTH
 * by default) and the start and end bounds derived from them. calendarUpdate recomputes the bounds
 * and posts a label for the period. setReportType posts only real type changes, and the bounds
 * follow the new type only once calendarUpdate is called again.
 */
package com.zentetec.moneykeeper.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.EnumHelper.ReportCalendar
import java.util.Calendar

class ReportViewModel : ViewModel() {

    /**
     * Initialised to the custom month start of today; calendarUpdate reads its time at each call.
     */
    val calendar: Calendar = CalendarHelper.getCustomMonthFirst(MyApplication.context, Calendar.getInstance())

    var type: ReportCalendar = ReportCalendar.MONTH

    /**
     * Hold the current time until calendarUpdate first runs.
     */
    var calendarStart: Calendar = Calendar.getInstance()
    var calendarEnd: Calendar = Calendar.getInstance()

    private val reportTypeMutable = MutableLiveData<ReportCalendar>()
    val reportTypeObserve = reportTypeMutable as LiveData<ReportCalendar>

    private val calendarStrMutable = MutableLiveData<String>()
    val calendarStr = calendarStrMutable as LiveData<String>

    /**
     * YEAR covers one custom year start up to the next one, and MONTH covers one custom month in
     * the same way; the label is sent with postValue.
     */
    fun calendarUpdate() {
        val yearMonthStr = when (type) {
            ReportCalendar.YEAR -> {
                calendarStart = CalendarHelper.getCustomYearFirst(MyApplication.context, calendar)
                calendarEnd = CalendarHelper.getNextCustomYearFirst(MyApplication.context, calendar)
                CalendarHelper.getYear(calendar.timeInMillis)
            }
            ReportCalendar.MONTH -> {
                calendarStart = CalendarHelper.getCustomMonthFirst(MyApplication.context, calendar)
                calendarEnd = CalendarHelper.getNextCustomMonthFirst(MyApplication.context, calendar)
                CalendarHelper.getYearMonthStr(calendar.timeInMillis)
            }
        }
        calendarStrMutable.postValue(yearMonthStr)
    }

    fun setReportType(type: ReportCalendar) {
        // Returning early on the current type leaves the state unchanged and keeps observers from
        // receiving a duplicate value.
        if (this.type == type) return
        this.type = type
        reportTypeMutable.postValue(type)
    }
}
