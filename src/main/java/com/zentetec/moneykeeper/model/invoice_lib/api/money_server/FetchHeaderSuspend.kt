/*
 * Runs a header query for today only, using the device uuid and the given barcode and verify code.
 * It reports the server's response code to the view model, then sets the view model's progress.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import android.content.Context
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovApiRespondCodeObject
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import com.zentetec.moneykeeper.model.invoice_lib.model.ProgressData
import com.zentetec.moneykeeper.utils.Utils
import java.util.Calendar

class FetchHeaderSuspend(
    private val context: Context,
    private val barcode: String,
    private val verifyCode: String,
    private val viewModel: BrokerCInvSyncViewModel
) {
    suspend operator fun invoke() {
        val uuid = Utils.fetchUUID(context)
        val calendar = Calendar.getInstance()
        // Start and end of the query are both today
        val startDate = DateInterval.dateFormatForQuery.format(calendar.time)
        // Both dates come from the same calendar instant, so they are always equal, even across
        // midnight.
        val endDate = DateInterval.dateFormatForQuery.format(calendar.time)

        // No exception is caught here. A failed fetch leaves both view model values unchanged and
        // propagates to the caller.
        val respondBody = BrokerCInvFetcher.fetchBrokerHeader(
            barcode = barcode,
            verifyCode = verifyCode,
            startDate = startDate,
            endDate = endDate,
            uuid = uuid
        )
        val respondCode = GovApiRespondCodeObject(respondBody.code)

        viewModel.mutableCheckVerifyCodeResponse.postValue(respondCode)
        viewModel.progressFlow.value = ProgressData(100, "")
    }
}
