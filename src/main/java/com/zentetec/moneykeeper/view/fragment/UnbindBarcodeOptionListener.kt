/*
 * Handles the unbind-barcode confirmation. Agreeing unbinds and then shows the barcode login
 * container again, while cancelling does nothing.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.view.dialog.UnbindBarcodeDialog

class UnbindBarcodeOptionListener(private val fragment: InvoiceFragment) : UnbindBarcodeDialog.OnClickOptionListener {

    override fun onAgree() {
        // 使用者按下確定
        fragment.unbindBarcodeMethod()
        // Runs right after unbindBarcodeMethod returns, so the login prompt reappears once the
        // unbind has been started.
        fragment.showLoginBarcodeContainer()
    }

    override fun onCancel() {
        /////////////////////////////////////////////////////////////////////
        // 使用者按下取消
        /////////////////////////////////////////////////////////////////////
    }

}
