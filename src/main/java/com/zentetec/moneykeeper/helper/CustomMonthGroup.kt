/*
 * Builds custom months that begin on a day of the month chosen in the app settings, clamped to
 * 1..29, where 29 stands for each month's last day. The companion factories turn a date, Calendar
 * or YearMonth into a group. A group's yearMonth is the month of its start, and next, previous and
 * addMonth step that month and rebuild through the same factory. The setting is read again on
 * every build, so groups built after it changes may not line up with older ones. A group can be
 * split into its day starts or into one CustomDayGroup per day.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.utils.Utils
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import kotlinx.parcelize.Parcelize

/**
 * customStartOfMonthDayValue keeps the clamped setting in force when the group was built, and the
 * end is exclusive, so a group's end equals the next group's start.
 */
@Keep
@Parcelize
data class CustomMonthGroup(
    val customStartOfMonthDayValue: Int,
    override val startZonedDateTime: ZonedDateTime,
    override val endExclusiveZonedDateTime: ZonedDateTime
):Parcelable, CustomDateInterval
{
    companion object
    {
        fun getSelectedMonthGroupFrom(ref: ZonedDateTime) : CustomMonthGroup
        {
            val ym = YearMonth.from(ref)
            return getSelectedMonthGroupFrom(ym,ref.zone)
        }

        fun getSelectedMonthGroupFrom(yearMonth: YearMonth, zoneId: ZoneId) :CustomMonthGroup
        {
            val customStartOfMonthDayValue = getCustomStartOfMonthDayValue()

            // A start day of 29 stands for the last day of each month
            val startZonedDateTime = if(customStartOfMonthDayValue==29)
                yearMonth.atEndOfMonth().atStartOfDay(zoneId)
            else
                yearMonth.atDay(customStartOfMonthDayValue).atStartOfDay(zoneId)

            // With 29, February 2024 gives Feb 29 to Mar 31; with any other day, e.g. 15, March
            // gives Mar 15 to Apr 15.
            val endExclusiveZonedDateTime = if(customStartOfMonthDayValue==29)
                yearMonth.plusMonths(1).atEndOfMonth().atStartOfDay(zoneId)
            else
                startZonedDateTime.plusMonths(1)

            return CustomMonthGroup(customStartOfMonthDayValue, startZonedDateTime, endExclusiveZonedDateTime)
        }
        fun getSelectedMonthGroupFrom(ref: Calendar) : CustomMonthGroup
        {
            val refZonedDateTime =
                ref.toInstant().atZone(ref.timeZone.toZoneId())
            return getSelectedMonthGroupFrom(refZonedDateTime)
        }


        fun getBelongedGroupFrom(ref: ZonedDateTime): CustomMonthGroup
        {
            val selectedGroup = getSelectedMonthGroupFrom(ref)
            // The group of ref's calendar month can start after ref: with start day 15, Mar 10
            // falls before Mar 15, so the Feb 15 to Mar 15 group is returned instead.
            return if(selectedGroup.contains(ref))
                selectedGroup
            else
                selectedGroup.previous
        }
        fun getBelongedGroupFrom(ref: Calendar): CustomMonthGroup
        {
            val refZonedDateTime =
                ref.toInstant().atZone(ref.timeZone.toZoneId())
            return getBelongedGroupFrom(refZonedDateTime)
        }

        fun getFirstCustomMonthGroupOfYear(ref: ZonedDateTime): CustomMonthGroup
        {
            val ym = YearMonth.from(ref).withMonth(1)
            return getSelectedMonthGroupFrom(ym,ref.zone)
        }
        fun getNextFirstCustomMonthGroupOfYear(ref: ZonedDateTime): CustomMonthGroup
        {
            val ym = YearMonth.from(ref).plusYears(1).withMonth(1)
            return getSelectedMonthGroupFrom(ym,ref.zone)
        }
        fun getYearlyCustomMonthGroupsFrom(ref: ZonedDateTime):List<CustomMonthGroup>
        {
            val ym = YearMonth.from(ref).withMonth(1)
            // Builds January to December of ref's year, each from the current setting.
            return (0L until 12L).asSequence().map { getSelectedMonthGroupFrom(ym.plusMonths(it), ref.zone) }.toList()
        }

        // Read on every call, so a settings change affects every group built after it; 0 becomes
        // 1, and 31 becomes 29, which means the last day.
        private fun getCustomStartOfMonthDayValue(context: Context = MyApplication.context): Int
        {
            var value = Utils.getSettingValueAsInt(context,"app_start_day_of_month",1)
            if(value<1)
                value = 1
            else if(value>29)
                value = 29
            return value
        }

    }
    val yearMonth:YearMonth
        get() = YearMonth.from(startZonedDateTime)
    // Rebuilt from the current setting rather than the stored customStartOfMonthDayValue.
    override val next:CustomMonthGroup
        get() = getSelectedMonthGroupFrom(yearMonth.plusMonths(1),startZonedDateTime.zone)

    override val previous:CustomMonthGroup
        get() = getSelectedMonthGroupFrom(yearMonth.minusMonths(1),startZonedDateTime.zone)

    fun addMonth(value:Long):CustomMonthGroup
    {
        return when
        {
            // Zero returns this group unchanged, so it keeps its stored day even if the setting
            // has since changed.
            value==0L->this
            else-> getSelectedMonthGroupFrom(yearMonth.plusMonths(value),startZonedDateTime.zone)
        }
    }

    fun getEachStartDayList(): List<ZonedDateTime>
    {
        // Counts whole days, e.g. 31 for Mar 15 to Apr 15, and yields one start per day.
        val days = startZonedDateTime.until(endExclusiveZonedDateTime, ChronoUnit.DAYS)
        return (0 until  days).asSequence().map { startZonedDateTime.plusDays(it) }.toList()
    }

    fun getDayGroups(): List<CustomDayGroup>
    {
        val days = startZonedDateTime.until(endExclusiveZonedDateTime, ChronoUnit.DAYS)
        return (0 until  days).asSequence().map {
            val dayStart = startZonedDateTime.plusDays(it)
            CustomDayGroup(customStartOfMonthDayValue, dayStart, dayStart.plusDays(1))
        }.toList()
    }

}
