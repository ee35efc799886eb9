/*
 * Reports a successful routine edit by logging an analytics event and showing the
 * edit-notification toast.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.ToastHelper

fun notifyEditSuccess(context: Context) {
    AnalyticsHelper.sendEventLog(context, "routine_edit_success", "")
    ToastHelper.showToast(context, R.string.regular_edit_notify, context, 0)
}
