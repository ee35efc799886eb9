/*
 * Builds an invoice entity from each header detail and appends it to the list. It also makes that
 * entity the current one in the shared reference, which later detail handling writes JSON into.
 * Each call replaces the previous current entity.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.BrokerCInvHeaderResponseBody
import kotlin.jvm.internal.Ref

class InvoiceDetailCollector(
    private val invoiceEntity: Ref.ObjectRef<InvoiceEntity>,
    private val viewModel: BrokerCInvSyncViewModel,
    private val barcode: String,
    private val invoiceList: MutableList<InvoiceEntity>
) {
    suspend operator fun invoke(detail: BrokerCInvHeaderResponseBody.Respond.Detail) {
        val entity = viewModel.generateInvEntityByGovCInvHeaderApi(detail, barcode)
        invoiceEntity.element= entity
        invoiceList.add(entity)
    }
}
