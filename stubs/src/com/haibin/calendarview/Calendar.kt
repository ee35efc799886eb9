// Stand-in for CalendarView (com.haibin.calendarview): one day of the calendar, with its scheme mark.
package com.haibin.calendarview

import java.util.Locale

class Calendar {
    var year = 0
    /** 1-based. */
    var month = 0
    var day = 0
    var scheme: String? = null
    var schemeColor = 0
    var isCurrentDay = false
    var isCurrentMonth = false

    internal fun toJava(): java.util.Calendar =
        java.util.Calendar.getInstance().apply { clear(); set(year, month - 1, day) }

    /** yyyyMMdd: the key of the scheme map. */
    override fun toString() = String.format(Locale.US, "%04d%02d%02d", year, month, day)

    internal companion object {
        fun of(c: java.util.Calendar) = Calendar().apply {
            year = c[java.util.Calendar.YEAR]
            month = c[java.util.Calendar.MONTH] + 1
            day = c[java.util.Calendar.DAY_OF_MONTH]
        }
    }
}
