/*
 * Receives the language selection dialog's choice and cancel events; both bodies are empty, so
 * nothing is applied from here.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.view.dialog.setting.SelectLanguageDialog

class SelectLanguageDialogListener: SelectLanguageDialog.OnSelectOptionListener {
    override fun onSelectOption(
        index: Int,
        option: SelectLanguageDialog.LanguageOption,
        optionStr: String
    ) {

    }

    override fun onCancel() {

    }
}
