/*
 * Uploads each scanned invoice through the view model, writes the outcome onto that same invoice
 * object, and emits it with the raw scan string.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ScannedInvoiceFlowMap3Collector(
    private val downstream: FlowCollector<Pair<String, InvoiceInfo>>,
    private val this_processCameraXBarcode: ScanInvoiceActivity
) : FlowCollector<Pair<String, InvoiceInfo>> {
    override suspend fun emit(value: Pair<String, InvoiceInfo>) {
        val rawInvoiceString: String = value.first
      // The invoice's own raw string is uploaded when it is present; otherwise the scanned string
      // is used.
      downstream.emit(
        rawInvoiceString to
                  this_processCameraXBarcode.viewModel.uploadInvoiceToMoneyServer(
                      value.second.invoice.rawString ?: rawInvoiceString).let {
                          // Success is stored as 1 or 0, and both categories become null when the
                          // response has no category data.
                          value.second.invoice.isUploadToMoney = if (it.isSuccess) 1 else 0
                          value.second.invoice.categoryMain = it.categoryResponse?.mainCategorySystemId
                          value.second.invoice.categoryChild = it.categoryResponse?.childCategorySystemId
                      return@let value.second
        }
      )
    }
}
