/*
 * When a dialog closes, and only if the "account_add" preference is true, this clears that flag,
 * reads the account with the highest id from Room on the IO dispatcher, reloads the model's
 * accounts, and then passes that account as a DialogModel to afterAddAction on the main thread.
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

internal class BookingAddAccountDismissListener(
    private val activity: FragmentActivity,
    private val model: BookingViewModel,
    private val afterAddAction: (DialogModel) -> Unit
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (Utils.getBooleanSet(activity, "account_add", false)) {
            model.viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // The flag is cleared before any database work, so a later dismiss with
                    // nothing added does nothing.
                    Utils.setBooleanSet(activity, "account_add", false)
                    val accountDao = AppDatabase(activity).accountDao
                    val maxId = accountDao.getMaxId()
                    val accType = accountDao.getAccount(maxId)
                    model.fetchAccount(activity)
                    withContext(Dispatchers.Main) {
                        // Only the entity's name, _id, pic and balance are handed on.
                        afterAddAction(
                            DialogModel(
                                accType.name,
                                accType._id,
                                accType.pic,
                                accType.balance
                            )
                        )
                    }
                }
            }
        }
    }
}
