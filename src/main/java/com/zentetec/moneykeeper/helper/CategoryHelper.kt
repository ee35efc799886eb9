/*
 * Inserts user-created categories: addCategory writes a main category and then one child category
 * tied to the new main row's ID, while addChildCategory adds a child under a given main category
 * ID. Both are suspend functions that call the DAOs on the caller's dispatcher, switch to the main
 * thread only to show a confirmation toast, and return entity copies built with the inserted row
 * IDs.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.widget.Toast
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.category.CategoryEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.model.IconModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CategoryHelper {

    suspend fun addCategory(
        context: Context,
        typeNum: Int,
        mainCategory: IconModel,
        childCategory: IconModel,
    ): Pair<CategoryEntity, ChildCategoryEntity> {
        val appDatabase = AppDatabase.invoke(context)
        val categoryDao = appDatabase.categoryDao
        val childCategoryDao = appDatabase.childCategoryDao

        // 新增主分類
        val categoryEntity = CategoryEntity()
        // Places the new main category 10 below the current minimum sort value, so a minimum of
        // -30 gives -40.
        val sort = categoryDao.getMinSort() - 10
        categoryEntity.name = mainCategory.name
        categoryEntity.type = typeNum
        categoryEntity.sort = sort
        categoryEntity.pic = mainCategory.iconStr

        // The child row needs this ID as its kindid, so the main category must be inserted first.
        val categoryId = categoryDao.insert(categoryEntity).toInt() // 返回的是 Long 類型的資料，需要轉成 Int

        // 新增子分類
        val childCategoryEntity = ChildCategoryEntity()
        // With no existing children the null minimum becomes 0, giving the first child a sort of
        // -10; getMinSort takes no parent argument.
        val childSort = (childCategoryDao.getMinSort() ?: 0) - 10
        childCategoryEntity.kindid = categoryId
        childCategoryEntity.type = typeNum
        childCategoryEntity.sort = childSort
        childCategoryEntity.name = childCategory.name
        childCategoryEntity.pic = childCategory.iconStr

        val childId = childCategoryDao.insert(childCategoryEntity).toInt()

        // Toasts must be shown from the main thread, so only this step leaves the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "主分類新增成功", Toast.LENGTH_SHORT).show()
        }

        // The returned copies get the generated IDs as their first argument, since the entities
        // built above never had them set.
        return Pair(categoryEntity.copy(categoryId), childCategoryEntity.copy(childId))
    }

    suspend fun addChildCategory(
        context: Context,
        typeNum: Int,
        iconModel: IconModel,
        categoryId: Int
    ): ChildCategoryEntity {
        val childCategoryDao = AppDatabase.invoke(context).childCategoryDao
        // 新增子分類
        val childCategoryEntity = ChildCategoryEntity()
        // Same sort rule as in addCategory: 10 below the smallest child sort value, or -10 when no
        // children exist.
        val childSort = (childCategoryDao.getMinSort() ?: 0) - 10
        childCategoryEntity.kindid = categoryId
        childCategoryEntity.type = typeNum
        childCategoryEntity.name = iconModel.name
        childCategoryEntity.pic = iconModel.iconStr
        childCategoryEntity.sort = childSort

        val childId = childCategoryDao.insert(childCategoryEntity).toInt()

        withContext(Dispatchers.Main) {
            Toast.makeText(context, "子分類增加成功", Toast.LENGTH_LONG).show()
        }

        return childCategoryEntity.copy(childId)
    }
}
