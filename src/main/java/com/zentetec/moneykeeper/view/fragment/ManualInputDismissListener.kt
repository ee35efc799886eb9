/*
 * Clears InvoiceFragment's showingManualInputBottomSheet flag when the manual input bottom sheet
 * reports its dismissal.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.view.bottom_sheet.ManualInputBottomSheet

class ManualInputDismissListener(private val fragment: InvoiceFragment) : ManualInputBottomSheet.OnDismissCallback {

    override fun onDismiss() {
        fragment.showingManualInputBottomSheet = false
    }

}
