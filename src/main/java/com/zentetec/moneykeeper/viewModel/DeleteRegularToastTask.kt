/*
 * Shows the regular_delete string resource as a toast through ToastHelper; run itself contains no
 * suspension point.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context

import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.ToastHelper

class DeleteRegularToastTask(private val context: Context) {
    suspend fun run() {
        ToastHelper.showToast(context, R.string.regular_delete, context, 0)
    }
}
