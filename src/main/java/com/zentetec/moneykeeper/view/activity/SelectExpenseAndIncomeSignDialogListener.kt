/*
 * Listens to the expense/income sign selection dialog; both selecting an option and cancelling run
 * empty bodies, so no setting is saved here.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.view.dialog.setting.SelectExpenseAndIncomeSignDialog

class SelectExpenseAndIncomeSignDialogListener: SelectExpenseAndIncomeSignDialog.OnSelectOptionListener {
    override fun onSelectOption(
        index: Int,
        option: SelectExpenseAndIncomeSignDialog.SignOption,
        optionStr: String
    ) {

    }

    override fun onCancel() {

    }
}
