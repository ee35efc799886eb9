/*
 * Wraps a color int in a ColorDrawable and sets it as the window's background.
 */
package com.zentetec.moneykeeper.helper;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class WindowHelper {
   public static void setWindowBackgroundColor(int color, Window window) {
      window.setBackgroundDrawable(new ColorDrawable(color));
   }
}
