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
import com.zentetec.moneykeeper.database.regularTransfer.RegularTransferEntity
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.RegularTransferModel
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountChooseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegularTransferViewModel : ViewModel() {

    /**
     * Must be set through fetchRegularModel before findAccountById, addRegular or editRegular run.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var regularModel: RegularTransferModel
    val mutableRegularModel: MutableLiveData<RegularTransferModel> = MutableLiveData()
    private val regularModelLiveData: LiveData<RegularTransferModel> get() = mutableRegularModel

    private val mutableCategory: MutableLiveData<List<CategoryEntity>> = MutableLiveData()
    private val categoryLiveData: LiveData<List<CategoryEntity>> get() = mutableCategory
    private val mutableChildCategory: MutableLiveData<List<ChildCategoryEntity>> = MutableLiveData()
    private val childCategoryLiveData: LiveData<List<ChildCategoryEntity>> get() = mutableChildCategory
    private val mutableProject: MutableLiveData<List<ProjectEntity>> = MutableLiveData()
    private val projectLiveData: LiveData<List<ProjectEntity>> get() = mutableProject
    val mutableAccount: MutableLiveData<List<AccountEntity>> = MutableLiveData()
    private val accountLiveData: LiveData<List<AccountEntity>> get() = mutableAccount

    /**
     * Only true is ever posted, and only by a counted add or edit.
     */
    private val mutableClose = MutableLiveData<Boolean>()
    private val closeLiveData: LiveData<Boolean> get() = mutableClose

    val category: LiveData<List<CategoryEntity>> get() = categoryLiveData
    val childCategory: LiveData<List<ChildCategoryEntity>> get() = childCategoryLiveData
    val projectModel: LiveData<List<ProjectEntity>> get() = projectLiveData
    val accountModel: LiveData<List<AccountEntity>> get() = accountLiveData
    val regularModelObserver: LiveData<RegularTransferModel> get() = regularModelLiveData
    val isClose: LiveData<Boolean> get() = closeLiveData

    fun fetchRegularModel(regularModel: RegularTransferModel) {
        this.regularModel = regularModel
        mutableRegularModel.postValue(this.regularModel)
    }

    fun fetchProject(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                mutableProject.postValue(
                    AppDatabase(context).projectDao.getProjectSort()
                )
            }
        }
    }

    fun fetchAccount(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                mutableAccount.postValue(
                    AppDatabase(context).accountDao.getAllAccountSort()
                )
            }
        }
    }

    /**
     * Each list is posted separately, so observers may receive them one at a time rather than all
     * at once.
     */
    fun setInit(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val appDatabase = AppDatabase(context)
                val categoryModel = appDatabase.categoryDao.getAllCategory()
                mutableCategory.postValue(categoryModel)
                val childCategoryModels = appDatabase.childCategoryDao.getAllChildCategory()
                mutableChildCategory.postValue(childCategoryModels)
                val projectModel = appDatabase.projectDao.getProjectSort()
                mutableProject.postValue(projectModel)
                val accountModels = appDatabase.accountDao.getAllAccountSort()
                mutableAccount.postValue(accountModels)
            }
        }
    }

    fun findAccountById(context: Context, id: Int, isExpense: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val appDatabase = AppDatabase(context)
                // An expense picks the source account. Anything else picks the destination
                // account. The model is changed in place and then re-posted so observers redraw.
                if (isExpense) {
                    regularModel.fromAcc = id
                    regularModel.fromModel =
                        DialogModel.accountEntityToDialogModel(appDatabase.accountDao.getAccount(id))
                } else {
                    regularModel.toAcc = id
                    regularModel.toModel =
                        DialogModel.accountEntityToDialogModel(appDatabase.accountDao.getAccount(id))
                }
                mutableRegularModel.postValue(regularModel)
            }
        }
    }

    fun addRegular(context: Context, isCount: Boolean) {
        // The database handle is created on the calling thread, and the writes happen on the IO
        // dispatcher.
        val appDatabase = AppDatabase(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val timestamp = System.currentTimeMillis()
                val nextDay =
                    Utils.getNextDateRegular(context, timestamp, regularModel.regTimePeriodId)
                val regularTransferEntity = RegularTransferEntity(
                    regularModel.regAmount,
                    regularModel.regId,
                    regularModel.accType,
                    regularModel.regCate,
                    regularModel.accFrom,
                    regularModel.regTimePeriodId,
                    regularModel.regTimePeriodStep,
                    regularModel.regDayInMonth,
                    regularModel.regDayInWeek,
                    regularModel.regNoCharge,
                    regularModel.regDes,
                    regularModel.regName,
                    regularModel.regPic,
                    regularModel.toAcc,
                    regularModel.regProject,
                    regularModel.regCurrencyId,
                    regularModel.coefficient,
                    timestamp,
                    nextDay,
                    regularModel.isBusiness
                )
                // Room returns the new row id as a Long. It is narrowed to Int because the
                // transaction helper takes an Int id.
                val insertId = appDatabase.regularTransferDao.insert(regularTransferEntity)

                // When the computed next date is not later than now, the first occurrence is due
                // already, so it is written as a transaction at once under the new row id. A later
                // next date leaves the row waiting for its scheduled run.
                if (nextDay <= timestamp) {
                    Utils.addRegularTransferToTransaction(
                        appDatabase, regularTransferEntity, insertId.toInt(),
                        timestamp, true
                    )
                }

                // postValue is allowed from any thread. Only a counted save (isCount) signals the
                // screen to close.
                withContext(Dispatchers.Main) {
                    if (isCount) mutableClose.postValue(true)
                }
            }
        }
    }

    fun editRegular(context: Context, isCount: Boolean) {
        val appDatabase = AppDatabase(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The modify time and the schedule base share one timestamp, so the recalculated
                // next date starts from the moment of the edit.
                val timestamp = System.currentTimeMillis()
                val nextDay =
                    Utils.getNextDateRegular(context, timestamp, regularModel.regTimePeriodId)

                val regularTransferEntity = RegularTransferEntity(
                    cloudId = regularModel.cloudId,
                    regModifyTime = timestamp,
                    regAmount = regularModel.regAmount,
                    regId = regularModel.regId,
                    accType = regularModel.accType,
                    regCate = regularModel.regCate,
                    accFrom = regularModel.accFrom,
                    regTimePeriodId = regularModel.regTimePeriodId,
                    regTimePeriodStep = regularModel.regTimePeriodStep,
                    regDayInMonth = regularModel.regDayInMonth,
                    regDayInWeek = regularModel.regDayInWeek,
                    regNoCharge = regularModel.regNoCharge,
                    regDes = regularModel.regDes,
                    regName = regularModel.regName,
                    regPic = regularModel.regPic,
                    accTo = regularModel.toAcc,
                    regProject = regularModel.regProject,
                    currencyId = regularModel.regCurrencyId,
                    coefficient = regularModel.coefficient,
                    nextDay = nextDay,
                    isBusiness = regularModel.isBusiness
                ).apply {
                    // The id must be the existing row's id, or the update matches no row and
                    // nothing changes.
                    setId(regularModel.regTransferId)
                    cloudId = regularModel.cloudId
                }
                appDatabase.regularTransferDao.update(regularTransferEntity)

                // Same rule as when adding: a next date at or before now is recorded immediately.
                // The existing regTransferId is reused, so the transaction points at the edited
                // row.
                if (nextDay <= timestamp) {
                    Utils.addRegularTransferToTransaction(
                        appDatabase, regularTransferEntity, regularModel.regTransferId,
                        timestamp, true
                    )
                }

                withContext(Dispatchers.Main) {
                    if (isCount) mutableClose.postValue(true)
                }
            }
        }
    }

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
                    if (isOK) {
                        viewModelScope.launch {
                            withContext(Dispatchers.IO) {

                                appDatabase.categoryDao.delete(idParent)

                                // A positive child id removes only that child. Zero or below
                                // removes every child under the parent, so no children are left
                                // pointing at the deleted category.
                                if (idChild > 0) {
                                    appDatabase.childCategoryDao.delete(idChild)
                                } else {
                                    appDatabase.childCategoryDao.deleteChildWithParentId(idParent)
                                }

                                // The category list is reloaded after both deletes, so observers
                                // see the state once both have finished.
                                withContext(Dispatchers.Main) {
                                    val recentCategoryModels =
                                        appDatabase.categoryDao.getAllCategory()
                                    mutableCategory.postValue(recentCategoryModels)
                                }
                            }
                        }
                    }
                }

            })
    }

    fun addAccountDialogFragment(
        activity: FragmentActivity,
        afterAddAction: (DialogModel) -> Unit
    ) {
        val bottomSheetDialogFragment = AccountChooseFragment(null, EnumHelper.WriteType.NEW)

        // After the sheet closes, hand the newest account back to the caller
        bottomSheetDialogFragment.setOnDismissListener {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // The "account_add" flag is cleared on every dismiss, whether or not an
                    // account was created.
                    Utils.setBooleanSet(activity, "account_add", false)
                    val accountDao = AppDatabase(activity).accountDao
                    // The account with the highest id is treated as the one just added. If the
                    // sheet is dismissed without adding anything, the previously newest account is
                    // handed back instead.
                    val maxId = accountDao.getMaxId()
                    val maxAcc = accountDao.getAccount(maxId)

                    // This starts its own coroutine, so the refreshed list may arrive before or
                    // after the callback below.
                    fetchAccount(activity)

                    withContext(Dispatchers.Main) {
                        afterAddAction.invoke(
                            DialogModel(
                                maxAcc.name,
                                maxAcc._id,
                                maxAcc.pic,
                                maxAcc.balance
                            )
                        )
                    }
                }
            }
        }

        val fragmentManager: FragmentManager = activity.supportFragmentManager
        // A newly built fragment is never added yet; the check keeps show from running on a sheet
        // that is already attached.
        if (!bottomSheetDialogFragment.isAdded) {
            bottomSheetDialogFragment.show(fragmentManager, "")
        }
    }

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
                    // The row id from the insert is returned to the caller so the new project can
                    // be selected straight away.
                    val id = db.projectDao.insert(
                        ProjectEntity().apply {
                            name = icon.name
                            pic = icon.iconStr
                        }
                    )
                    // Refreshes the project list in a separate coroutine, independent of the
                    // callback below.
                    fetchProject(context)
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
