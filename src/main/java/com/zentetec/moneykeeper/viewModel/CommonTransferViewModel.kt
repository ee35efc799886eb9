/*
 * Lets the user pick, add, save, rename and delete a saved common transfer, and exposes the
 * current transfer, the project list and the account list to the UI as LiveData. Each public
 * method either posts a value directly or shows a dialog whose callback launches a coroutine in
 * viewModelScope. Those coroutines run Room work on Dispatchers.IO and return to Dispatchers.Main
 * before calling back into UI code. fetchTransferModel must run before saveCommonTransfer or
 * editCommonTransfer, because both read the lateinit transferModel.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.project.ProjectEntity
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.IconModel
import com.zentetec.moneykeeper.model.TransferCommonModel
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountChooseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonTransferViewModel : ViewModel() {

    /**
     * Set only by fetchTransferModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transferModel: TransferCommonModel

    /**
     * Internal rather than private so that helper functions in this module, which receive this
     * ViewModel, can post to it while observers only see the read-only view below.
     */
    internal val mutableTransferModel = MutableLiveData<TransferCommonModel>()
    val transferModelObserver: LiveData<TransferCommonModel> =
        mutableTransferModel

    internal val mutableProjects = MutableLiveData<List<ProjectEntity>>()
    val projectModel: LiveData<List<ProjectEntity>> = mutableProjects

    internal val mutableAccounts = MutableLiveData<List<AccountEntity>>()
    val accountModel: LiveData<List<AccountEntity>> = mutableAccounts

    fun fetchTransferModel(transferModel: TransferCommonModel) {
        this.transferModel = transferModel
        // postValue may be called off the main thread; if several posts happen before the main
        // thread runs, observers receive only the last one.
        mutableTransferModel.postValue(transferModel)
    }

    fun findAccountById(context: Context, id: Int, isExpense: Boolean) {
        viewModelScope.launch {
            loadAccountCoroutine(context, id, isExpense, this@CommonTransferViewModel)
        }
    }

    fun fetchAccount(context: Context) {
        viewModelScope.launch {
            fetchAccountTask(context, this@CommonTransferViewModel)
        }
    }

    fun fetchProject(context: Context) {
        viewModelScope.launch {
            fetchProjectTask(context, this@CommonTransferViewModel)
        }
    }

    /**
     * Launched on viewModelScope, so the work is cancelled when the ViewModel is cleared.
     */
    fun setInit(context: Context) {
        viewModelScope.launch {
            TransferInitializer(context, this@CommonTransferViewModel).initialize()
        }
    }

    fun addProjectDialog(context: Context, afterAddAction: (DialogModel) -> Unit) {

        // Runs once the user confirms the project dialog; the IconModel carries the chosen name
        // and icon string.
        val dialogInterface: (IconModel) -> Unit = { dialogModel ->

            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val projectDao = AppDatabase.invoke(context).getProjectDao()
                    val projectEntity = ProjectEntity()
                    projectEntity.name = dialogModel.name
                    projectEntity.pic = dialogModel.iconStr

                    // Room returns the new row id as a Long, which is narrowed to Int for
                    // DialogModel below.
                    val newProjectId = projectDao.insert(projectEntity)

                    //refresh the project list
                    fetchProject(context)

                    // Switches back to Main because afterAddAction is UI code supplied by the
                    // caller.
                    withContext(Dispatchers.Main) {
                        //set the new one
                        val projectData =
                            DialogModel(dialogModel.name, newProjectId.toInt(), dialogModel.iconStr)
                        afterAddAction(projectData)
                    }
                }
            }

        }

        DialogHelper.showProjectDialog(context, "image_project", "", false, dialogInterface)
    }

    fun addAccountDialogFragment(activity: FragmentActivity, afterAddAction: (DialogModel) -> Unit) {
        // A fresh fragment is built on each call, in NEW write mode with no existing account.
        val addAccountDialog = AccountChooseFragment(null, EnumHelper.WriteType.NEW)

        // Runs on every dismissal; only a save sets the "account_add" flag, so a cancel passes
        // nothing on.
        addAccountDialog.setOnDismissListener {
            // The flag is cleared before the account is read, so a later dismissal without a save
            // does not report this account again.
            if (Utils.getBooleanSet(activity, "account_add", false)) viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    Utils.setBooleanSet(activity, "account_add", false)

                    val accountDao = AppDatabase.invoke(activity).getAccountDao()
                    // The newest account is taken to be the one with the highest id. For example,
                    // with ids 1 to 4 stored, a save adds id 5 and id 5 is loaded.
                    val id = accountDao.getMaxId()
                    //load the newly added account
                    val accountModel = accountDao.getAccount(id)

                    // Like fetchProject above, this refresh is launched and not awaited.
                    fetchAccount(activity)

                    withContext(Dispatchers.Main) {
                        //set the new one
                        val accountData = DialogModel(
                            accountModel.name, accountModel._id,
                            accountModel.pic,
                            accountModel.balance
                        )
                        afterAddAction(accountData)
                    }
                }
            }
        }

        val fm: FragmentManager = activity.supportFragmentManager
        // Shows the dialog only if it is not already attached, which avoids an
        // IllegalStateException from adding the same fragment twice.
        if (!addAccountDialog.isAdded) {
            addAccountDialog.show(fm, "")
        }
    }

    fun saveCommonTransfer(fragment: Fragment, isClose: Boolean) {
        val ctx = fragment.requireContext()
        // The DAO is obtained before the dialog opens and is captured by the callback.
        val transactionCommonDao =
            AppDatabase.invoke(ctx).getTransactionCommonDao()

        val title = ctx.getString(R.string.txt_common_name)
        val dialogInterface: (String) -> Unit = { name ->
            viewModelScope.launch {
                // The launcher is built and then called at once through its invoke operator, the
                // trailing parentheses.
                SaveCommonTransferLauncher(
                    transactionCommonDao,
                    name,
                    this@CommonTransferViewModel, ctx, isClose, fragment
                )()
            }
        }

        // Prefills the name field with the transfer's note. isClose is passed through to the
        // launcher unchanged.
        DialogHelper.showEditDialog(ctx, title, transferModel.note, dialogInterface)
    }

    fun editCommonTransfer(fragment: Fragment) {
        val ctx = fragment.requireContext()
        val transactionCommonDao =
            AppDatabase.invoke(ctx).getTransactionCommonDao()

        val title = fragment.getString(R.string.txt_common_name)
        val dialogInterface: (String) -> Unit = { name ->
            viewModelScope.launch {
                saveTransferCoroutine(
                    transactionCommonDao, this@CommonTransferViewModel, name, ctx, fragment)
            }
        }

        // Unlike saving, renaming prefills the field with the transfer's current name.
        DialogHelper.showEditDialog(ctx, title, transferModel.name, dialogInterface)
    }

    fun deleteCommonTransfer(fragment: Fragment) {

        val ctx = fragment.requireContext()
        val transactionCommonDao =
            AppDatabase.invoke(ctx).getTransactionCommonDao()

        val title = ctx.getString(R.string.txt_delete_common)
        val msg = ctx.getString(R.string.txt_delete_common_msg)
        val negative = ctx.getString(R.string.txt_cancel)
        val ok = ctx.getString(R.string.txt_delete)

        val dialogInterface =
            object : DialogHelper.CustomDialogInterface {
                override fun onCallback(isOk: Boolean) {
                    // Deletion runs only on the confirm button; cancelling leaves the data
                    // unchanged.
                    if (isOk) {
                        viewModelScope.launch {
                            DeleteCommonTransferLauncher(
                                transactionCommonDao,
                                this@CommonTransferViewModel, ctx, fragment
                            )()
                        }
                    }
                }
            }

        // The negative (cancel) label comes before the positive (delete) label in the argument
        // order.
        DialogHelper.showTwoOptionDialog(
            ctx,
            title,
            msg,
            negative,
            ok, dialogInterface
        )
    }
}
