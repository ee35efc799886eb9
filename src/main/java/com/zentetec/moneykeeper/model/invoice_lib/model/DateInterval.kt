/*
 * Splits a date range into back-to-back chunks of at most step days, each stored as a pair of date
 * strings. generateList forces step into 1..60 and rejects a reversed range or one whose years
 * differ by more than one. It then works on day-of-year numbers. A same-year range goes straight
 * to calculateList. A range ending in the next year is cut into start-to-year-end and
 * day-1-to-end, and the two lists are joined in that order. calculateList moves a scratch Calendar
 * across those day numbers and formats each bound through CalendarHelper.getCalendarYMD.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model

import android.util.Log
import com.zentetec.moneykeeper.helper.CalendarHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 紀錄日期間隔時間
 * 以 字串型態來儲存其開頭與結尾的日期
 *
 **/
class DateInterval(
    var startDate: String = "",
    var endDate: String = ""
) {

    override fun toString(): String {
        return "DateInterval(\n startDate = '$startDate',\n endDate = '$endDate'\n)"
    }

    /**
     * Holds the shared limits and the list builders, so no DateInterval instance is needed to call
     * them.
     */
    companion object{

        val TAG: String = DateInterval::class.java.simpleName

        /**
         * Formats dates as year/month/day with a Taiwan locale.
         */
        val dateFormatForQuery = SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN)
        /**
         * Upper bound for step: generateList turns a requested step of 90 into 60.
         */
        val maxStepDay = 60

        /**
         * Lower bound for step: generateList turns a requested step of 0 or a negative step into
         * 1, which keeps the progression in calculateList valid.
         */
        val minStepDay = 1

        /**
         * Returns an empty list instead of throwing for every rejected range, so callers cannot
         * tell an error from an empty result.
         */
        fun generateList(startCalendar: Calendar, endCalendar: Calendar, stepDay: Int) : List<DateInterval> {
            val calendarStart = startCalendar
            val calendarEnd = endCalendar
            val step = if(stepDay > maxStepDay) {
                maxStepDay
            } else if(stepDay < minStepDay){
                minStepDay
            } else {
                stepDay
            }

            // 如果日期弄錯 或是障礙 return
            if(calendarStart.timeInMillis > calendarEnd.timeInMillis){
                Log.e(TAG, "generateList: error: 開始日 超過 結束日")
                Log.e(TAG, "generateList: startCalendar: ${calendarStart.time}")
                Log.e(TAG, "generateList: endCalendar:   ${calendarEnd.time}")
                return emptyList()
            }

            // Only the year numbers are compared, so a range from the last day of one year to the
            // first day of the next still takes the cross-year path.
            val yearOfStart = calendarStart.get(Calendar.YEAR)
            val yearOfEnd = calendarEnd.get(Calendar.YEAR)

            // 只處理 同年 或 相差一年 的區間
            return if (yearOfStart == yearOfEnd) { // 同年
                sameYearLogic(calendarStart, calendarEnd, step)
            } else {
                // True only when the end year is exactly one more than the start year. Larger gaps
                // fall to the error branch.
                val isDiff = (yearOfStart - yearOfEnd) == (-1)
                if (isDiff) { // 跨年

                    // The first part ends on the start year's last day and the second part begins
                    // on the end year's day 1, so no chunk spans the year boundary, even if step
                    // would allow it.
                    val resultPart1 = notSameYearLogicPart1(calendarStart, step)
                    val resultPart2 = notSameYearLogicPart2(calendarEnd, step)
                    val resultList = ArrayList<DateInterval>()
                    resultList.addAll(resultPart1)
                    resultList.addAll(resultPart2)

                    resultList
                } else { // 相差超過一年
                    Log.e(TAG, "generateList: error: 開始年 與 結束年 相差太遠...")
                    Log.e(TAG, "generateList: yearOfStart: $yearOfStart")
                    Log.e(TAG, "generateList: yearOfEnd: $yearOfEnd")
                    emptyList()
                }
            }
        }

        private fun sameYearLogic(
            startCalendar: Calendar,
            endCalendar: Calendar,
            step: Int
        ): List<DateInterval> {
            // A fresh Calendar set to the end year is used as scratch, so the set calls in
            // calculateList never change the caller's calendars.
            val calendar = Calendar.getInstance().also{
                it.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR))
            }
            val dayOfYearStart = startCalendar.get(Calendar.DAY_OF_YEAR)
            val dayOfYearEnd = endCalendar.get(Calendar.DAY_OF_YEAR)
            return calculateList(calendar, dayOfYearStart, dayOfYearEnd, step)
        }

        /**
         * 將 [start] 到 [end] (一年中的第幾天) 以 [step] 天為一段切成區間
         * */
        private fun calculateList(
            deltaCalendar: Calendar,
            start: Int,
            end: Int,
            step: Int
        ): List<DateInterval> {
            val listInterval = ArrayList<DateInterval>()

            // Each chunk starts at count. For example, start 1, end 10 and step 4 give counts 1, 5
            // and 9, and the chunks 1-4, 5-8 and 9-10.
            for (count in start..end step step) { // 以step的量 遞增
                deltaCalendar.set(Calendar.DAY_OF_YEAR, count)

                val startDateString =
                    CalendarHelper.getCalendarYMD(deltaCalendar.timeInMillis)

                // The last day of a chunk of step days that begins on count. With count 9 and step
                // 4 this is 12.
                val nextDay = count - 1 + step  //  preDay start基準

                // Clamps the last chunk to end, so 12 becomes 10 in the example and no chunk
                // passes the range.
                if(nextDay > end){
                    deltaCalendar.set(Calendar.DAY_OF_YEAR, end)
                } else {
                    deltaCalendar.set(Calendar.DAY_OF_YEAR, nextDay)
                }

                val endDateString =
                    CalendarHelper.getCalendarYMD(deltaCalendar.timeInMillis)

                val dateInterval =
                    DateInterval(startDateString, endDateString)
                listInterval.add(dateInterval)
            }
            return listInterval
        }

        private fun notSameYearLogicPart1(startCalendar: Calendar, step: Int): List<DateInterval> {

            val calendar = Calendar.getInstance().also{
                it.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR))
            }
            val dayOfYearStart = startCalendar.get(Calendar.DAY_OF_YEAR)
            // This is 365 or 366 depending on whether the start year is a leap year, so the first
            // part runs to the true last day.
            val dayOfYearEnd = startCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)
            return calculateList(calendar, dayOfYearStart, dayOfYearEnd, step)
        }

        private fun notSameYearLogicPart2(endCalendar: Calendar, step: Int): List<DateInterval> {
            val calendar = Calendar.getInstance().also{
                it.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR))
            }
            // The second part always starts on the first day of the end year.
            val dayOfYearStart = 1
            val dayOfYearEnd = endCalendar.get(Calendar.DAY_OF_YEAR)
            return calculateList(calendar, dayOfYearStart, dayOfYearEnd, step)
        }

    }
}
