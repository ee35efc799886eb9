package com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode

import androidx.annotation.Keep

/**
 *  熱鍵登入頁面的事件
 */
@Keep
sealed class BarcodeLoginPageEvent {

    /**
     *  頁面初始化
     */
    @Keep
    data object Initialized : BarcodeLoginPageEvent()

    /**
     *  滑出頁面
     */
    @Keep
    data class Dismiss(val reason: BarcodeLoginDismissReason) : BarcodeLoginPageEvent()

}
