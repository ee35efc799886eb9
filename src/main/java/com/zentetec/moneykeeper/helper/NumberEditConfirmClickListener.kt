/*
 * Reports the amount typed into the money dialog to the callback as a Double and then closes the
 * dialog.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import com.zentetec.moneykeeper.databinding.DialogEditMoneyBinding
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class NumberEditConfirmClickListener(private val binding: DialogEditMoneyBinding, private val callback: (Double) -> Unit,
                                     private val dialog: LifeCycleDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Empty input gives 0.0. Text that does not parse, for example "12.3.4", also falls back
        // to 0.0 instead of throwing.
        if (binding.etMoney.text.isNullOrEmpty()) {
            callback(0.0)
        } else {
            callback(binding.etMoney.text.toString().toDoubleOrNull() ?: 0.0)
        }
        dialog.dismiss()
    }
}
