/*
 * Receives the launch-view selection dialog's choice and cancel events; neither method body does
 * anything.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.view.dialog.setting.SelectLaunchViewDialog

class SelectLaunchViewDialogListener: SelectLaunchViewDialog.OnSelectOptionListener {
    override fun onSelectOption(
        index: Int,
        option: SelectLaunchViewDialog.LaunchViewOption,
        optionStr: String
    ) {

    }

    override fun onCancel() {
    }
}
