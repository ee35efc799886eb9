/*
 * Logs the user out of the settings screen. Any active invoice sync job is cancelled and awaited
 * first, so the sync cannot keep running after logout. Must be called from a coroutine.
 */
package com.zentetec.moneykeeper.view.activity

import android.widget.Toast

import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.helper.UserHelper

import kotlinx.coroutines.cancelAndJoin

suspend fun logoutCoroutine(activity: SettingActivity) {
    if (MyApplication.instance.currentInvoiceSyncingJob?.isActive == true) {
        Toast.makeText(activity, "登出中，請稍候", Toast.LENGTH_SHORT).show()
        // The logout row stays disabled while cancelAndJoin suspends, which blocks repeated taps.
        activity.binding.logoutLayout.isEnabled = false
        MyApplication.instance.currentInvoiceSyncingJob?.cancelAndJoin()
        activity.binding.logoutLayout.isEnabled = true
    }
    UserHelper.logout(activity)
    activity.setResult(-1007)
    activity.finish()
}
