/*
 * Holds the list of scheduled entries for the screen, each built either as a repeating booking or
 * as a repeating transfer between accounts. fetchRegular reads every schedule row on the IO
 * dispatcher, joins it with its detail row and the related categories, accounts and project, and
 * passes each model through checkRegularState before posting the list. The disable, restart and
 * check methods each write or run their work first and then call fetchRegular, so observers of
 * regularModel always get the list rebuilt after that work.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.AutoRegularRecHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.RegularModel
import com.zentetec.moneykeeper.model.RegularRecModel
import com.zentetec.moneykeeper.model.RegularTransferModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every database call goes through AppDatabase.invoke(context) and every coroutine runs on
 * viewModelScope, so work still running is cancelled when the ViewModel is cleared.
 */
class RegularViewModel : ViewModel() {

    // Start Region - PrivateMember
    private val mutableRegularModels = MutableLiveData<MutableList<RegularModel>?>()

    /**
     * Decides whether a schedule has run its course, and if so saves the disabled flag and sets it
     * on the model it returns. A set end date takes priority over the count limit, and both
     * branches apply the same rules.
     */
    private fun checkRegularState(context: Context, regularModel: RegularModel): RegularModel {

        // Schedules that are already disabled come back unchanged, so nothing is written for them
        // a second time.
        if (regularModel is RegularRecModel) {
            if (regularModel.isDisable)
                return regularModel
            if (regularModel.end != null) {
                // Compares against the current time, so a schedule whose end date has passed is
                // disabled the next time the list is loaded.
                if (regularModel.end!!.timeInMillis < Calendar.getInstance().timeInMillis) {
                    // setDisable starts its own coroutine and calls fetchRegular again after its
                    // write, so one expired schedule causes one more reload.
                    setDisable(context, regularModel.idParent, true)
                    regularModel.isDisable = true
                }
            } else {
                // An expected count of 0 means there is no count limit, so the schedule never
                // stops because of real.
                if (regularModel.excepted == 0)
                    return regularModel
                // Example: excepted 12 and real 12 disables the schedule, while real 11 leaves it
                // enabled.
                if (regularModel.excepted <= regularModel.real) {
                    setDisable(context, regularModel.idParent, true)
                    regularModel.isDisable = true
                }
            }
        } else if (regularModel is RegularTransferModel) {
            // Same rules as the booking branch, applied to transfer schedules.
            if (regularModel.isDisable)
                return regularModel
            if (regularModel.end != null) {
                if (regularModel.end!!.timeInMillis < Calendar.getInstance().timeInMillis) {
                    setDisable(context, regularModel.idParent, true)
                    regularModel.isDisable = true
                }
            } else {
                if (regularModel.excepted == 0)
                    return regularModel
                if (regularModel.excepted <= regularModel.real) {
                    setDisable(context, regularModel.idParent, true)
                    regularModel.isDisable = true
                }
            }
        }
        return regularModel
    }
    // End Region - PrivateMember


    // Start Region - PublicMember
    val regularModel: LiveData<MutableList<RegularModel>?> = mutableRegularModels

    /**
     * Rebuilds the whole list from the database and replaces the LiveData value; rows whose detail
     * row is missing are left out.
     */
    fun fetchRegular(context: Context) {
        val db = AppDatabase.invoke(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                val regularModels: MutableList<RegularModel> = mutableListOf()
                // Only rows with recId or transactionId set become models; rows with neither are
                // skipped without an error.
                val allRegular = db.regularDao.getAll()
                for (regular in allRegular) {
                    // Stored dates are seconds, so they are multiplied by 1000 for Calendar
                    // milliseconds; for example, 1700000000 becomes 1700000000000.
                    val startDate: Calendar? =
                        regular.startDate?.let { Calendar.getInstance().apply { timeInMillis = it*1000 } }
                    val endDate: Calendar? =
                        regular.endDate?.let { Calendar.getInstance().apply { timeInMillis = it*1000 } }

                    if (regular.recId != null) {
                        // The elvis continue skips this schedule when its booking row cannot be
                        // found, so one broken link does not stop the loop.
                        val regularRec = db.regularRecDao.getRegular(regular.recId ?: continue) ?: continue
                        val categoryEntity = db.categoryDao.getCategory(regularRec.category)
                        val category = CategoryModel(
                            categoryEntity._id,
                            categoryEntity.name,
                            categoryEntity.pic,
                            EnumHelper.setBookingType(categoryEntity.type),
                            false,
                            categoryEntity.isSystem,
                            categoryEntity.budget
                        )
                        val childCategoryEntity =
                            db.childCategoryDao.getCategory(regularRec.childCategory)
                        // A child category without its own picture uses the picture of its parent
                        // category.
                        val childCategory = CategoryModel(
                            childCategoryEntity._id,
                            childCategoryEntity.name,
                            childCategoryEntity.pic ?: categoryEntity.pic,
                            EnumHelper.setBookingType(childCategoryEntity.type),
                            false,
                            childCategoryEntity.isSystem,
                            childCategoryEntity.budget
                        )
                        val account = db.accountDao.getAccount(regularRec.accountId)
                        // The non-null assertion means a schedule whose project id has no matching
                        // row throws, which ends this whole fetch.
                        val project = db.projectDao.getProject(regularRec.projectId)!!
                        // Each model passes through checkRegularState before it is added, so the
                        // posted list already shows schedules that just ran out as disabled.
                        regularModels.add(
                            checkRegularState(
                                context, RegularRecModel(
                                    regular._id,
                                    regularRec._id,
                                    category,
                                    childCategory,
                                    regular.periodDay,
                                    EnumHelper.setFrequency(regular.frequencyType),
                                    regular.frequencyNum,
                                    account.name,
                                    account._id,
                                    project.name,
                                    project._id,
                                    regular.excepted,
                                    regular.amount,
                                    regular.name,
                                    startDate,
                                    endDate,
                                    EnumHelper.setBookingType(regularRec.type),
                                    regular.real,
                                    regular.isDisable
                                )
                            )
                        )
                    } else if (regular.transactionId != null) {
                        // Same skip-on-missing rule as the booking branch, applied to the transfer
                        // detail row.
                        val regularTransaction =
                            db.regularTransactionDao.getRegular(regular.transactionId ?: continue) ?: continue
                        val fromAccountEntity =
                            db.accountDao.getAccount(regularTransaction.fromAccountId)
                        // The account type's isAsset flag is passed to ModelHelper together with
                        // the entity for both the source and the target account.
                        val fromAccType = db.accountTypeDao.getAccountType(fromAccountEntity.type)!!
                        val fromAccount = ModelHelper
                            .accountEntityToAccountModel(
                                context,
                                fromAccountEntity,
                                fromAccType.isAsset
                            )

                        val toAccountEntity =
                            db.accountDao.getAccount(regularTransaction.toAccountId)
                        val toAccType = db.accountTypeDao.getAccountType(toAccountEntity.type)!!
                        val toAccount = ModelHelper
                            .accountEntityToAccountModel(
                                context,
                                toAccountEntity,
                                toAccType.isAsset
                            )
                        val project = db.projectDao.getProject(regularTransaction.projectId)!!
                        regularModels.add(
                            checkRegularState(
                                context, RegularTransferModel(
                                    regular._id,
                                    regularTransaction._id,
                                    regular.periodDay,
                                    EnumHelper.setFrequency(regular.frequencyType),
                                    regular.frequencyNum,
                                    fromAccount,
                                    toAccount,
                                    project.name,
                                    project._id,
                                    regular.excepted,
                                    regular.amount,
                                    regular.name,
                                    startDate,
                                    endDate,
                                    regularTransaction.fee,
                                    regular.real,
                                    regular.isDisable
                                )
                            )
                        )
                    }
                }
                // postValue is used because this runs on an IO thread, where setValue is not
                // allowed.
                mutableRegularModels.postValue(regularModels)
            }
        }
    }

    /**
     * The read and update run on IO, and fetchRegular is only called after withContext returns, so
     * the reload sees the new flag.
     */
    fun setDisable(context: Context, id: Int, isDisable: Boolean) {
        val regularDao = AppDatabase.invoke(context).regularDao
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val updateRegular = regularDao.getRegular(id)
                updateRegular.isDisable = isDisable
                regularDao.update(updateRegular)
            }
            fetchRegular(context)
        }
    }

    /**
     * Works like setDisable but also resets real, so a schedule limited by count can run again
     * from the start.
     */
    fun setDisableRestart(context: Context, id: Int, isDisable: Boolean) {
        val regularDao = AppDatabase.invoke(context).regularDao
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val updateRegular = regularDao.getRegular(id)
                updateRegular.isDisable = isDisable
                // Without the reset, a schedule with excepted 5 and real 5 would be turned off
                // again at once by checkRegularState; with real 0 it stays enabled.
                updateRegular.real = 0
                regularDao.update(updateRegular)
            }
            fetchRegular(context)
        }
    }

    /**
     * Runs AutoRegularRecHelper.checkRegularToRec inside viewModelScope on its default dispatcher.
     */
    fun checkRegular(context: Context) {
        viewModelScope.launch {
            val helper = AutoRegularRecHelper()
            helper.checkRegularToRec(context)

            // The reload runs only after checkRegularToRec returns, so the list reflects whatever
            // that call changed.
            fetchRegular(context)
        }
    }

    // End Region - PublicMember
}
