/*
 * Loads an account and its type, converts the account to a model using the type's isAsset flag,
 * stores it as the income or expense side of the shared regular model, then posts the model.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context

import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.ModelHelper

class AccountLoadTask(
    private val context: Context,
    private val id: Int,
    private val isExpense: Boolean,
    private val viewModel: RegularTransferViewModel
) {
    suspend fun run() {
        val db = AppDatabase(context)

        val accountDb = db.accountDao.getAccount(id)
        val typeDb = db.accountTypeDao.getAccountType(accountDb.type)!!

        if (!isExpense) {
            viewModel.regularModel.incomeAccount = ModelHelper.accountEntityToAccountModel(context, accountDb, typeDb.isAsset)
            // postValue works from a background thread, such as the IO dispatcher used by
            // AccountLoadLauncher.
            viewModel.mutableRegularModel.postValue(viewModel.regularModel)
        } else {
            viewModel.regularModel.expenseAccount = ModelHelper.accountEntityToAccountModel(context, accountDb, typeDb.isAsset)
            viewModel.mutableRegularModel.postValue(viewModel.regularModel)
        }
    }
}
