/*
 * Keeps income and expense main categories in the app database and publishes them to the UI
 * through two LiveData streams. Every write (add, direct delete, transfer delete, edit) runs on
 * Dispatchers.IO inside viewModelScope. The add, delete and edit paths then call fetchCategory,
 * which reposts `category` as CategoryModel items sorted by sort, highest first. Type number 1 is
 * treated as expense and 2 as income throughout. A lower sort value therefore places a category
 * further down the list.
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
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.IconModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryViewModel : ViewModel() {
    /**
     * Private mutable backing field; observers only get the read-only `category` view, so only
     * this class can post new lists.
     */
    private val mutableCategory = MutableLiveData<List<CategoryModel>>()

    val category: LiveData<List<CategoryModel>>
        get() = mutableCategory

    private val mutableCategoryList = MutableLiveData<List<CategoryEntity>>()

    val categoryList: LiveData<List<CategoryEntity>>
        get() = mutableCategoryList

    /**
     * Only typeNum 1 or 2 inserts rows: one main category plus one child linked to it. After that
     * the list is refreshed, an analytics event is sent and a toast is shown.
     */
    fun addCategory(
        context: Context,
        typeNum: Int,
        mainCategory: IconModel,
        childCategory: IconModel
    ) {
        val db = AppDatabase.invoke(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (typeNum == 1 || typeNum == 2) {
                    // 主分類
                    val categoryEntity = CategoryEntity()
                    // New main categories take a sort 10 below the current minimum, so they appear
                    // last in fetchCategory's descending order. For example, a minimum of -20
                    // gives -30.
                    val mainSort = db.categoryDao.getMinSort() - 10
                    categoryEntity.name = mainCategory.name
                    categoryEntity.type = typeNum
                    categoryEntity.sort = mainSort
                    categoryEntity.pic = mainCategory.iconStr
                    // The id returned by the insert, converted to Int, becomes the child's kindid,
                    // so the child must be inserted after this call.
                    val categoryId = db.categoryDao.insert(categoryEntity)

                    // 子分類
                    val childCategoryEntity = ChildCategoryEntity()
                    // When no child categories exist the minimum is taken as 0, so the first child
                    // gets sort -10.
                    val childSort = (db.childCategoryDao.getMinSort() ?: 0) - 10
                    childCategoryEntity.kindid = categoryId.toInt()
                    childCategoryEntity.type = typeNum
                    childCategoryEntity.sort = childSort
                    childCategoryEntity.name = childCategory.name
                    childCategoryEntity.pic = childCategory.iconStr
                    db.childCategoryDao.insert(childCategoryEntity)

                }
                // fetchCategory starts its own coroutine and is not awaited, so the toast below
                // can appear before the refreshed list is posted.
                fetchCategory(context, typeNum == 1)
                // Toast and the analytics call are switched to the main thread; the surrounding
                // block runs on IO.
                withContext(Dispatchers.Main) {
                    AnalyticsHelper.sendEventLog(
                        context,
                        "category_add_success",
                        if (typeNum == 2) "income_parent" else "expense_parent"
                    )
                    Toast.makeText(context, "新增主分類成功", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    /**
     * Removes only the main category row; records pointing at it are not reassigned here, unlike
     * in transferDeleteCategory.
     */
    fun deleteCategory(context: Context, mainCategoryId: Int, isExpense: Boolean) {
        val db = AppDatabase.invoke(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val mainCategory = db.categoryDao.getCategory(mainCategoryId)
                db.categoryDao.delete(mainCategory)

                AnalyticsHelper.sendEventLog(
                    context,
                    "category_delete_success",
                    "directly"
                )


                fetchCategory(context, isExpense)
            }
        }
    }

    /**
     * Moves everything that references mainCategoryId onto transferId, then deletes the main
     * category. Records, regular records, common records and child categories are moved in that
     * order. Each row is updated on its own call, and the delete comes last.
     */
    fun transferDeleteCategory(
        context: Context,
        transferId: Int,
        mainCategoryId: Int,
        isExpense: Boolean
    ) {
        val db = AppDatabase.invoke(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val recList = db.recDao.getAllByCategory(mainCategoryId)
                for (rec in recList) {
                    rec.category = transferId
                    db.recDao.update(rec)
                }
                val regularRecList = db.regularRecDao.getAllByCategory(mainCategoryId)
                for (regularRec in regularRecList) {
                    regularRec.category = transferId
                    db.regularRecDao.update(regularRec)
                }
                val recCommonList = db.recCommonDao.getRecCommonByCategoryId(mainCategoryId)
                for (recCommon in recCommonList) {
                    recCommon.category = transferId
                    db.recCommonDao.update(recCommon)
                }
                val childCategoryList = db.childCategoryDao.getCategoryByKind(mainCategoryId)
                // The target category is loaded once so each moved child can take over its icon.
                val otherCategory = db.categoryDao.getCategory(transferId)
                for (childCategory in childCategoryList) {
                    childCategory.kindid = transferId
                    childCategory.pic = otherCategory.pic
                    db.childCategoryDao.update(childCategory)
                }
                val mainCategory = db.categoryDao.getCategory(mainCategoryId)
                db.categoryDao.delete(mainCategory)

                AnalyticsHelper.sendEventLog(
                    context,
                    "category_delete_success",
                    "transfer"
                )
                fetchCategory(context, isExpense)
            }
        }
    }

    /**
     * The category's stored type, not a caller argument, decides both the analytics label and
     * which list (expense when type is 1) is refreshed.
     */
    fun editMainCategory(context: Context, id: Int, name: String, pic: String) {
        val db = AppDatabase.invoke(context).categoryDao
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val category = db.getCategory(id)
                category.name = name
                category.pic = pic
                db.update(category)

                AnalyticsHelper.sendEventLog(
                    context,
                    "category_edit_success",
                    if (category.type == 2) "income_parent" else "expense_parent"
                )
                fetchCategory(context, category.type == 1)
            }
        }
    }

    /**
     * Loads income or expense categories and maps each to a CategoryModel with the booking type
     * set and the selected flag false. Sorting is by sort descending. The result is published with
     * postValue because it is produced off the main thread.
     */
    fun fetchCategory(context: Context, isExpense: Boolean) {
        val db = AppDatabase.invoke(context).categoryDao
        val myCategory = ArrayList<CategoryModel>()
        viewModelScope.launch {

            withContext(Dispatchers.IO) {
                val myCategoryData = if (!isExpense) {
                    db.getAllIncome()
                } else {
                    db.getAllExpense()
                }
                val bookingType =
                    if (isExpense) EnumHelper.BookingType.EXPENSE else EnumHelper.BookingType.INCOME

                myCategoryData.sortedByDescending { it.sort }.forEach {
                    myCategory.add(
                        CategoryModel(
                            it._id,
                            it.name,
                            it.pic,
                            bookingType,
                            false,
                            it.isSystem
                        )
                    )
                }

                mutableCategory.postValue(myCategory)

            }
        }
    }

    /**
     * Publishes the raw entities to `categoryList` in the order the DAO returns them, with no
     * re-sorting. The `when` covers both BookingType values, so nothing is posted only if the DAO
     * call fails.
     */
    fun fetchCategoryList(context: Context, type: EnumHelper.BookingType) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val db = AppDatabase.invoke(context).categoryDao
                val myCategoryData = when (type) {
                    EnumHelper.BookingType.EXPENSE -> db.getAllExpense()
                    EnumHelper.BookingType.INCOME -> db.getAllIncome()
                }
                mutableCategoryList.postValue(myCategoryData)
            }
        }
    }

    /**
     * Writes the given display order back to the database. The first item gets 10000, the second
     * 9990 and the third 9980, so fetchCategory's descending sort reproduces the same order. No
     * refresh of `category` is triggered afterwards.
     */
    fun sortNumChange(context: Context, list: List<CategoryModel>) {
        val db = AppDatabase.invoke(context).categoryDao
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // 依列表順序從 10000 起每項遞減 10 重設排序
                var sort = 10000
                for (myCategoryItem in list) {
                    val category = db.getCategory(myCategoryItem.id)
                    category.sort = sort
                    sort -= 10
                    db.update(category)
                }
            }
        }
    }
}
