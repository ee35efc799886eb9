/*
 * Shows a short toast with the delete-finished text, then finishes the fragment's host activity;
 * the delete task calls it on the main dispatcher.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.ToastHelper

class DeleteCommonEndNotifier(private val context: Context, private val fragment: Fragment) {

    operator fun invoke() {
        ToastHelper.showToast(context, R.string.txt_delete_common_end, context, Toast.LENGTH_SHORT)
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        fragment.requireActivity().finish()
    }
}
