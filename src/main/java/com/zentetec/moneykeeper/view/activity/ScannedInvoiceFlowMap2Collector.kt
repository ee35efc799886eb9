/*
 * Enriches each scanned invoice with details from the view model's government API query, keeping
 * the raw scan string beside it and falling back to the incoming invoice on failure.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.database.invoice.InvoiceItemEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ScannedInvoiceFlowMap2Collector(
    private val downstream: FlowCollector<Pair<String, InvoiceInfo>>,
    private val this_processCameraXBarcode: ScanInvoiceActivity
) : FlowCollector<Pair<String, InvoiceInfo>> {
    override suspend fun emit(value: Pair<String, InvoiceInfo>) {
        val rawInvoiceString: String = value.first
        // mapCatching also turns an exception thrown while building the entity into a failure, so
        // that case ends in the same fallback below.
        val result = this_processCameraXBarcode.viewModel.queryEInvoiceDetailByGovApi(
            value.second.invoice)
            .mapCatching { body ->
                val entity = this_processCameraXBarcode.viewModel.getEntityByGovEInvResponse(rawInvoiceString, body)
                // A null details list gives an invoice with no items instead of a failure.
                InvoiceInfo(
                    entity,
                    body.details?.map { InvoiceItemEntity.from(entity.invoice, it) } ?: emptyList()
                )
            }
      // 查询失败的时候，会使用原本的发票的数据
      downstream.emit(
        rawInvoiceString to result.getOrDefault(value.second)
      )
    }
}
