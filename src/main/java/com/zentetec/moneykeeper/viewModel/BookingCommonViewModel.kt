/*
 * Loads the saved custom expense, income and transfer templates from AppDatabase on the IO
 * dispatcher. Each entity becomes a display model with its category, account and project details
 * filled in, and the three lists are published sorted by their sort number. A MediatorLiveData
 * merges the three lists into one snapshot for the screen. Deleting a template reloads every list,
 * while reordering only writes new sort numbers. Opening a template converts it to a booking or
 * transfer model and passes it to BookingCommonFragment on the main thread.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.rec.RecCommonEntity
import com.zentetec.moneykeeper.database.transaction.TransactionCommonEntity
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.helper.ToastHelper
import com.zentetec.moneykeeper.model.BookingCommonModel
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.CommonModel
import com.zentetec.moneykeeper.model.TransferCommonModel
import com.zentetec.moneykeeper.view.fragment.BookingCommonFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 用户自定义记账 ViewModel
 */
class BookingCommonViewModel: ViewModel() {
    /**
     * Written only with postValue from the IO block in fetchBookingCommonList; the public LiveData
     * below is the read-only view.
     */
    private val mutableCommonExpenseModel = MutableLiveData<List<BookingCommonModel>>()
    val commonExpenseModel: LiveData<List<BookingCommonModel>> = mutableCommonExpenseModel// 自定义支出记账

    private val mutableCommonIncomeModel = MutableLiveData<List<BookingCommonModel>>()
    val commonIncomeModel: LiveData<List<BookingCommonModel>> = mutableCommonIncomeModel // 自定义收入记账

    private val mutableCommonTransferModel = MutableLiveData<List<TransferCommonModel>>()
    val commonTransferModel: LiveData<List<TransferCommonModel>> = mutableCommonTransferModel // 自定义转账记账

    /**
     * Each source emission copies the current snapshot and replaces only its own list, so the
     * other two lists keep their last values. It starts as an all-null model, so observers get a
     * value before the first load finishes.
     */
    val listLiveData: LiveData<BookingCommonListModel> = MediatorLiveData<BookingCommonListModel>().apply {
        addSource(commonExpenseModel) {
            value = (value ?: BookingCommonListModel()).copy(expenseList = it)
        }
        addSource(commonIncomeModel) {
            value = (value ?: BookingCommonListModel()).copy(incomeList = it)
        }
        addSource(commonTransferModel) {
            value = (value ?: BookingCommonListModel()).copy(transferList = it)
        }
        value = BookingCommonListModel()
    }

    /**
     * A null list means that kind has not been loaded yet. An empty list means it was loaded and
     * nothing was found.
     */
    data class BookingCommonListModel(
        val expenseList: List<BookingCommonModel>? = null,
        val incomeList: List<BookingCommonModel>? = null,
        val transferList: List<TransferCommonModel>? = null,
    ) {
        fun isEmpty(): Boolean {
            // Null and empty both count as empty. For example, expense null, income empty and one
            // transfer gives false.
            return (expenseList?.isEmpty() != false) && (incomeList?.isEmpty() != false) && (transferList?.isEmpty() != false)
        }
    }

    /**
     * 删除记账的通用方法
     */
    fun deleteCommon(context: Context, id: Int, type: EnumHelper.RecType) {
        // Database work runs on IO; only the toast and the reload are moved to Main.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val database = AppDatabase.invoke(context)
                // Only TRANSFER uses the transaction common table. Every other RecType, including
                // EXPENSE and INCOME, deletes from the rec common table by the same id.
                when (type) {
                    EnumHelper.RecType.TRANSFER -> { val entity = database.transactionCommonDao.getTransferCommon(id)
                        database.transactionCommonDao.delete(entity)
                    }
                    else -> {
                        val entity = database.recCommonDao.getRecCommon(id)
                        database.recCommonDao.delete(entity)
                    }
                }
                // The toast needs the main thread. The reload afterwards makes the deleted item
                // disappear from all three lists.
                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(context, R.string.txt_delete_common_end, context, 0)
                    fetchBookingCommonList(context)
                }
            }
        }
    }

    /**
     * 抓取所有的自定义记账信息
     */
    fun fetchBookingCommonList(context: Context) {
        // The three loads run one after another in one IO block. Each list is posted as soon as it
        // is ready, so listLiveData can change up to three times per fetch.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val database = AppDatabase.invoke(context)
                val dayExpenseList: MutableList<BookingCommonModel> = mutableListOf()
                // The typeNum filter splits one rec common table into the expense list and the
                // income list.
                database.recCommonDao.getTypeList(EnumHelper.BookingType.EXPENSE.typeNum).forEach {
                    val model = entityToModel(context, it, EnumHelper.BookingType.EXPENSE)
                    dayExpenseList.add(model)
                }
                // 排序！
                dayExpenseList.sortByDescending { it.sort }
                // Highest sort comes first, which matches sortNumChange giving the first item the
                // largest number.
                mutableCommonExpenseModel.postValue(dayExpenseList)

                val dayIncomeList: MutableList<BookingCommonModel> = mutableListOf()
                database.recCommonDao.getTypeList(EnumHelper.BookingType.INCOME.typeNum).forEach {
                    val model = entityToModel(context, it, EnumHelper.BookingType.INCOME)
                    dayIncomeList.add(model)
                }
                // 排序！
                dayIncomeList.sortByDescending { it.sort }
                mutableCommonIncomeModel.postValue(dayIncomeList)


                val dayTransferList: MutableList<TransferCommonModel> = mutableListOf()
                // Transfers are not filtered by type; every row of the transaction common table is
                // loaded.
                database.transactionCommonDao.getAll().forEach {
                    val model = entityToModel(context, it)
                    dayTransferList.add(model)
                }
                // 排序！
                dayTransferList.sortByDescending { it.sort }
                mutableCommonTransferModel.postValue(dayTransferList)
            }
        }
    }

    /**
     * recCommon to BookingCommonModel
     */
    private suspend fun entityToModel(context: Context, entity: RecCommonEntity, type: EnumHelper.BookingType): BookingCommonModel {
        // Runs inside the caller's IO context. Each template costs four separate lookups: top
        // category, child category, project and account.
        val database = AppDatabase.invoke(context)
        // The !! throws NullPointerException when the template has no category. The launched
        // coroutine then fails, and no list of this or later kinds is posted.
        val topCategoryEntity = database.categoryDao.getCategory(entity.category!!)
        val topCategoryModel = CategoryModel(
            topCategoryEntity._id, topCategoryEntity.name, topCategoryEntity.pic, type, false, topCategoryEntity.isSystem)
        val chdCategoryEntity = database.childCategoryDao.getCategory(entity.childCategory!!)
        // A child category without its own pic shows its parent's pic instead.
        val chdCategoryModel = CategoryModel(
            chdCategoryEntity._id, chdCategoryEntity.name, chdCategoryEntity.pic ?: topCategoryModel.pic, type,
            true, chdCategoryEntity.isSystem)
        val projectEntity = database.projectDao.getProject(entity.project!!)
        val accountEntity = database.accountDao.getAccount(entity.account!!)
        // A missing project is shown as an empty name with id 0, and a null remark becomes an
        // empty string.
        return BookingCommonModel(
            entity._id, entity.name, topCategoryModel, chdCategoryModel, entity.amount, accountEntity.name,
            accountEntity._id, projectEntity?.name ?: "", projectEntity?._id ?: 0, entity.remark ?: "", entity.sort
        )
    }


    /**
     * common 转账实体转模型
     */
    private suspend fun entityToModel(context: Context, entity: TransactionCommonEntity): TransferCommonModel {
        val database = AppDatabase.invoke(context)
        // Both accounts must exist. They are converted with the same flag as the booking models
        // use.
        val accFromEntity = database.accountDao.getAccount(entity.accountFrom)
        val accFrom = ModelHelper.accountEntityToAccountModel(context, accFromEntity, true)
        val accToEntity = database.accountDao.getAccount(entity.accountTo)
        val accTo = ModelHelper.accountEntityToAccountModel(context, accToEntity, true)
        val projectEntity = database.projectDao.getProject(entity.projectId)
        // to 金额=from金额*from货币汇率/to货币汇率
        val toAmount = accFromEntity.rate * entity.amount / accToEntity.rate
        return TransferCommonModel(entity._id, entity.name, entity.amount, toAmount, entity.fee, accFrom, accTo,
            projectEntity?.name ?: "", projectEntity?._id ?: 0, entity.remark ?: "", entity.sort)
    }

    /**
     * 交换自定义记账的排序号
     */
    fun sortNumChange(context: Context, list: List<CommonModel>, type: EnumHelper.RecType) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val database = AppDatabase.invoke(context)
                // The first item gets 10000, the second 9990, and so on. Numbers keep falling past
                // zero for long lists, so the descending order still matches the list order.
                var sort = 10000
                list.forEach {
                    // Booking and transfer items may be mixed in one list. Any other CommonModel
                    // subtype is skipped and does not use up a number.
                    when (it) {
                        is BookingCommonModel -> {
                            val entity = database.recCommonDao.getRecCommon(it.id)
                            entity.sort = sort
                            sort -= 10
                            // Rows are updated one at a time and no fetch follows, so the LiveData
                            // lists keep their old sort values until the next load.
                            database.recCommonDao.update(entity)
                        }
                        is TransferCommonModel -> {
                            val entity = database.transactionCommonDao.getTransferCommon(it.id)
                            entity.sort = sort
                            sort -= 10
                            database.transactionCommonDao.update(entity)
                        }
                    }
                }
            }
        }
    }

    /**
     * jump to update fragment
     */
    fun jumpCommon(fragment: Fragment, model: CommonModel, type: EnumHelper.RecType) {
        AppDatabase.invoke(fragment.requireContext())
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // EXPENSE and INCOME do the same conversion. The type is passed on so the fragment
                // knows the direction. If the type and the model class do not match, nothing
                // happens.
                when (type) {
                    EnumHelper.RecType.EXPENSE -> {
                        if (model is BookingCommonModel) {
                            val recModel = ModelHelper.recCommonModelToRecModel(
                                fragment.requireContext(),
                                model
                            )
                            // Navigation must run on Main. Fragments other than
                            // BookingCommonFragment are ignored even after the conversion has been
                            // done.
                            withContext(Dispatchers.Main) {
                                if (fragment is BookingCommonFragment) {
                                    fragment.jumpToBooking(recModel, type)
                                }
                            }
                        }
                    }
                    EnumHelper.RecType.INCOME -> {
                        if (model is BookingCommonModel) {
                            val recModel = ModelHelper.recCommonModelToRecModel(
                                fragment.requireContext(),
                                model
                            )
                            withContext(Dispatchers.Main) {
                                if (fragment is BookingCommonFragment) {
                                    fragment.jumpToBooking(recModel, type)
                                }
                            }
                        }
                    }
                    EnumHelper.RecType.TRANSFER -> {
                        if (model is TransferCommonModel) {
                            val transferModel =
                                ModelHelper.transferCommonModelToTransferModel(
                                    fragment.requireContext(),
                                    model
                                )
                            // The transfer overload of jumpToBooking takes no type, because a
                            // transfer model already carries both accounts.
                            withContext(Dispatchers.Main) {
                                if (fragment is BookingCommonFragment) {
                                    fragment.jumpToBooking(transferModel)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
