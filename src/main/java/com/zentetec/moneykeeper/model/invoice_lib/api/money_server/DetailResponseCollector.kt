/*
 * Consumes one detail response. A null detail list raises the shared break flag and stops there.
 * Otherwise the response is counted, its invoice number is recorded, its JSON is stored on the
 * current invoice entity, and one item entity is built for each detail line.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import android.util.Log
import com.google.gson.Gson
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceItemEntity
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvDetailResponseBody
import kotlin.jvm.internal.Ref

class DetailResponseCollector(
    private val needReturnBreaking: Ref.BooleanRef,
    private val invApiDetailSuccessCount: Ref.IntRef,
    private val downloadedInvNumList: MutableList<String>,
    private val invoiceEntity: Ref.ObjectRef<InvoiceEntity>,
    private val gson: Gson,
    private val viewModel: BrokerCInvSyncViewModel,
    private val itemList: MutableList<InvoiceItemEntity>
) {
    suspend operator fun invoke(body: GovCInvDetailResponseBody) {
        // A null list is not counted as a success. An empty list that is not null is counted, but
        // it adds no items and leaves jsonDetail unset.
        if (body.details == null) {
            val msg = "error: empty detail list, invNum: ${body.invNum}"
            Log.e(BrokerCInvSyncViewModel.TAG, "fetchFlow: $msg")
            needReturnBreaking.element = true
            return
        }
        invApiDetailSuccessCount.element ++
        downloadedInvNumList.add(body.invNum)
        invoiceEntity.element?.let {
            it.json = gson.toJson(body)
        }

        body.details.forEach { detail ->
            itemList.add(
                viewModel.generateInvoiceItemEntityByResponseDetail(detail, body.invNum)
            )
            invoiceEntity.element?.let {
                // This is written from the whole list, so each pass stores the same value.
                it.jsonDetail = gson.toJson(body.details)
            }
        }
    }
}
