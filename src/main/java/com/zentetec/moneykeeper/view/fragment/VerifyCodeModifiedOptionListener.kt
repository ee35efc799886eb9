/*
 * Handles the dialog shown when the verification code has changed. Rebind switches MainActivity to
 * the invoice tab and then starts the fragment's rebind flow.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.MainActivity
import com.zentetec.moneykeeper.view.dialog.VerifyCodeModifiedDialog

class VerifyCodeModifiedOptionListener(private val fragment: InvoiceFragment) : VerifyCodeModifiedDialog.OnClickOptionListener {

    override fun clickRebind() {
        // Any other host activity, or a null activity, skips the tab switch.
        when(val activity = fragment.activity) {
            is MainActivity -> {
                // 選擇發票頁籤
                activity.selectInvoiceFragment()
            }
        }
        // Runs whether or not the tab switch happened.
        fragment.rebindFlow()
    }

    override fun clickCancel() {
        // do nothing
    }

}
