/*
 * Turns one invoice header detail into a flow of detail responses. The barcode, verify code and
 * uuid are fixed at construction, so only the invoice number and date change from one call to the
 * next.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.BrokerCInvHeaderResponseBody
import kotlinx.coroutines.flow.Flow

class DetailFlowMapper(
    private val viewModel: BrokerCInvSyncViewModel,
    private val emitter: BrokerCInvFlowEmitter,
    private val barcode: String,
    private val verifyCode: String,
    private val uuid: String
) {
    suspend operator fun invoke(detail: BrokerCInvHeaderResponseBody.Respond.Detail): Flow<GovCInvDetailResponseBody> {
        val date = viewModel.generateInvoiceDateByHeaderBodyDetail(detail)
        return emitter.detailFlow(barcode, verifyCode, uuid, detail.invNum, date)
    }
}
