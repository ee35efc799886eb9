package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.content.DialogInterface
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
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.RegularRecModel
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountChooseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegularAddViewModel : ViewModel() {

    private val mutableRegularModel = MutableLiveData<RegularRecModel>()
    val regularModelObserver: LiveData<RegularRecModel> = mutableRegularModel

    private val mutableCategory = MutableLiveData<List<CategoryEntity?>>()
    val category: LiveData<List<CategoryEntity?>> = mutableCategory

    private val mutableChildCategory = MutableLiveData<List<ChildCategoryEntity?>>()
    val childCategory: LiveData<List<ChildCategoryEntity?>> = mutableChildCategory

    private val mutableProjectModel = MutableLiveData<List<ProjectEntity?>>()
    val projectModel: LiveData<List<ProjectEntity?>> = mutableProjectModel

    val mutableAccountModel = MutableLiveData<List<AccountEntity>>()
    val accountModel: LiveData<List<AccountEntity>> = mutableAccountModel

    private val mutableIsClose = MutableLiveData<Boolean>()
    val isClose: LiveData<Boolean> = mutableIsClose

    lateinit var regularModel: RegularRecModel

    fun fetchRegularModel(regularModel: RegularRecModel) {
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
        val dialog = AccountChooseFragment(null, EnumHelper.WriteType.NEW)
        dialog.onDismissListener = object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialogInterface: DialogInterface?) {
                viewModelScope.launch {
                    // onDismiss runs on the main thread, so the database reads are moved to IO.
                    withContext(Dispatchers.IO) {
                        accountInsertCoroutine(activity, afterAddAction)
                    }
                }
            }
        }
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
                withContext(Dispatchers.IO) {
                    // Room returns the new row id as a Long; it is narrowed to Int for
                    // DialogModel.
                    val id = AppDatabase.invoke(context)
                        .getProjectDao().insert(ProjectEntity().apply {  name = entity.name
                            pic = entity.iconStr })
                    // fetchProject starts its own coroutine, so the project list may refresh after
                    // afterAddAction has already run.
                    fetchProject(context)
                    withContext(Dispatchers.Main) {
                        afterAddAction(DialogModel(
                            name = entity.name,
                            id = id.toInt(),
                            imgName = entity.iconStr)
                        )
                    }
                }
            }
        }
    }

    private suspend fun accountInsertCoroutine(activity: FragmentActivity, afterAddAction: (DialogModel) -> Unit) {
        // The "account_add" flag is cleared before the new account is read back.
        Utils.setBooleanSet(activity, "account_add", false)
        val accountDao = AppDatabase.invoke(activity).getAccountDao()
        // The new account is taken to be the one with the highest id, so this relies on the dialog
        // having just inserted it before dismissing.
        val maxId = accountDao.getMaxId()
        //find max id to selected account
        val accountEntity = accountDao.getAccount(maxId)
        fetchAccount(activity)
        // The callback updates the UI, so it is switched back to Main.
        withContext(Dispatchers.Main) {
            afterAddAction(DialogModel(accountEntity.name, accountEntity._id, accountEntity.pic,
                accountEntity.balance))
        }
    }

    fun setInit(context: Context, type: EnumHelper.BookingType) {
        // The three loads run one after another in a single coroutine; each posts its own result,
        // so observers may see accounts before categories.
        viewModelScope.launch {
            accountView(context)
            projectView(context)
            fetchCategory(context, type)
        }
    }

    fun fetchAccount(context: Context) {
        viewModelScope.launch {
            accountView(context)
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
            categoryView(context, type)
        }
    }

    fun fetchChildCategory(context: Context, typeId: Int) {
        viewModelScope.launch {
            childCategoryView(context, typeId)
        }
    }

    private suspend fun accountView(context: Context) {
        val model =
            AppDatabase.invoke(context).getAccountDao().noArchiveAccount
        val anyModel = model.any { it._id == regularModel.accountId }
        // If the record's account is not among the non-archived accounts, every account is posted
        // unselected; otherwise the selection flags are left as loaded.
        if (!anyModel) {
            model.forEach { it.isSelected = false }
            if (::regularModel.isInitialized)
                model.find { it._id == regularModel.accountId }?.isSelected = true
        }
        mutableAccountModel.postValue(model)
    }

    /**
     * Get project data list to show
     */
    private suspend fun projectView(context: Context) {
        val db = AppDatabase.invoke(context)
        val model: List<ProjectEntity?> = db.getProjectDao().getList()
        if (::regularModel.isInitialized)
            model.forEach {
                // A record with no projectId leaves every project unselected; otherwise only the
                // matching id is selected.
                it?.isSelected = regularModel.projectId != null && it?.id == regularModel.projectId
            }
        mutableProjectModel.postValue(model)
    }

    private suspend fun categoryView(context: Context, subType: EnumHelper.BookingType) {
        val db = AppDatabase.invoke(context)
        //category initial complete call child
        val categoryId = if (::regularModel.isInitialized && regularModel.parentCatId != null) {
            db.getCategoryDao().getCategoryIdWithSubType(subType, regularModel.parentCatId!!)
        } else {
            db.getCategoryDao().getCategoryIdWithSubTypeCategoryName(subType, LESS, "其他")
        }
        val categoryList = db.getCategoryDao().getCategoryList(subType, categoryId)
        if (::regularModel.isInitialized)
            categoryList.forEach {
                // Same rule as projects: a null parentCatId clears every category's selection.
                it?.isSelected = regularModel.parentCatId != null && it?.id == regularModel.parentCatId
            }
        mutableCategory.postValue(categoryList)
        // A categoryId of 0 skips the child load, so childCategory keeps whatever list it last
        // held.
        if (categoryId != 0)
            childCategoryView(context, categoryId)
    }

    private suspend fun childCategoryView(context: Context, categoryId: Int) {
        val db = AppDatabase.invoke(context)
        val list: List<ChildCategoryEntity?> =
            db.getChildCategoryDao().getList(categoryId)
        if (::regularModel.isInitialized)
            list.forEach {
                // A null childCatId clears every child category's selection.
                it?.isSelected = regularModel.childCatId != null && it?.id == regularModel.childCatId
            }
        mutableChildCategory.postValue(list)
    }

    fun postIsCloseMessage(isClose: Boolean) {
        mutableIsClose.postValue(isClose)
    }

    fun addRegular(context: Context, type: EnumHelper.BookingType, isCount: Boolean) {
        val db = AppDatabase.invoke(context)
        viewModelScope.launch {
            // This reads the LiveData value rather than the regularModel field; postValue sets it
            // on the main thread later, so it can still be null right after fetchRegularModel.
            routineAddCoroutine(db, regularModel = regularModelObserver.value, type = type,
                isCount, context = context)
        }
    }

    fun editRegular(context: Context, type: EnumHelper.BookingType, isCount: Boolean) {
        val db = AppDatabase.invoke(context)
        viewModelScope.launch {
            regularSaveCoroutine(db = db, regularModel = regularModelObserver.value,
                type = type, isWeek = isCount, context = context)
        }
    }
    fun deleteRegular(context: Context, regularId: Int, regularMultiId: Int) {
        val db = AppDatabase.invoke(context)
        DialogHelper.showTwoOptionDialog(context, context.getString(R.string.txt_delete_confirm),
            context.getString(R.string.txt_delete_rec),
            context.getString(R.string.txt_cancel), context.getString(R.string.txt_correct),
        object : DialogHelper.CustomDialogInterface {
            override fun onCallback(isOK: Boolean) {
                if (isOK) {
                    // Deletion runs only after the user confirms; cancelling does nothing.
                    viewModelScope.launch {
                        deleteRecordCoroutine(db = db, regularId = regularId, regularMultiId, viewModel =
                        this@RegularAddViewModel, context = context)
                    }
                }
            }
        })
    }
}
