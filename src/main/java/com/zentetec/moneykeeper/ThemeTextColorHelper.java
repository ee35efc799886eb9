/*
 * Sets a TextView's text color from a theme. The theme's text color value goes through
 * ResourcesHelper.getColor with the activity, and the result is applied to the view.
 */
package com.zentetec.moneykeeper;

import android.widget.TextView;

import com.zentetec.moneykeeper.helper.ResourcesHelper;
import com.zentetec.moneykeeper.theme.ITheme;

public final class ThemeTextColorHelper {
    public static void applyTextColor(ITheme theme, ResourcesHelper resourcesHelper,
                                      FilterActivity activity, TextView view) {
        int color = theme.getTextColor();
        view.setTextColor(resourcesHelper.getColor(activity, color));
    }
}
