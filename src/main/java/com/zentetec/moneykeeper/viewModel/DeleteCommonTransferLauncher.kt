/*
 * Runs DeleteCommonTransferTask on the IO dispatcher so the DAO lookup and delete leave the main
 * thread; the task switches back to Main on its own to notify and close the screen.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.fragment.app.Fragment
import com.zentetec.moneykeeper.database.transaction.TransactionCommonDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteCommonTransferLauncher(private val db: TransactionCommonDao,
                                   private val viewModel: CommonTransferViewModel,
                                   private val context: Context,
                                   private val fragment: Fragment) {

    suspend operator fun invoke() {
        // withContext suspends the caller until the whole task, including its main-thread toast
        // and finish, has returned.
        withContext(Dispatchers.IO) {
            DeleteCommonTransferTask(db, viewModel, context, fragment)()
        }
    }
}
