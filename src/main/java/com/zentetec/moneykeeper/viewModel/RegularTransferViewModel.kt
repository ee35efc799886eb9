/*
 * Holds the state for a screen that adds, edits or deletes a regular transfer, exposing the
 * record, category, child-category, project and account lists and a close signal as LiveData. Each
 * loader or save method starts a coroutine in viewModelScope, so the work is cancelled when the
 * ViewModel is cleared. Results arrive through postValue, which can be called from background
 * threads. The record must be passed to fetchRegularModel before anything reads regularModel. The
 * add-account and add-project helpers open a picker and then pass the new item to the caller's
 * callback.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.category.CategoryEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.database.project.ProjectEntity
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.RegularTransferModel
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountChooseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegularTransferViewModel : ViewModel() {

    /**
     * Set only by fetchRegularModel; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var regularModel: RegularTransferModel
    /**
     * Public so other code can post to it directly; the getters below expose the same holder as
     * read-only LiveData.
     */
    val mutableRegularModel: MutableLiveData<RegularTransferModel> = MutableLiveData()
    private val regularModelLiveData: LiveData<RegularTransferModel> get() = mutableRegularModel

    private val mutableCategory: MutableLiveData<List<CategoryEntity>> = MutableLiveData()
    private val categoryLiveData: LiveData<List<CategoryEntity>> get() = mutableCategory
    private val mutableChildCategory: MutableLiveData<List<ChildCategoryEntity>> = MutableLiveData()
    private val childCategoryLiveData: LiveData<List<ChildCategoryEntity>> get() = mutableChildCategory
    val mutableProject: MutableLiveData<List<ProjectEntity>> = MutableLiveData()
    private val projectLiveData: LiveData<List<ProjectEntity>> get() = mutableProject
    val mutableAccount: MutableLiveData<List<AccountEntity>> = MutableLiveData()
    private val accountLiveData: LiveData<List<AccountEntity>> get() = mutableAccount

    /**
     * Only true is ever posted, once an add, edit or delete has been saved.
     */
    val mutableClose = MutableLiveData<Boolean>()
    private val closeLiveData: LiveData<Boolean> get() = mutableClose

    val category: LiveData<List<CategoryEntity>> get() = categoryLiveData
    val childCategory: LiveData<List<ChildCategoryEntity>> get() = childCategoryLiveData
    val projectModel: LiveData<List<ProjectEntity>> get() = projectLiveData
    val accountModel: LiveData<List<AccountEntity>> get() = accountLiveData
    val regularModelObserver: LiveData<RegularTransferModel> get() = regularModelLiveData
    val isClose: LiveData<Boolean> get() = closeLiveData

    /**
     * Posting, rather than setting, lets this be called from any thread; observers of
     * regularModelObserver get the record on the main thread.
     */
    fun fetchRegularModel(regularModel: RegularTransferModel) {
        this.regularModel = regularModel
        mutableRegularModel.postValue(this.regularModel)
    }

    fun fetchProject(context: Context) {
        viewModelScope.launch {
            fetchProjectData(context)
        }
    }

    fun fetchAccount(context: Context) {
        viewModelScope.launch {
            // Calls the two-argument fetchAccount overload, not this method again, because the
            // extra ViewModel argument selects the other signature.
            fetchAccount(context, this@RegularTransferViewModel)
        }
    }

    /**
     * Loads everything the form needs in a single IO coroutine: setInitData first, then
     * categories, child categories, projects and accounts, in that order.
     */
    fun setInit(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val appDatabase = AppDatabase(context)
                setInitData(context)
                val categoryModel = appDatabase.categoryDao.getAll()
                // postValue is needed here because this block runs off the main thread.
                mutableCategory.postValue(categoryModel)
                val childCategoryModels = appDatabase.childCategoryDao.getAll()
                mutableChildCategory.postValue(childCategoryModels)
                fetchProjectData(context)
                fetchAccount(context, this@RegularTransferViewModel)
            }
        }
    }

    fun findAccountById(context: Context, id: Int, isExpense: Boolean) {
        viewModelScope.launch {
            AccountLoadLauncher(context, id, isExpense, this@RegularTransferViewModel).run()
        }
    }

    fun addRegular(context: Context, isCount: Boolean) {
        // The database object is built on the calling thread before the coroutine starts, and is
        // then handed to addRegularRoutineAction with isCount and the context.
        val appDatabase = AppDatabase(context)
        viewModelScope.launch {
            addRegularRoutineAction(appDatabase, this@RegularTransferViewModel, isCount, context)
        }
    }

    fun editRegular(context: Context, isCount: Boolean) {
        val appDatabase = AppDatabase(context)
        viewModelScope.launch {
            RegularSaveLauncher(appDatabase, this@RegularTransferViewModel, isCount, context).run()
        }
    }

    /**
     * Returns as soon as the confirmation dialog is shown; any deletion starts later, from the
     * dialog callback.
     */
    fun deleteRegular(context: Context, idParent: Int, idChild: Int) {
        val appDatabase = AppDatabase(context)
        DialogHelper.showTwoOptionDialog(
            context,
            context.getString(R.string.txt_delete_confirm),
            context.getString(R.string.txt_delete_rec),
            context.getString(R.string.txt_cancel),
            context.getString(R.string.txt_correct),
            object : DialogHelper.CustomDialogInterface {
                override fun onCallback(isOK: Boolean) {
                    // Only the OK choice launches deleteRegularIoBlock with both ids; cancel does
                    // nothing.
                    if (isOK) {
                        viewModelScope.launch {
                            deleteRegularIoBlock(appDatabase, idParent, idChild, this@RegularTransferViewModel, context)
                        }
                    }
                }

            })
    }

    /**
     * Opens the account sheet in NEW mode with no existing account. The dismiss listener gets the
     * activity, this ViewModel and the callback, so afterAddAction is reached only once the sheet
     * closes.
     */
    fun addAccountDialogFragment(
        activity: FragmentActivity,
        afterAddAction: (DialogModel) -> Unit
    ) {
        val bottomSheetDialogFragment = AccountChooseFragment(null, EnumHelper.WriteType.NEW)

        // After the sheet closes, hand the newest account back to the caller
        bottomSheetDialogFragment.setOnDismissListener(
            RegularTransferAddAccountDismissListener(activity, this, afterAddAction))

        val fragmentManager: FragmentManager = activity.supportFragmentManager
        if (!bottomSheetDialogFragment.isAdded) {
            bottomSheetDialogFragment.show(fragmentManager, "")
        }
    }

    /**
     * When the dialog returns an icon, a project is stored with the icon's name and its iconStr as
     * pic.
     */
    fun addProjectDialog(context: Context, afterAddAction: (DialogModel) -> Unit) {
        DialogHelper.showProjectDialog(
            context,
            "image_project",
            "",
            false
        ) { icon ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val db = AppDatabase(context)
                    // insert returns the new row id as a Long, which is narrowed with toInt for
                    // DialogModel below.
                    val id = db.projectDao.insert(
                        ProjectEntity().apply {
                            name = icon.name
                            pic = icon.iconStr
                        }
                    )
                    // Starts a separate coroutine to reload projects and does not wait for it, so
                    // afterAddAction may run before projectModel holds the new entry.
                    fetchProject(context)
                    // Switches threads so the caller's callback runs on the main thread rather
                    // than on the IO pool.
                    withContext(Dispatchers.Main) {

                        afterAddAction.invoke(
                            DialogModel(
                                icon.name,
                                id.toInt(),
                                icon.iconStr,
                            )
                        )
                    }
                }
            }
        }
    }
}
