/*
 * Runs fetchAccounts on the IO dispatcher and suspends the caller until the accounts are posted.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RegularAddViewModel.fetchAccountInIo(context: Context){
    withContext(Dispatchers.IO) {
        fetchAccounts(context)
    }
}
