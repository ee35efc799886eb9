/*
 * Holds no state or logic beyond a TAG taken from the class's simple name.
 */
package com.zentetec.moneykeeper.view_model.bottom_sheet

import androidx.lifecycle.ViewModel

class ManualInputViewModel : ViewModel() {
    companion object {
        val TAG: String = ManualInputViewModel::class.java.simpleName
    }
}
