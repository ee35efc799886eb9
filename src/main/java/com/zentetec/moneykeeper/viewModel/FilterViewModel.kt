/*
 * Holds the selection state behind a category and account filter screen. It loads accounts and
 * expense/income categories from the app database on the IO dispatcher and publishes them through
 * LiveData. For each booking type it keeps a full list of parent and child category models plus a
 * chosen subset of each. addCategory and removeCategory edit the chosen subsets and call
 * checkCategoryAdd or checkCategoryRemove so that parent choices follow their children, which
 * means fetchAllCategory must have filled the full lists first. tmpFilterItem is the working
 * filter: intoFilter seeds it from filterItem, fetchAllCategory replays its category lists, and
 * correctFilter copies it back.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.adapter.CategoryIdComparator
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.helper.EnumHelper.BookingType
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.FilterItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterViewModel : ViewModel() {
    /**
     * Posted from the IO dispatcher by fetchAccount; observers read it through accountModel.
     */
    private val accountsData = MutableLiveData<List<AccountEntity>>()
    val accountModel: LiveData<List<AccountEntity>> = accountsData

    /**
     * Top-level categories of one booking type, each already carrying its child models, posted by
     * fetchCategory.
     */
    private val categoryData = MutableLiveData<List<CategoryModel>>()
    val category: LiveData<List<CategoryModel>> = categoryData

    /**
     * Child category entities of a single parent, posted unchanged by fetchChildCategory.
     */
    private val childCategoryData = MutableLiveData<List<ChildCategoryEntity>>()
    val childCategory: LiveData<List<ChildCategoryEntity>> = childCategoryData

    /**
     * Posted true once fetchAllCategory has rebuilt the choice lists, so observers know they can
     * read them.
     */
    private val categoryInitData = MutableLiveData<Boolean>()
    val isCategoryInit: LiveData<Boolean> = categoryInitData

    /**
     * Currently chosen expense parents and children. fetchAllCategory fills them, then
     * addCategory, removeCategory, chooseAllCategory and clearAllCategory edit them, so they can
     * hold fewer entries than the full lists below.
     */
    val categoryExpenseChooseList = mutableListOf<CategoryModel>()
    val childCategoryExpenseChooseList = mutableListOf<CategoryModel>()

    /**
     * Full expense parent and child lists kept by fetchAllCategory; chooseAllCategory copies them
     * into the choice lists, and the parent count here is what choose-all is measured against.
     */
    var categoryExpenseList: MutableList<CategoryModel> = mutableListOf()
    var childCategoryExpenseList: MutableList<CategoryModel> = mutableListOf()

    /**
     * Income counterparts of the expense lists above, edited by the same methods when called with
     * BookingType.INCOME.
     */
    val categoryIncomeChooseList = mutableListOf<CategoryModel>()
    val childCategoryIncomeChooseList = mutableListOf<CategoryModel>()

    var categoryIncomeList: MutableList<CategoryModel> = mutableListOf()
    var childCategoryIncomeList: MutableList<CategoryModel> = mutableListOf()

    /**
     * LiveData mirror of isExpenseChooseAll; most writers set both together, but the non-filter
     * path of fetchAllCategory sets only the plain flag. It is written through value, so those
     * writers must run on the main thread.
     */
    val isExpenseChooseAllObserve = MutableLiveData<Boolean>()
    var isExpenseChooseAll = true

    /**
     * Income counterpart of the expense choose-all pair, kept in step by the same methods.
     */
    val isIncomeChooseAllObserve = MutableLiveData<Boolean>()
    var isIncomeChooseAll = true

    // 过滤项
    var filterItem = FilterItemModel(
        true,
        true,
        arrayListOf(),
        arrayListOf(),
        arrayListOf(),
        null,
        null,
        0.0,
        1.0E9
    )
    /**
     * Working filter edited while the filter screen is open; intoFilter replaces it from
     * filterItem and correctFilter writes it back.
     */
    var tmpFilterItem = filterItem.copy()

    // 账户
    fun fetchAccount(context: Context) {
        // Runs the DAO query on the IO dispatcher and hands the result over with postValue,
        // because setValue is not allowed off the main thread.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val db = AppDatabase.invoke(context)
                val list = db.getAccountDao().getAll()
                accountsData.postValue(list)
            }
        }
    }

    // 查询所有分类，非子分类
    fun fetchCategory(context: Context, type: BookingType) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val db = AppDatabase.invoke(context)

                // The when is an expression over the two BookingType values, so it compiles
                // without an else branch.
                val entity = when (type) {
                    BookingType.EXPENSE -> db.getCategoryDao().getAllExpense()
                    BookingType.INCOME -> db.getCategoryDao().getAllIncome()
                }

                val categoryList = arrayListOf<CategoryModel>()
                for (categoryEntity in entity) {
                    val categoryModel = CategoryModel(
                        categoryEntity._id,
                        categoryEntity.name,
                        categoryEntity.pic,
                        type,
                        isChild = false,
                        isSystem = categoryEntity.isSystem
                    )
                    // One child query per parent; each child keeps the parent's BookingType and
                    // falls back to the parent's picture when its own pic is null.
                    val child = db.getChildCategoryDao().getCategoryByKind(categoryModel.id)
                    for (childCategoryEntity in child) {
                        categoryModel.addChildList(
                            CategoryModel(
                                childCategoryEntity._id,
                                childCategoryEntity.name,
                                childCategoryEntity.pic ?: categoryEntity.pic,
                                type,
                                isChild = true,
                                isSystem = childCategoryEntity.isSystem
                            )
                        )
                    }

                    categoryList.add(categoryModel)
                }

                // Posted only after every parent has its children attached, so observers never see
                // a half-built tree.
                categoryData.postValue(categoryList)
            }
        }
    }

    // 通过父分类查询对应的子分类
    fun fetchChildCategory(context: Context, typeId: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val db = AppDatabase.invoke(context)
                // The entities are posted as the DAO returns them, without being turned into
                // CategoryModel.
                val list = db.getChildCategoryDao().getCategoryByKind(typeId)
                childCategoryData.postValue(list)
            }
        }
    }

    // 查询所有分类，包括子分类
    fun fetchAllCategory(context: Context, isFilter: Boolean) {
        // Each call empties the retained lists and the choice lists before refilling them. The
        // retained full lists are kept so chooseAllCategory can restore them and choose-all can be
        // detected by size.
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
                val db = AppDatabase.invoke(context)
                // These locals shadow the properties of the same name, which is why the retained
                // lists below are reached through this@FilterViewModel.
                val categoryExpenseList = db.getCategoryDao().getAllExpense()
                val categoryIncomeList = db.getCategoryDao().getAllIncome()

                // 支出
                for (categoryEntity in categoryExpenseList) {
                    val categoryModel = CategoryModel(
                        categoryEntity._id,
                        categoryEntity.name,
                        categoryEntity.pic,
                        BookingType.EXPENSE,
                        isChild = false,
                        isSystem = categoryEntity.isSystem
                    )
                    // Every parent and every child lands in a choice list as well as a retained
                    // list, so after the loops everything is chosen. Example: 3 expense parents
                    // with 2, 0 and 4 children give 3 chosen parents and 6 chosen children.
                    categoryExpenseChooseList.add(categoryModel)
                    val child = db.getChildCategoryDao().getCategoryByKind(categoryModel.id)
                    for (childCategoryEntity in child) {
                        // Unlike fetchCategory, the fallback picture comes from the row looked up
                        // by the child's kindid rather than from categoryEntity.
                        val parentCategory = db.getCategoryDao().getCategory(childCategoryEntity.kindid)
                        val childCategoryModel = CategoryModel(
                            childCategoryEntity._id,
                            childCategoryEntity.name,
                            childCategoryEntity.pic ?: parentCategory.pic,
                            BookingType.EXPENSE,
                            isChild = true,
                            isSystem = childCategoryEntity.isSystem
                        )
                        categoryModel.addChildList(childCategoryModel)
                        // 把主分类及子分类全部添加进去
                        childCategoryExpenseChooseList.add(childCategoryModel)
                        // 保留原始值
                        this@FilterViewModel.childCategoryExpenseList.add(childCategoryModel)
                    }

                    // 保留原始值
                    this@FilterViewModel.categoryExpenseList.add(categoryModel)
                }

                // 收入
                for (categoryEntity in categoryIncomeList) {
                    val categoryModel = CategoryModel(
                        categoryEntity._id,
                        categoryEntity.name,
                        categoryEntity.pic,
                        BookingType.INCOME,
                        isChild = false,
                        isSystem = categoryEntity.isSystem
                    )
                    // Same construction as the expense loop, tagged BookingType.INCOME.
                    categoryIncomeChooseList.add(categoryModel)
                    val child = db.getChildCategoryDao().getCategoryByKind(categoryModel.id)
                    for (childCategoryEntity in child) {
                        val parentCategory =
                            db.getCategoryDao().getCategory(childCategoryEntity.kindid)
                        val childCategoryModel = CategoryModel(
                            childCategoryEntity._id,
                            childCategoryEntity.name,
                            childCategoryEntity.pic ?: parentCategory.pic,
                            BookingType.INCOME,
                            isChild = true,
                            isSystem = childCategoryEntity.isSystem
                        )
                        categoryModel.addChildList(childCategoryModel)
                        childCategoryIncomeChooseList.add(childCategoryModel)
                        // 保留原始值
                        this@FilterViewModel.childCategoryIncomeList.add(childCategoryModel)
                    }
                    // 保留原始值
                    this@FilterViewModel.categoryIncomeList.add(categoryModel)
                }

                // With isFilter the choices are rebuilt from the saved working filter instead of
                // leaving everything chosen.
                if (isFilter) {
                    // Switches to the main thread because addCategory and the flags below write
                    // LiveData through value, which is only allowed there.
                    withContext(Dispatchers.Main) {
                        categoryExpenseChooseList.clear()
                        childCategoryExpenseChooseList.clear()
                        categoryIncomeChooseList.clear()
                        childCategoryIncomeChooseList.clear()

                        // When these lists were filled by the non-filter branch they hold only
                        // child models, so each addCategory call goes through checkCategoryAdd.
                        // Example: parent P with children A and B; adding A leaves P unchosen,
                        // adding B completes the set and P is chosen.
                        for (model in tmpFilterItem.categoryExpenseList) {
                            addCategory(BookingType.EXPENSE, model)
                        }
                        for (model in tmpFilterItem.categoryIncomeList) {
                            addCategory(BookingType.INCOME, model)
                        }

                        // Choose-all is judged by parent count only: 5 of 5 chosen parents sets
                        // both flags true, 4 of 5 sets them false.
                        if (categoryExpenseChooseList.size == this@FilterViewModel.categoryExpenseList.size) {
                            this@FilterViewModel.isExpenseChooseAllObserve.value = true
                            isExpenseChooseAll = true
                        } else {
                            this@FilterViewModel.isExpenseChooseAllObserve.value = false
                            isExpenseChooseAll = false
                        }

                        if (categoryIncomeChooseList.size == this@FilterViewModel.categoryIncomeList.size) {
                            this@FilterViewModel.isIncomeChooseAllObserve.value = true
                            isIncomeChooseAll = true
                        } else {
                            this@FilterViewModel.isIncomeChooseAllObserve.value = false
                            isIncomeChooseAll = false
                        }

                        categoryInitData.postValue(true)
                    }
                } else {
                    // First load: everything stays chosen and every child model of both types is
                    // appended to the working filter's lists, which a later isFilter load replays.
                    tmpFilterItem.categoryExpenseList.addAll(childCategoryExpenseChooseList)
                    tmpFilterItem.categoryIncomeList.addAll(childCategoryIncomeChooseList)
                    isExpenseChooseAll = true
                    isIncomeChooseAll = true
                    categoryInitData.postValue(true)
                }
            }
        }
    }

    /**
     * A child is added without a duplicate check and may then promote its parent through
     * checkCategoryAdd. A parent is added along with each of its children not yet chosen, compared
     * by CategoryModel equality. Every insert re-sorts the list with CategoryIdComparator. The
     * choose-all flags are only switched on here, once chosen parents reach the full parent count,
     * and never switched off.
     */
    fun addCategory(type: BookingType, model: CategoryModel) {
        when (type) {
            BookingType.EXPENSE -> {
                if (model.isChild) {
                    childCategoryExpenseChooseList.add(model)
                    // The order comes from CategoryIdComparator, which receives the second element
                    // and the first element's id, with the lambda's parameter names reversed
                    // relative to that order.
                    childCategoryExpenseChooseList.sortWith { entityRight, entityLeft ->
                        CategoryIdComparator.compareCategoryId(entityLeft, entityRight.id)
                    }
                    checkCategoryAdd(type)
                } else {
                    categoryExpenseChooseList.add(model)
                    categoryExpenseChooseList.sortWith { entityRight, entityLeft ->
                        CategoryIdComparator.compareCategoryId(entityLeft, entityRight.id)
                    }
                    for (child in model.childList) {
                        if (!childCategoryExpenseChooseList.contains(child)) {
                            childCategoryExpenseChooseList.add(child)
                            childCategoryExpenseChooseList.sortWith { entityRight, entityLeft ->
                                CategoryIdComparator.compareCategoryId(entityLeft, entityRight.id)
                            }
                        }
                    }
                }

                // Example: with 6 expense parents, choosing the sixth brings the count to 6 and
                // turns both expense flags on.
                if (categoryExpenseChooseList.size == categoryExpenseList.size) {
                    this.isExpenseChooseAllObserve.value = true
                    isExpenseChooseAll = true
                }
            }

            BookingType.INCOME -> {
                if (model.isChild) {
                    childCategoryIncomeChooseList.add(model)
                    childCategoryIncomeChooseList.sortWith { entityRight, entityLeft ->
                        CategoryIdComparator.compareCategoryId(entityLeft, entityRight.id)
                    }
                    checkCategoryAdd(type)
                } else {
                    categoryIncomeChooseList.add(model)
                    categoryIncomeChooseList.sortWith { entityRight, entityLeft ->
                        CategoryIdComparator.compareCategoryId(entityLeft, entityRight.id)
                    }
                    for (child in model.childList) {
                        if (!childCategoryIncomeChooseList.contains(child)) {
                            childCategoryIncomeChooseList.add(child)
                            childCategoryIncomeChooseList.sortWith { entityRight, entityLeft ->
                                CategoryIdComparator.compareCategoryId(entityLeft, entityRight.id)
                            }
                        }
                    }
                }

                if (categoryIncomeChooseList.size == categoryIncomeList.size) {
                    this.isIncomeChooseAllObserve.value = true
                    isIncomeChooseAll = true
                }
            }
        }
    }

    // 检查分类是否需要加入主分类
    fun checkCategoryAdd(type: BookingType) {
        // Chooses the first unchosen parent whose children are all chosen, then stops, so one call
        // promotes at most one parent. containsAll on an empty child list is true, so an unchosen
        // parent with no children also matches.
        when (type) {
            BookingType.EXPENSE -> {
                for (categoryModel in categoryExpenseList) {
                    if (!categoryExpenseChooseList.contains(categoryModel) && childCategoryExpenseChooseList.containsAll(
                            categoryModel.childList
                        )
                    ) {
                        categoryExpenseChooseList.add(categoryModel)
                        categoryExpenseChooseList.sortWith { entityRight, entityLeft ->
                            CategoryIdComparator.compareCategoryId(entityLeft, entityRight.id)
                        }
                        break
                    }
                }
            }

            BookingType.INCOME -> {
                for (categoryModel in categoryIncomeList) {
                    if (!categoryIncomeChooseList.contains(categoryModel) && childCategoryIncomeChooseList.containsAll(
                            categoryModel.childList
                        )
                    ) {
                        categoryIncomeChooseList.add(categoryModel)
                        categoryIncomeChooseList.sortWith { entityRight, entityLeft ->
                            CategoryIdComparator.compareCategoryId(entityLeft, entityRight.id)
                        }
                        break
                    }
                }
            }
        }
    }

    // 检查分类是否需要移出主分类
    fun checkCategoryRemove(type: BookingType) {
        // Unchooses the first chosen parent missing at least one of its children, then stops. A
        // parent without children never matches here, because containsAll of an empty list is
        // true.
        when (type) {
            BookingType.EXPENSE -> {
                for (categoryModel in categoryExpenseList) {
                    if (categoryExpenseChooseList.contains(categoryModel) && !childCategoryExpenseChooseList.containsAll(
                            categoryModel.childList
                        )
                    ) {
                        categoryExpenseChooseList.remove(categoryModel)
                        categoryExpenseChooseList.sortWith { entityRight, entityLeft ->
                            CategoryIdComparator.compareCategoryId(entityLeft, entityRight.id)
                        }
                        break
                    }
                }
            }

            BookingType.INCOME -> {
                for (categoryModel in categoryIncomeList) {
                    if (categoryIncomeChooseList.contains(categoryModel) && !childCategoryIncomeChooseList.containsAll(
                            categoryModel.childList
                        )
                    ) {
                        categoryIncomeChooseList.remove(categoryModel)
                        categoryIncomeChooseList.sortWith { entityRight, entityLeft ->
                            CategoryIdComparator.compareCategoryId(entityLeft, entityRight.id)
                        }
                        break
                    }
                }
            }
        }
    }

    /**
     * Mirrors addCategory: removing a child may drop its parent through checkCategoryRemove, and
     * removing a parent also removes each of its chosen children. Any call turns the choose-all
     * flags for that type off, even if the model was not chosen.
     */
    fun removeCategory(type: BookingType, model: CategoryModel) {
        when (type) {
            BookingType.EXPENSE -> {
                if (model.isChild) {
                    childCategoryExpenseChooseList.remove(model)
                    childCategoryExpenseChooseList.sortWith { entityRight, entityLeft ->
                        CategoryIdComparator.compareCategoryId(entityLeft, entityRight.id)
                    }
                    checkCategoryRemove(type)
                } else {
                    categoryExpenseChooseList.remove(model)
                    categoryExpenseChooseList.sortWith { entityRight, entityLeft ->
                        CategoryIdComparator.compareCategoryId(entityLeft, entityRight.id)
                    }
                    for (child in model.childList) {
                        if (childCategoryExpenseChooseList.contains(child)) {
                            childCategoryExpenseChooseList.remove(child)
                            childCategoryExpenseChooseList.sortWith { entityRight, entityLeft ->
                                CategoryIdComparator.compareCategoryId(entityLeft, entityRight.id)
                            }
                        }
                    }
                }

                this.isExpenseChooseAllObserve.value = false
                isExpenseChooseAll = false
            }

            BookingType.INCOME -> {
                if (model.isChild) {
                    childCategoryIncomeChooseList.remove(model)
                    childCategoryIncomeChooseList.sortWith { entityRight, entityLeft ->
                        CategoryIdComparator.compareCategoryId(entityLeft, entityRight.id)
                    }
                    checkCategoryRemove(type)
                } else {
                    categoryIncomeChooseList.remove(model)
                    categoryIncomeChooseList.sortWith { entityRight, entityLeft ->
                        CategoryIdComparator.compareCategoryId(entityLeft, entityRight.id)
                    }
                    for (child in model.childList) {
                        if (childCategoryIncomeChooseList.contains(child)) {
                            childCategoryIncomeChooseList.remove(child)
                            childCategoryIncomeChooseList.sortWith { entityRight, entityLeft ->
                                CategoryIdComparator.compareCategoryId(entityLeft, entityRight.id)
                            }
                        }
                    }
                }

                this.isIncomeChooseAllObserve.value = false
                isIncomeChooseAll = false
            }
        }
    }

    /**
     * Restores the choices from the retained full lists built by fetchAllCategory, so it yields an
     * empty selection if that load has not finished.
     */
    fun chooseAllCategory(type: BookingType) {
        when (type) {
            BookingType.EXPENSE -> {
                categoryExpenseChooseList.clear()
                categoryExpenseChooseList.addAll(categoryExpenseList)
                childCategoryExpenseChooseList.clear()
                childCategoryExpenseChooseList.addAll(childCategoryExpenseList)
                this.isExpenseChooseAllObserve.value = true
                isExpenseChooseAll = true
            }

            BookingType.INCOME -> {
                categoryIncomeChooseList.clear()
                categoryIncomeChooseList.addAll(categoryIncomeList)
                childCategoryIncomeChooseList.clear()
                childCategoryIncomeChooseList.addAll(childCategoryIncomeList)
                this.isIncomeChooseAllObserve.value = true
                isIncomeChooseAll = true
            }
        }
    }

    /**
     * Empties only the choice lists; the retained full lists stay, so chooseAllCategory can still
     * restore them.
     */
    fun clearAllCategory(type: BookingType) {
        when (type) {
            BookingType.EXPENSE -> {
                categoryExpenseChooseList.clear()
                childCategoryExpenseChooseList.clear()
                this.isExpenseChooseAllObserve.value = false
                isExpenseChooseAll = false
            }

            BookingType.INCOME -> {
                categoryIncomeChooseList.clear()
                childCategoryIncomeChooseList.clear()
                this.isIncomeChooseAllObserve.value = false
                isIncomeChooseAll = false
            }
        }
    }

    // 进入过滤界面，先把原筛选项置于临时筛选项中
    fun intoFilter() {
        // Called on entering the filter screen; a following fetchAllCategory with isFilter true
        // rebuilds the choices from this working copy.
        tmpFilterItem = filterItem.copyWithOwnLists()
    }

    // 更正筛选项
    fun correctFilter() {
        // Commits the working filter; this method does not read the choice lists, so only what has
        // reached tmpFilterItem is applied.
        filterItem = tmpFilterItem.copy()
    }
}
