package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.fragment.app.Fragment
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.rec.RecCommonDao
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommonViewModel
{
    private suspend fun saveCommon(dao: RecCommonDao,title:String, type:EnumHelper.BookingType,fragment: Fragment, context:Context)
    {
        withContext(Dispatchers.IO){
            val rec = dao.getRecCommon(commonModel.id)
            rec.title = title
            rec.type = type.value
            dao.update(rec)
        }
        // The toast and finish touch the UI, so they run on Main after the update returns.
        // requireActivity throws if the fragment is detached.
        withContext(Dispatchers.Main){
            ToastHelper.showToast(context,R.string.txt_edit_common_end, context, 0)
            fragment.requireActivity().finish()
        }
    }

    private suspend fun deleteCommon(dao:RecCommonDao,context: Context, fragment: Fragment)
    {
        withContext(Dispatchers.IO){
            val rec = dao.getRecCommon(commonModel.id)
            dao.delete(rec)
            // Because this block is nested, the outer IO block completes only after the toast is
            // shown and the activity is finished.
            withContext(Dispatchers.Main){
                ToastHelper.showToast(context,R.string.txt_delete_common_end, context, 0)
                fragment.requireActivity().finish()
            }
        }
    }

    /**
     * 載入所有的帳號資料
     */
    private suspend fun fetchAccount(context: Context)
    {
        val db = AppDatabase(context)
        val type = db.accountTypeDao.getAll().sortedByDescending { it.sort }
        val accounts = emptyList<AccountEntity>().toMutableList ()
        type.forEach {
            accounts.addAll(db.accountDao.getAllByType(it._id).sortedByDescending(AccountEntity::sort))
        }

        accounts.forEach {  acc->
            val recods = db.recDao.getAllByAccount(acc._id)
            val accType = db.accountTypeDao.getAccountType(acc.type)
            // The balance is rebuilt from the starting amount plus every record each load, not
            // adjusted incrementally.
            var sumAmount = acc.init
            recods.forEach {
                // records of type 1 are subtracted from the balance, all others added
                if (it.type == 1)
                    sumAmount -= it.amount
                else
                    sumAmount += it.amount
            }
            acc.balance = sumAmount
            db.accountDao.update(acc)
        }

        // Accounts are read again after the updates so the posted list carries stored balances,
        // ordered by type sort, then account sort, both descending.
        val data = emptyList<AccountEntity>().toMutableList()
        type.forEach {
            data.addAll(db.accountDao.getAllByType(it._id).sortedByDescending(AccountEntity::sort))
        }
        // postValue is used because this may run off the main thread.
        accountData.postValue(data)
    }
}
