/*
 * Runs FetchProjectWorker on the IO dispatcher and suspends the caller until the project list has
 * been posted to the view model.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchProjectLauncher(
    private val context: Context,
    private val viewModel: BookingTransferViewModel
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            FetchProjectWorker(context, viewModel).run()
        }
    }
}
