/*
 * Reports a negative result (false) to the callback and then closes the dialog, so the callback
 * runs first.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class TwoOptionNegativeClickListener2(private val callback: DialogHelper.CustomDialogInterface, private val dialog: LifeCycleDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback.onCallback(false)
        dialog.dismiss()
    }
}
