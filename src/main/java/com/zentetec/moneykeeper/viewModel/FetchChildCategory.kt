package com.zentetec.moneykeeper.viewModel

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs loadChildCategory for typeId on the IO dispatcher, moving its database reads off the
 * caller's thread.
 */
suspend fun fetchChildCategory(context: Context, typeId: Int, model: CommonViewModel) {
    withContext(Dispatchers.IO) {
        loadChildCategory(context, typeId, model)
    }
}
