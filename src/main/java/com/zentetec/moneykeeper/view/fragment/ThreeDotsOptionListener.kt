/*
 * Handles the choices in the invoice screen's three-dots menu by dispatching each option to an
 * InvoiceFragment action. Changing the sync account and unbinding the barcode are both blocked
 * with a toast while govSyncViewModel reports an invoice fetch in progress. The WidgetTutorial
 * branch requires a logged-in user.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.view.activity.SelectSyncSettingMode
import com.zentetec.moneykeeper.view.dialog.Invoice3dotsDialog

class ThreeDotsOptionListener(private val fragment: InvoiceFragment) : Invoice3dotsDialog.OnClickOptionListener {

    /**
     * Branches only on option. optionIndex is not read.
     */
    override fun onSelectOption(optionIndex: Int, option: Invoice3dotsDialog.Option) {
        when (option) {
            Invoice3dotsDialog.Option.ModifySyncAccount -> {
                // This check comes first so that an invoice sync in progress is not disturbed. The
                // toast asks the user to try again later.
                if (fragment.govSyncViewModel.isFetchingInvoice()) {
                    fragment.uiToast("發票同步中，請稍後再試")
                } else {
                    fragment.intentSelectSyncAccountActivity(SelectSyncSettingMode.Edit)
                }
            }
            Invoice3dotsDialog.Option.TransferLinkLogin -> {
                fragment.intentTransferLinkLoginActivity()
            }
            Invoice3dotsDialog.Option.UnbindBarcode -> {
                // Uses the same in-progress guard and toast as ModifySyncAccount before the unbind
                // confirmation dialog can open.
                if (fragment.govSyncViewModel.isFetchingInvoice()) {
                    fragment.uiToast("發票同步中，請稍後再試")
                } else {
                    fragment.showUnbindBarcodeDialog()
                }
            }
            Invoice3dotsDialog.Option.WidgetTutorial -> {
                // A logged-out user gets a toast asking them to log in before entering an invoice
                // manually, and no sheet is opened.
                if (UserHelper.isLogin()) {
                    fragment.showManualInputBottomSheet()
                } else {
                    fragment.uiToast("請先登入後才能執行手輸發票功能")
                }
            }
            Invoice3dotsDialog.Option.PrizePool -> {
                fragment.showPrizePoolWebBottomSheet()
            }
        }
    }

    /**
     * Cancelling the menu has no effect.
     */
    override fun onCancel() {
        /////////////////////////////////////////////////////////////////////
        // 使用者按下取消
        /////////////////////////////////////////////////////////////////////
    }

}
