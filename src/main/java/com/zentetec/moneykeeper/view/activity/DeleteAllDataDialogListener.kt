/*
 * Handles the delete-all-data dialog's confirm and cancel buttons, both with empty bodies.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.view.dialog.setting.DeleteAllDataDialog

class DeleteAllDataDialogListener: DeleteAllDataDialog.OnClickBtnListener {
    override fun onConfirm() {

    }

    override fun onCancel() {

    }
}
