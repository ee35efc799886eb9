/*
 * InvoicePeriod models a two-month invoice period from a year and a month in 1..12, and derives
 * the period enum, three text labels built on the year minus 1911, and several Calendar dates.
 * Every derived value is a getter computed afresh from the mutable year and month, so it follows
 * any later change, including those made in place by toNextPeriod and toPreviousPeriod. Each
 * getter branches on period, so a month outside 1..12 makes all of them throw
 * IllegalArgumentException. Each Calendar getter starts from Calendar.getInstance(), so any field
 * it leaves unset keeps the current time.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model

import java.util.Calendar

/**
 * month is stored as given and is not normalized to the first month of its pair; for example,
 * month 4 and month 3 both mean P3_4.
 */
class InvoicePeriod(var year: Int, var month: Int) {

    /**
     * Calendar.MONTH is zero-based, so adding 1 gives 1..12; for example, a calendar set in March
     * yields month 3.
     */
    constructor(calendar: Calendar) : this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)

    /**
     * The when always overwrites the delegated month 1 with the first month of the pair; for
     * example, (2024, P9_10) stores month 9.
     */
    constructor(year: Int, period: Period) : this(year, 1) {
        when (period) {
            Period.P1_2 -> {
                this.month = 1
            }
            Period.P3_4 -> {
                this.month = 3
            }
            Period.P5_6 -> {
                this.month = 5
            }
            Period.P7_8 -> {
                this.month = 7
            }
            Period.P9_10 -> {
                this.month = 9
            }
            Period.P11_12 -> {
                this.month = 11
            }
        }
    }

    /**
     * For example, 2024 gives 113. No padding is applied, so 2010 gives 99.
     */
    private val yearMinGuo get() = year - 1911

    /**
     * This is the single check on month; months 0 and 13 throw here, and every getter below that
     * reads period passes the error on.
     */
    val period get() = when (month) {
        in 1..2 -> Period.P1_2
        in 3..4 -> Period.P3_4
        in 5..6 -> Period.P5_6
        in 7..8 -> Period.P7_8
        in 9..10 -> Period.P9_10
        in 11..12 -> Period.P11_12
        else -> throw IllegalArgumentException("params: month only can 1~12")
    }

    /**
     * Gives the offset year followed by the pair's second month padded to two digits; for example,
     * 2024 with month 3 gives "11304".
     */
    val apiDbFormatPeriod get() = buildString {
        when (period) {
            Period.P1_2 -> append("${yearMinGuo}02")
            Period.P3_4 -> append("${yearMinGuo}04")
            Period.P5_6 -> append("${yearMinGuo}06")
            Period.P7_8 -> append("${yearMinGuo}08")
            Period.P9_10 -> append("${yearMinGuo}10")
            Period.P11_12 -> append("${yearMinGuo}12")
        }
    }

    /**
     * Pads both months to two digits; for example, 2024 P3_4 gives "113年03-04月".
     */
    val eInvFormatPeriod get() = buildString {
        when (period) {
            Period.P1_2 -> append("${yearMinGuo}年01-02月")
            Period.P3_4 -> append("${yearMinGuo}年03-04月")
            Period.P5_6 -> append("${yearMinGuo}年05-06月")
            Period.P7_8 -> append("${yearMinGuo}年07-08月")
            Period.P9_10 -> append("${yearMinGuo}年09-10月")
            Period.P11_12 -> append("${yearMinGuo}年11-12月")
        }
    }

    /**
     * Same as eInvFormatPeriod but without padding; for example, "113年3-4月".
     */
    val tInvFormatPeriod get() = buildString {
        when (period) {
            Period.P1_2 -> append("${yearMinGuo}年1-2月")
            Period.P3_4 -> append("${yearMinGuo}年3-4月")
            Period.P5_6 -> append("${yearMinGuo}年5-6月")
            Period.P7_8 -> append("${yearMinGuo}年7-8月")
            Period.P9_10 -> append("${yearMinGuo}年9-10月")
            Period.P11_12 -> append("${yearMinGuo}年11-12月")
        }
    }

    /**
     * Gives day 5 of the month five months after the pair's second month. From P7_8 on, this
     * crosses into year + 1; for example, P11_12 of 2024 gives 5 May 2025. The time of day stays
     * at the current time.
     */
    val prizeExpiredLimit: Calendar
        get() = Calendar.getInstance().let { calendar ->
            when (period) {
                Period.P1_2 -> {
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, Calendar.JULY)
                    calendar.set(Calendar.DAY_OF_MONTH, 5)
                    calendar
                }
                Period.P3_4 -> {
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, Calendar.SEPTEMBER)
                    calendar.set(Calendar.DAY_OF_MONTH, 5)
                    calendar
                }
                Period.P5_6 -> {
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, Calendar.NOVEMBER)
                    calendar.set(Calendar.DAY_OF_MONTH, 5)
                    calendar
                }
                Period.P7_8 -> {
                    calendar.set(Calendar.YEAR, year + 1)
                    calendar.set(Calendar.MONTH, Calendar.JANUARY)
                    calendar.set(Calendar.DAY_OF_MONTH, 5)
                    calendar
                }
                Period.P9_10 -> {
                    calendar.set(Calendar.YEAR, year + 1)
                    calendar.set(Calendar.MONTH, Calendar.MARCH)
                    calendar.set(Calendar.DAY_OF_MONTH, 5)
                    calendar
                }
                Period.P11_12 -> {
                    calendar.set(Calendar.YEAR, year + 1)
                    calendar.set(Calendar.MONTH, Calendar.MAY)
                    calendar.set(Calendar.DAY_OF_MONTH, 5)
                    calendar
                }
            }
        }

    /**
     * Gives the first millisecond of the pair's first month; for example, P3_4 of 2024 gives 1
     * March 2024 00:00:00.000.
     */
    val periodStartCalendar: Calendar get() = Calendar.getInstance().also { calendar ->
        calendar.set(Calendar.YEAR, year)
        when (period) {
            Period.P1_2 -> calendar.set(Calendar.MONTH, Calendar.JANUARY)
            Period.P3_4 -> calendar.set(Calendar.MONTH, Calendar.MARCH)
            Period.P5_6 -> calendar.set(Calendar.MONTH, Calendar.MAY)
            Period.P7_8 -> calendar.set(Calendar.MONTH, Calendar.JULY)
            Period.P9_10 -> calendar.set(Calendar.MONTH, Calendar.SEPTEMBER)
            Period.P11_12 -> calendar.set(Calendar.MONTH, Calendar.NOVEMBER)
        }
        calendar.set(Calendar.DATE, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    /**
     * Gives the last millisecond of the pair's second month; for example, 2024 P1_2 gives 29
     * February 2024 23:59:59.999, since getActualMaximum accounts for the leap year.
     */
    val periodEndCalendar: Calendar get() = Calendar.getInstance().also { calendar ->
        calendar.set(Calendar.YEAR, year)
        // 先設為1號，避免切換月份時日期溢位到下個月
        calendar.set(Calendar.DATE, 1)
        when (period) {
            Period.P1_2 -> calendar.set(Calendar.MONTH, Calendar.FEBRUARY)
            Period.P3_4 -> calendar.set(Calendar.MONTH, Calendar.APRIL)
            Period.P5_6 -> calendar.set(Calendar.MONTH, Calendar.JUNE)
            Period.P7_8 -> calendar.set(Calendar.MONTH, Calendar.AUGUST)
            Period.P9_10 -> calendar.set(Calendar.MONTH, Calendar.OCTOBER)
            Period.P11_12 -> calendar.set(Calendar.MONTH, Calendar.DECEMBER)
        }
        val actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar.set(Calendar.DATE, actualMaximum)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
    }

    /**
     * Adds 1 to the zero-based month and leaves the day unpadded, so P1_2 gives "3/25". drawDate
     * is evaluated twice, each time building a new Calendar.
     */
    val drawDateString get() =
        buildString {
            append((drawDate[Calendar.MONTH] + 1).toString() + "/" + drawDate[Calendar.DATE])
        }


    /**
     * Gives day 25 of the month after the pair. Only P11_12 rolls over, into January of year + 1,
     * and the time of day stays at the current time.
     */
    val drawDate get() = Calendar.getInstance().let { calendar ->
        when (period) {
            Period.P1_2 -> {
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, Calendar.MARCH)
                calendar.set(Calendar.DATE, 25)
                calendar
            }
            Period.P3_4 -> {
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, Calendar.MAY)
                calendar.set(Calendar.DATE, 25)
                calendar
            }
            Period.P5_6 -> {
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, Calendar.JULY)
                calendar.set(Calendar.DATE, 25)
                calendar
            }
            Period.P7_8 -> {
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, Calendar.SEPTEMBER)
                calendar.set(Calendar.DATE, 25)
                calendar
            }
            Period.P9_10 -> {
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, Calendar.NOVEMBER)
                calendar.set(Calendar.DATE, 25)
                calendar
            }
            Period.P11_12 -> {
                calendar.set(Calendar.YEAR, year + 1)
                calendar.set(Calendar.MONTH, Calendar.JANUARY)
                calendar.set(Calendar.DATE, 25)
                calendar
            }
        }
    }

    /**
     * Lists the six two-month pairs in calendar order.
     */
    enum class Period {
        P1_2,
        P3_4,
        P5_6,
        P7_8,
        P9_10,
        P11_12;

        /**
         * The year passed in fromMonthValue has no effect, because period reads only month.
         */
        companion object {
            /**
             * The period holding a month in 1..12; other values throw like [period].
             */
            fun fromMonthValue(month: Int): Period = InvoicePeriod(2000, month).period
        }
    }

    /**
     * Adding 2 keeps the position within the pair, so month 3 becomes 5 and month 4 becomes 6.
     * From P11_12 it always goes to month 2 of the next year. Returns this same instance.
     */
    fun toNextPeriod(): InvoicePeriod = apply {
        // The when is evaluated on the current month before any field changes, so the branch
        // follows the period the instance starts in.
        when (period) {
            Period.P11_12 -> {
                year += 1
                month = 2
            }
            else -> {
                // Stays within 1..12 because P11_12 is handled above; for example, month 10
                // becomes 12.
                month += 2
            }
        }
    }

    /**
     * From P1_2 it always goes to month 12 of the previous year; otherwise month 5 becomes 3.
     * Returns this same instance.
     */
    fun toPreviousPeriod(): InvoicePeriod = apply {
        when (period) {
            Period.P1_2 -> {
                year -= 1
                month = 12 // 1月的上月
            }
            else -> {
                // Stays within 1..12 because P1_2 is handled above; for example, month 4 becomes
                // 2.
                month -= 2
            }
        }
    }

    /**
     * Reads period and every label, so it also throws for a month outside 1..12. The
     * apiDbFormatPeriod value appears under the key apiFormatPeriod.
     */
    override fun toString(): String {
        return buildString {
            append("InvoicePeriod ( ")
            append("year= $year, ")
            append("month= $month, ")
            append("yearMinGuo= $yearMinGuo, ")
            append("period= $period, ")
            append("apiFormatPeriod= '$apiDbFormatPeriod', ")
            append("eInvFormatPeriod= '$eInvFormatPeriod', ")
            append("tInvFormatPeriod= '$tInvFormatPeriod'")
            append(")")
        }
    }

    companion object {
        /**
         * Holds the simple class name, "InvoicePeriod".
         */
        val TAG = InvoicePeriod::class.java.simpleName

        /**
         * Does the same as the Calendar constructor; for example, a calendar in December 2024
         * gives year 2024, month 12.
         */
        fun from(calendar: Calendar) = InvoicePeriod(calendar)
    }
}
