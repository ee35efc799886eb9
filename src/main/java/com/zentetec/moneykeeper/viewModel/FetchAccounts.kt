/*
 * Recomputes each account's balance from its starting value and its records, saves it, then posts
 * all accounts grouped by account type, with both types and accounts in descending sort order.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity

suspend fun RegularAddViewModel.fetchAccounts(context: Context) {
    val database = AppDatabase(context)
    val accountType = database.getAccountTypeDao().getAll().sortedByDescending { it.sort }
    val account = ArrayList<AccountEntity>()
    for (type in accountType){
        for (acc in database.getAccountDao()
            .getAllByType(type._id)
            .sortedByDescending { it.sort }) {
            account.add(acc)
        }
    }
    //recalculate the balance
    for (i in account){
        val recs = database.getRecDao().getAllByAccount(i._id)
        database.getAccountTypeDao().getAccountType(i.type)
        var balance = i.init
        recs.forEach {
            // A record of type 1 subtracts its amount and any other type adds it; for example,
            // init 100 with a type 1 record of 30 and a type 0 record of 10 gives 80.
            balance = if (it.type == 1)balance.minus(it.amount)
            else balance.plus(it.amount)
        }
        i.balance = balance
        //update balance
        database.getAccountDao().update(i)
    }

    // The accounts are read again after the updates, so the posted list reflects the stored
    // balances.
    val ac = ArrayList<AccountEntity>()
    for (type in accountType){
        for (acc in database.getAccountDao()
            .getAllByType(type._id)
            .sortedByDescending { it.sort }) {
            ac.add(acc)
        }
    }

    mutableAccountModel.postValue(ac)
}
