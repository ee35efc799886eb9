/*
 * Invokable action that runs the repository's cloud sync with default arguments and returns its
 * state.
 */
package com.zentetec.invoice

import com.zentetec.invoice.model.CloudInvoiceSyncState

class SyncCloudAction<Invoice>(private val repository: InvoiceRepositoryImpl<Invoice>) {
    suspend operator fun invoke(): CloudInvoiceSyncState =
        repository.syncCloud()
}
