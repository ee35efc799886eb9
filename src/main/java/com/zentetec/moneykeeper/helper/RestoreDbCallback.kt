/*
 * Connects a confirm prompt to a restore action. A positive answer passes the selected index from
 * the shared IntRef to the callback and closes the dialog.
 */
package com.zentetec.moneykeeper.helper

import com.zentetec.moneykeeper.utils.LifeCycleDialog
import kotlin.jvm.internal.Ref

class RestoreDbCallback(private val callback: (Int) -> Unit, private val selected: Ref.IntRef,  private val dialog: LifeCycleDialog) : DialogHelper.CustomDialogInterface {
    override fun onCallback(isOK: Boolean) {
        if (isOK) {
            callback(selected.element)
            dialog.dismiss()
        }
    }
}
