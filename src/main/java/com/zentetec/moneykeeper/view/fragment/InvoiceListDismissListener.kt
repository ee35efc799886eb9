/*
 * Clears InvoiceFragment's showingInvoiceListBottomSheet flag when the invoice list bottom sheet
 * reports its dismissal.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.view.bottom_sheet.InvoiceListBottomSheet

class InvoiceListDismissListener(private val fragment: InvoiceFragment) : InvoiceListBottomSheet.OnDismissCallback {

    override fun onDismiss() {
        fragment.showingInvoiceListBottomSheet = false
    }

}
