/*
 * Base fragment that sets ThemeManager's theme from its context in onCreate and onResume whenever
 * ThemeManager reports none.
 */
package com.zentetec.moneykeeper.theme

import android.os.Bundle

import androidx.fragment.app.Fragment

open class ThemeFragment: Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ThemeManager.getTheme() == null) {
            // requireContext() throws if the fragment is not attached, and in onCreate and
            // onResume it is attached.
            ThemeManager.setTheme(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        if (ThemeManager.getTheme() == null) {
            ThemeManager.setTheme(requireContext())
        }
    }
}
