/*
 * Adapter callback that hands the chosen icon name to the function and then dismisses the dialog.
 */
package com.zentetec.moneykeeper.helper

import com.zentetec.moneykeeper.adapter.IconChooseAdapter
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class IconChooseCallback(private val function: (String) -> Unit, private val dialog: LifeCycleDialog) :
    IconChooseAdapter.CheckInterface {
    override fun onCallback(image: String) {
        function(image)
        dialog.dismiss()
    }
}
