/*
 * Saves a new regular transfer from the view model's form state. It runs on the IO dispatcher. It
 * first inserts a transaction row holding the accounts, project, fee and fee category, then
 * inserts the regular row that points to that transaction's generated id. The order matters
 * because the regular needs that id. Only after both inserts does it switch to the main thread to
 * log, show a toast and signal the screen to close.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.regular.RegularEntity
import com.zentetec.moneykeeper.database.regular.RegularTransactionEntity
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addRegularRoutineAction(db: AppDatabase, model: RegularTransferViewModel, isCount: Boolean, context: Context) = withContext(Dispatchers.IO) {
    // レギュラー取引の作成
    val transaction = RegularTransactionEntity().apply {
        fromAccountId = model.regularModel.expenseAccount.id
        toAccountId = model.regularModel.incomeAccount.id
        projectId = model.regularModel.projectNum
        // If the system child category is missing, this throws before either row is inserted.
        feeChildCategory = db.childCategoryDao.getCategoryFromSystem(152)
            ?: throw IllegalStateException("TRANSFER_CHILD_CATEGORY_ID not found!")
        fee = model.regularModel.fee
    }
    val insertTransactionId = db.regularTransactionDao.insert(transaction)

    // レギュラーの作成
    val regular = RegularEntity().apply {
        // The insert returns the new row id as a Long, which is narrowed to Int for the link.
        transactionId = insertTransactionId.toInt()
        name = model.regularModel.name
        amount = model.regularModel.amount
        // Count-based routines keep the excepted value with no dates; date-based ones reset
        // excepted to 0 and need both start and end, since the !! calls throw when either is null.
        if (isCount) {
            excepted = model.regularModel.excepted
            startDate = null
            endDate = null
        } else {
            excepted = 0
            // Converts milliseconds to seconds, e.g. 1700000000123 becomes 1700000000.
            startDate = model.regularModel.start!!.timeInMillis / 1000
            endDate = model.regularModel.end!!.timeInMillis / 1000
        }
        periodDay = model.regularModel.period
        frequencyNum = model.regularModel.frequencyNum
        frequencyType = model.regularModel.frequency.typeId
    }
    db.regularDao.insert(regular)

    withContext(Dispatchers.Main) {
        AnalyticsHelper.sendEventLog(context, "routine_add_success", "")
        ToastHelper.showToast(context, R.string.regular_add_notify, context, 0)
        model.mutableClose.postValue(true)
    }
}
