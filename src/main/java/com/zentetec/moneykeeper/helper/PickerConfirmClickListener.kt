/*
 * Passes the number picker's current value to the callback when confirm is tapped, then closes the
 * dialog so the value is reported once.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import com.zentetec.moneykeeper.databinding.DialogNumberPickerBinding
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class PickerConfirmClickListener(
    private val callback: (Int) -> Unit,
    private val binding: DialogNumberPickerBinding,
    private val dialog: LifeCycleDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback(binding.numberPicker.value)
        dialog.dismiss()
    }
}
