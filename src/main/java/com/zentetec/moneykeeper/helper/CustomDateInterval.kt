/*
 * Describes a half-open time span running from its start up to, but not including, its exclusive
 * end, and links it to its neighbouring spans. The inclusive end is one nanosecond before the
 * exclusive end, so contains can use a closed range without matching the next span's first
 * instant.
 */
package com.zentetec.moneykeeper.helper

import android.os.Parcelable
import androidx.annotation.Keep
import java.time.ZonedDateTime
import kotlin.ranges.ClosedRange
import kotlin.ranges.rangeTo

@Keep
interface CustomDateInterval : Parcelable {
    val startZonedDateTime: ZonedDateTime
    val endExclusiveZonedDateTime: ZonedDateTime
    val endInclusiveZonedDateTime: ZonedDateTime
        get() {
            return this.endExclusiveZonedDateTime.minusNanos(1L)
        }
    val closedRange: ClosedRange<ZonedDateTime>
        get() {
            return this.startZonedDateTime.rangeTo(
                this.endInclusiveZonedDateTime,
            )
        }
    val previous: CustomDateInterval
    val next: CustomDateInterval

    operator fun contains(input: ZonedDateTime): Boolean {
        return input in this.closedRange
    }
}
