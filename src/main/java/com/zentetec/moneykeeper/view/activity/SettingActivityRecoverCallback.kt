/*
 * Runs the view model's recoverCWDb only when the dialog reports OK; a negative answer does
 * nothing.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.helper.DialogHelper

class SettingActivityRecoverCallback(private val activity: SettingActivity): DialogHelper.CustomDialogInterface {

        override fun onCallback(isOK: Boolean) {
            if (isOK) {
                activity.viewModel.recoverCWDb(activity)
            }
        }
    }
