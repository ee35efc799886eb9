/*
 * Saves the chosen reminder slot and shows its label on the settings screen; cancelling does
 * nothing.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.dialog.setting.SelectRemindBookkeepingDialog

class SelectRemindBookkeepingDialogListener(private val activity: SettingActivity): SelectRemindBookkeepingDialog.OnSelectOptionListener {
    override fun onSelectOption(
        index: Int,
        option: SelectRemindBookkeepingDialog.HourOption,
        optionStr: String
    ) {
        // Unlike the month-start listener, this stores the list index rather than an hour value.
        // It then resets the long stored under the last-remind key to 0.
        activity.viewModel.setSetting(activity, "app_reminder_hour", index.toString())
        Utils.setLongSet(activity, "key_notification_last_remind_booking", 0L)

        activity.binding.notificationOption2ContentText.text = optionStr // 設定提醒記帳內容的文字
    }

    override fun onCancel() {

    }
}
