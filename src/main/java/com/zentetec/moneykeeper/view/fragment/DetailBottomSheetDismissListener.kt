/*
 * Clears InvoiceFragment's showingInvoiceDetailBottomSheet flag when the invoice detail bottom
 * sheet reports a dismissal, so the fragment's record of the open sheet stays accurate.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.view.bottom_sheet.InvoiceDetailBottomSheet

class DetailBottomSheetDismissListener(private val fragment: InvoiceFragment) : InvoiceDetailBottomSheet.OnDismissCallback {

    override fun onDismiss() {
        fragment.showingInvoiceDetailBottomSheet = false
    }

}
