/*
 * Negative button of a two-option dialog: it reports false to the callback interface, then
 * dismisses the dialog.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class TwoOptionNegativeClickListener(
    private val cdi: DialogHelper.CustomDialogInterface, private val dialog: LifeCycleDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        cdi.onCallback(false)
        dialog.dismiss()
    }
}
