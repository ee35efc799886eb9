/*
 * Holds the state of one booking form: the booking being edited plus the category, child category,
 * project and account lists that the screen observes through read-only LiveData. Each fetch method
 * starts a coroutine in viewModelScope and passes this view model to a suspend function of the
 * same name, which can post into the internal MutableLiveData fields. setInit builds a default
 * booking and sends it through fetchBookingModel. The saved-template actions (add, edit, delete)
 * read commonModel, so setInit or fetchBookingModel must run before any of them.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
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
import com.zentetec.moneykeeper.database.rec.RecCommonEntity
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.model.BookingCommonModel
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountChooseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.database.rec.RecCommonDao
import com.zentetec.moneykeeper.helper.ToastHelper

class CommonViewModel : ViewModel() {

    /**
     * Synchronous copy of the current booking, read by the template actions; reading it before it
     * is first set throws UninitializedPropertyAccessException.
     */
    lateinit var commonModel: BookingCommonModel

    /**
     * Kept internal rather than private so that top-level suspend functions in this module, such
     * as loadAccount, can post results; the screen only sees the LiveData getter below.
     */
    internal val categoryData = MutableLiveData<List<CategoryEntity>>()
    val category: LiveData<List<CategoryEntity>>
        get() = categoryData

    internal val childCategoryData = MutableLiveData<List<ChildCategoryEntity>>()
    val childCategory: LiveData<List<ChildCategoryEntity>>
        get() = childCategoryData

    internal val projectData = MutableLiveData<List<ProjectEntity>>()
    /**
     * Read-only view reached through projectModel, which returns this same LiveData.
     */
    private val project: LiveData<List<ProjectEntity>>
        get() = projectData
    val projectModel: LiveData<List<ProjectEntity>>
        get() = project

    internal val accountData = MutableLiveData<List<AccountEntity>>()
    private val account: LiveData<List<AccountEntity>>
        get() = accountData
    val accountModel: LiveData<List<AccountEntity>>
        get() = account

    internal val commonModelData = MutableLiveData<BookingCommonModel>()
    /**
     * commonModelObserver returns this same LiveData, so observers get every value posted by
     * fetchBookingModel.
     */
    private val commonModelLive: LiveData<BookingCommonModel>
        get() = commonModelData
    val commonModelObserver: LiveData<BookingCommonModel>
        get() = commonModelLive


    // Global Function
    // 設定帳目
    fun fetchBookingModel(commonModel: BookingCommonModel) {
        // The field serves the template methods that need the value right away, while postValue
        // delivers it to observers later on the main thread and works from any thread.
        this.commonModel = commonModel
        commonModelData.postValue(commonModel)
    }

    // 取得列表資料
    fun fetchCategory(context: Context, type: EnumHelper.BookingType) {
        // The three-argument call resolves to a top-level suspend overload, not back to this
        // two-argument member, so this does not recurse.
        viewModelScope.launch { fetchCategory(context, type, this@CommonViewModel) }
    }

    fun fetchChildCategory(context: Context, typeId: Int, type: EnumHelper.BookingType) {
        viewModelScope.launch {
            fetchChildCategory(context, typeId, this@CommonViewModel)
        }
    }

    fun fetchAccount(context: Context) {
        viewModelScope.launch { fetchAccount(context, this@CommonViewModel) }
    }

    fun fetchProject(context: Context) {
        viewModelScope.launch { fetchProject(context, this@CommonViewModel) }
    }

    fun addAccountDialogFragment(
        activity: FragmentActivity, afterAddAction: (DialogModel) -> Unit
    ) {
        val newFragment = AccountChooseFragment(null, EnumHelper.WriteType.NEW)
        // The dismiss listener is given the activity, this view model and the callback, so
        // follow-up work happens only once the sheet closes.
        newFragment.setOnDismissListener(CommonAddAccountDismissListener(activity, this, afterAddAction))
        val manager = activity.supportFragmentManager
        if (!newFragment.isAdded) {
            newFragment.show(manager, "")
        }
    }

    fun addProjectDialog(context: Context, afterAddAction: (DialogModel) -> Unit) {
        // Opens the project dialog with a default icon name, an empty name and false; the chosen
        // icon model is handed to AddProjectDispatchLambda, which is built and then called at once
        // inside a coroutine.
        DialogHelper.showProjectDialog(context, "image_project", "",
            false) { iconModel ->
                viewModelScope.launch {
                    AddProjectDispatchLambda(
                        context, iconModel, this@CommonViewModel, afterAddAction
                    )()
                }
            }
    }

    // 記帳初始動作
    // Builds a default booking from the highest-sorted category, child category, project and account.
    fun setInit(context: Context, type: EnumHelper.BookingType) {
        viewModelScope.launch {

            val database = AppDatabase(context)
            // Picks the category with the highest sort value for the booking type; this step
            // expects at least one category of that type to exist.
            var firstCategory = when(type){
                EnumHelper.BookingType.EXPENSE -> {
                    val list = database.categoryDao.getAllExpense().sortedByDescending { it.sort }
                    CategoryModel(list[0]._id, list[0].name, list[0].pic, EnumHelper.BookingType.EXPENSE, false, list[0].isSystem)
                }
                EnumHelper.BookingType.INCOME -> {
                    val list = database.categoryDao.getAllIncome().sortedByDescending { it.sort }
                    CategoryModel(list[0]._id, list[0].name, list[0].pic, EnumHelper.BookingType.INCOME, false, list[0].isSystem)
                }
            }

            val firstChildCategory = database.childCategoryDao.getCategoryByKind(firstCategory.id).sortedByDescending { it.sort }
            // If the top child category has no picture, it uses its parent's picture; this step
            // expects the chosen category to have at least one child category.
            var firstChildCategoryName = CategoryModel(firstChildCategory[0]._id, firstChildCategory[0].name, firstChildCategory[0].pic ?: firstCategory.pic, EnumHelper.BookingType.EXPENSE, true, firstChildCategory[0].isSystem)

            val projectList = database.projectDao.getAll().sortedByDescending { it.sort }
            // Without any projects, the name falls back to an empty string and the id to 0.
            val firstProjectName = if (projectList.isNotEmpty()) projectList[0].name else ""
            val firstProjectId = if (projectList.isNotEmpty()) projectList[0]._id else 0

            val allAccountType = database.accountTypeDao.getAll().sortedByDescending { it.sort }
            val firstAllAccountListEntity = arrayListOf<AccountEntity>()
            // Accounts are collected type by type in descending type sort, each group in
            // descending account sort, so element 0 is the top account of the top type.
            allAccountType.forEach { accountType ->
                val accountList = database.accountDao.getAllByType(accountType._id).sortedByDescending { it.sort }
                firstAllAccountListEntity.addAll(accountList)
            }
            val firstAccountName = if (firstAllAccountListEntity.isNotEmpty()) firstAllAccountListEntity[0].name else ""
            val firstAccId = if (firstAllAccountListEntity.isNotEmpty()) firstAllAccountListEntity[0]._id else 0

            // A fresh booking has id 0, an empty name and note, and an amount of 0.00.
            val bookingModel = BookingCommonModel(0, "", firstCategory, firstChildCategoryName, 0.00, firstAccountName, firstAccId, firstProjectName, firstProjectId, "", 0)
            fetchBookingModel(bookingModel)
        }
    }

    // 常用帳目相關
    fun addCommon(fragment: Fragment, type: EnumHelper.BookingType, isClose: Boolean) =
        DialogHelper.showEditDialog(
            fragment.requireContext(),
            fragment.getString(R.string.txt_common_name),
            commonModel.note) { input ->
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        val recCommonDao = AppDatabase(fragment.requireContext()).getRecCommonDao()
                        // Gives the new template a sort 10 below the current minimum; for example,
                        // a minimum of 9990 yields 9980, and an empty table (null) yields 10000 −
                        // 10 = 9990.
                        var sort = recCommonDao.getMinSort() ?: 10000
                        sort -= 10
                        recCommonDao.insert(RecCommonEntity().apply {
                            name = input
                            amount = commonModel.amount
                            // The template stores ids for category, child category, account and
                            // project, not names, taken from the current booking.
                            category = commonModel.categoryModel.id
                            childCategory = commonModel.childCategoryModel.id
                            account = commonModel.accountNum
                            project = commonModel.projectNum
                            this.type = type.typeNum
                            this.sort = sort
                            remark = commonModel.note
                        })
                        // The analytics call, toast and activity calls touch the UI, so they run
                        // on Main after the insert has finished on IO.
                        withContext(Dispatchers.Main) {
                            AnalyticsHelper.sendEventLog(
                                fragment.requireContext(), "add_page_add_success", "template"
                            )
                            Toast.makeText(fragment.requireContext(),
                                fragment.getString(R.string.txt_common_success), Toast
                                    .LENGTH_SHORT).show()
                            // isClose chooses between leaving the screen and resetting the form to
                            // a fresh default booking of the same type.
                            if (isClose) {
                                fragment.requireActivity().finish()
                            } else {
                                setInit(fragment.requireContext(), type)
                            }
                        }
                    }
                }
            }

    fun editCommon(fragment: Fragment, type: EnumHelper.BookingType) {
        val context = fragment.requireContext()
        // The DAO is fetched before the dialog opens, and the callback uses that one instance.
        val recCommonDao = AppDatabase(context).getRecCommonDao()
        DialogHelper.showEditDialog(fragment.requireContext(),
            fragment.getString(R.string.txt_common_name), commonModel.name) { input ->
            viewModelScope.launch {
                saveCommon(recCommonDao, input, type, fragment, context)
            }
        }
    }

    fun deleteCommon(fragment: Fragment, type: EnumHelper.BookingType) {
        val context = fragment.requireContext()
        val recCommonDao = AppDatabase(context).getRecCommonDao()
        DialogHelper.showTwoOptionDialog(context, context.getString(R.string.txt_delete_common),
            context.getString(R.string.txt_delete_common_msg),
            context.getString(R.string.txt_cancel), context.getString(R.string.txt_delete),
            object : DialogHelper.CustomDialogInterface {
                override fun onCallback(isOK: Boolean) {
                    // Nothing runs unless the confirm option is chosen; cancelling just closes the
                    // dialog.
                    if (isOK) {
                        viewModelScope.launch {
                            deleteCommon(recCommonDao, context, fragment)
                        }
                    }
                }
            })
    }


    private suspend fun saveCommon(dao: RecCommonDao,title:String, type:EnumHelper.BookingType,fragment: Fragment, context:Context)
    {
        withContext(Dispatchers.IO){
            // UpdateRecCommonLambda is built with this view model and called on IO; the toast and
            // finish run on Main only after it returns.
            UpdateRecCommonLambda(dao, this@CommonViewModel, title, type)()
        }
        withContext(Dispatchers.Main){
            ToastHelper.showToast(context,R.string.txt_edit_common_end, context, 0)
            fragment.requireActivity().finish()
        }
    }

    private suspend fun deleteCommon(dao:RecCommonDao,context: Context, fragment: Fragment)
    {
        withContext(Dispatchers.IO){
            // The template to delete is looked up by the current booking's id, so commonModel must
            // hold a loaded template here.
            val rec = dao.getRecCommon(commonModel.id)
            dao.delete(rec)
            // The Main block is nested inside the IO block, so the toast and finish come after the
            // delete has completed.
            withContext(Dispatchers.Main){
                ToastHelper.showToast(context,R.string.txt_delete_common_end, context, 0)
                fragment.requireActivity().finish()
            }
        }
    }
}

/**
 * 載入所有的帳號資料
 */
suspend fun loadAccount(context: Context, model: CommonViewModel)
{
    val db = AppDatabase(context)
    // Account types in descending sort order define the order in which accounts are gathered.
    val type = db.accountTypeDao.getAll().sortedByDescending { it.sort }
    val accounts = emptyList<AccountEntity>().toMutableList ()
    type.forEach {
        accounts.addAll(db.accountDao.getAllByType(it._id).sortedByDescending(AccountEntity::sort))
    }

    accounts.forEach {  acc->
        val recods = db.recDao.getAllByAccount(acc._id)
        val accType = db.accountTypeDao.getAccountType(acc.type)
        // The balance is the account's initial amount plus its record amounts, with type 1
        // subtracted; for example, an init of 1000 with a type 1 record of 200 and another record
        // of 50 gives 850.
        var sumAmount = acc.init
        recods.forEach {
            // records of type 1 are subtracted from the balance, all others added
            if (it.type == 1)
                sumAmount -= it.amount
            else
                sumAmount += it.amount
        }
        acc.balance = sumAmount
        // Each recomputed balance is written back before the list is built for observers.
        db.accountDao.update(acc)
    }

    // The accounts are read again after the updates, so the posted list holds the rows as stored,
    // in the same type-then-account order.
    val data = emptyList<AccountEntity>().toMutableList()
    type.forEach {
        data.addAll(db.accountDao.getAllByType(it._id).sortedByDescending(AccountEntity::sort))
    }
    // postValue lets this suspend function deliver the list from any dispatcher to observers of
    // accountModel.
    model.accountData.postValue(data)
}
