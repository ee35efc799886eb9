/*
 * Holds two save paths. A class inserts a new transfer template through InsertTransferTask on IO,
 * and a function updates an existing one and then closes the hosting activity.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.transaction.TransactionCommonDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zentetec.moneykeeper.R

class SaveTransferCoroutine(
    private val db: TransactionCommonDao,
    private val name: String,
    private val model: BookingTransferViewModel,
    private val context: Context
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        InsertTransferTask(db, name, model, context).run()
    }
}

suspend fun saveTransferCoroutine(
    db: TransactionCommonDao,
    viewModel: CommonTransferViewModel,
    name: String,
    context: Context,
    fragment: Fragment
) {
    // 更新到数据库
    withContext(Dispatchers.IO) {
        // The row is looked up by the transfer model's id, so that id must belong to an existing
        // transfer entry.
        val common = db.getTransferCommon(viewModel.transferModel.id)
        common.name = name
        common.projectId = viewModel.transferModel.projectNum
        common.accountFrom = viewModel.transferModel.expenseAccount.id
        common.accountTo = viewModel.transferModel.incomeAccount.id
        common.remark = viewModel.transferModel.note
        common.fee = viewModel.transferModel.fee
        common.amount = viewModel.transferModel.fromAmount
        // Unlike the insert path, sort keeps its stored value.
        db.update(common)
        // 显示成功和关闭窗口
        withContext(Dispatchers.Main) {
            Toast.makeText(
                context,
                fragment.getString(R.string.txt_common_success),
                Toast.LENGTH_SHORT
            ).show()
            // Finishing ends the whole activity hosting the fragment, not just the fragment.
            fragment.requireActivity().finish()
        }
    }
}
