/*
 * Reads either the expense or the income categories for the booking type and posts them to
 * categoryData, highest sort first.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.EnumHelper

suspend fun loadCategory(context: Context, type: EnumHelper.BookingType, model: CommonViewModel) {
    val database = AppDatabase(context)
    // This when has no else branch, so every BookingType value needs its own branch here or it
    // will not compile.
    val categoryData = when (type) {
        EnumHelper.BookingType.EXPENSE -> {
            database.categoryDao.getAllExpense()
        }
        EnumHelper.BookingType.INCOME -> {
            database.categoryDao.getAllIncome()
        }
    }

    // 高権重順に変更
    val setData = categoryData.sortedByDescending { it.sort }
    model.categoryData.postValue(setData)
}
