package com.zentetec.moneykeeper.viewModel

import android.content.Context

import com.zentetec.moneykeeper.database.transaction.TransactionCommonDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveTransferCoroutine(
    private val db: TransactionCommonDao,
    private val name: String,
    private val model: BookingTransferViewModel,
    private val context: Context
) {
    /**
     * The sort lookup and the insert run on the IO dispatcher; the task switches to Main on its
     * own for the toast.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        InsertTransferTask(db, name, model, context).run()
    }
}
