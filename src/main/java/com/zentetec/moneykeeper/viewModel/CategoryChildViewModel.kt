package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryDao
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.model.CategoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryChildViewModel() : ViewModel() {

    /**
     * Runs the deletion of a category inside a database transaction.
     *
     * @param context The context used to open the database.
     * @param isMainCategory True if deleting a main category, false otherwise.
     * @param activity The AppCompatActivity instance.
     * @param childCategoryId The ID of the child category.
     */
    fun DeleteCategoryLauncher(
        context: Context,
        isMainCategory: Boolean,
        activity: AppCompatActivity,
        childCategoryId: Int
    ) {
        val db = AppDatabase(context)
        viewModelScope.launch {
            // The deletion runs as one transaction, so its steps are saved together or not at all.
            db.withTransaction {
                DeleteCategoryWork(isMainCategory, db, activity, childCategoryId)
            }
        }
    }

    /**
     * Edits a category's name and picture, logs the edit and reloads the child categories.
     *
     * @param context The context used for the database, analytics and reloading.
     * @param isMainCategory True if editing a main category, false otherwise.
     * @param pic The new picture.
     * @param childCategoryId The ID of the child category to edit.
     * @param name The new category name.
     */
    fun EditCategoryLauncher(
        context: Context,
        isMainCategory: Boolean,
        pic: String,
        childCategoryId: Int,
        name: String
    ) {
        val db = AppDatabase(context)
        viewModelScope.launch {
            db.withTransaction {
                if (isMainCategory) {
                    db.getCategoryDao().getCategory(categoryModel.id).apply {
                        this.name = name
                        this.pic = pic
                        db.getCategoryDao().update(this)

                        // Type 1 logs as expense and type 2 as income; any other value is logged
                        // as expense.
                        val analyticsParameter = when (type) {
                            1 -> "expense_parent"
                            2 -> "income_parent"
                            else -> "expense_parent"
                        }
                        AnalyticsHelper.sendEventLog(
                            context,
                            "category_edit_success",
                            analyticsParameter
                        )

                        // The child categories take over the parent's picture
                        val childCategories = db.getChildCategoryDao().getCategoryByKind(_id)
                        // This runs in the same transaction as the parent update, so the parent
                        // and its children change picture together.
                        childCategories.forEach { childCategory ->
                            childCategory.pic = pic
                            db.getChildCategoryDao().update(childCategory)
                        }
                    }
                } else {
                    db.getChildCategoryDao().getCategory(childCategoryId).apply {
                        this.name = name
                        this.pic = pic
                        db.getChildCategoryDao().update(this)

                        // Type 1 logs as expense and type 2 as income; any other value is logged
                        // as expense.
                        val analyticsParameter = when (categoryModel.type.typeNum) {
                            1 -> "expense_sub"
                            2 -> "income_sub"
                            else -> "expense_sub"
                        }
                        AnalyticsHelper.sendEventLog(
                            context,
                            "category_edit_success",
                            analyticsParameter
                        )
                    }
                }
                // The reload is started only after the updates above have been made.
                fetchCategory(
                    context,
                    categoryModel.type.typeNum,
                    categoryModel.id
                )
            }
        }
    }

    /**
     * Loads the child categories of the given parent category on the IO dispatcher
     * and posts them.
     *
     * @param context The context used to open the database.
     * @param typeId The ID of the parent category.
     */
    private fun LoadCategoriesByTypeLauncher(
        context: Context,
        typeId: Int
    ) {
        viewModelScope.launch {
            // The query runs on the IO dispatcher to keep database work off the main thread.
            withContext(Dispatchers.IO) {
                val categories = AppDatabase(context).getChildCategoryDao().getCategoryByKind(typeId)
                // postValue is used because this code runs off the main thread.
                mutableChildCategory.postValue(categories)
            }
        }
    }

    /**
     * Updates the sort order of child categories.
     *
     * @param context The context used to open the database.
     * @param list The child categories in their new order.
     * @param dao The child category DAO.
     */
    private fun UpdateChildSortOrderLauncher(
        context: Context,
        list: List<CategoryModel>,
        dao: ChildCategoryDao
    ) {
        val db = AppDatabase(context)
        viewModelScope.launch {
            // All sort updates commit together, so a failure partway leaves the old order intact.
            db.withTransaction {
                // Lower sort values come later: the first item gets 10000, the second 9990, the
                // third 9980, so the list order is kept with gaps of 10. The 1001st item reaches 0
                // and later ones go negative.
                var sort = 10000
                list.forEach { category ->
                    dao.getCategory(category.id).apply {
                        this.sort = sort
                        sort -= 10
                        dao.update(this)
                    }
                }
            }
        }
    }
}
