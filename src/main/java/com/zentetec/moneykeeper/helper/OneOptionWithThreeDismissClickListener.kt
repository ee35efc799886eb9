/*
 * Closes the dialog when its view is tapped, without reporting any result to a callback.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class OneOptionWithThreeDismissClickListener(val dialog: LifeCycleDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
