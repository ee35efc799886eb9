/*
 * When the account-add dialog closes, this reads a stored boolean under "account_add". If it is
 * true, it launches a coroutine in the view model's scope that runs selectAddedAccount on the IO
 * dispatcher with model::fetchAccount and the callback. Because it uses viewModelScope, the work
 * is cancelled if the view model is cleared.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegularTransferAddAccountDismissListener(
    private val activity: FragmentActivity,
    private val model: RegularTransferViewModel,
    private val afterAddAction: (DialogModel) -> Unit
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        val needSave = Utils.getBooleanSet(
            activity, "account_add", false
        )

        // The flag defaults to false, so nothing runs unless it was stored as true.
        if (needSave) {
            model.viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    saveAccount(activity, model, afterAddAction)
                }
            }
        }
    }

}

/**
 * Passes fetchAccount as an uncalled function reference, together with afterAddAction.
 */
private suspend fun saveAccount(activity: FragmentActivity, model: RegularTransferViewModel, afterAddAction: (DialogModel) -> Unit) =
    selectAddedAccount(activity, model::fetchAccount, afterAddAction)
