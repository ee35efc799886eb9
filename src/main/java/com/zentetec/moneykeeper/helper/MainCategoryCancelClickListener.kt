/*
 * Closes the main-category dialog when its cancel view is tapped, without reporting anything back
 * to the caller.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class MainCategoryCancelClickListener(private val dialog: LifeCycleDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
