/*
 * Holds the state of a search and filter screen: it reads records, accounts and category trees
 * from AppDatabase on the IO dispatcher and publishes them through LiveData. For expense and for
 * income, it keeps a full list of parent and child categories and matching chosen lists, and the
 * add, remove, clear and choose-all methods keep those lists consistent. Each choose-all flag is
 * kept twice, as a LiveData and as a plain Boolean, and every method that changes chosen state
 * updates both. filterItem is the applied filter and tmpFilterItem is the copy being edited:
 * intoFilter copies filterItem into tmpFilterItem, and correctFilter copies the edit back.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.helper.EnumHelper.BookingType
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.FilterItemModel
import com.zentetec.moneykeeper.model.RecParentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel : ViewModel() {

    /**
     * Filled by fetchRecByFilter with every record, already converted to parent models by
     * ModelHelper.
     */
    private val recByDateLiveData = MutableLiveData<List<RecParentModel>>()
    val recByDate: LiveData<List<RecParentModel>>
        get() { return recByDateLiveData }

    /**
     * Filled by fetchAccount, which also seeds tmpFilterItem's account list from the same query.
     */
    private val accountLiveData = MutableLiveData<List<AccountEntity>>()
    val accountModel: LiveData<List<AccountEntity>>
        get() { return accountLiveData }
    var accountAllList = mutableListOf<DialogModel>()
    // 類別
    private val categoryLiveData = MutableLiveData<List<CategoryModel>>()
    val category: LiveData<List<CategoryModel>>
        get() { return categoryLiveData }
    // 次類別
    private val childCategoryLiveData = MutableLiveData<List<ChildCategoryEntity>>()
    val childCategory: LiveData<List<ChildCategoryEntity>>
        get() { return childCategoryLiveData }
    // 支出 全選
    private val expenseChooseAllLiveData = MutableLiveData<Boolean>()
    val isExpenseChooseAllObserve: MutableLiveData<Boolean>
        get() { return expenseChooseAllLiveData }
    // 收入 全選
    private val incomeChooseAllLiveData = MutableLiveData<Boolean>()
    val isIncomeChooseAllObserve: MutableLiveData<Boolean>
        get() { return incomeChooseAllLiveData }

    /**
     * Chosen lists, kept sorted by id after every change, for parents and children of each booking
     * type.
     */
    val categoryExpenseChooseList = mutableListOf<CategoryModel>()
    val childCategoryExpenseChooseList = mutableListOf<CategoryModel>()
    val categoryIncomeChooseList = mutableListOf<CategoryModel>()
    val childCategoryIncomeChooseList = mutableListOf<CategoryModel>()

    /**
     * Full lists, rebuilt by fetchAllCategory; choose-all is detected by comparing the chosen
     * parent count with these sizes.
     */
    var categoryExpenseList = mutableListOf<CategoryModel>()
    var childCategoryExpenseList = mutableListOf<CategoryModel>()
    var categoryIncomeList = mutableListOf<CategoryModel>()
    var childCategoryIncomeList = mutableListOf<CategoryModel>()

    /**
     * A child only promotes its parent once all of that parent's children are chosen, while a
     * parent always brings every one of its children along. Choose-all is set only when the chosen
     * parent count matches the full parent count; for example, with 3 expense parents, choosing
     * the third one sets both expense flags to true. This method never sets a flag back to false.
     */
    fun addCategory(type: BookingType, model: CategoryModel) {
        when (type) {
            BookingType.EXPENSE -> {
                if (model.isChild) {
                    childCategoryExpenseChooseList.add(model)
                    childCategoryExpenseChooseList.sortBy { it.id }
                    // A child was added, so a parent may now have all of its children chosen and
                    // can be promoted.
                    checkCategoryAdd(type)
                } else {
                    categoryExpenseChooseList.add(model)
                    categoryExpenseChooseList.sortBy { it.id }
                    // The contains check skips children that were already chosen one by one, so
                    // none of them is listed twice.
                    for (child in model.childList) {
                        if (!childCategoryExpenseChooseList.contains(child)) {
                            childCategoryExpenseChooseList.add(child)
                            childCategoryExpenseChooseList.sortBy { it.id }
                        }
                    }
                }
                if (categoryExpenseChooseList.size == categoryExpenseList.size) {
                    expenseChooseAllLiveData.value = true
                    isExpenseChooseAll = true
                }
            }
            BookingType.INCOME -> {
                if (model.isChild) {
                    childCategoryIncomeChooseList.add(model)
                    childCategoryIncomeChooseList.sortBy { it.id }
                    checkCategoryAdd(type)
                } else {
                    categoryIncomeChooseList.add(model)
                    categoryIncomeChooseList.sortBy { it.id }
                    for (child in model.childList) {
                        if (!childCategoryIncomeChooseList.contains(child)) {
                            childCategoryIncomeChooseList.add(child)
                            childCategoryIncomeChooseList.sortBy { it.id }
                        }
                    }
                }
                if (categoryIncomeChooseList.size == categoryIncomeList.size) {
                    incomeChooseAllLiveData.value = true
                    isIncomeChooseAll = true
                }
            }
        }
    }

    /**
     * Promotes at most one parent per call: the first one, in full-list order, that is not yet
     * chosen and has every child chosen. A parent with an empty childList is skipped.
     */
    fun checkCategoryAdd(type: BookingType) {
        when(type) {
            BookingType.EXPENSE -> {
                for (parent in categoryExpenseList) {
                    // containsAll on an empty childList is always true, so the isNotEmpty guard
                    // stops a childless parent from being promoted by an unrelated child.
                    if (parent.childList.isNotEmpty() && !categoryExpenseChooseList.contains(parent) && childCategoryExpenseChooseList.containsAll(parent.childList)) {
                        categoryExpenseChooseList.add(parent)
                        categoryExpenseChooseList.sortBy { it.id }
                        break
                    }
                }
            }
            BookingType.INCOME -> {
                for (parent in categoryIncomeList) {
                    if (parent.childList.isNotEmpty() && !categoryIncomeChooseList.contains(parent) && childCategoryIncomeChooseList.containsAll(parent.childList)) {
                        categoryIncomeChooseList.add(parent)
                        categoryIncomeChooseList.sortBy { it.id }
                        break
                    }
                }
            }
        }
    }

    /**
     * Demotes the first chosen parent, in full-list order, that no longer has every child chosen,
     * and demotes at most one per call. A parent with an empty childList always passes
     * containsAll, so it is never demoted here. Each branch has the same effect: expense uses
     * firstOrNull with an early return, and income uses a loop with break.
     */
    fun checkCategoryRemove(type: BookingType) {
        when (type) {
            BookingType.EXPENSE -> {
                val removeModel = categoryExpenseList.firstOrNull { category ->
                    categoryExpenseChooseList.contains(category) && !childCategoryExpenseChooseList.containsAll(category.childList)
                } ?: return

                categoryExpenseChooseList.remove(removeModel)
                categoryExpenseChooseList.sortBy { it.id }
            }
            BookingType.INCOME -> {
                for (child in categoryIncomeList) {
                    if (categoryIncomeChooseList.contains(child) && !childCategoryIncomeChooseList.containsAll(child.childList)) {
                        categoryIncomeChooseList.remove(child)
                        categoryIncomeChooseList.sortBy { it.id }
                        break
                    }
                }
            }
        }
    }

    /**
     * Empties both chosen lists of the type and sets both of its choose-all flags to false, but it
     * does not change the full lists.
     */
    fun clearAllCategory(type: BookingType) {
        when (type) {
            BookingType.EXPENSE -> {
                categoryExpenseChooseList.clear()
                childCategoryExpenseChooseList.clear()
                expenseChooseAllLiveData.value = false
                isExpenseChooseAll = false
            }
            BookingType.INCOME -> {
                categoryIncomeChooseList.clear()
                childCategoryIncomeChooseList.clear()
                incomeChooseAllLiveData.value = false
                isIncomeChooseAll = false
            }
        }
    }

    /**
     * Removing a child demotes its parent through checkCategoryRemove, and removing a parent also
     * removes each of its children. Both choose-all flags are set to false in every case, even
     * when the model was not chosen.
     */
    fun removeCategory(type: BookingType, model: CategoryModel) {
        when (type) {
            BookingType.EXPENSE -> {
                if (model.isChild) {
                    childCategoryExpenseChooseList.remove(model)
                    childCategoryExpenseChooseList.sortBy { it.id }
                    checkCategoryRemove(type)
                } else {
                    categoryExpenseChooseList.remove(model)
                    categoryExpenseChooseList.sortBy { it.id }
                    for (child in model.childList) {
                        if (childCategoryExpenseChooseList.contains(child)) {
                            childCategoryExpenseChooseList.remove(child)
                            childCategoryExpenseChooseList.sortBy { it.id }
                        }
                    }
                }
                expenseChooseAllLiveData.value = false
                isExpenseChooseAll = false
            }
            BookingType.INCOME -> {
                if (model.isChild) {
                    childCategoryIncomeChooseList.remove(model)
                    childCategoryIncomeChooseList.sortBy { it.id }
                    checkCategoryRemove(type)
                } else {
                    categoryIncomeChooseList.remove(model)
                    categoryIncomeChooseList.sortBy { it.id }
                    for (child in model.childList) {
                        if (childCategoryIncomeChooseList.contains(child)) {
                            childCategoryIncomeChooseList.remove(child)
                            childCategoryIncomeChooseList.sortBy { it.id }
                        }
                    }
                }
                incomeChooseAllLiveData.value = false
                isIncomeChooseAll = false
            }
        }
    }

    /**
     * addAll copies elements, so later changes to the chosen lists leave the full lists as they
     * are.
     */
    fun chooseAllCategory(type: BookingType) {
        when (type) {
            BookingType.EXPENSE -> {
                categoryExpenseChooseList.clear()
                categoryExpenseChooseList.addAll(categoryExpenseList)
                childCategoryExpenseChooseList.clear()
                childCategoryExpenseChooseList.addAll(childCategoryExpenseList)
                expenseChooseAllLiveData.value = true
                isExpenseChooseAll = true
            }
            BookingType.INCOME -> {
                categoryIncomeChooseList.clear()
                categoryIncomeChooseList.addAll(categoryIncomeList)
                childCategoryIncomeChooseList.clear()
                childCategoryIncomeChooseList.addAll(childCategoryIncomeList)
                incomeChooseAllLiveData.value = true
                isIncomeChooseAll = true
            }
        }
    }

    /**
     * typeId is passed to getCategoryByKind, the same query fetchCategory runs with a parent
     * category id, so the result is the children of that parent.
     */
    fun fetchChildCategory(context: Context, typeId: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val db = AppDatabase(context)
                val childCategoryList = db.childCategoryDao.getCategoryByKind(typeId)
                // postValue is used because this runs on the IO dispatcher, not the main thread.
                childCategoryLiveData.postValue(childCategoryList)
            }
        }
    }

    fun fetchRecByFilter(context: Context) {

        // The database handle is created on the calling thread, and only the query and conversion
        // run on IO.
        val db = AppDatabase(context)

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Every record is loaded here, and the filter in filterItem is not applied in this
                // method.
                val recEntityList = db.recDao.getAll()
                val recParentModelList = ModelHelper.recEntityListToRecParentModelList(context, recEntityList)
                recByDateLiveData.postValue(recParentModelList)
            }
        }
    }

    /**
     * Builds the two-level tree for one booking type, running one child query per parent. It does
     * not touch the chosen or full lists.
     */
    fun fetchCategory(context: Context, type: BookingType) {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                val db = AppDatabase(context)

                val categoryEntityList = when (type) {
                    BookingType.EXPENSE -> db.categoryDao.getAllExpense()
                    BookingType.INCOME -> db.categoryDao.getAllIncome()
                }
                val categoryModelList = arrayListOf<CategoryModel>()
                for (categoryEntity in categoryEntityList) {
                    val categoryModel = CategoryModel(
                        categoryEntity._id,
                        categoryEntity.name,
                        categoryEntity.pic,
                        type,
                        false,
                        categoryEntity.isSystem)

                    val childCategoryList = db.childCategoryDao.getCategoryByKind(categoryModel.id)
                    for (childCategoryEntity in childCategoryList) {
                        categoryModel.addChildList(
                            CategoryModel(
                                childCategoryEntity._id,
                                childCategoryEntity.name,
                                childCategoryEntity.pic ?: categoryEntity.pic,
                                type,
                                true,
                                childCategoryEntity.isSystem
                            )
                        )
                    }

                    categoryModelList.add(categoryModel)
                }
                categoryLiveData.postValue(categoryModelList)
            }
        }
    }

    /**
     * Plain copies of the choose-all flags, readable at once without observing the LiveData.
     */
    var isExpenseChooseAll = false
    var isIncomeChooseAll = false
    /**
     * Default filter: normal and transfer bookings both shown, no categories, accounts or dates,
     * and an amount range from 0.0 to 1000000000.00.
     */
    var filterItem = FilterItemModel(
        isNormal = true,
        isTransfer = true,
        categoryExpenseList = arrayListOf(),
        categoryIncomeList = arrayListOf(),
        accountList = arrayListOf(),
        startCalendar = null,
        endCalendar = null,
        minMoney = 0.0,
        maxMoney = 1000000000.00
    )
    var tmpFilterItem = filterItem.copy()

    /**
     * Resets filterItem in place to the same defaults as its initializer. Its lists are cleared
     * rather than replaced, so any reference to them sees the empty lists.
     */
    fun initFilter() {
        filterItem.isNormal = true
        filterItem.isTransfer = true
        filterItem.categoryExpenseList.clear()
        filterItem.categoryIncomeList.clear()
        filterItem.accountList.clear()
        filterItem.startCalendar = null
        filterItem.endCalendar = null
        filterItem.minMoney = 0.0
        filterItem.maxMoney = 1000000000.00
    }

    fun intoFilter() {
        // copyWithOwnLists is used here rather than copy, so edits to the temporary filter's lists
        // are not made through filterItem's own list objects.
        tmpFilterItem = filterItem.copyWithOwnLists()
    }

    fun correctFilter() {
        // Applies the edited filter by making filterItem a copy of tmpFilterItem.
        filterItem = tmpFilterItem.copy()
    }

    /**
     * Loads the full category tree and starts with everything chosen: every parent and child goes
     * into the chosen lists, and every child goes into filterItem. The chosen and full lists are
     * emptied first, so a second call (the screen re-created) does not add the entries again;
     * filterItem's lists are emptied by initFilter, which the caller runs first.
     */
    fun fetchAllCategory(context: Context) {
        // The clearing runs at once on the calling thread, while the refill happens later inside
        // the coroutine, so the lists stay empty until the IO work finishes.
        categoryExpenseChooseList.clear()
        childCategoryExpenseChooseList.clear()
        categoryExpenseList.clear()
        childCategoryExpenseList.clear()
        categoryIncomeChooseList.clear()
        childCategoryIncomeChooseList.clear()
        categoryIncomeList.clear()
        childCategoryIncomeList.clear()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val db = AppDatabase(context)

                val expenseEntityList = db.categoryDao.getAllExpense()
                val incomeEntityList = db.categoryDao.getAllIncome()

                for (expenseEntity in expenseEntityList) {
                    val categoryModel = CategoryModel(
                        expenseEntity._id,
                        expenseEntity.name,
                        expenseEntity.pic,
                        BookingType.EXPENSE,
                        false,
                        expenseEntity.isSystem)
                    // The parent is added to the chosen list before its children are attached;
                    // because the object is the same, the chosen entry still ends up with the full
                    // childList.
                    categoryExpenseChooseList.add(categoryModel)

                    val childExpenseEntityList = db.childCategoryDao.getCategoryByKind(categoryModel.id)
                    for (childExpenseEntity in childExpenseEntityList) {
                        val childCategoryModel = CategoryModel(
                            childExpenseEntity._id,
                            childExpenseEntity.name,
                            childExpenseEntity.pic ?: expenseEntity.pic,
                            BookingType.EXPENSE,
                            true,
                            childExpenseEntity.isSystem)
                        categoryModel.addChildList(childCategoryModel)
                        childCategoryExpenseChooseList.add(childCategoryModel)
                        childCategoryExpenseList.add(childCategoryModel)
                        // Only children go into filterItem's category lists, while parents go only
                        // into the chosen and full lists.
                        filterItem.categoryExpenseList.add(childCategoryModel)
                    }
                    // The parent enters the full list after its children are attached, with the
                    // same object as in the chosen list, so the two lists have equal sizes and
                    // addCategory's size check holds.
                    categoryExpenseList.add(categoryModel)
                }

                for (incomeEntity in incomeEntityList) {
                    val categoryModel = CategoryModel(
                        incomeEntity._id,
                        incomeEntity.name,
                        incomeEntity.pic,
                        BookingType.INCOME,
                        false,
                        incomeEntity.isSystem)
                    categoryIncomeChooseList.add(categoryModel)

                    val childIncomeEntityList = db.childCategoryDao.getCategoryByKind(categoryModel.id)
                    for (childIncomeEntity in childIncomeEntityList) {
                        val childCategoryModel = CategoryModel(
                            childIncomeEntity._id,
                            childIncomeEntity.name,
                            childIncomeEntity.pic ?: incomeEntity.pic,
                            BookingType.INCOME,
                            true,
                            childIncomeEntity.isSystem)
                        categoryModel.addChildList(childCategoryModel)
                        childCategoryIncomeChooseList.add(childCategoryModel)
                        childCategoryIncomeList.add(childCategoryModel)
                        filterItem.categoryIncomeList.add(childCategoryModel)
                    }
                    categoryIncomeList.add(categoryModel)
                }

                // Only the plain Boolean flags are set here, so the choose-all LiveData values
                // stay unset until another method changes them.
                isExpenseChooseAll = true
                isIncomeChooseAll = true
            }
        }
    }

    /**
     * Publishes all accounts and, when the temporary filter has no accounts yet, fills it with
     * every account as DialogModel entries.
     */
    fun fetchAccount(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val db = AppDatabase(context)
                val accountList = db.accountDao.getAll()
                accountLiveData.postValue(accountList)

                val localAccountList = ModelHelper.accountEntityListToDialogModelList(accountList)
                // The emptiness check keeps a selection already made in tmpFilterItem, so a later
                // fetch does not add the accounts again.
                if (tmpFilterItem.accountList.isEmpty()) {
                    tmpFilterItem.accountList.addAll(localAccountList)
                }
            }
        }
    }
}
