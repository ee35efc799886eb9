package com.zentetec.moneykeeper.helper;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class WindowHelper {
   public static void setWindowBackgroundColor(int color, Window window) {
      // color is an ARGB int. It fills the whole window background.
      window.setBackgroundDrawable(new ColorDrawable(color));
   }

   // The same call under the names the setting and invoice dialogs use.
   public static void setWindowStyle(int color, Window window) { setWindowBackgroundColor(color, window); }
   public static void applyWindowStyle(int color, Window window) { setWindowBackgroundColor(color, window); }
   public static void setStyle(int color, Window window) { setWindowBackgroundColor(color, window); }
   public static void setStatusBarStyle(int color, Window window) { setWindowBackgroundColor(color, window); }
   public static void applyStyle(int color, Window window) { setWindowBackgroundColor(color, window); }
}
