/*
 * Connects step 2 of barcode registration to step 3. It passes the phone number from step 1 on,
 * along with the email checked in this step.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.view.bottom_sheet.bind_barcode.RegisterBarcodeStep2BottomSheet

class RegisterBarcodeStep2Listener(private val fragment: InvoiceFragment) : RegisterBarcodeStep2BottomSheet.DismissCallback {

    /**
     * Both strings are ignored on NormalDismiss and forwarded together only when
     * RegisterEmailIsValid.
     */
    override fun callAction(action: RegisterBarcodeStep2BottomSheet.CallbackAction, phoneNumber: String, email: String) {
        when (action) {
            RegisterBarcodeStep2BottomSheet.CallbackAction.NormalDismiss -> {
                // 一般關閉
            }
            RegisterBarcodeStep2BottomSheet.CallbackAction.RegisterEmailIsValid -> {
                // 手機號碼、Email 有效
                fragment.showRegisterBarcodeBottomSheetStep3(phoneNumber, email)
            }
        }
    }

}
