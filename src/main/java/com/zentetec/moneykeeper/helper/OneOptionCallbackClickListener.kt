/*
 * Sends a positive result (true) to the dialog's callback and then closes the dialog, so the
 * callback always runs before the dismissal.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class OneOptionCallbackClickListener(private val callback: DialogHelper.CustomDialogInterface, private val dialog: LifeCycleDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback.onCallback(true)
        dialog.dismiss()
    }
}
