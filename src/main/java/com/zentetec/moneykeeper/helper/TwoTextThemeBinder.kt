/*
 * Recolours two text views and a border view from the theme passed in. As a
 * (ThemeManager.ThemeEnum) -> Unit it can serve as a theme-change callback, with invoke forwarding
 * to applyTheme. Both text colours go through ThemeTextColor.resolveTextColor, and the border uses
 * the theme's borderColor via ResourcesHelper.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.theme.ThemeManager

class TwoTextThemeBinder(
    private val textView: TextView,
    private val fragment: Fragment,
    private val textView2: TextView,
    private val borderView: View
) : (ThemeManager.ThemeEnum) -> Unit {
    override fun invoke(theme: ThemeManager.ThemeEnum) {
        applyTheme(theme)
    }

    fun applyTheme(theme: ThemeManager.ThemeEnum) {
        val currentTheme = theme.theme

        // Each step calls requireContext again, and that call throws if the fragment has become
        // detached.
        val context = fragment.requireContext()
        textView.setTextColor(
            ThemeTextColor.resolveTextColor(context, "requireContext(...)", currentTheme, ResourcesHelper, context)
        )
        val secondContext = fragment.requireContext()
        textView2.setTextColor(
            ThemeTextColor.resolveTextColor(secondContext, "requireContext(...)", currentTheme, ResourcesHelper, secondContext)
        )
        borderView.setBackgroundColor(ResourcesHelper.getColor(fragment.requireContext(), currentTheme.borderColor))
    }
}
