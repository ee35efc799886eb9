/*
 * Logs an add-success analytics event tagged as a template, then shows the shared success message
 * as a short toast. Call this from the main thread.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.widget.Toast

import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.ToastHelper

class ShowSuccessToastTask(
    private val context: Context
) {
    fun run() {
        AnalyticsHelper.sendEventLog(context, "add_page_add_success", "template")
        ToastHelper.showToast(context, R.string.txt_common_success, context, Toast.LENGTH_SHORT)
    }
}
