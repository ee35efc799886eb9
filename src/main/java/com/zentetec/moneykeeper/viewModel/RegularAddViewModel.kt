/*
 * Holds the state of a page that adds, edits or deletes a recurring record: the record itself, the
 * category, child category, project and account lists, and a close flag, each exposed as LiveData.
 * setInit is the entry point; it builds a default record only when fetchRegularModel has not
 * already supplied one, then loads accounts, projects and categories one after another in a single
 * coroutine. Database reads and writes run in viewModelScope coroutines and publish through
 * postValue, so results can come from any thread. The add and edit paths hand this view model to
 * helpers that read the shared regularModel field, and the delete path posts true to isClose so
 * the page can close.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.fragment.app.FragmentActivity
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
import com.zentetec.moneykeeper.helper.ToastHelper
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.RegularRecModel
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountChooseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlinx.coroutines.withContext

class RegularAddViewModel : ViewModel() {

    private val mutableRegularModel = MutableLiveData<RegularRecModel>()
    val regularModelObserver: LiveData<RegularRecModel> = mutableRegularModel

    val mutableCategory = MutableLiveData<List<CategoryEntity>>()
    val category: LiveData<List<CategoryEntity>> = mutableCategory

    val mutableChildCategory = MutableLiveData<List<ChildCategoryEntity>>()
    val childCategory: LiveData<List<ChildCategoryEntity>> = mutableChildCategory

    private val mutableProjectModel = MutableLiveData<List<ProjectEntity>>()
    val projectModel: LiveData<List<ProjectEntity>> = mutableProjectModel

    val mutableAccountModel = MutableLiveData<List<AccountEntity>>()
    val accountModel: LiveData<List<AccountEntity>> = mutableAccountModel

    val mutableIsClose = MutableLiveData<Boolean>()
    val isClose: LiveData<Boolean> = mutableIsClose

    /**
     * Shared record that the page edits in place and the save paths read; reading it before
     * fetchRegularModel or setInit assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var regularModel: RegularRecModel

    // RegularFragment reads these through getters.
    @JvmName("regularModelOf") fun getRegularModel() = regularModel
    @JvmName("regularModelObserverOf") fun getRegularModelObserver() = regularModelObserver
    @JvmName("accountModelOf") fun getAccountModel() = accountModel
    @JvmName("projectModelOf") fun getProjectModel() = projectModel

    fun fetchRegularModel(regularModel: RegularRecModel) {
        // The field is set at once so code running next sees it, while postValue reaches observers
        // on the main thread later.
        this.regularModel = regularModel
        mutableRegularModel.postValue(regularModel)
    }

    /**
     * open add account bottom sheet
     */
    fun addAccountDialogFragment(
        activity: FragmentActivity,
        afterAddAction: (DialogModel) -> Unit
    ) {
        // Opened with no entity and WriteType.NEW, and the dismiss listener gets this view model
        // and the callback so it can react once the sheet closes.
        val dialog = AccountChooseFragment(null, EnumHelper.WriteType.NEW)
        dialog.setOnDismissListener(AccountAddDismissListener(activity, this, afterAddAction))
        val ft = activity.supportFragmentManager
        if (!dialog.isAdded)
            dialog.show(ft, "")
    }

    /**
     * show add project custom dialog
     */
    fun addProjectDialog(context: Context, afterAddAction: (DialogModel) -> Unit) {
        DialogHelper.showProjectDialog(context, "image_project", "", false){entity ->
            viewModelScope.launch {
                // The insert and the reload stay off the main thread, and the row id returned by
                // the insert is what the callback receives.
                withContext(Dispatchers.IO) {
                    val id = AppDatabase.invoke(context)
                        .getProjectDao().insert(ProjectEntity().apply {  name = entity.name
                            pic = entity.iconStr })
                    // fetchProject launches its own coroutine, so the refreshed project list may
                    // arrive after the callback below has run.
                    fetchProject(context)
                    withContext(Dispatchers.Main) {
                        // Switches back to Main so the callback can touch views; the Long row id
                        // is narrowed to Int for DialogModel.
                        afterAddAction(DialogModel(
                            name = entity.name,
                            id = id.toInt(),
                            pic = entity.iconStr)
                        )
                    }
                }
            }
        }
    }

    fun setInit(context: Context, type: EnumHelper.BookingType) {
        viewModelScope.launch {
            // A record supplied earlier, as when editing, is kept; only a missing one is replaced
            // by defaults.
            if (!::regularModel.isInitialized) fetchRegularModel(defaultModel(context, type))
            fetchAccountInIo(context)
            projectView(context)
            fetchCategoryInIo(context, type)
        }
    }

    fun fetchAccount(context: Context) {
        viewModelScope.launch {
            fetchAccountInIo(context)
        }
    }

    /**
     * Reset fetch project
     */
    fun fetchProject(context: Context) {
        viewModelScope.launch {
            projectView(context)
        }
    }

    fun fetchCategory(context: Context, type: EnumHelper.BookingType) {
        viewModelScope.launch {
            fetchCategoryInIo(context, type)
        }
    }

    fun fetchChildCategory(context: Context, typeId: Int) {
        viewModelScope.launch {
            fetchChildCategories(context, typeId)
        }
    }

    /**
     * Get project data list to show
     */
    private suspend fun projectView(context: Context) {
        val db = AppDatabase.invoke(context)
        // Highest sort first, the same order defaultModel uses to choose the first project.
        val model: List<ProjectEntity> = db.getProjectDao().getAll().sortedByDescending { it.sort }
        mutableProjectModel.postValue(model)
    }

    /**
     * A new record starts from the first category of its type and that category's first child,
     * the first account and the first project, daily and unlimited, from today.
     */
    private suspend fun defaultModel(context: Context, type: EnumHelper.BookingType): RegularRecModel {
        val db = AppDatabase.invoke(context)
        // Indexing [0] requires at least one category of the given type, and the same holds for
        // its child categories below; an empty list throws IndexOutOfBoundsException.
        val category = (if (type == EnumHelper.BookingType.EXPENSE) db.categoryDao.getAllExpense()
            else db.categoryDao.getAllIncome()).sortedByDescending { it.sort }[0]
        val child = db.childCategoryDao.getCategoryByKind(category._id).sortedByDescending { it.sort }[0]
        // Accounts are grouped by account type in descending type sort, each group in descending
        // account sort. For example, with types A (sort 2) and B (sort 1), and A holding accounts
        // of sort 1 and 5, the account of sort 5 in A is picked. With no accounts at all, the name
        // falls back to empty and the id to 0.
        val account = db.accountTypeDao.getAll().sortedByDescending { it.sort }
            .flatMap { db.accountDao.getAllByType(it._id).sortedByDescending { acc -> acc.sort } }.firstOrNull()
        // Without any project, the name falls back to empty and the id to 0, as for accounts.
        val project = db.projectDao.getAll().sortedByDescending { it.sort }.firstOrNull()
        return RegularRecModel(0, 0,
            CategoryModel(category._id, category.name, category.pic, type, false, category.isSystem),
            CategoryModel(child._id, child.name, child.pic ?: category.pic, type, true, child.isSystem),
            listOf(), EnumHelper.Frequency.DAY, 1, account?.name ?: "", account?._id ?: 0,
            project?.name ?: "", project?._id ?: 0, 0, 0.0, "", Calendar.getInstance(), Calendar.getInstance(), type)
    }

    fun postIsCloseMessage(isClose: Boolean) {
        mutableIsClose.postValue(isClose)
    }

    fun addRegular(context: Context, type: EnumHelper.BookingType, isCount: Boolean) {
        // The database handle is fetched on the calling thread before the coroutine starts.
        val db = AppDatabase.invoke(context)
        viewModelScope.launch {
            // The save reads the regularModel field, which the page edits in place.
            routineAddIoTask(db, this@RegularAddViewModel, type, isCount, context)
        }
    }

    fun editRegular(context: Context, type: EnumHelper.BookingType, isCount: Boolean) {
        val db = AppDatabase.invoke(context)
        viewModelScope.launch {
            // regularSaveCoroutine moves the whole edit save onto the IO dispatcher.
            regularSaveCoroutine(db, type, isCount, context)
        }
    }
    fun deleteRegular(context: Context, regularId: Int, regularMultiId: Int) {
        val db = AppDatabase.invoke(context)
        DialogHelper.showTwoOptionDialog(context, context.getString(R.string.txt_delete_confirm),
            context.getString(R.string.txt_delete_rec),
            context.getString(R.string.txt_cancel), context.getString(R.string.txt_correct),
        object : DialogHelper.CustomDialogInterface {
            override fun onCallback(isOK: Boolean) {
                // Nothing is deleted unless the user confirms; choosing cancel leaves the record
                // untouched.
                if (isOK) {
                    viewModelScope.launch {
                        deleteRegularIoTask(db, regularId, regularMultiId, context)
                    }
                }
            }
        })
    }

    private suspend fun regularSaveCoroutine(db: AppDatabase,
                                             type: EnumHelper.BookingType,
                                             isCount: Boolean,
                                             context: Context) = withContext(Dispatchers.IO) {
        routineEditSaveTask(db, this@RegularAddViewModel, type, isCount, context)
    }

    private suspend fun deleteRegularIoTask(db: AppDatabase,
                                            idParent: Int,
                                            idChild: Int,
                                            context: Context) = withContext(Dispatchers.IO) {

        val regular = db.regularDao.getRegular(idParent)
        // The !! throws NullPointerException when no child row matches idChild, and that happens
        // before either delete runs.
        val regularRec = db.regularRecDao.getRegular(idChild)!!

        // The parent row is removed first, then the child row.
        db.regularDao.delete(regular)
        db.regularRecDao.delete(regularRec)

        // postValue is required here because this code runs on the IO dispatcher, not the main
        // thread.
        mutableIsClose.postValue(true)

        // The toast is shown on Main because it is UI work.
        withContext(Dispatchers.Main) {
            ToastHelper.showToast(context, R.string.regular_delete, context, 0)
        }
    }
}
