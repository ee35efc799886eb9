/*
 * Lists the sync windows as singletons, each mapped to a fixed identifier string, plus Unknown,
 * which carries any other string. The companion lookups scan values() for a case-insensitive
 * identifier match. One returns null when nothing matches, and the other returns a caller-supplied
 * default.
 */
package com.zentetec.moneykeeper.view.activity

import androidx.annotation.Keep

@Keep
sealed class SyncPeriod {
    @Keep
    object HalfYear : SyncPeriod()

    @Keep
    object ThreeMonth : SyncPeriod()

    @Keep
    object OneMonth : SyncPeriod()

    @Keep
    object OneWeek : SyncPeriod()

    @Keep
    object FromNow : SyncPeriod()

    /**
     * Unknown is left out of values(), so a lookup yields it only when the caller passes one as
     * defaultValue.
     */
    @Keep
    data class Unknown(val _identifier: String) : SyncPeriod()

    val identifier: String
        get() = when (this) {
            is Unknown -> this._identifier
            FromNow -> "fromNow"
            HalfYear -> "halfYear"
            OneMonth -> "oneMonth"
            OneWeek -> "oneWeek"
            ThreeMonth -> "threeMonth"
        }

    companion object {
        @JvmStatic
        fun values(): List<SyncPeriod> {
            // This order is the scan order, and since the five identifiers are distinct, it does
            // not change which entry matches.
            return listOf(HalfYear, ThreeMonth, OneMonth,OneWeek, FromNow)
        }

        @JvmStatic
        fun fromIdentifier(id: String, defaultValue: SyncPeriod): SyncPeriod {
            return values()?.firstOrNull { it.identifier.equals(id, ignoreCase = true) } ?: defaultValue
        }

        @JvmStatic
        fun fromIdentifier(id: String): SyncPeriod? {
            return values()?.firstOrNull { it.identifier.equals(id, ignoreCase = true) }
        }
    }
}
