/*
 * Carries six optional strings (a URL, a web view title and four dialog texts) between an FCM data
 * payload and a Bundle, under fixed keys. The object is built either from a RemoteMessage's data
 * map or from a Bundle, and convertToBundle writes it back under the same keys, so bundle to model
 * to bundle keeps every value. Any key that is missing becomes "".
 */
package com.zentetec.moneykeeper.helper.firebase.cloud_message

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage

/**
 * Firebase cloud message data
 * key-value model.
 */
class NotificationKeyValueModel {

    /**
     * These keys must match the payload keys the server sends, and the keys read back from the
     * bundle.
     */
    val keyUrl = "url_v2"
    val keyWebTitle = "webview_title"

    val keyDialogTitle = "alert_title_v2"
    val keyDialogMsg = "alert_msg_v2"
    val keyDialogConfirm = "alert_confirm_v2"
    val keyDialogCancel = "alert_cancel_v2"

    /**
     * The fields are nullable, but both constructors always set them to non-null values.
     */
    var url: String? = null
    var webTitle: String? = null
    var dialogTitle: String? = null
    var dialogMsg: String? = null
    var dialogConfirm: String? = null
    var dialogCancel: String? = null

    constructor(msg: RemoteMessage) {
        val data =  msg.data
        // For example, data {"url_v2":"x"} gives url "x" and sets the other five fields to "".
        url = data[keyUrl] ?: ""
        webTitle = data[keyWebTitle] ?: ""
        dialogTitle = data[keyDialogTitle] ?: ""
        dialogMsg = data[keyDialogMsg] ?: ""
        dialogConfirm = data[keyDialogConfirm] ?: ""
        dialogCancel = data[keyDialogCancel] ?: ""
    }

    constructor(bundle: Bundle) {
        url = bundle.getString(keyUrl) ?: ""
        webTitle = bundle.getString(keyWebTitle) ?: ""
        dialogTitle = bundle.getString(keyDialogTitle) ?: ""
        dialogMsg = bundle.getString(keyDialogMsg) ?: ""
        dialogConfirm = bundle.getString(keyDialogConfirm) ?: ""
        dialogCancel = bundle.getString(keyDialogCancel) ?: ""
    }

    /**
     * Each of the six fields is written under its key, including empty strings, so a reader sees
     * "" rather than a missing key.
     */
    fun convertToBundle(): Bundle {
        return Bundle().also {
            it.putString(keyUrl, url)
            it.putString(keyWebTitle, webTitle)
            it.putString(keyDialogTitle, dialogTitle)
            it.putString(keyDialogMsg, dialogMsg)
            it.putString(keyDialogConfirm, dialogConfirm)
            it.putString(keyDialogCancel, dialogCancel)
        }
    }
}
