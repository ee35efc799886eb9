/*
 * Saves each emitted batch of InvoiceInfo through Room and passes the upload results downstream as
 * one list per batch. All inserts of a batch run before any upload, and each insert and each
 * upload runs in its own transaction.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import android.util.Log
import androidx.room.withTransaction
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.FlowCollector

class InvoiceSaveCollector<T>(
    val collector: FlowCollector<List<Pair<InvoiceInfo?, RecEntity?>>>,
    val model: GovCInvSyncViewModel,
    val barcode: String,
    val verifyCode: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val list = value as List<InvoiceInfo>
        AppDatabase.invoke(MyApplication.context).run {
            list.map {
                // An exception rolls back only the invoice in progress, while earlier invoices in
                // the batch stay committed.
                this.withTransaction {
                    InvoiceInsertAction(model, this, it)()
                }.also {
                    Log.e("fetchFlow", "insertOrUpdateInvoiceInfoInDb")
                }
            }.filterNotNull().map {
                this.withTransaction {
                    InvoiceUploadAction(model, it, barcode, verifyCode)()
                }
            }
        }.let {
            collector.emit(it)
        }
    }
}
