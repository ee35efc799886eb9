/*
 * When a dialog closes and "account_add" is true, this clears the flag on IO, reads the highest-id
 * account, reloads the model's accounts, and hands that entity with afterAddAction to
 * accountSelectedJob on the main thread.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonAddAccountDismissListener(
    private val activity: FragmentActivity,
    private val model: CommonViewModel,
    private val afterAddAction: (DialogModel) -> Unit,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (Utils.getBooleanSet(activity, "account_add", false)) {
            // The coroutine itself starts on IO, so all reads here stay off the main thread until
            // the withContext switch below.
            model.viewModelScope.launch(Dispatchers.IO) {
                Utils.setBooleanSet(activity, "account_add", false)
                val db = AppDatabase(activity).accountDao
                val maxId = db.getMaxId()
                // The newest account is the one with the highest id
                val entity = db.getAccount(maxId)
                model.fetchAccount(activity)
                withContext(Dispatchers.Main) {
                    accountSelectedJob(afterAddAction, entity)
                }
            }
        }
    }
}
