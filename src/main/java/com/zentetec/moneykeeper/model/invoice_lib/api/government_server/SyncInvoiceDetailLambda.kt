/*
 * Given one invoice header, gets the emitter's detail flow for its invoice number and
 * header-derived date, pairs that flow's values with the header and converts each pair into an
 * InvoiceInfo. The resulting flow is retried on failure.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvHeaderResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retry

class SyncInvoiceDetailLambda(
    private val model: GovCInvSyncViewModel,
    private val emitter: GovCInvFlowEmitter,
    private val barcode: String,
    private val verifyCode: String,
    private val uuid: String
) {
    suspend operator fun invoke(detail: GovCInvHeaderResponseBody.Detail): Flow<InvoiceInfo> {
        val invoiceDate = with(model) { generateInvoiceDateByHeaderBodyDetail(detail) }
        val detailFlow = emitter.detailFlow(
            barcode,
            verifyCode,
            uuid,
            detail.invNum,
            invoiceDate
        )
        return DetailPairFlow(
            flow = detailFlow,
            detail = detail
        ).let {
            // retry(2, RetryPredicate()) re-collects the whole chain up to two more times when the
            // predicate accepts the error. detailFlow is created once above, so a retry
            // re-collects it rather than rebuilding it.
            InvoiceDetailFlow(
                source = it,
                model = model,
                barcode = barcode
            )
        }.retry(2, RetryPredicate())
    }
}
