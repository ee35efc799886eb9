/*
 * Moves LoadAccountTask onto the IO dispatcher so its database reads leave the caller's thread
 * free.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAccountsCoroutine(
    private val context: Context,
    private val id: Int,
    private val isExpense: Boolean,
    private val model: BookingTransferViewModel
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        LoadAccountTask(context, id, isExpense, model).run()
    }
}
