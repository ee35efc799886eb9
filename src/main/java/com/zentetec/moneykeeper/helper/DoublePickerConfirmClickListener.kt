/*
 * Passes both number pickers' current values to the callback, the first picker then the second,
 * and closes the dialog afterwards.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import com.zentetec.moneykeeper.databinding.DialogNumberPickerDoubleBinding
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class DoublePickerConfirmClickListener(
    private val function: (Int, Int) -> Unit, private val binding: DialogNumberPickerDoubleBinding,
    private val dialog: LifeCycleDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        function(binding.numberPicker.value, binding.secondNumberPicker.value)
        dialog.dismiss()
    }
}
