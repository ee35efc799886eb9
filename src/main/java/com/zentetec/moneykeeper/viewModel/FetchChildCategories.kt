/*
 * Posts the child categories whose kind matches typeId, highest sort first, on whatever dispatcher
 * the caller uses.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase

suspend fun RegularAddViewModel.fetchChildCategories(context: Context, typeId: Int) {
    val database = AppDatabase(context)
    val category = database.getChildCategoryDao().getCategoryByKind(typeId).sortedByDescending { it.sort }

    mutableChildCategory.postValue(category)
}
