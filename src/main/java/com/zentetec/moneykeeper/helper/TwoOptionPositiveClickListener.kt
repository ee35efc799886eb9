/*
 * Positive button of a two-option dialog: it reports true to the callback interface, then
 * dismisses the dialog.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class TwoOptionPositiveClickListener(
    private val cdi: DialogHelper.CustomDialogInterface, private val dialog: LifeCycleDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        cdi.onCallback(true)
        dialog.dismiss()
    }
}
