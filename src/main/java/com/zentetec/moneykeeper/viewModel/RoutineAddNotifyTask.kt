/*
 * Logs a success event and a frequency event after a routine is added, then shows the added toast.
 * routineAddSaveTask calls it on the main thread.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.ToastHelper

fun routineAddNotifyTask(context: Context, isCount: Boolean) {
    // Analytics
    AnalyticsHelper.sendEventLog(context, "routine_add_success", "")
    AnalyticsHelper.sendEventLog(context, "routine_frequency", if (isCount) "income" else "start_date")

    // Notify
    ToastHelper.showToast(context, R.string.regular_add_notify, context, 0)
}
