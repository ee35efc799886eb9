/*
 * Loads one account and its type from the database and converts it into the view model's income or
 * expense account slot. It then publishes the whole transfer model through postValue, so observers
 * update even when this runs off the main thread.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context

import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.ModelHelper

class LoadAccountTask(
    private val context: Context,
    private val id: Int,
    private val isExpense: Boolean,
    private val model: BookingTransferViewModel
) {
    suspend fun run() {
        val db = AppDatabase(context)
        val account = db.getAccountDao().getAccount(id)
        // The !! throws if the account's type row is missing.
        val accountType = db.getAccountTypeDao().getAccountType(account.type)!!

        if (!isExpense) {
            model.transferModel.incomeAccount =
                ModelHelper.accountEntityToAccountModel(context, account, accountType.isAsset)
            model.mutableTransferModel.postValue(model.transferModel)
        } else {
            model.transferModel.expenseAccount =
                ModelHelper.accountEntityToAccountModel(context, account, accountType.isAsset)
            model.mutableTransferModel.postValue(model.transferModel)
        }
    }
}
