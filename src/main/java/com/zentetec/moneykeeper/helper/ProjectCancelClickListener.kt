/*
 * Closes the project dialog when cancel is tapped, without reporting anything to the caller.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class ProjectCancelClickListener(
    private val dialog: LifeCycleDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
