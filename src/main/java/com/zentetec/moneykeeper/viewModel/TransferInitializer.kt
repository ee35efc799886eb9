/*
 * Builds a default transfer from the database: the newest project by id, and the first account
 * when types and then each type's accounts are ordered by descending id. That account fills both
 * sides of the transfer; the model is stored on the view model, then passed to fetchTransferModel.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.model.TransferCommonModel

internal class TransferInitializer(
    private val context: Context,
    private val viewModel: CommonTransferViewModel
) {
    suspend fun initialize() {
        val db = AppDatabase(context)
        val projects = db.getProjectDao().getAll().sortedByDescending { it._id }
        // With no projects, the transfer keeps an empty project name and id 0.
        var projectName = ""
        var projectID = 0
        if (projects.isNotEmpty()) {
            projectName = projects[0].name
            projectID = projects[0]._id
        }
        val accountTypes = db.getAccountTypeDao().getAll()
        val accounts: MutableList<AccountEntity> = mutableListOf()
        accountTypes.sortedByDescending { it._id }.forEach { accountType ->
            val accountsOfType = db.getAccountDao().getAllByType(accountType._id)
                .sortedByDescending { it._id }
            accountsOfType.forEach { account -> accounts.add(account) }
        }
        // With no accounts, it returns early and the view model's transferModel is left unchanged.
        if (accounts.isEmpty()) return
        val accountAssetModel = accounts[0].run {
            // The double-bang throws if the account's type id has no matching account type row.
            ModelHelper.accountEntityToAccountModel(
                context, this, db.getAccountTypeDao().getAccountType(this.type)!!.isAsset
            )
        }
        // A null model from the helper also leaves the view model unchanged.
        if (accountAssetModel != null) {
            viewModel.transferModel = TransferCommonModel(
                0,
                "",
                0.0,
                0.0,
                0.0,
                accountAssetModel,
                accountAssetModel,
                projectName,
                projectID,
                "",
                0
            )
            viewModel.fetchTransferModel(viewModel.transferModel)
        }
    }
}
