/*
 * Sets a TextView's text color to the theme's text color, which the resources helper resolves to a
 * real color through the given context.
 */
package com.zentetec.moneykeeper.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zentetec.moneykeeper.helper.ResourcesHelper;
import com.zentetec.moneykeeper.theme.ITheme;

public final class ThemeTextColorApplier {
    public static void applyTextColor(ITheme theme, ResourcesHelper resourcesHelper, Context context, TextView textView) {
        textView.setTextColor(resourcesHelper.getColor(context, theme.getTextColor()));
    }
}
