package com.zentetec.moneykeeper.helper

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.databinding.DialogCalendarBinding
import com.zentetec.moneykeeper.utils.LifeCycleDialog
import com.zentetec.moneykeeper.utils.Utils
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date helpers. Times are epoch milliseconds. A custom month runs from the "start day of month"
 * setting to the same day a month later (see CustomMonthGroup); the custom period holding a date
 * is the one it belongs to, so with start day 10, March 5 lies in February 10 to March 10.
 */
object CalendarHelper {

    interface CustomDialogInterface {
        /** isOK is true for the confirm button; date is the day shown in the picker. */
        fun onCallback(isOK: Boolean, date: Calendar)
    }

    private fun format(pattern: String, millis: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    private fun toZoned(calendar: Calendar): ZonedDateTime =
        calendar.toInstant().atZone(calendar.timeZone.toZoneId())

    private fun toCalendar(zonedDateTime: ZonedDateTime): Calendar =
        Calendar.getInstance().apply { timeInMillis = zonedDateTime.toInstant().toEpochMilli() }

    /**
     * Sets calendar's date to the day a MaterialDatePicker selection stands for (UTC midnight
     * millis), keeping its zone and time of day. Returns calendar.
     */
    fun setPickedDay(calendar: Calendar, selection: Long): Calendar {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = selection }
        calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
        return calendar
    }

    //region text
    fun getYearMonthDay(millis: Long): String = format("yyyy/MM/dd", millis)

    /** month is 1-based; gives the same text as getYearMonthDay(millis) for that day. */
    fun getYearMonthDay(year: Int, month: Int, day: Int): String =
        String.format(Locale.US, "%04d/%02d/%02d", year, month, day)

    fun getCalendarYMD(millis: Long): String = format("yyyy/MM/dd", millis)

    /** Now, in the given pattern. */
    fun getCalendarYMD(pattern: String): String = format(pattern, System.currentTimeMillis())

    fun getCalendarYMDE(millis: Long): String = format("yyyy/MM/dd (E)", millis)

    fun getYearMonthStr(millis: Long): String = format("yyyy/MM", millis)

    /** month is 1-based. */
    fun getYearMonthStr(year: Int, month: Int): String = String.format(Locale.US, "%04d/%02d", year, month)

    /** month is 1-based. */
    fun getYearMonth(year: Int, month: Int): String = String.format(Locale.US, "%d年%02d月", year, month)

    fun getYear(millis: Long): String = format("yyyy", millis) + "年"

    fun getYear(year: Int): String = "${year}年"

    fun getYearNum(millis: Long): String = format("yyyy", millis)

    /** First and last day of the custom month holding calendar, e.g. "2024/02/10 - 2024/03/09". */
    fun getCustomWholeMonthStr(context: Context, calendar: Calendar): String =
        getYearMonthDay(getCustomMonthFirst(context, calendar).timeInMillis) + " - " +
                getYearMonthDay(getCustomMonthLast(context, calendar).timeInMillis)

    /** The month (1 to 12) that labels the custom month holding calendar. */
    fun getMonthByCustom(context: Context, calendar: Calendar): Int =
        getBelongedCustomMonthGroup(calendar).yearMonth.monthValue
    //endregion

    //region day, week and calendar month
    /** Sets the time of day to 00:00:00.000 in place and returns the same calendar. */
    fun setHMSToZero(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** A copy at the first millisecond of the calendar's day. */
    fun getTodayFirst(calendar: Calendar): Calendar = setHMSToZero(calendar.clone() as Calendar)

    /** A copy at the last millisecond of the calendar's day. */
    fun getTodayLast(calendar: Calendar): Calendar = getTodayFirst(calendar).apply {
        add(Calendar.DAY_OF_MONTH, 1)
        add(Calendar.MILLISECOND, -1)
    }

    /** Moves the calendar to the 0-based month, keeping the day where that month has it. */
    fun setMonth(calendar: Calendar, month: Int): Calendar = calendar.apply {
        val day = get(Calendar.DAY_OF_MONTH)
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.MONTH, month)
        set(Calendar.DAY_OF_MONTH, minOf(day, getActualMaximum(Calendar.DAY_OF_MONTH)))
    }

    /** Weeks start on Monday when the "app_monday_is_start_of_week" setting is "true", else Sunday. */
    private fun firstDayOfWeek(): Int =
        if (Utils.getStringSet(MyApplication.context, "app_monday_is_start_of_week", "false") == "true")
            Calendar.MONDAY else Calendar.SUNDAY

    fun getWeekFirst(calendar: Calendar): Calendar = getTodayFirst(calendar).apply {
        val back = (get(Calendar.DAY_OF_WEEK) - firstDayOfWeek() + 7) % 7
        add(Calendar.DAY_OF_MONTH, -back)
    }

    fun getWeekLast(calendar: Calendar): Calendar = getTodayLast(getWeekFirst(calendar).apply { add(Calendar.DAY_OF_MONTH, 6) })

    fun getMonthFirst(calendar: Calendar): Calendar = getTodayFirst(calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }

    fun getMonthLast(calendar: Calendar): Calendar = getMonthFirst(calendar).apply {
        add(Calendar.MONTH, 1)
        add(Calendar.MILLISECOND, -1)
    }

    fun checkIsSameDay(first: Calendar, second: Calendar): Boolean =
        first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)

    fun checkIsSameDay(first: com.haibin.calendarview.Calendar, second: com.haibin.calendarview.Calendar): Boolean =
        first.year == second.year && first.month == second.month && first.day == second.day

    /** True when the calendar's day is before today. */
    fun checkIsBeforeToday(calendar: Calendar): Boolean =
        calendar.timeInMillis < getTodayFirst(Calendar.getInstance()).timeInMillis
    //endregion

    //region distances (end minus start, counted on dates, not on elapsed time)
    fun betweenDays(start: Calendar, end: Calendar): Int {
        val startDay = toZoned(start).toLocalDate()
        val endDay = toZoned(end).toLocalDate()
        return (endDay.toEpochDay() - startDay.toEpochDay()).toInt()
    }

    /** Whole weeks between the weeks holding start and end; 0 for the same week. */
    fun betweenWeeks(start: Calendar, end: Calendar): Int {
        val days = getWeekFirst(end).timeInMillis - getWeekFirst(start).timeInMillis
        return Math.round(days / TimeUnit.DAYS.toMillis(7).toDouble()).toInt()
    }

    fun betweenMonth(start: Calendar, end: Calendar): Int =
        (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + end.get(Calendar.MONTH) - start.get(Calendar.MONTH)

    fun betweenYear(start: Calendar, end: Calendar): Int = end.get(Calendar.YEAR) - start.get(Calendar.YEAR)
    //endregion

    //region custom month and year
    fun getBelongedCustomMonthGroup(calendar: Calendar): CustomMonthGroup = CustomMonthGroup.getBelongedGroupFrom(calendar)

    fun getCustomYearGroup(calendar: Calendar): CustomYearGroup = CustomYearGroup.getBelongedGroupFrom(toZoned(calendar))

    fun getCustomDayGroup(calendar: Calendar): CustomDayGroup = CustomDayGroup.from(toZoned(calendar))

    /** First millisecond of the custom month holding calendar. */
    fun getCustomMonthFirst(context: Context, calendar: Calendar): Calendar =
        toCalendar(getBelongedCustomMonthGroup(calendar).startZonedDateTime)

    /** Last millisecond of the custom month holding calendar. */
    fun getCustomMonthLast(context: Context, calendar: Calendar): Calendar =
        toCalendar(getBelongedCustomMonthGroup(calendar).endInclusiveZonedDateTime)

    /** Start of the custom month after the one holding calendar. */
    fun getNextCustomMonthFirst(context: Context, calendar: Calendar): Calendar =
        toCalendar(getBelongedCustomMonthGroup(calendar).endExclusiveZonedDateTime)

    fun getCustomYearFirst(context: Context, calendar: Calendar): Calendar =
        toCalendar(getCustomYearGroup(calendar).startZonedDateTime)

    fun getNextCustomYearFirst(context: Context, calendar: Calendar): Calendar =
        toCalendar(getCustomYearGroup(calendar).endExclusiveZonedDateTime)

    /** Each day of the custom month holding startPeriod. */
    fun getDayGroupsFromCustomStartOfMonth(context: Context, startPeriod: Calendar): List<CustomDayGroup> =
        getBelongedCustomMonthGroup(startPeriod).getDayGroups()

    /** The twelve custom months labelled January to December of startPeriod's year. */
    fun getYearlyCustomMonthGroupsFrom(context: Context, startPeriod: Calendar): List<CustomMonthGroup> =
        CustomMonthGroup.getYearlyCustomMonthGroupsFrom(toZoned(startPeriod))
    //endregion

    /**
     * A date picker opened on millis. Confirm calls back (true, picked day); clear calls back
     * (false, picked day). Either closes the dialog.
     */
    fun showCalendarDialog(context: Context, millis: Long, callback: CustomDialogInterface) {
        val dialog = LifeCycleDialog(context)
        val binding = DialogCalendarBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.let {
            WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val picked = Calendar.getInstance().apply { timeInMillis = millis }
        binding.calendarView.date = millis
        binding.calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            picked.set(year, month, dayOfMonth)
        }
        binding.clCorrect.setOnClickListener {
            callback.onCallback(true, picked)
            dialog.dismiss()
        }
        binding.clClear.setOnClickListener {
            callback.onCallback(false, picked)
            dialog.dismiss()
        }
        dialog.show()
    }
}
