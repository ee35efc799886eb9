package com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode

import androidx.annotation.Keep

/**
 *  滑出熱鍵登入頁面的原因
 */
@Keep
sealed class BarcodeLoginDismissReason {

    /**
     *  登入成功
     */
    @Keep
    data object LoginSuccess : BarcodeLoginDismissReason()

    /**
     *  需註冊條碼
     */
    @Keep
    data object RegisterBarcode : BarcodeLoginDismissReason()

    /**
     *  正常取消
     */
    @Keep
    data object NormalCancel : BarcodeLoginDismissReason()

}
