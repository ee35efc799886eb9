/*
 * Turns the view model's transfer into three records (outgoing, incoming and fee) plus a history
 * entry. It writes all four with one database call, then shows a completion toast on the main
 * thread. It reads transferModel directly and writes the normalized date back into it. If the fee
 * category lookup returns null, nothing is saved and no toast is shown.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context

import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.database.transaction
import com.zentetec.moneykeeper.database.transaction.TransactionEntity
import com.zentetec.moneykeeper.helper.CalendarHelper

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransferSaveWorker(
    private val context: Context,
    private val viewModel: BookingTransferViewModel)
{
    suspend fun run() {
        val db = AppDatabase(context)

        // 建立記錄物件
        val expenseRecItem = RecEntity()
        val incomeRecItem = RecEntity()
        val feeRecItem = RecEntity()
        val hisItem = TransactionEntity()

        // 會需要用到的相關查詢（手續費使用的系統子分類）
        val baseId = db.getChildCategoryDao().getCategoryBySystemId(152) ?: return

        // The normalized date is written back to the shared model, and the same value is reused
        // for all three records.
        viewModel.transferModel.date = CalendarHelper.setHMSToZero(viewModel.transferModel.date)

        // 時間皆以秒為單位存入資料庫
        // 轉出資料庫記錄
        expenseRecItem.amount = viewModel.transferModel.fromAmount
        // Dividing milliseconds by 1000 truncates to whole seconds, so 12345678 ms is stored as
        // 12345.
        expenseRecItem.date = viewModel.transferModel.date.timeInMillis / 1000
        expenseRecItem.account = viewModel.transferModel.expenseAccount.id
        expenseRecItem.project = viewModel.transferModel.projectNum
        expenseRecItem.updateTime = Calendar.getInstance().timeInMillis / 1000
        // The outgoing and fee records use type 1, and the incoming record uses type 2.
        expenseRecItem.type = 1
        expenseRecItem.isTransaction = true
        expenseRecItem.rate = viewModel.transferModel.expenseAccount.rate
        expenseRecItem.remark = viewModel.transferModel.note

        // 轉入帳戶資料庫記錄
        incomeRecItem.amount = viewModel.transferModel.toAmount
        incomeRecItem.date = viewModel.transferModel.date.timeInMillis / 1000
        incomeRecItem.account = viewModel.transferModel.incomeAccount.id
        incomeRecItem.project = viewModel.transferModel.projectNum
        incomeRecItem.updateTime = Calendar.getInstance().timeInMillis / 1000
        incomeRecItem.type = 2
        incomeRecItem.isTransaction = true
        incomeRecItem.rate = viewModel.transferModel.incomeAccount.rate
        incomeRecItem.remark = viewModel.transferModel.note

        // 手續費的資料庫記錄
        feeRecItem.amount = viewModel.transferModel.fee
        feeRecItem.date = viewModel.transferModel.date.timeInMillis / 1000
        feeRecItem.category = baseId.kindid
        feeRecItem.childCategory = baseId._id
        feeRecItem.account = viewModel.transferModel.expenseAccount.id
        feeRecItem.project = viewModel.transferModel.projectNum
        feeRecItem.updateTime = Calendar.getInstance().timeInMillis / 1000
        feeRecItem.type = 1
        feeRecItem.isTransaction = true
        feeRecItem.rate = viewModel.transferModel.expenseAccount.rate
        feeRecItem.remark = viewModel.transferModel.note

        // 製作歷史記錄
        hisItem.time = Calendar.getInstance().timeInMillis / 1000

        // 寫入資料庫
        db.transaction(expenseRecItem, incomeRecItem, feeRecItem, hisItem)

        // 切回主執行緒
        withContext(Dispatchers.Main) {
            ShowTransferDoneToastTask(context).run()
        }
    }
}
