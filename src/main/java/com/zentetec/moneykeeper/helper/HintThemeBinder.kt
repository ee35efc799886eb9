/*
 * Applies a theme's text and hint colours to a single EditText and acts as a
 * (ThemeManager.ThemeEnum) -> Unit callback whose invoke forwards to applyTheme.
 */
package com.zentetec.moneykeeper.helper

import android.widget.EditText
import androidx.fragment.app.Fragment
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.theme.ThemeManager

class HintThemeBinder(
    private val editText: EditText,
    private val fragment: Fragment
) : (ThemeManager.ThemeEnum) -> Unit {
    override fun invoke(theme: ThemeManager.ThemeEnum) {
        applyTheme(theme)
    }

    fun applyTheme(theme: ThemeManager.ThemeEnum) {
        val currentTheme = theme.theme

        val context = fragment.requireContext()
        editText.setTextColor(
            ThemeTextColor.resolveTextColor(context, "requireContext(...)", currentTheme, ResourcesHelper, context)
        )
        // The hint colour is a plain ResourcesHelper lookup on the theme's hint field, unlike the
        // resolved text colour above.
        editText.setHintTextColor(ResourcesHelper.getColor(fragment.requireContext(), currentTheme.hint))
    }
}
