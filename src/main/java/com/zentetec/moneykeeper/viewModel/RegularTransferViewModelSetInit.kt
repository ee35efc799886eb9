/*
 * Builds a default regular-transfer model from the database and passes it to fetchRegularModel. It
 * takes the project with the highest sort value, and it orders accounts first by their type's sort
 * and then by their own sort, both descending. The first of those accounts becomes both the
 * expense and the income account. No dispatcher switch happens here, so the database reads run in
 * the caller's coroutine context.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.model.RegularTransferModel
import java.util.Calendar

/**
 * Builds the default RegularTransferModel used to initialise RegularTransferViewModel.
 */
internal suspend fun RegularTransferViewModel.setInitData(context: Context) {

    val appDatabase = AppDatabase.invoke(context)
    val projects = appDatabase.projectDao.getAll().sortedByDescending { it.sort }
    val project: String
    val projectId: Int

    // If there are no projects, an empty name and id 0 are used instead.
    if (projects.isNotEmpty()) {
        project = projects[0].name!!
        projectId = projects[0]._id
    } else {
        project = ""
        projectId = 0
    }

    val accountTypes = appDatabase.accountTypeDao.getAll().sortedByDescending { it.sort }

    val allAccount = arrayListOf<AccountEntity>()

    // Because types are visited in order, allAccount[0] is the highest-sorted account of the
    // highest-sorted type.
    accountTypes.forEach {
        appDatabase.accountDao.getAllByType(it._id)
                .sortedByDescending { account -> account.sort }
                .forEach { account -> allAccount.add(account) }
    }

    // If no account exists, indexing the empty list throws IndexOutOfBoundsException.
    val accountFromEntity = allAccount[0]
    val accountFromType = appDatabase.accountTypeDao.getAccountType(accountFromEntity.type)!!
    val accountFrom = ModelHelper.accountEntityToAccountModel(context, accountFromEntity, accountFromType.isAsset)

    regularModel = RegularTransferModel(
            0,
            0,
            period = emptyList(),
            frequency = EnumHelper.Frequency.DAY,
            frequencyNum = 1,
            expenseAccount = accountFrom,
            incomeAccount = accountFrom,
            projectStr = project,
            projectNum = projectId,
            excepted = 0,
            amount = 0.0,
            name = "",
            start = Calendar.getInstance(),
            end = Calendar.getInstance(),
            fee = 0.0
    )

    // The model is stored in regularModel before it is passed on.
    fetchRegularModel(regularModel)

}
