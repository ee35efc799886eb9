/*
 * Reacts to a dialog being dismissed by launching accountAddDismissTask in the view model's
 * coroutine scope, so the work is tied to that view model's lifetime.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.utils.Utils
import kotlinx.coroutines.launch

class AccountAddDismissListener(private val activity: FragmentActivity, private val viewModel: RegularAddViewModel, private val afterAddAction: (model: DialogModel) -> Unit) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        // Does nothing unless the "account_add" boolean read through Utils is true.
        if (Utils.getBooleanSet(activity, "account_add", false)) {
            viewModel.viewModelScope.launch {
                accountAddDismissTask(activity, viewModel, afterAddAction)
            }
        }
    }
}
