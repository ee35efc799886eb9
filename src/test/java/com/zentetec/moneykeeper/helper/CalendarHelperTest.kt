package com.zentetec.moneykeeper.helper

import androidx.room.withTransaction
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.setting
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Custom months from the start-day setting, week starts and distances between dates. */
@RunWith(RobolectricTestRunner::class)
class CalendarHelperTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The app's start copies the settings rows into preferences in a transaction on another thread;
     * the database object outlives each test's Application, so from the second test on that copy is
     * quick enough to overwrite a value set here. A transaction of the test's own runs after it.
     */
    @Before
    fun waitForTheStartsSettingsCopy() = runBlocking { AppDatabase(context).withTransaction { } }

    private fun startDay(value: String) = setting("app_start_day_of_month", value)

    private fun day(year: Int, month: Int, day: Int, hour: Int = 12): Calendar =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, 0, 0) }

    private fun millis(year: Int, month: Int, day: Int) = day(year, month, day, 0).timeInMillis

    @Test
    fun aDateBeforeTheStartDayBelongsToThePreviousCustomMonth() {
        startDay("10")
        val march5 = day(2024, 3, 5)
        assertEquals(millis(2024, 2, 10), CalendarHelper.getCustomMonthFirst(context, march5).timeInMillis)
        assertEquals(millis(2024, 3, 10) - 1, CalendarHelper.getCustomMonthLast(context, march5).timeInMillis)
        assertEquals(millis(2024, 3, 10), CalendarHelper.getNextCustomMonthFirst(context, march5).timeInMillis)
        assertEquals(2, CalendarHelper.getMonthByCustom(context, march5))
        assertEquals("2024/02/10 - 2024/03/09", CalendarHelper.getCustomWholeMonthStr(context, march5))
        // On the start day itself the new custom month has begun.
        assertEquals(3, CalendarHelper.getMonthByCustom(context, day(2024, 3, 10, 0)))
        // A custom year runs from January's custom month to next January's.
        assertEquals(millis(2023, 1, 10), CalendarHelper.getCustomYearFirst(context, day(2024, 1, 5)).timeInMillis)
        assertEquals(millis(2025, 1, 10), CalendarHelper.getNextCustomYearFirst(context, day(2024, 6, 1)).timeInMillis)
    }

    @Test
    fun startDay29MeansTheLastDayOfEachMonthAndOutOfRangeValuesAreClamped() {
        startDay("29")
        // Each custom month ends the day before the next month's last day, February's included.
        assertEquals("2024/01/31 - 2024/02/28", CalendarHelper.getCustomWholeMonthStr(context, day(2024, 2, 10)))
        assertEquals("2024/02/29 - 2024/03/30", CalendarHelper.getCustomWholeMonthStr(context, day(2024, 3, 15)))
        assertEquals("2023/02/28 - 2023/03/30", CalendarHelper.getCustomWholeMonthStr(context, day(2023, 3, 1)))
        startDay("40")
        assertEquals(millis(2024, 3, 31), CalendarHelper.getCustomMonthFirst(context, day(2024, 4, 2)).timeInMillis)
        startDay("0")
        assertEquals(millis(2024, 4, 1), CalendarHelper.getCustomMonthFirst(context, day(2024, 4, 2)).timeInMillis)
    }

    @Test
    fun weeksStartOnTheChosenDayAndDistancesCountCalendarUnits() {
        // Saturday 9 and Sunday 10 March 2024 are a week apart when weeks start on Sunday, and in
        // the same week, starting Monday 4 March, when they start on Monday.
        setting("app_monday_is_start_of_week", "false")
        assertEquals(millis(2024, 3, 10), CalendarHelper.getWeekFirst(day(2024, 3, 10)).timeInMillis)
        assertEquals(1, CalendarHelper.betweenWeeks(day(2024, 3, 9), day(2024, 3, 10)))
        setting("app_monday_is_start_of_week", "true")
        assertEquals(millis(2024, 3, 4), CalendarHelper.getWeekFirst(day(2024, 3, 10)).timeInMillis)
        assertEquals(0, CalendarHelper.betweenWeeks(day(2024, 3, 9), day(2024, 3, 10)))
        assertEquals(1, CalendarHelper.betweenDays(day(2024, 3, 1, 23), day(2024, 3, 2, 1)))
        assertEquals(1, CalendarHelper.betweenMonth(day(2024, 12, 31), day(2025, 1, 1)))
        assertEquals(1, CalendarHelper.betweenYear(day(2024, 12, 31), day(2025, 1, 1)))
        assertTrue(CalendarHelper.checkIsSameDay(day(2024, 3, 10, 0), day(2024, 3, 10, 23)))
        assertEquals(CalendarHelper.getYearMonthDay(day(2024, 3, 10).timeInMillis), CalendarHelper.getYearMonthDay(2024, 3, 10))
    }
}
