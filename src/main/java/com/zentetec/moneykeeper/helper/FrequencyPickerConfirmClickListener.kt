/*
 * Passes the frequency picker's current value to the callback, then dismisses the dialog.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import com.zentetec.moneykeeper.databinding.DialogNumberPickerFrequencyBinding
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class FrequencyPickerConfirmClickListener(
    private val function: (Int) -> Unit, private val binding: DialogNumberPickerFrequencyBinding,
    private val dialog: LifeCycleDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The value is read from the picker at click time, after any scrolling the user has done.
        function(binding.numberPicker.value)
        dialog.dismiss()
    }
}
