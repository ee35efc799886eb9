/*
 * Represents a custom year as twelve month groups, January through December of one calendar year,
 * whose span runs from the first group's start to the last group's exclusive end. The companion
 * builds a year from a date-time, or from a year-month and zone. addYear, next and previous
 * rebuild a fresh group from a shifted year rather than moving the stored date-times.
 */
package com.zentetec.moneykeeper.helper

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime

@Keep
@Parcelize
data class CustomYearGroup(
    val customStartOfMonthDayValue: Int,
    override val startZonedDateTime: ZonedDateTime,
    override val endExclusiveZonedDateTime: ZonedDateTime,
    val monthGroups: List<CustomMonthGroup>,
) : Parcelable, CustomDateInterval {
    companion object {
        /**
         * If the group built for ref's calendar year does not contain ref, for example when ref is
         * earlier than the January group's start, the previous year's group is returned; only one
         * step back is tried.
         */
        fun getBelongedGroupFrom(ref: ZonedDateTime): CustomYearGroup {
            val group = getSelectedYearGroupFrom(ref)
            return if (group.contains(ref))
                group
            else
                group.previous
        }

        fun getSelectedYearGroupFrom(ref: ZonedDateTime): CustomYearGroup {
            // Only the year is kept in effect, because the overload below resets the month to
            // January.
            val firstDayOfYear = YearMonth.from(ref)
            val zoneId = ref.zone
            return getSelectedYearGroupFrom(firstDayOfYear, zoneId)
        }

        fun getSelectedYearGroupFrom(yearMonth: YearMonth, zoneId: ZoneId): CustomYearGroup {
            // Any month of year Y maps through withMonth(1) to January of Y, and indices 0 to 11
            // then give January through December of Y.
            val list = (0L until 12L).asSequence()
                .map { index -> CustomMonthGroup.getSelectedMonthGroupFrom(yearMonth.withMonth(1).plusMonths(index), zoneId) }
                .toList()
            val firstTime = list.first()
            val lastTime = list.last()
            // The custom start day is taken from the January group alone.
            return CustomYearGroup(firstTime.customStartOfMonthDayValue, firstTime.startZonedDateTime,
                lastTime.endExclusiveZonedDateTime, list)
        }
    }

    fun addYear(value: Long): CustomYearGroup {
        if (value == 0L)
            return this

        // The year comes from startZonedDateTime, so the new group is built for that year plus
        // value.
        val newFirstDayOfYear = this.yearMonth.plusYears(value)
        val zoneId = this.startZonedDateTime.zone
        return getSelectedYearGroupFrom(newFirstDayOfYear, zoneId)
    }

    /**
     * Computed on each access, which builds twelve month groups every time.
     */
    override val next: CustomYearGroup
        get() = addYear(1L)

    override val previous: CustomYearGroup
        get() = addYear(-1L)

    val yearMonth: YearMonth
        get() = YearMonth.from(startZonedDateTime)

}
