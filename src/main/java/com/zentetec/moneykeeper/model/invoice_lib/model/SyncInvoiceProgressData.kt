/*
 * Converts the current index into a list of date intervals into a progress message and a
 * percentage between min and max.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model

class SyncInvoiceProgressData(
    private val intervalDateList: List<DateInterval>,
    val min: Int,
    val max: Int
) {

    /**
     * This is each interval's equal share of the range, truncated by integer division.
     */
    private val basePercent: Int get() = ((max - min) / intervalDateList.size).toInt()
    var index: Int = 0
    private val nowInterval: DateInterval get() = intervalDateList[index]

    //上層呼叫以知道現在是什麼進度
    val progressMsg: String get() = "正在取得%s ~ %s的發票...".format(nowInterval.startDate, nowInterval.endDate)
    /**
     * For example, with min 10, max 90 and three intervals, index 0 gives 36 and index 2 gives 88.
     */
    val progressPercent: Int get() = basePercent * (index + 1) + min

    override fun toString(): String {
        return "SyncInvoiceProgressData (\n intervalDateList.size = ${intervalDateList.size},\n index = $index" +
            ",\n nowInterval = $nowInterval,\n min = $min,\n max = $max,\n basePercent = " +
            "$basePercent,\n progressPercent = $progressPercent,\n progressMsg = '" +
            "$progressMsg'\n)"
    }
}
