/*
 * Declares suspend operations that save one invoice info or a list of them, each returning
 * InvoiceInfo values.
 */
package com.zentetec.moneykeeper.repository

import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo

interface InvoiceDataSource {
    suspend fun saveInvoiceInfo(invoiceInfo: InvoiceInfo): InvoiceInfo

    suspend fun bulkSavingInvoiceInfo(list: List<InvoiceInfo>): List<InvoiceInfo>
}
