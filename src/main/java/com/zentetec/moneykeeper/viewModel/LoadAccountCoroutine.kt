/*
 * Loads one account by id on the IO dispatcher and converts it to a model using its account type's
 * isAsset flag. It stores the model as the income or expense side of the shared transferModel,
 * then posts that object.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.ModelHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAccountCoroutine(
    context: Context,
    accountId: Int,
    isExpense: Boolean,
    viewModel: CommonTransferViewModel
) {
    withContext(Dispatchers.IO) {
        val db = AppDatabase.invoke(context)
        val entity = db.accountDao.getAccount(accountId)
        // The !! throws NullPointerException when entity.type matches no account type row.
        val type = db.accountTypeDao.getAccountType(entity.type)!!.isAsset
        if (!isExpense) {
            val model =
                ModelHelper.accountEntityToAccountModel(context, entity, type)

            viewModel.transferModel.incomeAccount = model
            // postValue is needed off the main thread; it posts the same mutated instance, not a
            // copy.
            viewModel.mutableTransferModel.postValue(viewModel.transferModel)

        } else {
            val model = ModelHelper.accountEntityToAccountModel(
                context,
                entity,
                type
            )
            viewModel.transferModel.expenseAccount = model
            viewModel.mutableTransferModel.postValue(viewModel.transferModel)
        }
    }
}
