package com.zentetec.moneykeeper.viewModel

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This is the class to save the data of the transfer
 */
class TransferSaveLauncher(
    private val context: Context,
    private val viewModel: BookingTransferViewModel)
{
    suspend fun run() {
        // The whole worker, including database work, runs on IO. The worker switches to Main
        // itself for the toast.
        withContext(Dispatchers.IO) {
            TransferSaveWorker(context, viewModel).run()
        }
    }
}
