/*
 * Defines the states an invoice sync can report: just started, progress updates, a final result or
 * an error.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model

import com.zentetec.moneykeeper.database.rec.RecEntity

sealed class SyncInvoiceState {
    // 會拿到進度資料（%&訊息）
    data class InProgress(val progressData: ProgressData) : SyncInvoiceState()

    // 拿到最終結果
    data class Completed(val result: List<Pair<InvoiceInfo, RecEntity?>>): SyncInvoiceState() {
        /**
         * Collects the non-null records paired with invoices, dropping invoices that have none.
         */
        val autoBookkeepingList  = result.mapNotNull { it.second }
    }

    // 出錯時
    data class Error(val throwable: Throwable) : SyncInvoiceState()

    // 剛初始化
    object Initialized : SyncInvoiceState()
}
