package com.zentetec.moneykeeper.helper

import com.zentetec.moneykeeper.database.regular.RegularEntity
import com.zentetec.moneykeeper.utils.Utils
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarHelperTest {
    private val context get() = RuntimeEnvironment.getApplication()

    private fun day(year: Int, month: Int, day: Int, hour: Int = 12): Calendar =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, 0, 0) }

    private fun startDay(value: String) = Utils.setStringSet(context, "app_start_day_of_month", value)

    @After
    fun reset() {
        startDay("1")
        Utils.setStringSet(context, "app_monday_is_start_of_week", "false")
    }

    @Test
    fun aDateBeforeTheStartDayBelongsToThePreviousCustomMonth() {
        startDay("10")
        val march5 = day(2024, 3, 5)
        assertEquals(day(2024, 2, 10, 0).timeInMillis, CalendarHelper.getCustomMonthFirst(context, march5).timeInMillis)
        assertEquals(day(2024, 3, 10, 0).timeInMillis - 1, CalendarHelper.getCustomMonthLast(context, march5).timeInMillis)
        assertEquals(day(2024, 3, 10, 0).timeInMillis, CalendarHelper.getNextCustomMonthFirst(context, march5).timeInMillis)
        assertEquals(2, CalendarHelper.getMonthByCustom(context, march5))
        assertEquals("2024/02/10 - 2024/03/09", CalendarHelper.getCustomWholeMonthStr(context, march5))
        // On the start day itself the new custom month has begun.
        assertEquals(3, CalendarHelper.getMonthByCustom(context, day(2024, 3, 10, 0)))
    }

    @Test
    fun startDay29MeansTheLastDayOfEachMonthAndOutOfRangeValuesAreClamped() {
        startDay("29")
        // February 2024 has 29 days, so its custom month runs from Feb 29 to Mar 31.
        assertEquals(day(2024, 2, 29, 0).timeInMillis, CalendarHelper.getCustomMonthFirst(context, day(2024, 3, 15)).timeInMillis)
        assertEquals(day(2024, 3, 31, 0).timeInMillis, CalendarHelper.getNextCustomMonthFirst(context, day(2024, 3, 15)).timeInMillis)
        startDay("40")
        assertEquals(day(2024, 3, 31, 0).timeInMillis, CalendarHelper.getCustomMonthFirst(context, day(2024, 4, 2)).timeInMillis)
        startDay("0")
        assertEquals(day(2024, 4, 1, 0).timeInMillis, CalendarHelper.getCustomMonthFirst(context, day(2024, 4, 2)).timeInMillis)
        // A custom year runs from January's custom month to next January's.
        startDay("10")
        assertEquals(day(2024, 1, 10, 0).timeInMillis, CalendarHelper.getCustomYearFirst(context, day(2024, 6, 1)).timeInMillis)
        assertEquals(day(2025, 1, 10, 0).timeInMillis, CalendarHelper.getNextCustomYearFirst(context, day(2024, 6, 1)).timeInMillis)
    }

    @Test
    fun periodsBetweenDatesCountCalendarUnits() {
        assertEquals(1, CalendarHelper.betweenDays(day(2024, 3, 1, 23), day(2024, 3, 2, 1)))
        assertEquals(1, CalendarHelper.betweenMonth(day(2024, 12, 31), day(2025, 1, 1)))
        assertEquals(1, CalendarHelper.betweenYear(day(2024, 12, 31), day(2025, 1, 1)))
        // Saturday Mar 9 and Sunday Mar 10 2024 are a week apart when weeks start on Sunday, and
        // in the same week when they start on Monday.
        assertEquals(1, CalendarHelper.betweenWeeks(day(2024, 3, 9), day(2024, 3, 10)))
        Utils.setStringSet(context, "app_monday_is_start_of_week", "true")
        assertEquals(0, CalendarHelper.betweenWeeks(day(2024, 3, 9), day(2024, 3, 10)))
        assertEquals(day(2024, 3, 4, 0).timeInMillis, CalendarHelper.getWeekFirst(day(2024, 3, 10)).timeInMillis)
        assertTrue(CalendarHelper.checkIsSameDay(day(2024, 3, 10, 0), day(2024, 3, 10, 23)))
        assertFalse(CalendarHelper.checkIsBeforeToday(Calendar.getInstance()))
        assertEquals("2024/03/10", CalendarHelper.getYearMonthDay(day(2024, 3, 10).timeInMillis))
        assertEquals(CalendarHelper.getYearMonthDay(day(2024, 3, 10).timeInMillis), CalendarHelper.getYearMonthDay(2024, 3, 10))
    }

    @Test
    fun regularRecordsFallOnTheirPeriodDays() {
        val helper = AutoRegularRecHelper()
        val sunday = day(2024, 3, 10)
        val weekly = RegularEntity(frequencyType = EnumHelper.Frequency.WEEK.typeId, periodDay = listOf(7))
        assertTrue(helper.isPeriodDay(weekly, sunday))
        assertFalse(helper.isPeriodDay(weekly, day(2024, 3, 11)))
        val monthly = RegularEntity(frequencyType = EnumHelper.Frequency.MONTH.typeId, periodDay = listOf(31))
        assertFalse(helper.isPeriodDay(monthly, day(2024, 4, 30)))
        val yearly = RegularEntity(frequencyType = EnumHelper.Frequency.YEAR.typeId, periodDay = listOf(3, 10))
        assertTrue(helper.isPeriodDay(yearly, sunday))
    }
}
