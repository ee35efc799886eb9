/*
 * Clears the view model's fetching flag, then shows the given message as a short toast using the
 * application context.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import android.widget.Toast
import com.zentetec.moneykeeper.MyApplication

class ShowStateToast(
    private val viewModel: BrokerCInvSyncViewModel,
    private val stateMessage: String
) {
    suspend operator fun invoke() {
        viewModel.isFetchingInvoice = false
        Toast.makeText(MyApplication.context, stateMessage, Toast.LENGTH_SHORT).show()
    }
}
