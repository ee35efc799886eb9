/*
 * Recomputes each account's balance from its initial amount and its records, stores it back, then
 * posts the accounts to the view model. The work runs on the IO dispatcher. Account types are
 * visited in descending sort order, and so are the accounts within each type, so the posted list
 * is grouped by type. Accounts whose type is not returned by the type query are left out.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchAccountTask(context: Context, viewModel: CommonTransferViewModel) {
    withContext(Dispatchers.IO) {
        val db = AppDatabase.invoke(context)

        val accountTypeList = db.accountTypeDao.getAll().sortedByDescending { it.sort }
        val accounts = arrayListOf<AccountEntity>()
        accountTypeList.forEach { accType ->
            accounts.addAll(db.accountDao.getAllByType(accType._id).sortedByDescending { it.sort })
        }

        // Update balance
        accounts.forEach { acc ->
            val records = db.recDao.getAllByAccount(acc._id)
            val accountType = db.accountTypeDao.getAccountType(acc.type)

            // Calculate balance: records of type 1 are subtracted, all others added
            var balance = acc.init
            // For example, init 100 with a type 1 record of 30 and a type 0 record of 50 gives
            // 120.
            records.forEach { record ->
                if (record.type == 1) {
                    balance -= record.amount
                } else {
                    balance += record.amount
                }
            }
            acc.balance = balance
            db.accountDao.update(acc)
        }

        // The posted list is queried again after the updates rather than reusing the updated
        // objects.
        val sortedAccounts = arrayListOf<AccountEntity>()
        accountTypeList.forEach { accType ->
            sortedAccounts.addAll(db.accountDao.getAllByType(accType._id).sortedByDescending { it.sort })
        }
        viewModel.mutableAccounts.postValue(sortedAccounts)
    }
}
