/*
 * Runs loadProject on the IO dispatcher so its database reads stay off the caller's thread.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchProject(context: Context, model: CommonViewModel) {
    withContext(Dispatchers.IO) {
        loadProject(context, model)
    }
}
