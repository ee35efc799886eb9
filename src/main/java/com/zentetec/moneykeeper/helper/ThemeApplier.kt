package com.zentetec.moneykeeper.helper

import android.content.Context
import android.widget.TextView
import com.zentetec.moneykeeper.adapter.ThemeTextColorApplier
import com.zentetec.moneykeeper.theme.ITheme

/**
 * Gives a dialog's confirm text the theme's text colour, as ThemeTextColorApplier does.
 */
object ThemeApplier {
    fun applyTheme(context: Context, label: String, theme: ITheme, resourcesHelper: ResourcesHelper, colorContext: Context, textView: TextView) =
        ThemeTextColorApplier.applyTextColor(theme, resourcesHelper, colorContext, textView)
}
