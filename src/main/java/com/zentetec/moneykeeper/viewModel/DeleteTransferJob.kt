/*
 * Deletes the transfer whose id is held in the view model's transferModel, fetching its row on the
 * IO dispatcher and passing that row to the DAO's delete.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.transaction.TransactionDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 刪除轉帳記錄
 */
class DeleteTransferJob(private val dao: TransactionDao,
                             private val viewModel: BookingTransferViewModel) {
    suspend fun run() = withContext(Dispatchers.IO) {
        dao.getTransfer(viewModel.transferModel.id).run {
            dao.delete(this)
        }
    }
}
