/*
 * Keeps stored account balances in step with their records and builds the grouped summary shown
 * for accounts. A balance is the account's initial amount minus type-1 record amounts plus type-2
 * record amounts. Both checkAccountBalance and the flow mapping apply this rule, and both write
 * corrected balances back through accountDao. The flow groups accounts under their account types,
 * totals each type, then splits the type totals into asset and debt sums.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context

import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.model.AccountModel
import com.zentetec.moneykeeper.model.AccountTypeModel
import com.zentetec.moneykeeper.viewModel.AccountViewData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object AccountHelper {

    // Recomputes every account's balance from its initial amount and its records
    suspend fun checkAccountBalance(context: Context) {
        val db = AppDatabase.invoke(context)
        db.accountDao.getAll().forEach { account ->
            var balance = account.init
            db.accountTypeDao.getAccountType(account.type)?.isAsset
            // Record types other than 1 and 2 leave the balance unchanged; for example, init 100
            // with a type-1 record of 30 and a type-2 record of 50 gives 120.
            db.recDao.getAllByAccount(account._id).forEach {
                when (it.type) {
                    1 -> balance -= it.amount
                    2 -> balance += it.amount
                }
            }
            account.balance = balance
            // Every account is written back, even when its balance did not change.
            db.accountDao.update(account)
        }
    }

    /**
     * Each emission from the DAO is recomputed in full on Dispatchers.Default, so no totals carry
     * over between emissions.
     */
    fun getAccountViewDataFlow(db: AppDatabase): Flow<AccountViewData> {

        return db.accountTypeDao.getAccountTypeWithAccountsAndRecsFlow().map {
            val typeList = mutableListOf<AccountTypeModel>()

            it.forEach { typeWithAccountAndRecords ->
                val accountList = mutableListOf<AccountModel>()

                typeWithAccountAndRecords.accountList.forEach {
                    val (ae, records) = it
                    var money = ae.init
                    // Expense and income start at zero for every account, so an account with no
                    // records reports 0.0 for both and keeps its initial amount as money.
                    var expense = 0.0
                    var income = 0.0
                    records.forEach {
                        when (it.type) {
                            1 -> {
                                money -= it.amount
                                expense += it.amount
                            }
                            2 -> {
                                money += it.amount
                                income += it.amount
                            }
                        }
                    }
                    // Writes only when the recomputed value differs, so a matching stored balance
                    // causes no database update.
                    if (ae.balance != money) {
                        ae.balance = money
                        db.accountDao.update(ae)
                    }
                    accountList.add(
                        AccountModel(
                            ae._id,
                            ae.name,
                            ae.rate,
                            ae.note ?: "",
                            ae.balance,
                            expense,
                            income,
                            ae.pic,
                            ae.init,
                            ae.currency,
                            ae.sort,
                            ae.isIncludedAssets
                        )
                    )
                }
                // Higher sort values come first, both for accounts within a type and for the types
                // themselves.
                accountList.sortByDescending {
                    it.sort
                }
                // account type
                val totalMoney = accountList.filter {
                    // Only included accounts count toward the type total, each weighted by its
                    // rate; rate 0.5 on 200 adds 100.
                    it.isIncludedInAsset
                }.map {
                    it.rate * it.money
                }.sum()

                val accountType = AccountTypeModel(
                    typeWithAccountAndRecords.accountType._id,
                    totalMoney,
                    typeWithAccountAndRecords.accountType.sort,
                    typeWithAccountAndRecords.accountType.pic,
                    typeWithAccountAndRecords.accountType.isAsset,
                    accountList
                )
                typeList.add(accountType)
            }

            var assets = 0.0
            var debts = 0.0
            // A type's total goes wholly to assets or to debts by its flag, and debts are summed
            // without changing sign.
            typeList.forEach {
                if (it.isAssest) {
                    assets += it.money
                } else {
                    debts += it.money
                }
            }

            AccountViewData(typeList.sortedByDescending { it.sort }, assets, debts)
        }.flowOn(Dispatchers.Default)
    }

    /**
     * Sums only type-1 record amounts for the account; no records gives 0.0.
     */
    suspend fun getExpenseAmount(context: Context, accountId: Int): Double {
        val db = AppDatabase.invoke(context)
        return db.recDao.getAllByAccount(accountId).filter {
            it.type == 1
        }.map {
            it.amount
        }.sum()
    }

    /**
     * Same as getExpenseAmount but for type-2 records.
     */
    suspend fun getIncomeAmount(context: Context, accountId: Int): Double {
        val db = AppDatabase.invoke(context)
        return db.recDao.getAllByAccount(accountId).filter {
            it.type == 2
        }.map {
            it.amount
        }.sum()
    }
}
