/*
 * Runs SaveCommonTransferTask on the IO dispatcher, passing the name, view model, context, close
 * flag and fragment through unchanged.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.fragment.app.Fragment
import com.zentetec.moneykeeper.database.transaction.TransactionCommonDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveCommonTransferLauncher(private val db: TransactionCommonDao, private val transferName: String,
                                 private val viewModel: CommonTransferViewModel, private val context: Context,
                                 private val isClose: Boolean, private val fragment: Fragment) {
    suspend operator fun invoke() {
        // The caller stays suspended until the insert and the main-thread success toast have both
        // finished.
        withContext(Dispatchers.IO) {
            SaveCommonTransferTask(db, transferName, viewModel, context, isClose, fragment)()
        }
    }
}
