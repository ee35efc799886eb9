/*
 * Logs the add-success event tagged as a transfer, then shows a short toast with hard-coded text.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.widget.Toast

import com.zentetec.moneykeeper.helper.AnalyticsHelper

class ShowTransferDoneToastTask(
    private val context: Context
) {
    fun run() {
        AnalyticsHelper.sendEventLog(context, "add_page_add_success", "transfer")
        val toast = Toast.makeText(context, "轉帳記錄完成", Toast.LENGTH_SHORT)
        toast.show()
    }
}
