/*
 * Clears InvoiceFragment's showingWidgetTutorialWebBottomSheet flag when the widget tutorial web
 * sheet reports its dismissal.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.view.bottom_sheet.inner_web.InnerWebBottomSheet

class WidgetTutorialWebDismissListener(private val fragment: InvoiceFragment) : InnerWebBottomSheet.OnDismissCallback {

    override fun onDismiss() {
        fragment.showingWidgetTutorialWebBottomSheet = false
    }

}
