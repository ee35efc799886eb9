/*
 * Writes an edited transfer from the view model back to the database. It loads the transfer row
 * and its three linked records (outgoing, incoming and fee), overwrites their fields from
 * transferModel, and saves the records and then the transfer on the IO dispatcher. Afterwards it
 * logs an analytics event and shows a toast on the main thread.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.widget.Toast
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.CalendarHelper
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新轉帳記錄
 */
class UpdateTransferJob(private val db: AppDatabase,
                             private val viewModel: BookingTransferViewModel,
                             private val context: Context) {
    suspend fun run() = withContext(Dispatchers.IO) {
        db.run {
            val transaction =
                transactionDao.getTransfer(viewModel.transferModel.id)
            val expense = recDao.getRec(transaction.fromRecId)
            val income = recDao.getRec(transaction.toRecId)
            val fee = recDao.getRec(transaction.feeId)
            // If no child category has system id 152, the job returns here, before any field is
            // set or any row is saved, so no analytics event is logged and no toast appears.
            val other = childCategoryDao.getCategoryBySystemId(152)
                ?: return@withContext
            // 支出
            viewModel.transferModel.date =
                CalendarHelper.setHMSToZero(viewModel.transferModel.date)
            expense.amount = viewModel.transferModel.fromAmount
            expense.date = viewModel.transferModel.date.timeInMillis / 1000
            expense.account = viewModel.transferModel.expenseAccount.id
            expense.project = viewModel.transferModel.projectNum
            expense.updateTime = Calendar.getInstance().timeInMillis / 1000 // updateTime 用系統時間
            // The outgoing record and the fee use type 1 and the incoming one uses type 2.
            // isTransaction ties all three to a transfer.
            expense.type = 1
            expense.isTransaction = true
            expense.rate = viewModel.transferModel.expenseAccount.rate
            expense.remark = viewModel.transferModel.note
            // 收入
            income.amount = viewModel.transferModel.toAmount
            income.date = viewModel.transferModel.date.timeInMillis / 1000
            income.account = viewModel.transferModel.incomeAccount.id
            income.project = viewModel.transferModel.projectNum
            income.updateTime = Calendar.getInstance().timeInMillis / 1000 // updateTime 用系統時間
            income.type = 2
            income.isTransaction = true
            income.rate = viewModel.transferModel.incomeAccount.rate
            income.remark = viewModel.transferModel.note
            // 手續費
            fee.amount = viewModel.transferModel.fee
            fee.date = viewModel.transferModel.date.timeInMillis / 1000
            // The fee takes its category and child category from the looked-up entry, and it is
            // charged to the expense account at that account's rate.
            fee.category = other.kindid
            fee.childCategory = other._id
            fee.account = viewModel.transferModel.expenseAccount.id
            fee.project = viewModel.transferModel.projectNum
            fee.updateTime = Calendar.getInstance().timeInMillis / 1000 // updateTime 用系統時間
            fee.type = 1
            fee.isTransaction = true
            fee.rate = viewModel.transferModel.expenseAccount.rate
            fee.remark = viewModel.transferModel.note

            // Only the transfer row's time stamp changes. Its record ids stay the same, so the
            // records updated above stay linked.
            transaction.time = Calendar.getInstance().timeInMillis / 1000 // update的時候修改時間
            // 記錄
            recDao.update(expense)
            recDao.update(income)
            recDao.update(fee)
            // 交易
            transactionDao.update(transaction)
        }
        // Runs only after every DAO update has returned. An exception from any of them skips both
        // the log and the toast.
        withContext(Dispatchers.Main) {
            AnalyticsHelper.sendEventLog(context, "add_page_edit_success", "transfer")
            Toast.makeText(context, "轉帳記錄修改完成", Toast.LENGTH_SHORT).show()
        }
    }
}
