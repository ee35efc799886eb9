/*
 * One bar of a chart, with labels for a date interval and a mutable money total.
 */
package com.zentetec.moneykeeper.model

import com.zentetec.moneykeeper.helper.CustomDateInterval

import java.time.ZonedDateTime

data class RecBarChartModel(
    val dateStr: String,
    val dateDetailStr: String,
    val customDateInterval: CustomDateInterval,
    var money: Double
) {
    /**
     * Read from the interval on each access.
     */
    val startZonedDateTime: ZonedDateTime get() = customDateInterval.startZonedDateTime
    /**
     * Adds to the stored total, so amounts build up over repeated calls.
     */
    fun addMoney(money: Double) { this.money += money }
}
