/*
 * Reads the child categories of kind typeId and posts them to childCategoryData, highest sort
 * first; equal sort values keep the DAO's order.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase

suspend fun loadChildCategory(context: Context, typeId: Int, model: CommonViewModel){
    val database = AppDatabase(context)
    val childCategoryDao = database.childCategoryDao

    val categoryData = childCategoryDao.getCategoryByKind(typeId)

    // 高権重順に変更
    val setData = categoryData.sortedByDescending { it.sort }
    model.childCategoryData.postValue(setData)
}
