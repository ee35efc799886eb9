/*
 * Reports the dismissal of an InnerWebBottomSheet to InvoiceFragment by clearing one of its
 * visibility flags.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.view.bottom_sheet.inner_web.InnerWebBottomSheet

class PrizePoolWebDismissListener(private val fragment: InvoiceFragment) : InnerWebBottomSheet.OnDismissCallback {

    override fun onDismiss() {
        // The flag is set to false on every dismissal, whatever the sheet showed.
        fragment.showingWidgetTutorialWebBottomSheet = false
    }

}
