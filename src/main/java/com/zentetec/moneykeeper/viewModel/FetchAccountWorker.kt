/*
 * Turns account types into one flat account list and posts it to the view model's mutableAccounts.
 * postValue lets this run off the main thread.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity

import java.util.ArrayList

class FetchAccountWorker(
    private val database: AppDatabase,
    private val viewModel: BookingTransferViewModel) {

    suspend fun run() {
        // 取得資料庫裡的帳戶與其類別
        val accountWithType = database.getAccountTypeDao().getAccountTypeWithAccounts()

        // 將帳戶移除類別，只留帳戶的 list
        val accounts = ArrayList<AccountEntity>()
        // Types keep the order the DAO returns them in. Only the accounts inside each type are
        // reordered, highest sort first, so sorts 1, 3, 2 become 3, 2, 1.
        accountWithType.forEach { type ->
            type.accountList.sortedByDescending { it.sort }.forEach { account ->
                accounts.add(account)
            }
        }

        // 把資料傳給畫面
        viewModel.mutableAccounts.postValue(accounts)
    }
}
