/*
 * A suspending block that calls UserHelper.logout with the given context.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.helper.UserHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LogoutOnIo(
    private val context: Context,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends the caller until logout returns, and it keeps that call off the
        // caller's dispatcher.
        withContext(Dispatchers.IO) {
            UserHelper.logout(context)
        }
    }
}
