/*
 * Represents one calendar day as an interval from midnight to the next midnight in the reference
 * time's zone. It also carries the start-of-month day value taken from the month grouping that
 * contains that day. previous and next move both ends by one day through addDay, and from builds
 * the day that contains a given time.
 */
package com.zentetec.moneykeeper.helper

import androidx.annotation.Keep
import java.time.YearMonth
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CustomDayGroup(
    val customStartOfMonthDayValue: Int,
    override val startZonedDateTime: ZonedDateTime,
    override val endExclusiveZonedDateTime: ZonedDateTime,
) : CustomDateInterval {
    override val previous: CustomDayGroup
        get() {
            return this.addDay(
                addedDaysValue = -1L,
            )
        }
    override val next: CustomDayGroup
        get() {
            return this.addDay(
                addedDaysValue = 1L,
            )
        }
    val yearMonth: YearMonth
        get() {
            return YearMonth.from(
                this.startZonedDateTime,
            )
        }

    /**
     * Shifts both ends by the same number of days and keeps the month-start value; a shift of zero
     * returns this same instance. plusDays works on local date-time, so a day that crosses a
     * daylight-saving change spans 23 or 25 hours.
     */
    fun addDay(addedDaysValue: Long): CustomDayGroup {
        return when (addedDaysValue) {
            0L -> {
                this
            }

            else -> {
                val newStartZonedDateTime: ZonedDateTime = this.startZonedDateTime.plusDays(addedDaysValue)
                val newEndExclusiveZonedDateTime: ZonedDateTime = this.endExclusiveZonedDateTime.plusDays(addedDaysValue)
                this.copy(
                    startZonedDateTime = newStartZonedDateTime,
                    endExclusiveZonedDateTime = newEndExclusiveZonedDateTime,
                )
            }
        }
    }

    companion object {
        fun from(refZdt: ZonedDateTime): CustomDayGroup {
            val monthGroup: CustomMonthGroup = CustomMonthGroup.getSelectedMonthGroupFrom(refZdt)
            // Truncation keeps the zone, so a reference of 14:30 on the 5th gives a start of 00:00
            // on the 5th and an exclusive end of 00:00 on the 6th.
            val startZdt: ZonedDateTime = refZdt.truncatedTo(ChronoUnit.DAYS)
            return CustomDayGroup(
                customStartOfMonthDayValue = monthGroup.customStartOfMonthDayValue,
                startZonedDateTime = startZdt,
                endExclusiveZonedDateTime = startZdt.plusDays(1L),
            )
        }
    }
}
