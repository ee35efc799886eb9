/*
 * Implements the clear-bookkeeping-data dialog's button callbacks; confirm and cancel both have
 * empty bodies.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.view.dialog.setting.ClearBookkeepingDataDialog

class ClearBookkeepingDataDialogListener: ClearBookkeepingDataDialog.OnClickBtnListener {
    override fun onConfirm() {
    }

    override fun onCancel() {
    }
}
