/*
 * Logs an analytics cancel event when the category dialog is cancelled; requireContext throws if
 * the fragment is already detached.
 */
package com.zentetec.moneykeeper.helper

import android.content.DialogInterface
import androidx.fragment.app.Fragment

class CategoryDialogCancelListener(private val fragment: Fragment) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        AnalyticsHelper.sendEventLog(fragment.requireContext(), "add_page_cate_click", "cancel")
    }
}
