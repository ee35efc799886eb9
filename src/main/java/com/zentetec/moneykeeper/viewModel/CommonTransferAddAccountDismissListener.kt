/*
 * On dialog dismissal, checks the "account_add" flag read through Utils and, only when it is set,
 * runs selectAddedAccount on an IO coroutine with this view model's fetchAccount and the caller's
 * afterAddAction callback.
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

class CommonTransferAddAccountDismissListener(
    private val activity: FragmentActivity,
    private val viewModel: CommonTransferViewModel,

    private val afterAddAction: (DialogModel) -> Unit
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        // Only reload when an account was actually added in the dialog
        if (Utils.getBooleanSet(activity, "account_add", false)) {
            // The coroutine lives in viewModelScope, so it outlives the dismissed dialog but is
            // cancelled when the view model is cleared.
            viewModel.viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    insertAccountCoroutine(activity, viewModel,
                        afterAddAction)
                }
            }
        }
    }
}

/**
 * The bound reference viewModel::fetchAccount ties selectAddedAccount to this same view model
 * instance.
 */
private suspend fun insertAccountCoroutine(activity: FragmentActivity, viewModel: CommonTransferViewModel, afterAddAction: (DialogModel) -> Unit) =
    selectAddedAccount(activity, viewModel::fetchAccount, afterAddAction)
