/*
 * Supplies the privacy and service description dialog's confirm and cancel callbacks, both with
 * empty bodies.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.view.dialog.setting.PrivacyAndServiceDescriptionDialog

class PrivacyAndServiceDescriptionDialogListener: PrivacyAndServiceDescriptionDialog.OnClickBtnListener {
    override fun onConfirm() {

    }

    override fun onCancel() {

    }
}
