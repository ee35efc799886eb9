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

class CommonViewModel : ViewModel() {

    /**
     * Set only by fetchBookingModel; addCommon and editCommon read it, so calling them first
     * throws UninitializedPropertyAccessException.
     */
    lateinit var commonModel: BookingCommonModel

    private val categoryData = MutableLiveData<List<CategoryEntity>>()
    val category: LiveData<List<CategoryEntity>>
        get() = categoryData

    private val childCategoryData = MutableLiveData<List<ChildCategoryEntity>>()
    val childCategory: LiveData<List<ChildCategoryEntity>>
        get() = childCategoryData

    private val projectData = MutableLiveData<List<ProjectEntity>>()
    /**
     * Only the read-only LiveData views are exposed, so only this class posts list data.
     */
    private val project: LiveData<List<ProjectEntity>>
        get() = projectData
    val projectModel: LiveData<List<ProjectEntity>>
        get() = project

    private val accountData = MutableLiveData<List<AccountEntity>>()
    private val account: LiveData<List<AccountEntity>>
        get() = accountData
    val accountModel: LiveData<List<AccountEntity>>
        get() = account

    private val commonModelData = MutableLiveData<BookingCommonModel>()
    private val commonModelLive: LiveData<BookingCommonModel>
        get() = commonModelData
    val commonModelObserver: LiveData<BookingCommonModel>
        get() = commonModelLive


    // Global Function
    // 設定帳目
    fun fetchBookingModel(commonModel: BookingCommonModel) {
        // Assigned synchronously so commonModel is readable at once, while postValue reaches
        // observers later on the main thread.
        this.commonModel = commonModel
        commonModelData.postValue(commonModel)
    }

    // 取得列表資料
    fun fetchCategory(context: Context, type: EnumHelper.BookingType) {
        // Jobs in viewModelScope are cancelled when this ViewModel is cleared, so a late result is
        // dropped.
        viewModelScope.launch { fetchCategoryJob(context, type, this@CommonViewModel) }
    }

    fun fetchChildCategory(context: Context, typeId: Int, type: EnumHelper.BookingType) {
        viewModelScope.launch {
            fetchChildCategoryJob(context, typeId, this@CommonViewModel)
        }
    }

    fun fetchAccount(context: Context) {
        viewModelScope.launch { fetchAccountJob(context, this@CommonViewModel) }
    }

    fun fetchProject(context: Context) {
        viewModelScope.launch { fetchProjectJob(context, this@CommonViewModel) }
    }

    fun addAccountDialogFragment(
        activity: FragmentActivity, afterAddAction: (DialogModel) -> Unit
    ) {
        val newFragment = AccountChooseFragment(null, EnumHelper.WriteType.NEW)
        // The listener holds this ViewModel and the callback, so the result is handled when the
        // sheet closes.
        newFragment.setOnDismissListener(AddAccountDismissListener(activity, this, afterAddAction))
        val manager = activity.supportFragmentManager
        if (!newFragment.isAdded) {
            newFragment.show(manager, "")
        }
    }

    fun addProjectDialog(context: Context, afterAddAction: (DialogModel) -> Unit) {
        DialogHelper.showProjectDialog(context, "image_project", "",
            false) { iconModel ->
                viewModelScope.launch {
                    // Launched from the dialog callback, so the save happens only after an icon is
                    // chosen.
                    AddProjectDispatchLambda(
                        context, iconModel, this@CommonViewModel, afterAddAction
                    )
                }
            }
    }

    // 記帳初始動作
    fun setInit(context: Context, type: EnumHelper.BookingType) {
        viewModelScope.launch {
            setInitJob(context, type, this@CommonViewModel)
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
                        // Runs when the dialog is confirmed, so the fragment must still be
                        // attached or requireContext throws.
                        val recCommonDao = AppDatabase(fragment.requireContext()).getRecCommonDao()
                        // New entries take a sort value below every stored one, e.g. a lowest sort
                        // of 9990 gives 9980; an empty table gives 9990.
                        var sort = recCommonDao.getMinSort() ?: 10000
                        sort -= 10
                        // Values are read from commonModel at insert time, so edits made while the
                        // dialog is open are included.
                        recCommonDao.insert(RecCommonEntity().apply {
                            name = input
                            amount = commonModel.amount
                            category = commonModel.categoryModel.id
                            childCategory = commonModel.childCategoryModel.id
                            account = commonModel.accountNum
                            project = commonModel.projectNum
                            this.type = type.typeNum
                            this.sort = sort
                            remark = commonModel.note
                        })
                        // The toast, analytics call and finish run on the main thread after the
                        // insert has completed.
                        withContext(Dispatchers.Main) {
                            AnalyticsHelper.sendEventLog(
                                fragment.requireContext(), "add_page_add_success", "template"
                            )
                            Toast.makeText(fragment.requireContext(),
                                fragment.getString(R.string.txt_common_success), Toast
                                    .LENGTH_SHORT).show()
                            // Either the screen closes or the form is reset through setInit for
                            // another entry of the same type.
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
        // The DAO and context are taken before the dialog shows and reused by its callback.
        val recCommonDao = AppDatabase(context).getRecCommonDao()
        DialogHelper.showEditDialog(fragment.requireContext(),
            fragment.getString(R.string.txt_common_name), commonModel.name) { input ->
            viewModelScope.launch {
                editCommonJob(recCommonDao, this@CommonViewModel, input, type, fragment,
                    context)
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
                    // Only the delete option starts the job; cancel does nothing.
                    if (isOK) {
                        viewModelScope.launch {
                            deleteCommonJob(recCommonDao, this@CommonViewModel, context, fragment)
                        }
                    }
                }
            })
    }
}
