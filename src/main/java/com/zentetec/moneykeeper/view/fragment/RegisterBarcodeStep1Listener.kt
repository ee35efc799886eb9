/*
 * Connects step 1 of barcode registration to step 2. Only a validated phone number moves the flow
 * forward, and a plain dismissal ends it.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.view.bottom_sheet.bind_barcode.RegisterBarcodeStep1BottomSheet

class RegisterBarcodeStep1Listener(private val fragment: InvoiceFragment) : RegisterBarcodeStep1BottomSheet.DismissCallback {

    /**
     * phoneNumber is used only by the PhoneNumberIsValid branch. NormalDismiss ignores it.
     */
    override fun callAction(action: RegisterBarcodeStep1BottomSheet.CallbackAction, phoneNumber: String) {
        when (action) {
            RegisterBarcodeStep1BottomSheet.CallbackAction.NormalDismiss -> {
                // 一般關閉
            }
            RegisterBarcodeStep1BottomSheet.CallbackAction.PhoneNumberIsValid -> {
                // 手機號碼有效
                fragment.showRegisterBarcodeBottomSheetStep2(phoneNumber)
            }
        }
    }

}
