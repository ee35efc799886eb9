/*
 * Saves the chosen month start day as a setting through the activity's view model; cancelling
 * changes nothing.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.view.dialog.setting.SelectMonthStartDateDialog

class SelectMonthStartDateDialogListener(private val activity: SettingActivity): SelectMonthStartDateDialog.OnSelectOptionListener {
    override fun onSelectOption(
        index: Int,
        option: SelectMonthStartDateDialog.DayOption,
        optionStr: String
    ) {
        // Stores the option's day value, not its list index, as a string.
        activity.viewModel.setSetting(activity, "app_start_day_of_month", option.getDayValue().toString())
    }

    override fun onCancel() {

    }
}
