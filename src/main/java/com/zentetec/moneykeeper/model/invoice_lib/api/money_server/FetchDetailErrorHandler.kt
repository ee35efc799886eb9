/*
 * Handles a failure of the detail flow. It logs the throwable and saves the interval's start,
 * converted to seconds, as the last success point for this barcode. It then raises the shared
 * break flag so the holder of that reference sees the failure.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import android.content.Context
import android.util.Log
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import kotlin.jvm.internal.Ref

class FetchDetailErrorHandler(
    private val viewModel: BrokerCInvSyncViewModel,
    private val interval: DateInterval,
    private val context: Context,
    private val barcode: String,
    private val needReturnBreaking: Ref.BooleanRef
) {
    suspend operator fun invoke(e: Throwable) {
        Log.e(BrokerCInvSyncViewModel.TAG, "fetchFlow: detail flow: throwable:\n $e", e)

        viewModel.saveLastSuccessIntervalStartDateTimeSecond(
            context = context,
            barcode = barcode,
            startDateTimeInSecond = viewModel.transDIStartToTimeInSecond(interval)
        )
        needReturnBreaking.element = true
    }
}
