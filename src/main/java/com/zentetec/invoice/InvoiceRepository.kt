/*
 * Declares the invoice repository contract, generic over the stored invoice type. It exposes sync
 * state and an in-progress flag as flows, and a per-period draw-status flow. It also declares
 * suspend calls for full, cloud, per-period prize and printed e-invoice syncs, each returning its
 * own result state.
 */
package com.zentetec.invoice

import com.zentetec.invoice.model.CloudInvoiceSyncState
import com.zentetec.invoice.model.InvoiceDrawStatus
import com.zentetec.invoice.model.InvoicePrizeSyncState
import com.zentetec.invoice.model.InvoicePrizeType
import com.zentetec.invoice.model.InvoiceSyncState
import com.zentetec.invoice.model.PrintedEInvoiceSyncSchema
import com.zentetec.invoice.model.PrintedEInvoiceSyncState
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow

interface InvoiceRepository<Invoice> {
    val syncState: Flow<InvoiceSyncState>
    suspend fun resetSyncState()
    fun getDrawStatusFlow(period: String): Flow<InvoiceDrawStatus>

    val isSyncing: Flow<Boolean>

    suspend fun sync(isManual: Boolean): InvoiceSyncState

    /**
     * Each progress callback defaults to null. onStart gets a time range, onEach gets a total size
     * and a list of time ranges, and onCompletion takes nothing.
     */
    suspend fun syncCloud(
        onStart: (suspend (start: ZonedDateTime, end: ZonedDateTime) -> Unit)? = null,
        onEach: (suspend (totalSize: Int, list: List<Pair<ZonedDateTime, ZonedDateTime>>) -> Unit)? = null,
        onCompletion: (suspend () -> Unit)? = null
    ): CloudInvoiceSyncState

    suspend fun syncInvoicePrize(period: String): InvoicePrizeSyncState

    /**
     * typeUpdater supplies the prize type for an invoice. rawString and localInvoiceId are
     * optional and default to null.
     */
    suspend fun syncPrintedEInvoiceFrom(
        invoiceNum: String,
        period: String,
        invoiceDate: String,
        randomNumber: String,
        rawString: String? = null,
        typeUpdater: suspend (Invoice) -> InvoicePrizeType,
        localInvoiceId: Long? = null,
    ): PrintedEInvoiceSyncState<Invoice>

    suspend fun syncPrintedEInvoices(
        schemas: List<PrintedEInvoiceSyncSchema>
    ): Result<Unit>
}
