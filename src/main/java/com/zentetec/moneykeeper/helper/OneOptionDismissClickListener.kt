/*
 * Closes the one-option dialog when its view is tapped, without reporting any result.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class OneOptionDismissClickListener(private val dialog: LifeCycleDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
