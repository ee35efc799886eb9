/*
 * Turns each pair of invoice header and detail response into an InvoiceInfo and forwards it
 * downstream. The view model builds the invoice entity from the header and one item entity per
 * response detail, and Gson stores the whole response, and separately its detail list, as JSON on
 * the invoice. A response without a detail list ends collection with an exception instead of
 * emitting anything.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import android.util.Log
import com.google.gson.Gson
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvHeaderResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.FlowCollector

class InvoiceDetailCollector<T>(
    val collector: FlowCollector<InvoiceInfo>,
    val model: GovCInvSyncViewModel,
    val barcode: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Upstream must emit header/detail-response pairs, because the generic T is only cast
        // here.
        val pair = value as Pair<GovCInvHeaderResponseBody.Detail, GovCInvDetailResponseBody>
        val detailResponse = pair.second
        if (detailResponse.details != null) {
            val invoiceInfo = with(model) {
                val gson = Gson()
                val invoice = generateInvEntityByGovCInvHeaderApi(pair.first, barcode)
                invoice.json = gson.toJson(detailResponse)
                detailResponse.details!!.map {
                    val invItem = generateInvoiceItemEntityByResponseDetail(it, detailResponse.invNum)
                    invoice.jsonDetail = gson.toJson(detailResponse.details!!)
                    invItem
                }.let {
                    InvoiceInfo(
                        invoice = invoice,
                        items = it
                    )
                }
            }
            collector.emit(invoiceInfo)
        } else {
            val log = "error: empty detail list, invNum: ${detailResponse.invNum}"
            Log.e(GovCInvSyncViewModel.TAG, "fetchFlow: $log")
            // The exception stops collection of the flow, and the retry in SyncInvoiceDetailLambda
            // may then re-collect it.
            throw IllegalArgumentException("response.details is null!")
        }
    }
}
