/*
 * Runs a RegularSaveTask on the IO dispatcher, so its database reads and writes stay off the
 * caller's thread and the caller suspends until saving ends.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context

import com.zentetec.moneykeeper.database.AppDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegularSaveLauncher(
    private val db: AppDatabase,
    private val viewModel: RegularTransferViewModel,
    private val isCount: Boolean,
    private val context: Context
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            RegularSaveTask(db, viewModel, isCount, context).run()
        }
    }
}
