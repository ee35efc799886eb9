/*
 * Deletes the stored common transfer whose id is held in the view model's transferModel, then
 * shows the end toast and finishes the activity on the main dispatcher.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.fragment.app.Fragment
import com.zentetec.moneykeeper.database.transaction.TransactionCommonDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteCommonTransferTask(private val db: TransactionCommonDao,
                               private val viewModel: CommonTransferViewModel,
                               private val context: Context,
                               private val fragment: Fragment) {

    suspend operator fun invoke() {
        val commonId = viewModel.transferModel.id
        // The DAO's delete takes an entity, so the row is first fetched by that id.
        val commonEntity = db.getTransferCommon(commonId)
        db.delete(commonEntity)
        // The toast and activity finish run on Main after the delete returns.
        withContext(Dispatchers.Main) {
            DeleteCommonEndNotifier(context, fragment)()
        }
    }
}
