/*
 * Moves an AccountLoadTask onto the IO dispatcher, so the caller's coroutine suspends until the
 * account has been loaded into the view model.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountLoadLauncher(
    private val context: Context,
    private val id: Int,
    private val isExpense: Boolean,
    private val viewModel: RegularTransferViewModel
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            AccountLoadTask(context, id, isExpense, viewModel).run()
        }
    }
}
