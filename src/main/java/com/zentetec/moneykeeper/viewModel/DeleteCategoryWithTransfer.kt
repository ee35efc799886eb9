/*
 * Deletes a main or child category after moving every row that refers to it onto transferId, all
 * inside one Room transaction so the reassignments and the delete commit or roll back together.
 * For a main category, records, regular records and common records take transferId, its child
 * categories move under transferId and adopt its pic, then the category is deleted. For a child
 * category, the same three kinds of rows move to the target child and its parent, the child is
 * deleted, and categoryModel reloads.
 */
package com.zentetec.moneykeeper.viewModel

import androidx.appcompat.app.AppCompatActivity
import androidx.room.withTransaction
import com.zentetec.moneykeeper.CategoryChildActivity
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.AnalyticsHelper

suspend fun deleteCategoryWithTransfer(
    db: AppDatabase,
    isMainCategory: Boolean,
    categoryModel: CategoryChildViewModel,
    transferId: Int,
    activity: AppCompatActivity,
    childCategoryId: Int
) {
    db.withTransaction {
        if (isMainCategory) {
            // Rows are reassigned before the category row is deleted, so at no point do they point
            // at a removed category.
            val recList = db.recDao.getAllByCategory(categoryModel.categoryModel.id)
            recList.forEach {
                it.category = transferId
                db.recDao.update(it)
            }

            val regularList = db.regularRecDao.getAllByCategory(categoryModel.categoryModel.id)
            regularList.forEach {
                it.category = transferId
                db.regularRecDao.update(it)
            }

            val recCommonList =
                db.recCommonDao.getRecCommonByCategoryId(categoryModel.categoryModel.id)
            recCommonList.forEach {
                it.category = transferId
                db.recCommonDao.update(it)
            }

            val childCategoryList =
                db.childCategoryDao.getCategoryByKind(categoryModel.categoryModel.id)
            childCategoryList.forEach {
                it.kindid = transferId
                // Each moved child takes the transfer target's pic, so children and their new
                // parent share one icon.
                it.pic = db.categoryDao.getCategory(transferId).pic
                db.childCategoryDao.update(it)
            }

            val category = db.categoryDao.getCategory(categoryModel.categoryModel.id)
            AnalyticsHelper.sendEventLog(activity, "category_delete_success", "transfer")
            db.categoryDao.delete(category)
            // Only a CategoryChildActivity is closed, since its main category is now deleted.
            if (activity is CategoryChildActivity) {
                activity.finish()
            }
        } else {
            val recList = db.recDao.getAllByChildCategory(childCategoryId)
            // The target's kindid supplies the parent, so a record moved to child 7 under main 3
            // ends with category 3 and childCategory 7.
            val target = db.childCategoryDao.getCategory(transferId)
            recList.forEach {
                it.category = target.kindid
                it.childCategory = transferId
                db.recDao.update(it)
            }

            val regularList = db.regularRecDao.getAllByChildCategory(childCategoryId)
            regularList.forEach {
                it.category = target.kindid
                it.childCategory = transferId
                db.regularRecDao.update(it)
            }

            val recCommonList = db.recCommonDao.getRecCommonByChildCategoryId(childCategoryId)
            recCommonList.forEach {
                it.category = target.kindid
                it.childCategory = transferId
                db.recCommonDao.update(it)
            }

            // A child that is already gone is skipped instead of failing the delete.
            db.childCategoryDao.getCategoryOrNull(childCategoryId)?.let {
                db.childCategoryDao.delete(it)
            }

            AnalyticsHelper.sendEventLog(activity, "category_sub_transfer_success", "delete")
            AnalyticsHelper.sendEventLog(activity, "category_sub_delete_success", "transfer")

            // Reloads the current main category so the shown child list drops the deleted child.
            categoryModel.fetchCategory(
                activity,
                categoryModel.categoryModel.type.typeNum,
                categoryModel.categoryModel.id
            )
        }
    }
}
