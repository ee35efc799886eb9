/*
 * Loads accounts off the main thread for two view models. One overload hands off to loadAccount.
 * The other recomputes and saves every account balance from its records, then posts the accounts
 * grouped by type in descending sort order.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchAccount(context: Context, model: CommonViewModel) {
    withContext(Dispatchers.IO) {
        loadAccount(context, model)
    }
}

suspend fun fetchAccount(context: Context, model: RegularTransferViewModel) = withContext(Dispatchers.IO){
    val db = AppDatabase(context)
    //Get all type
    val type = db.accountTypeDao.getAll().sortedByDescending {
        it.sort
    }
    val tmp = ArrayList<AccountEntity>()

    type.forEach {
        val list = db.accountDao.getAllByType(it._id).sortedByDescending {account->
            account.sort
        }
        list.forEach {account->
            tmp.add(account)
        }
    }
    tmp.forEach {
        val rec = db.recDao.getAllByAccount(it._id)
        //find Type
        val currentDbType = db.accountTypeDao.getAccountType(it.type)
        // The balance restarts from the initial amount on each call, so repeated runs never
        // compound; e.g. init 1000 with a type 1 record of 300 and another record of 50 gives 750.
        var total = it.init
        rec.forEach {rec->
            if (rec.type == 1){
                total -= rec.amount
            }else{
                total += rec.amount
            }
        }
        it.balance = total
        //request update
        db.accountDao.update(it)

    }
    // Accounts are read again after the updates so the posted list carries the stored balances.
    val tmp2 = ArrayList<AccountEntity>()
    type.forEach {
        val list = db.accountDao.getAllByType(it._id).sortedByDescending {account->
            account.sort
        }
        list.forEach {account->
            tmp2.add(account)

        }
    }
    model.mutableAccount.postValue(tmp2)
}
