/*
 * Loads the expense or income categories for the booking type and posts them, highest sort first,
 * to mutableCategory.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.EnumHelper

suspend fun RegularAddViewModel.fetchCategories(context: Context, type: EnumHelper.BookingType) {
    val categoryDao = AppDatabase(context).getCategoryDao()
    // As an expression, this when must cover every BookingType value.
    val category = when(type) {
        EnumHelper.BookingType.EXPENSE -> categoryDao.getAllExpense()
        EnumHelper.BookingType.INCOME -> categoryDao.getAllIncome()
    }.sortedByDescending { it.sort }

    mutableCategory.postValue(category)
}
