/*
 * Logs the routine-edit success event and shows the edit toast. routineEditSaveTask calls it on
 * the main thread after both updates.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.ToastHelper

fun routineEditNotifyTask(context: Context) {
    AnalyticsHelper.sendEventLog(context, "routine_edit_success", "")

    // Notify
    ToastHelper.showToast(context, R.string.regular_edit_notify, context, 0)
}
