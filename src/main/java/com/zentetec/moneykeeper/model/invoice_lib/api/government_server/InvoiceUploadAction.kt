/*
 * Passes the invoice fixed at construction, with its barcode and verification code, to the view
 * model's upload-and-auto-bookkeeping routine and returns its invoice and record pair, either side
 * possibly null.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo

/**
 * 上傳 InvoiceInfo 並啟動自動記帳。
 */
class InvoiceUploadAction(
    private val model: GovCInvSyncViewModel,
    private val info: InvoiceInfo,
    private val barcode: String,
    private val verifyCode: String,
) {
    suspend operator fun invoke(): Pair<InvoiceInfo?, RecEntity?> {
        return model.tryUploadInvoiceAndStartAutoBookkeeping(
            invoiceInfo = info,
            barcode = barcode,
            verifyCode = verifyCode
        )
    }
}
