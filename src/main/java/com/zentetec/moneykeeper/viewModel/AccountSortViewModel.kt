/*
 * Loads account types and their accounts from the app database on the IO dispatcher and publishes
 * them as grouped models through LiveData. It also writes new sort values back after the user
 * reorders accounts or account types. fetchAccount orders both levels by descending sort value,
 * sums each group's balances, and leaves out types with no accounts. The two sort-change methods
 * give earlier list items higher sort numbers, so the next fetch reads the rows back in the user's
 * order.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.model.AccountModel
import com.zentetec.moneykeeper.model.AccountTypeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountSortViewModel : ViewModel() {
    private val accountTypes = MutableLiveData<List<AccountTypeModel>>()
    /**
     * Read-only view of accountTypes for observers; only this class posts new lists.
     */
    val account: LiveData<List<AccountTypeModel>> = accountTypes


    fun fetchAccount(context: Context) {
        val database = AppDatabase(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = ArrayList<AccountTypeModel>()
                val allGroupType = database.accountTypeDao.getAll()
                // Higher sort values come first, matching the descending numbers that
                // sortNumChange assigns.
                allGroupType.sortedByDescending { accountTypeEntity -> accountTypeEntity.sort }
                    .forEach { accountTypeEntity ->
                        val list = ArrayList<AccountModel>()
                        val accountList: List<AccountEntity> =
                            database.accountDao.getAllByType(accountTypeEntity._id)

                        // Plain sum of the raw balances; isAsset is passed to the model mapper but
                        // does not change this total.
                        var totalAccountBalance = 0.0
                        accountList.sortedByDescending { it.sort }.forEach { accountEntity ->
                            // 计算总和
                            totalAccountBalance += accountEntity.balance
                            // 添加账户信息到列表中
                            list.add(
                                ModelHelper.accountEntityToAccountModel(
                                    context = context,
                                    entity = accountEntity,
                                    isAsset = accountTypeEntity.isAsset
                                )
                            )
                        }
                        // Types with no accounts are left out of the published list.
                        if (list.size != 0) {
                            result.add(
                                AccountTypeModel(
                                    typeNum = accountTypeEntity._id,
                                    money = totalAccountBalance,
                                    sort = accountTypeEntity.sort,
                                    pic = accountTypeEntity.pic,
                                    isAssest = accountTypeEntity.isAsset,
                                    list = list
                                )
                            )
                        }
                    }
                // postValue is used because this runs on an IO thread, not the main thread.
                accountTypes.postValue(result)
            }
        }
    }


    /**
     * 账户排序变更
     * @param context 上下文
     * @param list list
     */
    fun sortItemNumChange(context: Context, list: List<AccountModel>) {
        val database = AppDatabase(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Sort numbers count down by 10 from 10000, so three accounts get 10000, 9990 and
                // 9980. The descending sort in fetchAccount then returns them in this list order.
                var num = 10000
                list.forEach {
                    val entity = database.accountDao.getAccount(it.id)
                    entity.sort = num
                    num -= 10
                    database.accountDao.update(entity)
                }
            }
        }
    }

    /**
     * 账户类型排序变更
     * @param list list
     */
    fun sortNumChange(context: Context, list: List<AccountTypeModel>) {
        val database = AppDatabase(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                var num = 10000
                list.forEach {
                    // A type id with no stored row is skipped, and num is not lowered for it.
                    val entity = database.accountTypeDao.getAccountType(it.typeNum) ?: return@forEach
                    entity.sort = num
                    num -= 10
                    database.accountTypeDao.update(entity)
                }
            }
        }
    }
}
