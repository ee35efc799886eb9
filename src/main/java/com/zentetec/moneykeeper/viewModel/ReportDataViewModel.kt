/*
 * Turns stored money records into bar-chart and pie-chart data for a report and publishes it
 * through LiveData. fetchBarData loads records for a time range by report type. getBarModelList
 * then groups them into day or month periods, adds any missing periods from the range with no
 * records, and totals each period into one bar. fetchPieData, on the IO dispatcher, totals records
 * per category and orders the categories by amount. Both fetch methods divide the Calendar bounds
 * by 1000 for the queries and post results into private MutableLiveData, which callers see only
 * through the two read-only getters.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.CustomDayGroup
import com.zentetec.moneykeeper.helper.CustomMonthGroup
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.RecBarChartModel
import com.zentetec.moneykeeper.model.RecPieChartModel
import java.util.Calendar
import java.util.Comparator
import java.util.GregorianCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportDataViewModel : ViewModel() {

    /**
     * Written only inside this class via postValue; the LiveData fields below point at the same
     * objects but are typed read-only, so observers cannot set values themselves.
     */
    private val pieChartData = MutableLiveData<List<RecPieChartModel>>()
    private val pieChartList: LiveData<List<RecPieChartModel>> = pieChartData
    private val barChartData = MutableLiveData<List<RecBarChartModel>>()
    private val barChartList: LiveData<List<RecBarChartModel>> = barChartData

    /**
     * Builds one bar per period: per day group for MONTH, per month group for YEAR. Periods come
     * both from the records and from CalendarHelper's full list for startPeriod. isPlus true sums
     * amount times rate as positive totals, while false nets income against expense for a balance.
     */
    private fun getBarModelList(context: Context, startPeriod: Calendar, recList: List<RecEntity>
                                , type: EnumHelper.ReportCalendar, isPlus: Boolean): MutableList<RecBarChartModel>{

        val resultModelList: MutableList<RecBarChartModel> = mutableListOf()
        when(type){
            EnumHelper.ReportCalendar.MONTH -> {
                val xAxisArr = context.resources.getStringArray(R.array.arr_month)

                // all DayGroups that actually has a belonged rec in DB
                // ex: DB has rec on Jan 10, Feb 10, March 10, April 10, then there will be 4 entries
                val groupedExistPeriodToActualRecs: Map<CustomDayGroup, List<RecEntity>> =
                    recList.groupBy { rec ->
                        val calendar = Calendar.getInstance()
                        // rec.date is stored in seconds, so it is scaled to milliseconds; a date
                        // of 1,700,000,000 becomes 1,700,000,000,000.
                        calendar.timeInMillis = rec.date * 1000
                        CalendarHelper.getCustomDayGroup(calendar)
                    }

                // all DayGroups that actually has a belonged rec or not
                // If DB doesn't have a rec correspond to a CustomDayGroupSet,
                // then there will be an empty list
                val groupedActivePeriodToActualRecs =
                    groupedExistPeriodToActualRecs.toMutableMap()

                // 根據 start day 與 end day 列出折線圖範圍內的
                // Set of all max possible active periods
                val allPossibleActivePeriodDays =
                    CalendarHelper.getDayGroupsFromCustomStartOfMonth(context, startPeriod)

                // Periods in range with no records get an empty list, so they still produce a bar
                // with 0.0 instead of a gap; periods already holding records are left unchanged.
                for (customDayGroup in allPossibleActivePeriodDays) {
                    if (groupedActivePeriodToActualRecs[customDayGroup] == null) {
                        groupedActivePeriodToActualRecs[customDayGroup] = emptyList()
                    }
                }

                // Sorting by period start makes bars come out in time order, since groupBy and the
                // fill loop give no chronological order.
                groupedActivePeriodToActualRecs
                    .toSortedMap(Comparator.comparing(CustomDayGroup::startZonedDateTime))
                    .forEach{ (customPeriod, recList) ->
                        val day = customPeriod.startZonedDateTime.dayOfMonth
                        val customStartDate = customPeriod.startZonedDateTime
                        val customEndDate = customPeriod.endExclusiveZonedDateTime
                        // The label is picked by the period's starting day of month, 1 to 31,
                        // shifted to a zero-based index; a group starting on the 15th takes
                        // arr_month[14].
                        val resultModel = RecBarChartModel(xAxisArr[day - 1],
                            CalendarHelper.getCalendarYMDE(customStartDate.toInstant().toEpochMilli()),
                            customPeriod, 0.0)

                        for (rec in recList) {
                            if (isPlus) {
                                //統計收入或支出, 那就略過 轉帳記錄
                                if(rec.isTransaction && rec.childCategory == null){
                                    continue
                                }
                                resultModel.addMoney(rec.amount * rec.rate)
                            } else {
                                //如果是統計結餘, 則要把支出轉為負
                                when (rec.type) {
                                    // expense
                                    1 -> {
                                        resultModel.addMoney(rec.amount * rec.rate * -1)
                                    }
                                    // income
                                    2 -> {
                                        resultModel.addMoney(rec.amount * rec.rate)
                                    }
                                }
                            }
                        }
                        resultModelList.add(resultModel)
                    }
            }
            // year case
            EnumHelper.ReportCalendar.YEAR -> {
                // Year reports use the month labels array, indexed by month number.
                val xAxisArr = context.resources.getStringArray(R.array.arr_year)

                // all MonthGroups that actually has a belonged rec in DB
                // ex: DB has rec on Jan 10, Feb 10, March 10, April 10, then there will be 4 entries
                val groupedExistPeriodToActualRecs: Map<CustomMonthGroup, List<RecEntity>> =
                    recList.groupBy { rec ->
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = rec.date * 1000
                        CalendarHelper.getBelongedCustomMonthGroup(calendar)
                    }

                // all MonthGroups that actually has a belonged rec or not
                // If DB doesn't have a rec correspond to a CustomMonthGroup,
                // then there will be an empty list
                val groupedActivePeriodToActualRecs =
                    groupedExistPeriodToActualRecs.toMutableMap()

                // 根據 start month 找出要回傳的 set 內容
                // 根據 start day 與 end day 列出報表折線圖範圍內的 Set of all max possible active periods
                val allPossibleActivePeriodYearMonths: List<CustomMonthGroup> =
                    CalendarHelper.getYearlyCustomMonthGroupsFrom(context, startPeriod)

                // Same fill as the day case: months in the yearly range with no records still
                // yield a 0.0 bar.
                for (customMonthGroup in allPossibleActivePeriodYearMonths) {
                    if (groupedActivePeriodToActualRecs[customMonthGroup] == null) {
                        groupedActivePeriodToActualRecs[customMonthGroup] = emptyList()
                    }
                }

                groupedActivePeriodToActualRecs
                    .toSortedMap(Comparator.comparing(CustomMonthGroup::yearMonth))
                    .forEach{ (customPeriod, recList) ->
                        val day = customPeriod.yearMonth.monthValue
                        val customStartDate = customPeriod.startZonedDateTime
                        val customEndDate = customPeriod.endExclusiveZonedDateTime
                        val resultModel = RecBarChartModel(xAxisArr[day - 1],
                            CalendarHelper.getYearMonthStr(customStartDate.toInstant().toEpochMilli()),
                            customPeriod, 0.0)

                        for (rec in recList) {
                            if (isPlus) {
                                //統計收入或支出, 那就略過 轉帳記錄
                                if(rec.isTransaction && rec.childCategory == null){
                                    continue
                                }
                                resultModel.addMoney(rec.amount * rec.rate)
                            } else {
                                //如果是統計結餘, 則要把支出轉為負
                                when (rec.type) {
                                    // expense
                                    1 -> {
                                        resultModel.addMoney(rec.amount * rec.rate * -1)
                                    }
                                    // income
                                    2 -> {
                                        resultModel.addMoney(rec.amount * rec.rate)
                                    }
                                }
                            }
                        }
                        resultModelList.add(resultModel)
                    }
            }
        }
        return resultModelList
    }

    /**
     * Dividing by 1000 turns the Calendar bounds into the seconds that rec.date is stored in.
     * EXPENSE and INCOME query one record type each and total it as positive amounts. BALANCE
     * queries every type and nets them. Only start is passed on, as the anchor for the period
     * list.
     */
    fun fetchBarData(context: Context,
                    start: Calendar,
                    end: Calendar,
                    type: EnumHelper.ReportType,
                     calendarType: EnumHelper.ReportCalendar){
        val db = AppDatabase(context)
        viewModelScope.launch {
            when (type) {
                EnumHelper.ReportType.EXPENSE -> {
                    // type 1: expense
                    val recList = db.getRecDao().getAllByTimeByType(start.timeInMillis / 1000,
                        end.timeInMillis / 1000,
                        1)
                    // postValue hands the list to observers on the main thread; if several posts
                    // land before delivery, only the latest is kept.
                    barChartData.postValue(getBarModelList(context, start, recList, calendarType, true))
                }
                EnumHelper.ReportType.INCOME -> {
                    // type 2: income
                    val recList = db.getRecDao().getAllByTimeByType(start.timeInMillis / 1000,
                        end.timeInMillis / 1000,
                        2)
                    Log.e("REPORTDEBUG", "range: ${(start as GregorianCalendar).toZonedDateTime()} till  ${(end as GregorianCalendar).toZonedDateTime()}")
                    barChartData.postValue(getBarModelList(context, start, recList, calendarType, true))
                }
                EnumHelper.ReportType.BALANCE ->  {
                    // BALANCE fetches all record types, and isPlus false makes getBarModelList
                    // subtract type 1 and add type 2.
                    val recList = db.getRecDao().getAllByTime(start.timeInMillis / 1000,
                        end.timeInMillis / 1000)
                    barChartData.postValue(getBarModelList(context, start, recList, calendarType,false))
                }
            }

        }
    }

    fun fetchPieData(context: Context,
                     start: Calendar,
                     end: Calendar,
                     type: EnumHelper.ReportType){
        val db = AppDatabase(context)
        viewModelScope.launch {
            // The category and record queries plus the totalling all run off the main thread.
            withContext(Dispatchers.IO) {
                val cateList =
                    when(type){
                        EnumHelper.ReportType.EXPENSE -> db.getCategoryDao().getAllExpense()
                        EnumHelper.ReportType.INCOME -> db.getCategoryDao().getAllIncome()
                        EnumHelper.ReportType.BALANCE -> db.getCategoryDao().getAll()
                    }

                val dataList = mutableListOf<RecPieChartModel>()
                // One range query per category, filtered by that category's _id; a category with
                // no records in the range is dropped and gets no slice.
                for (cate in cateList) {
                    val recList = db.getRecDao().getAllByTimeByCategory(start.timeInMillis / 1000,
                        end.timeInMillis / 1000,
                        cate._id)
                    if (recList.isEmpty()) {
                        continue
                    }
                    // isChild is set to false for every slice.
                    val model = CategoryModel(cate._id,
                        cate.name,
                        cate.pic,
                        EnumHelper.setBookingType(cate.type),
                        isChild = false,
                        isSystem = cate.isSystem)
                    var totalMoney = 0.0
                    for (rec in recList) {
                        // Each record is converted by its rate before summing, so 10 at rate 3
                        // plus 5 at rate 1 gives 35.0.
                        totalMoney += (rec.amount * rec.rate)
                    }
                    dataList.add(RecPieChartModel(model, totalMoney))
                }
                // Sorting puts the largest totals first for the pie chart; lists with zero or one
                // entry need no ordering.
                if (dataList.size > 1) {
                    dataList.sortByDescending { it.money }
                }
                // postValue is needed here because the value is set from the IO thread; an empty
                // list is still posted, so observers can clear the chart.
                pieChartData.postValue(dataList)
            }
        }
    }


    /**
     * Read-only view of the bar data that fetchBarData fills; nothing arrives until a fetch
     * completes.
     */
    fun getRecBarChartList(): LiveData<List<RecBarChartModel>> {
        return barChartList
    }

    /**
     * Read-only view of the pie slices posted by fetchPieData.
     */
    fun getRecPieChartList(): LiveData<List<RecPieChartModel>> {
        return pieChartList
    }
}
