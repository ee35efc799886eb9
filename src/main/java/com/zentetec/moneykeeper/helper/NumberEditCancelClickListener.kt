/*
 * Closes the number-edit dialog when cancel is tapped, without calling any callback.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class NumberEditCancelClickListener(private val dialog: LifeCycleDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
