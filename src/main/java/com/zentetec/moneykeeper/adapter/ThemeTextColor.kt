/*
 * Returns the theme's text colour, obtained from helper and resolved against colorContext; context
 * and text do not affect the result.
 */
package com.zentetec.moneykeeper.adapter

import android.content.Context

import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ITheme

object ThemeTextColor {
    fun resolveTextColor(context: Context, text: String, theme: ITheme, helper: ResourcesHelper, colorContext: Context): Int {
        return helper.getColor(colorContext, theme.textColor)
    }
}
