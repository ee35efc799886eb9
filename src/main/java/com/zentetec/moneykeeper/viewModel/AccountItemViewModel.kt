/*
 * Backs the detail screen of one account. fetchData loads everything from Room on the IO
 * dispatcher: the account, every account as a DialogModel list, and the account's income and
 * expense totals. fetchRec loads the records for the custom month built from calendar. Results
 * reach observers through LiveData. Each mutating method writes to the database first and then
 * calls fetchData or fetchRec again, so observers refresh. accountModel and accountList are filled
 * only by fetchData, so balance, showAccount and hideAccount need a finished fetchData first.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.helper.ToastHelper
import com.zentetec.moneykeeper.model.AccountModel
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.RecByDateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class AccountItemViewModel : ViewModel() {

    /**
     * Reading this before fetchData has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var accountModel: AccountModel

    lateinit var accountList: List<DialogModel>

    private val mutableAccountEntity = MutableLiveData<AccountEntity>()
    val accountEntity: LiveData<AccountEntity> = mutableAccountEntity

    private val mutableAccountRec = MutableLiveData<List<RecByDateModel>>()
    val accountRec: LiveData<List<RecByDateModel>> = mutableAccountRec

    /**
     * Holds (income, expense) in that order, as posted by fetchData.
     */
    private val mutableBalance = MutableLiveData<Pair<Double, Double>>()
    val accountBalance: LiveData<Pair<Double, Double>> = mutableBalance

    /**
     * Missing totals count as zero. For example, initMoney 100, income 50 and expense 30 give 100
     * + 50 - 30 = 120.
     */
    val balance
        get() = accountModel.initMoney + (accountBalance.value?.first ?: 0.0) - (accountBalance.value?.second
                ?: 0.0)

    /**
     * Computed once, with the application context, when the ViewModel is created. fetchRec takes
     * its month bounds from it, so changing it changes which month is loaded.
     */
    val calendar = CalendarHelper.getCustomMonthFirst(
        MyApplication.context, Calendar.getInstance()
    )

    fun fetchData(context: Context, accountId: Int) {
        val db = AppDatabase.invoke(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                val list = db.accountDao.getAll()
                accountList = ModelHelper.accountEntityListToDialogModelList(list)

                val entity = db.accountDao.getAccount(accountId)
                val type = db.accountTypeDao.getAccountType(entity.type)
                // The !! throws if no account type row matches entity.type.
                val model = ModelHelper.accountEntityToAccountModel(context, entity, type!!.isAsset)

                val income = db.recDao.getIncomeAmountByAccount(accountId).sumOf { it.amount }
                val expense = db.recDao.getExpenseAmountByAccount(accountId).sumOf { it.amount }
                // Assigned before the posts, so an observer reacting to accountEntity or
                // accountBalance finds accountModel initialised.
                accountModel = model
                mutableAccountEntity.postValue(entity)
                mutableBalance.postValue(income to expense)
            }
        }
    }

    fun fetchRec(context: Context, accountId: Int) {
        val db = AppDatabase.invoke(context).recDao
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Milliseconds are divided by 1000, so getAllByTimeByAccount receives both bounds
                // in seconds.
                val start = CalendarHelper.getCustomMonthFirst(
                    context, calendar
                ).timeInMillis / 1000
                val end = CalendarHelper.getCustomMonthLast(
                    context, calendar
                ).timeInMillis / 1000
                // Sorted newest first before being grouped by date.
                val list = db.getAllByTimeByAccount(start,end,accountId).sortedByDescending { it.date }
                val recList = ModelHelper.recEntityListToRecByDateModelList(context, list)
                mutableAccountRec.postValue(recList)
            }
        }
    }

    fun deleteAccount(context: Context, accountId: Int) {
        val db = AppDatabase.invoke(context).accountDao
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val account = db.getAccount(accountId)
                db.delete(account)
            }
        }
    }

    fun deleteAndTransferAccount(context: Context, accountId: Int, transferAccountId: Int) {
        val db = AppDatabase.invoke(context)
        viewModelScope.launch {
            // Every record is reassigned and the account is deleted in one transaction, so a
            // failure leaves neither change. withTransaction runs on Room's own transaction
            // executor, so no IO switch is made here.
            db.withTransaction {
                // Sync Record
                val recList = db.recDao.getAllByAccount(accountId)
                // Records are moved to transferAccountId before the account row is removed.
                for (rec in recList) {
                    rec.account = transferAccountId
                    db.recDao.update(rec)
                }

                // Delete
                db.accountDao.delete(db.accountDao.getAccount(accountId))
            }
        }
    }

    fun showAccount(context: Context, accountId: Int) {
        val db = AppDatabase.invoke(context).accountDao
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val entity = db.getAccount(accountId).also {
                    val min = db.getMinSort()
                    // Places this account 10 below the current smallest sort value; for example, a
                    // minimum of 0 gives -10.
                    it.sort = min - 10
                    it.isIncludedAssets = true
                }
                db.update(entity)
                // Reloads by accountModel.id rather than by the accountId argument.
                fetchData(context,accountModel.id)
            }
        }
    }

    fun hideAccount(context: Context, accountId: Int, isReserve: Boolean) {
        val db = AppDatabase.invoke(context).accountDao
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val entity = db.getAccount(accountId).also {
                    // isReserve decides whether the hidden account still counts toward assets.
                    it.sort = -1
                    it.isIncludedAssets = isReserve
                }
                db.update(entity)
                fetchData(context,accountModel.id)
            }
        }
    }

    fun deleteRec(
        context: Context,
        type: EnumHelper.RecType,
        id: Int,
        accountId: Int,
    ) {
        val db = AppDatabase.invoke(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                // Delete Entity
                when (type) {
                    EnumHelper.RecType.EXPENSE, EnumHelper.RecType.INCOME -> {
                        // A record that no longer exists is skipped without error.
                        db.recDao.getRecOrNull(id)?.let { db.recDao.delete(it) }
                    }

                    EnumHelper.RecType.TRANSFER -> {
                        // Transfers are stored through transactionDao, not recDao, so they are
                        // looked up and deleted there.
                        val transfer = db.transactionDao.getTransfer(id)
                        db.transactionDao.delete(transfer)
                    }
                }

                // Show Message
                withContext(Dispatchers.Main) {
                    // Runs on Main because it shows a toast. fetchRec then starts its own
                    // coroutine and reposts the record list for accountId.
                    ToastHelper.showToast(
                        context, R.string.txt_booking_delete, context, Toast.LENGTH_SHORT
                    )
                    // Trigger Update
                    fetchRec(context, accountId)
                }
            }
        }
    }
}
