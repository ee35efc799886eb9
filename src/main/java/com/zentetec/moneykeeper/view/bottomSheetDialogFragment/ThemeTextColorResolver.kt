/*
 * Turns the theme's textColorOnColorful resource into a color int by looking it up through the
 * given ResourcesHelper, using applyContext.
 */
package com.zentetec.moneykeeper.view.bottomSheetDialogFragment

import android.content.Context
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ITheme

object ThemeTextColorResolver {
    fun resolveColorfulTextColor(
        context: Context,
        label: String,
        theme: ITheme,
        resourcesHelper: ResourcesHelper,
        applyContext: Context
    ): Int {
        return resourcesHelper.getColor(applyContext, theme.textColorOnColorful)
    }
}
