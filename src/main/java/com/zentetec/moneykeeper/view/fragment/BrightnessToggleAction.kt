/*
 * Applies the brightness switch: checked sets brightness to 1f, unchecked calls restoreBrightness,
 * and either way the state is stored in the view model.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.utils.BrightnessUtils

class BrightnessToggleAction(private val fragment: InvoiceFragment, private val isCheck: Boolean) {
    fun run() {
        if (isCheck)
            BrightnessUtils.changeBrightness(fragment.requireActivity(), 1f)
        else BrightnessUtils.restoreBrightness(fragment.requireActivity())
        fragment.viewModel.setLightUp(isCheck)
    }
}
