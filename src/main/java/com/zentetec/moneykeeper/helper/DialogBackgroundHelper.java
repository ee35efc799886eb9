/*
 * Looks up the drawable whose id the theme gives for dialog backgrounds, through ResourcesHelper
 * and the given context, and sets it as the LinearLayout's background.
 */
package com.zentetec.moneykeeper.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.zentetec.moneykeeper.theme.ITheme;

public final class DialogBackgroundHelper {

    public static void applyDialogBackground(ITheme iTheme, ResourcesHelper resourcesHelper, Context context, LinearLayout linearLayout) {
        Drawable background = resourcesHelper.getDrawableById(context, iTheme.getDialogBackGround());
        linearLayout.setBackground(background);
    }
}
