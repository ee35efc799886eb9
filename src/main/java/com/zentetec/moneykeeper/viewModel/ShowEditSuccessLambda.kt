/*
 * Reports a successful edit to analytics, shows a short success toast, then closes the hosting
 * activity, in that order.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.AnalyticsHelper

 class ShowEditSuccessLambda(
    private val commonFragment: Fragment,
     private val context: Context,
) {
    suspend operator fun invoke() {
        // requireContext and requireActivity throw if the fragment is no longer attached.
        AnalyticsHelper.sendEventLog(
            commonFragment.requireContext(),
            "add_page_edit_success",
            "template"
        )
        Toast.makeText(context, commonFragment.getString(R.string.txt_common_success), Toast.LENGTH_SHORT).show()
        commonFragment.requireActivity().finish()
    }
}
