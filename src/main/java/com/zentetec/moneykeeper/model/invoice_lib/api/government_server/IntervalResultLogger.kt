/*
 * Records how one date interval's fetch ended: the interval start is converted to seconds and
 * formatted as yyyy/MM/dd text for the log. A null throwable counts as success, and only then is
 * that start second saved for the barcode through the view model.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import android.content.Context
import android.util.Log
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

/**
 * 記錄每個區間的成功或失敗結果，成功時儲存該區間的起始時間。
 */
class IntervalResultLogger(
    private val model: GovCInvSyncViewModel,
    private val interval: DateInterval,
    private val context: Context,
    private val barcode: String,
) {
    suspend operator fun invoke(collector: FlowCollector<List<InvoiceInfo?>>, e: Throwable?) {
        val intervalStartSecond = model.transDIStartToTimeInSecond(interval)
        // Multiplying by 1000L keeps the product in Long, so 1,700,000,000 seconds becomes
        // 1,700,000,000,000 ms without overflowing Int.
        val date = Date(intervalStartSecond * 1000L)
        // SimpleDateFormat uses the device's default locale and time zone.
        val dateText = SimpleDateFormat("yyyy/MM/dd").format(date)

        if (e != null) {
            Log.e(GovCInvSyncViewModel.TAG, "fetchFlow: $dateText 區間失敗!", e)
        } else {
            Log.e(GovCInvSyncViewModel.TAG, "fetchFlow: $dateText 區間成功")
            model.saveLastSuccessIntervalStartDateTimeSecond(
                context = context,
                barcode = barcode,
                startDateTimeInSecond = intervalStartSecond
            )
        }
    }
}
