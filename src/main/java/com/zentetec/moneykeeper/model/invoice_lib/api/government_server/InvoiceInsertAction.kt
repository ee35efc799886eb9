/*
 * Writes the invoice fixed at construction to the database by handing it, with the database's
 * invoice and invoice-item DAOs, to the view model's insert-or-update routine, returning that
 * routine's nullable result.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo

/**
 * 將 InvoiceInfo 資料插入數據庫。
 */
class InvoiceInsertAction(
    private val model: GovCInvSyncViewModel,
    private val appDatabase: AppDatabase,
    private val info: InvoiceInfo,
) {
    suspend operator fun invoke(): InvoiceInfo? {
        return model.insertOrUpdateInvoiceInfoInDb(
            invoiceDao = appDatabase.invoiceDao,
            invoiceItemDao = appDatabase.invoiceItemDao,
            invoiceInfo = info
        )
    }
}
