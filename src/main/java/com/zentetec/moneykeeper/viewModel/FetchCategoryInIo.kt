/*
 * Runs fetchCategories on the IO dispatcher so its database reads stay off the calling thread.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.helper.EnumHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RegularAddViewModel.fetchCategoryInIo(context: Context, type: EnumHelper.BookingType){
    withContext(Dispatchers.IO) {
        fetchCategories(context, type)
    }
}
