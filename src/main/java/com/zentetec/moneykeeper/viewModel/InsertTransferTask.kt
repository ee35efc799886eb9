/*
 * Inserts a new transfer template row built from the view model's current transfer, then shows a
 * success toast on the main thread. The database work runs on whatever dispatcher calls run, which
 * SaveTransferCoroutine sets to IO.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context

import com.zentetec.moneykeeper.database.transaction.TransactionCommonDao
import com.zentetec.moneykeeper.database.transaction.TransactionCommonEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertTransferTask(
    private val db: TransactionCommonDao,
    private val name: String,
    private val model: BookingTransferViewModel,
    private val context: Context
) {
    suspend fun run() {
        var sort = db.getMinSort()

        // New entries go just before the current smallest sort value
        if (sort == null) {
            sort = 10000
        }
        // Example: a smallest existing sort of 500 gives 490, and an empty table gives 9990.
        sort -= 10
        val entity = TransactionCommonEntity()
        entity.name = name
        entity.sort = sort
        entity.projectId = model.transferModel.projectNum
        entity.accountFrom = model.transferModel.expenseAccount.id
        entity.accountTo = model.transferModel.incomeAccount.id
        entity.remark = model.transferModel.note
        entity.fee = model.transferModel.fee
        entity.amount = model.transferModel.fromAmount
        db.insert(entity)

        // Toasts must be shown from the main thread.
        withContext(Dispatchers.Main) {
            ShowSuccessToastTask(context).run()
        }
    }
}
