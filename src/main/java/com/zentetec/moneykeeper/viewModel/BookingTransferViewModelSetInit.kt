/*
 * Builds a starting transfer from the database (first project, first collected account, current
 * time, zero amounts) and passes it to fetchTransferModel.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.model.TransferModel
import java.util.Calendar

internal suspend fun BookingTransferViewModel.setInitTransfer(context: Context) {
    val db = AppDatabase(context)

    val projects = db.projectDao.getAll()
    // With no projects, the name falls back to an empty string and the id to 0.
    val projectName = if (projects.isNotEmpty()) {
        projects[0].name
    } else {
        ""
    }
    val projectId = if (projects.isNotEmpty()) {
        projects[0]._id
    } else {
        0
    }

    // Types and their accounts are both taken highest _id first, so accounts[0] is the highest-id
    // account of the highest-id type that has any.
    val accountTypes = db.accountTypeDao.getAll()
        .sortedByDescending { it._id }
    val accounts = ArrayList<AccountEntity>()

    for (accountType in accountTypes) {
        val accountsQuery = db.accountDao.getAllByType(accountType._id)
            .sortedByDescending { it._id }
        for (account in accountsQuery) {
            accounts.add(account)
        }
    }

    // Without accounts, transferModel stays unset and fetchTransferModel is never called.
    if (accounts.isEmpty()) {
        return
    }

    // The !! throws if the account's type id has no matching account type.
    val accountType = db.accountTypeDao.getAccountType(accounts[0].type)!!
    val isAsset = accountType.isAsset
    val sourceAccountModel = ModelHelper.accountEntityToAccountModel(
        context,
        accounts[0],
        isAsset
    ) ?: return

    val dateModel = Calendar.getInstance()
    var amountModel = 0.0

    var description = ""

    // The same account model fills two positions, so both accounts start out identical.
    transferModel = TransferModel(
        0.0,
        amountModel,
        dateModel,
        sourceAccountModel,
        sourceAccountModel,
        0.0,
        projectName,
        projectId,
        description
    )
    fetchTransferModel(transferModel)
}
