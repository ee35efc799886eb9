/*
 * Recolours one text view and one border view for the theme passed in, making it the smallest of
 * these binders. Its invoke forwards to applyTheme, so the instance works as a
 * (ThemeManager.ThemeEnum) -> Unit callback.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.theme.ThemeManager

class ViewThemeBinder(
    private val textView: TextView,
    private val fragment: Fragment,
    private val borderView: View
) : (ThemeManager.ThemeEnum) -> Unit {
    override fun invoke(theme: ThemeManager.ThemeEnum) {
        applyTheme(theme)
    }

    fun applyTheme(theme: ThemeManager.ThemeEnum) {
        val currentTheme = theme.theme

        val context = fragment.requireContext()
        textView.setTextColor(
            ThemeTextColor.resolveTextColor(context, "requireContext(...)", currentTheme, ResourcesHelper, context)
        )
        // The border colour comes from the theme's borderColor field, looked up through
        // ResourcesHelper.
        borderView.setBackgroundColor(ResourcesHelper.getColor(fragment.requireContext(), currentTheme.borderColor))
    }
}
