/*
 * Reacts to the add-account dialog closing. When the "account_add" flag is set, it reloads
 * accounts through AccountLoadWorker off the main thread and passes on the callback that receives
 * the resulting DialogModel.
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

/**
 * 新增帳戶對話框關閉後的處理
 */
class AddAccountDismissListener(private val activity: FragmentActivity,
                                private val viewModel: BookingTransferViewModel,
                                private val afterAddAction: (DialogModel) -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        // Nothing runs unless this setting reads true, and false is the fallback when it is
        // absent.
        if (Utils.getBooleanSet(activity, "account_add", false)) {
            // Launched in viewModelScope, so the reload is cancelled if the view model is cleared.
            viewModel.viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    AccountLoadWorker(activity, viewModel, afterAddAction).run()
                }
            }
        }
    }
}
