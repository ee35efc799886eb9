/*
 * Dismisses the given dialog on click and does nothing else.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class EditDialogCloseClickListener(private val dialog: LifeCycleDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
