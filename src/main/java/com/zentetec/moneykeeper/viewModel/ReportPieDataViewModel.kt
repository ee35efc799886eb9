/*
 * Holds the state for a pie-chart report of totals per child category: a reference date, a YEAR or
 * MONTH period type and the start and end bounds derived from them. calendarUpdate turns the
 * reference date and type into those bounds and a label. fetchPieData reads records in a given
 * range on the IO dispatcher, totals them per child category and publishes the list with the
 * largest total first. setReportType only records and publishes the type, so the bounds follow a
 * new type only after calendarUpdate runs again.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.category.CategoryEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.EnumHelper.ReportCalendar
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.RecPieChartModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportPieDataViewModel:ViewModel() {
    private val recPieChartListMutable = MutableLiveData<List<RecPieChartModel>>()
    val recPieChartList = recPieChartListMutable as LiveData<List<RecPieChartModel>>

    /**
     * Starts at the custom month start of the current date; the reference is never reassigned, and
     * calendarUpdate reads whatever time it holds at each call.
     */
    val calendar: Calendar = CalendarHelper.getCustomMonthFirst(MyApplication.context, Calendar.getInstance())

    var type: ReportCalendar = ReportCalendar.YEAR

    /**
     * Both hold the current time until calendarUpdate first replaces them with period bounds.
     */
    var calendarStart: Calendar = Calendar.getInstance()
    var calendarEnd: Calendar = Calendar.getInstance()

    private val calendarStrMutable = MutableLiveData<String>()
    val calendarStr = calendarStrMutable as LiveData<String>

    /**
     * YEAR spans one custom year start up to the next one, and MONTH does the same with custom
     * months; the label goes out through postValue, so this can run off the main thread.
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

    /**
     * categoryId selects which child categories are read, and each call builds its own AppDatabase
     * instance.
     */
    fun fetchPieData(context: Context, start: Calendar, end: Calendar, categoryId: Int) {
        val db = AppDatabase(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val list: MutableList<RecPieChartModel> = java.util.ArrayList()
                val categories: List<ChildCategoryEntity> =
                    db.childCategoryDao.getCategoryByKind(categoryId)
                for (category in categories) {
                    // Bounds are converted from milliseconds to seconds before the query, e.g.
                    // 5000 ms becomes 5.
                    val recList = db.recDao.getAllByTimeByChildCategory(
                        start.timeInMillis / 1000,
                        end.timeInMillis / 1000,
                        category._id
                    )
                    // Categories with no records in range are left out, so a range without records
                    // posts an empty list.
                    if (recList.isEmpty()) continue
                    val catModel = CategoryModel(
                        category._id,
                        category.name,
                        category.pic ?: "",
                        EnumHelper.setBookingType(category.type),
                        false,
                        category.isSystem
                    )
                    // Each record adds rate times amount, e.g. records (rate 1.0, amount 30) and
                    // (rate 2.0, amount 10) give a total of 50.0.
                    var total = 0.0
                    for (rec in recList) {
                        total += rec.rate * rec.amount
                    }
                    val pieChartModel = RecPieChartModel(catModel, total)
                    list.add(pieChartModel)
                }
                if (list.size > 1) {
                    list.sortByDescending { it.money }
                }
                // postValue is needed because this runs on the IO dispatcher, not the main thread.
                recPieChartListMutable.postValue(list)
            }
        }
    }

    private val reportTypeMutable = MutableLiveData<ReportCalendar>()
    /**
     * distinctUntilChanged hides a repeated type from observers, although setReportType still
     * overwrites the field each time.
     */
    val reportTypeObserve = reportTypeMutable.distinctUntilChanged()
    fun setReportType(type: ReportCalendar) {
        this@ReportPieDataViewModel.type = type
        reportTypeMutable.postValue(type)
    }
    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainCategory: CategoryEntity
}
