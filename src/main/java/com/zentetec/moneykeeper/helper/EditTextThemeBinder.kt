/*
 * Recolours a label, an input field and a border view from the theme passed in. Because it is a
 * (ThemeManager.ThemeEnum) -> Unit, one instance can be registered wherever that callback type is
 * taken. The text colours come from ThemeTextColor.resolveTextColor, and the hint and border
 * colours are looked up through ResourcesHelper from the theme's hint and borderColor fields.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.theme.ThemeManager

class EditTextThemeBinder(
    private val textView: TextView,
    private val fragment: Fragment,
    private val editText: EditText,
    private val borderView: View
) : (ThemeManager.ThemeEnum) -> Unit {
    override fun invoke(theme: ThemeManager.ThemeEnum) {
        applyTheme(theme)
    }

    fun applyTheme(theme: ThemeManager.ThemeEnum) {
        val currentTheme = theme.theme

        // requireContext throws if the fragment is not attached, so applyTheme must only run while
        // it is attached.
        val context = fragment.requireContext()
        textView.setTextColor(
            ThemeTextColor.resolveTextColor(context, "requireContext(...)", currentTheme, ResourcesHelper, context)
        )
        val editContext = fragment.requireContext()
        editText.setTextColor(
            ThemeTextColor.resolveTextColor(editContext, "requireContext(...)", currentTheme, ResourcesHelper, editContext)
        )
        editText.setHintTextColor(ResourcesHelper.getColor(fragment.requireContext(), currentTheme.hint))
        borderView.setBackgroundColor(ResourcesHelper.getColor(fragment.requireContext(), currentTheme.borderColor))
    }
}
