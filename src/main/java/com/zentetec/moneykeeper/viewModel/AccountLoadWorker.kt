package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on IO after the add-account sheet of the transfer screen closed with "account_add" set.
 */
class AccountLoadWorker(
    private val activity: FragmentActivity,
    private val viewModel: BookingTransferViewModel,
    private val afterAddAction: (DialogModel) -> Unit
) {
    suspend fun run() = selectAddedAccount(activity, viewModel::fetchAccount, afterAddAction)
}

/**
 * Clears "account_add", takes the account with the highest id as the one just added, refreshes the
 * screen's accounts and hands the new one to afterAddAction on the main thread.
 */
internal suspend fun selectAddedAccount(
    activity: FragmentActivity, fetchAccount: (Context) -> Unit, afterAddAction: (DialogModel) -> Unit
) {
    Utils.setBooleanSet(activity, "account_add", false)
    val accountDao = AppDatabase(activity).accountDao
    val entity = accountDao.getAccount(accountDao.getMaxId())
    fetchAccount(activity)
    withContext(Dispatchers.Main) {
        accountSelectedJob(afterAddAction, entity)
    }
}
