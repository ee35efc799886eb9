/*
 * Ends barcode registration. A successful bind refreshes the fragment and then hides its barcode
 * login prompt, while a plain dismissal changes nothing.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.view.bottom_sheet.bind_barcode.RegisterBarcodeStep3BottomSheet

class RegisterBarcodeStep3Listener(private val fragment: InvoiceFragment) : RegisterBarcodeStep3BottomSheet.DismissCallback {

    /**
     * msg is not read by either branch.
     */
    override fun callAction(action: RegisterBarcodeStep3BottomSheet.CallbackAction, msg: String) {
        when (action) {
            RegisterBarcodeStep3BottomSheet.CallbackAction.NormalDismiss -> {
                // 一般關閉
            }
            RegisterBarcodeStep3BottomSheet.CallbackAction.BindSuccess -> {
                // 綁定成功
                fragment.updateAfterBarcodeLoginSuccess()
                // Runs only after updateAfterBarcodeLoginSuccess has returned.
                fragment.hideLoginBarcodeContainer()
            }

        }
    }

}
