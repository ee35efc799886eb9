/*
 * Builds a TransactionCommonEntity from the given name and the view model's transferModel, inserts
 * it through the DAO, then shows the success toast on the main dispatcher, passing isClose and the
 * fragment along. The new row's sort is set below the current minimum.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.fragment.app.Fragment
import com.zentetec.moneykeeper.database.transaction.TransactionCommonDao
import com.zentetec.moneykeeper.database.transaction.TransactionCommonEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveCommonTransferTask(private val db: TransactionCommonDao, private val transferName: String,
                             private val viewModel: CommonTransferViewModel, private val context: Context,
                             private val isClose: Boolean, private val fragment: Fragment) {
    suspend operator fun invoke() {
        // With no stored rows getMinSort gives null and the fallback is 10000, so the first entry
        // gets 9990; a stored minimum of 500 gives 490.
        var minSort = db.getMinSort() ?: 10000
        minSort -= 10
        val model = TransactionCommonEntity()
        model.name = transferName
        model.sort = minSort
        model.projectId = viewModel.transferModel.projectNum
        model.accountFrom = viewModel.transferModel.expenseAccount.id
        model.accountTo = viewModel.transferModel.incomeAccount.id
        model.remark = viewModel.transferModel.note
        model.fee = viewModel.transferModel.fee
        model.amount = viewModel.transferModel.fromAmount
        db.insert(model)
        withContext(Dispatchers.Main) {
            showSuccessToastCoroutine(context, isClose, fragment)
        }
    }

}
