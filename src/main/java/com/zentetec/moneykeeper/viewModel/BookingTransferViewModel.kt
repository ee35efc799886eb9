/*
 * Holds the state of a transfer booking screen and starts its database work on viewModelScope.
 * Screens observe the transfer, project and account lists through read-only LiveData views of
 * internal MutableLiveData fields, which other code in the module can post to. Save, edit, delete,
 * common-save and account lookup each launch a coroutine that hands this view model to a separate
 * job or launcher class. fetchTransferModel must run before anything reads transferModel, since
 * that field is lateinit. The two add methods create an account or project, refresh the matching
 * list and return a DialogModel on the main thread.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.project.ProjectEntity
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.TransferModel
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountChooseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookingTransferViewModel : ViewModel() {
    /**
     * Reading this before fetchTransferModel has run throws UninitializedPropertyAccessException.
     */
    lateinit var transferModel: TransferModel
    internal val mutableTransferModel = MutableLiveData<TransferModel>()
    val transferModelObserver: LiveData<TransferModel> = mutableTransferModel

    internal val mutableProjects = MutableLiveData<List<ProjectEntity>>()
    val projectModel: LiveData<List<ProjectEntity>> = mutableProjects

    internal val mutableAccounts = MutableLiveData<List<AccountEntity>>()
    val accountModel: LiveData<List<AccountEntity>> = mutableAccounts

    /**
     * The field is set at once, but postValue delivers to observers on a later main-thread pass,
     * so code here can read transferModel before observers see it.
     */
    fun fetchTransferModel(transferModel: TransferModel) {
        this.transferModel = transferModel
        mutableTransferModel.postValue(transferModel)
    }

    fun fetchAccount(context: Context) {
        viewModelScope.launch {
            FetchAccountLauncher(context, this@BookingTransferViewModel).run()
        }
    }

    fun fetchProject(context: Context) {
        viewModelScope.launch {
            FetchProjectLauncher(context, this@BookingTransferViewModel).run()
        }
    }

    fun setInit(context: Context) {
        viewModelScope.launch {
            setInitTransfer(context)
        }
    }

    fun saveTransfer(context: Context) {
        viewModelScope.launch {
            TransferSaveLauncher(context, this@BookingTransferViewModel).run()
        }
    }

    fun deleteTransfer(context: Context) {
        // The DAO is built on the calling thread before the coroutine starts; editTransfer and
        // saveCommonTransfer build their database objects the same way.
        val transactionDao = AppDatabase(context).transactionDao
        viewModelScope.launch {
            DeleteTransferJob(transactionDao, this@BookingTransferViewModel).run()
        }
    }

    fun editTransfer(context: Context) {
        val db = AppDatabase(context)
        viewModelScope.launch {
            UpdateTransferJob(db, this@BookingTransferViewModel, context).run()
        }
    }

    fun saveCommonTransfer(context: Context, name: String) {
        val transactionCommonDAO = AppDatabase(context).transactionCommonDao
        viewModelScope.launch {
            SaveTransferCoroutine(transactionCommonDAO, name, this@BookingTransferViewModel, context).run()
        }
    }

    fun findAccountById(context: Context, id: Int, isExpense: Boolean) {
        viewModelScope.launch {
            LoadAccountsCoroutine(context, id, isExpense, this@BookingTransferViewModel).run()
        }
    }

    fun addAccountDialogFragment(
        activity: FragmentActivity,
        afterAddAction: (dialogModel: DialogModel) -> Unit
    ) {
        // Opens the account chooser in NEW mode with no account passed in.
        val filterAccounts = AccountChooseFragment(null, EnumHelper.WriteType.NEW)
        // After the fragment closes, hand the most recently added account to the caller, only
        // when the "account_add" flag shows that an account was saved
        filterAccounts.setOnDismissListener {
            // The flag is cleared before the lookup, so a later dismissal without a new save does
            // not hand the same account back again.
            if (Utils.getBooleanSet(activity, "account_add", false)) viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    Utils.setBooleanSet(activity, "account_add", false)
                    val accountDao = AppDatabase(activity).accountDao
                    // The account with the highest id is taken as the one just added.
                    val up = accountDao.getMaxId()
                    val account = accountDao.getAccount(up)
                    // fetchAccount starts its own coroutine and is not awaited, so afterAddAction
                    // may run before the account list has been refreshed.
                    fetchAccount(activity)
                    withContext(Dispatchers.Main) {
                        afterAddAction(
                                DialogModel(
                                        account.name,
                                        account._id, account.pic,
                                        account.balance
                                )
                        )
                    }
                }
            }
        }
        val manager = activity.supportFragmentManager
        // The isAdded check keeps this fragment instance from being shown twice; it is shown with
        // an empty tag.
        if (!filterAccounts.isAdded)
            filterAccounts.show(manager, "")
    }

    fun addProjectDialog(
            context: Context,
            afterAddAction: (dialogModel: DialogModel) -> Unit
    ) {
        // The callback receives the name and icon string entered in the dialog, which become the
        // new project's fields.
        DialogHelper.showProjectDialog(context, "image_project", "", false) { dialogModel ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val projectDao = AppDatabase(context).projectDao
                    // entity
                    val e = ProjectEntity()
                    e.name = dialogModel.name
                    e.pic = dialogModel.iconStr
                    // The value insert returns is used as the new project's id; it is converted
                    // with toInt for DialogModel.
                    val p = projectDao.insert(e)
                    // Like fetchAccount above, this refresh runs in its own coroutine and is not
                    // awaited before the caller is notified.
                    fetchProject(context)
                    withContext(Dispatchers.Main) {
                        afterAddAction(
                                DialogModel(dialogModel.name, p.toInt(), dialogModel.iconStr)
                        )
                    }
                }
            }
        }
    }

}
