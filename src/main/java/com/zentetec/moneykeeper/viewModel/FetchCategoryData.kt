/*
 * Loads one parent category and its child categories from the database on the IO dispatcher, and
 * posts them to CategoryChildViewModel's observable fields. typeNum picks the booking type: 1 is
 * expense and 2 is income. The parent is posted on its own as a non-child model, and each child is
 * added to the caller's list as a child model. Any other typeNum skips the database and posts the
 * list as it was passed in.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.EnumHelper.BookingType
import com.zentetec.moneykeeper.model.CategoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CategoryChildViewModel.fetchCategoryData(
    typeNum: Int,
    db: AppDatabase,
    categoryId: Int,
    categoryList: ArrayList<CategoryModel>
) {
    withContext(Dispatchers.IO) {
        when (typeNum) {
            1, 2 -> {
                val ca = db.childCategoryDao.getCategoryByKind(categoryId)
                val c = db.categoryDao.getCategory(categoryId)
                val categoryModel = CategoryModel(
                    c._id,
                    c.name,
                    c.pic,
                    if (typeNum == 1) BookingType.EXPENSE else BookingType.INCOME,
                    false,
                    c.isSystem
                )
                mutableCategoryMain.postValue(categoryModel)
                this@fetchCategoryData.categoryModel = categoryModel
                val type = when (typeNum) {
                    1 -> BookingType.EXPENSE
                    else -> BookingType.INCOME
                }
                // Children are listed by their saved sort, highest first, and a child with no
                // picture takes the parent's picture.
                ca.sortedByDescending { it.sort }.forEach {
                    // Children are appended to categoryList without clearing it first, so any
                    // entries already in the list stay ahead of them in the posted result.
                    categoryList.add(
                        CategoryModel(
                            it._id,
                            it.name,
                            it.pic ?: categoryModel.pic,
                            type,
                            true,
                            it.isSystem
                        )
                    )
                }
                mutableCategoryByKind.postValue(categoryList)
            }
            else -> {
                mutableCategoryByKind.postValue(categoryList)
            }
        }
    }
}
