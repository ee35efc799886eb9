/*
 * Shows a toast whose text is resolved from resourceContext, while the toast itself is created
 * with toastContext for the given duration.
 */
package com.zentetec.moneykeeper.helper;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
   public static void showToast(Context resourceContext, int messageResId, Context toastContext, int duration) {
      Toast.makeText(toastContext, resourceContext.getString(messageResId), duration).show();
   }
}
