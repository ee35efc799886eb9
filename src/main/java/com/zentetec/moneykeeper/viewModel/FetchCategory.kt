/*
 * Runs loadCategory on the IO dispatcher so its database reads stay off the caller's thread.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.helper.EnumHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchCategory(context: Context, type: EnumHelper.BookingType, model: CommonViewModel) {
    withContext(Dispatchers.IO) {
        loadCategory(context, type, model)
    }
}
