/*
 * Copies the edited regular transfer from the view model into its stored child and parent rows,
 * writes both back, posts the close signal and reports success on the main thread; isCount chooses
 * a count-limited or a date-range schedule.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context

import com.zentetec.moneykeeper.database.AppDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegularSaveTask(
    private val db: AppDatabase,
    private val viewModel: RegularTransferViewModel,
    private val isCount: Boolean,
    private val context: Context
) {
    suspend fun run() {
        val child = db.regularTransactionDao.getRegular(viewModel.regularModel.idChild)!!
        val parent = db.regularDao.getRegular(viewModel.regularModel.idParent)

        child.fromAccountId = viewModel.regularModel.expenseAccount.id
        child.toAccountId = viewModel.regularModel.incomeAccount.id
        child.projectId = viewModel.regularModel.projectNum
        // 152 is the system id of the transfer child category
        child.feeChildCategory = db.childCategoryDao.getCategoryFromSystem(152)
            ?: throw IllegalStateException("TRANSFER_CHILD_CATEGORY_ID not found!")
        child.fee = viewModel.regularModel.fee

        parent.periodDay = viewModel.regularModel.period
        parent.frequencyNum = viewModel.regularModel.frequencyNum
        parent.frequencyType = viewModel.regularModel.frequency.typeId

        // In count mode the schedule has no start or end date; otherwise excepted is zeroed and
        // the dates are set.
        if (isCount) {
            parent.excepted = viewModel.regularModel.excepted
            parent.startDate = null
            parent.endDate = null

            // Resets real once the new nonzero excepted is already reached, e.g. excepted 3 with
            // real 5 sets real to 0; excepted 0 never resets it.
            if (parent.excepted <= parent.real && parent.excepted != 0) {
                parent.real = 0
            }
        } else {
            parent.excepted = 0
            // Dividing by 1000 stores epoch seconds, e.g. 1700000000123 ms becomes 1700000000,
            // with integer division dropping the milliseconds.
            parent.startDate = viewModel.regularModel.start!!.timeInMillis / 1000
            parent.endDate = viewModel.regularModel.end!!.timeInMillis / 1000
        }

        parent.name = viewModel.regularModel.name
        parent.amount = viewModel.regularModel.amount
        parent.isDisable = false

        db.regularTransactionDao.update(child)
        db.regularDao.update(parent)

        viewModel.mutableClose.postValue(true)

        withContext(Dispatchers.Main) {
            notifyEditSuccess(context)
        }
    }
}
