/*
 * Re-checks the login state through the view model whenever a dialog this listener is attached to
 * is dismissed.
 */
package com.zentetec.moneykeeper.view.activity

import android.content.DialogInterface

// Create a custom OnDismissListener class
 class SettingActivityDismissListener(private val activity: SettingActivity) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        activity.viewModel.checkLogin()
    }
}
