/*
 * Decides what the invoice screen shows based on the stored barcode. Missing barcode prompts
 * barcode login, and also member login when signed out. A present barcode triggers an invoice
 * sync.
 */
package com.zentetec.moneykeeper

import com.zentetec.moneykeeper.database.invoice.BarcodeEntity
import com.zentetec.moneykeeper.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 判斷使用者有無載具，無的話顯示載具登入畫面
 */
suspend fun checkInvoiceBarcode(activity: MainActivity){
    // The lookup runs on the IO dispatcher; the UI calls below resume on the caller's context.
    val barcodeEntity: BarcodeEntity? = withContext(Dispatchers.IO) {
        activity.barcodeEntityFetcher()
    }

    if (barcodeEntity == null) {
        activity.invoiceFragment.showLoginBarcodeContainer()

        // 沒登入帳號要提醒登入
        if (!UserHelper.isLogin()) {
            activity.invoiceFragment.showMemberLoginPrompt()
        }
    } else {
        // 同步發票
        val syncInterval = 60L // 設定同步間隔
        activity.invoiceFragment.syncInvoiceIfNeeded(syncInterval)
    }
}
