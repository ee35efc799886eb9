/*
 * Callback the host supplies to open its own activity for an aggregate post ID.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib;

import android.app.Activity;

/**
 * 開啟自訂頁面的回調。
 */
public interface CustomPageDelegate {
    boolean openCustomActivity (String aggregatePostId, Activity activity);
}
