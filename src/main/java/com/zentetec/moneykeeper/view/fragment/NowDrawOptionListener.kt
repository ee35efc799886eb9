/*
 * Routes the two NowDrawDialog buttons to the fragment: cancel shows the draw button again, and
 * the draw option starts drawFlow.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.view.dialog.NowDrawDialog

class NowDrawOptionListener(private val fragment: InvoiceFragment) : NowDrawDialog.OnClickOptionListener {

    override fun clickCancel() {
        fragment.showDrawBtn()
    }

    override fun clickNowDraw() {
        fragment.drawFlow()
    }
    
}
