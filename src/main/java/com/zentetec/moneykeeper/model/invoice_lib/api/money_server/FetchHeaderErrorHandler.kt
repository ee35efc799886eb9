/*
 * Handles a failure of the header fetch the same way the detail handler does. It logs the error
 * and saves the interval start in seconds against this barcode through the view model. Only after
 * that does it raise the shared break flag.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import android.content.Context
import android.util.Log
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import kotlin.jvm.internal.Ref

class FetchHeaderErrorHandler(
    private val viewModel: BrokerCInvSyncViewModel,
    private val interval: DateInterval,
    private val context: Context,
    private val barcode: String,
    private val needReturnBreaking: Ref.BooleanRef
) {
    suspend operator fun invoke(e: Throwable) {
        Log.e(BrokerCInvSyncViewModel.TAG, "fetchHeaderFlow: failed!", e)

        viewModel.saveLastSuccessIntervalStartDateTimeSecond(
            context = context,
            barcode = barcode,
            startDateTimeInSecond = viewModel.transDIStartToTimeInSecond(interval)
        )
        needReturnBreaking.element = true
    }
}
