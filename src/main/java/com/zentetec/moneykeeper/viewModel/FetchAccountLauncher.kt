/*
 * Builds the database from the context on the calling coroutine. It then runs FetchAccountWorker
 * on the IO dispatcher and suspends until the accounts are posted.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context

import com.zentetec.moneykeeper.database.AppDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchAccountLauncher(
    private val context: Context,
    private val viewModel: BookingTransferViewModel
) {
    suspend fun run() {
        val db = AppDatabase(context)
        withContext(Dispatchers.IO) {
            FetchAccountWorker(db, viewModel).run()
        }
    }
}
