/*
 * Shows a short success toast and, when isClose is true, finishes the fragment's host activity.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.ToastHelper

suspend fun showSuccessToastCoroutine(
    context: Context,
    isClose: Boolean,
    fragment: Fragment,
) {
    ToastHelper.showToast(
        context,
        R.string.txt_common_success,
        context,
        Toast.LENGTH_SHORT
    )
    if (isClose)
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        fragment.requireActivity().finish()
}
