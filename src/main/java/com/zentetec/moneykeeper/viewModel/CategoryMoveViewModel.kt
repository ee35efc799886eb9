/*
 * Handles moving child categories into another parent category: the screen loads a category's
 * movable children, picks a target parent and builds a selection of child ids through addList,
 * addAllList, removeList and removeAllList. Each selection change recomputes whether everything is
 * selected and posts it through isAllObserver. moveCategory reassigns every selected child and all
 * records pointing to it to the chosen parent on the IO dispatcher. It then clears the selection
 * and reloads the list through fetchCategoryItem. Database work runs on the IO dispatcher, and
 * results reach observers through postValue.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.category.CategoryEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.model.CategoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryMoveViewModel : ViewModel() {

    private val categoryListData = MutableLiveData<List<CategoryModel>>()
    val categoryList: LiveData<List<CategoryModel>>
        get() = categoryListData

    private val categoryEntityData = MutableLiveData<List<CategoryEntity>>()
    val category: LiveData<List<CategoryEntity>>
        get() = categoryEntityData

    /**
     * Kept public and mutable so the UI can set the target parent; moveCategory reads its id and
     * pic.
     */
    val chooseCategoryData = MutableLiveData<CategoryModel>()
    val chooseCategory: LiveData<CategoryModel>
        get() = chooseCategoryData

    private val allMatchData = MutableLiveData<Boolean>()
    val isAllObserver: LiveData<Boolean>
        get() = allMatchData

    /**
     * Ids of the selected child categories; addList keeps the ids unique.
     */
    var categoryChooseList = mutableListOf<Int>()

    /**
     * Compares the selection size with the loaded list size. With 3 children loaded and 3 selected
     * it posts true, and after removeList drops one (2 vs 3) it posts false. If the list was never
     * loaded, the size is compared with null and the result is false.
     */
    private fun checkListSize() {
        if (categoryChooseList.size == categoryList.value?.size) {
            allMatchData.postValue(true)
        } else {
            allMatchData.postValue(false)
        }
    }

    /**
     * Replaces the selection with the id of every loaded child rather than appending, so no id is
     * added twice.
     */
    fun addAllList() {
        categoryChooseList.clear()
        categoryList.value?.forEach {
            categoryChooseList.add(it.id)
        }
        checkListSize()
    }

    /**
     * A repeated id returns early, so the selection size never counts an id twice and
     * checkListSize stays meaningful.
     */
    fun addList(id: Int) {
        if (categoryChooseList.contains(id)) {
            return
        }
        categoryChooseList.add(id)
        checkListSize()
    }

    /**
     * Loads either the expense or the income parent categories for the given booking type and
     * posts them to category.
     */
    fun fetchCategory(
        context: Context,
        type: EnumHelper.BookingType
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val database = AppDatabase.invoke(context)
                val category: List<CategoryEntity> = when (type) {
                    EnumHelper.BookingType.EXPENSE -> {
                        database.categoryDao.getAllExpense()
                    }

                    EnumHelper.BookingType.INCOME -> {
                        database.categoryDao.getAllIncome()
                    }
                }
                categoryEntityData.postValue(category)
            }
        }
    }

    /**
     * Loads the children that can be moved out of category id and presets the target to the parent
     * with the highest sort.
     */
    fun fetchCategoryItem(context: Context, id: Int) {
        val database = AppDatabase.invoke(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // 獲取該類別
                val childCategory: List<ChildCategoryEntity> =
                    database.childCategoryDao.getCanMoveCategory(id)

                // 獲取要轉移到哪類別
                val category: List<CategoryEntity> = database.categoryDao.getAll()
                // Sorting descending and taking the first element picks the largest sort. For
                // sorts 5, 2 and 9, the target is the category with sort 9.
                chooseCategoryData.postValue(
                    ModelHelper.categoryEntityToMainCategoryModel(
                        category.sortedByDescending {
                            it.sort
                        }[0]
                    )
                )

                val childCategoryList: MutableList<CategoryModel> = mutableListOf()
                childCategory.forEach {
                    childCategoryList.add(
                        ModelHelper.categoryEntityToChildCategoryModel(
                            context,
                            it
                        )
                    )
                }
                categoryListData.postValue(childCategoryList)
                checkListSize()
            }
        }
    }

    fun moveCategory(context: Context, categoryId: Int) {
        val database = AppDatabase.invoke(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                categoryChooseList.forEach {
                    val childCategoryEntity = database.childCategoryDao.getCategory(it)

                    // Without a chosen target the child keeps its current parent, but its pic
                    // still falls back to "image_undefined".
                    val kindId = chooseCategory.value?.id ?: childCategoryEntity.kindid
                    val pic = chooseCategory.value?.pic ?: "image_undefined"

                    // 更新子類別
                    childCategoryEntity.kindid = kindId
                    childCategoryEntity.pic = pic
                    database.childCategoryDao.update(childCategoryEntity)

                    // 更新紀錄
                    val recList = database.recDao.getAllByChildCategory(it)
                    recList.forEach {
                        it.category = kindId
                        database.recDao.update(it)
                    }

                    // 更新常用紀錄
                    val recCommonList = database.recCommonDao.getRecCommonByChildCategoryId(it)
                    recCommonList.forEach {
                        it.category = kindId
                        database.recCommonDao.update(it)
                    }

                    // 更新規律性紀錄
                    val regularRecList = database.regularRecDao.getAllByChildCategory(it)
                    regularRecList.forEach {
                        it.category = kindId
                        database.regularRecDao.update(it)
                    }
                }
                AnalyticsHelper.sendEventLog(
                    context,
                    "category_sub_transfer_success",
                    "transfer_page"
                )
                // Toast must be shown on the main thread, so this switches away from the IO
                // dispatcher.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        "分類已轉移",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Clears the selection before reloading so no stale ids of children that have
                // already moved remain selected.
                removeAllList()
                fetchCategoryItem(context, categoryId)
            }
        }
    }

    /**
     * Empties the selection and recomputes the all-selected flag, which is true only if the loaded
     * list is also empty.
     */
    fun removeAllList() {
        categoryChooseList.clear()
        checkListSize()
    }

    /**
     * Removing an id that is not selected leaves the list unchanged, but the flag is still
     * recomputed.
     */
    fun removeList(id: Int) {
        categoryChooseList.remove(id)
        checkListSize()
    }
}
