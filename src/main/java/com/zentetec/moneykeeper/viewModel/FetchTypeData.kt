/*
 * Reads all categories of one booking type on the IO dispatcher and posts them to
 * CategoryChildViewModel's mutableCategory.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.EnumHelper.BookingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CategoryChildViewModel.fetchTypeData(
    context: Context,
    type: BookingType
) {
    withContext(Dispatchers.IO) {
        val db = AppDatabase.invoke(context)
        // This when has no else branch and is used as a value, so EXPENSE and INCOME must be the
        // only BookingType values. A new value would need its own branch here.
        val category = when (type) {
            BookingType.EXPENSE -> db.categoryDao.getAllExpense()
            BookingType.INCOME -> db.categoryDao.getAllIncome()
        }
        mutableCategory.postValue(category)
    }
}
