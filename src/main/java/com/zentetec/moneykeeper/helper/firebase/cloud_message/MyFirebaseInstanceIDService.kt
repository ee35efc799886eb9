/*
 * Receives Firebase Cloud Messaging callbacks and turns them into local notifications and token
 * uploads. onMessageReceived hands each message to handleMessage. handleMessage copies the data
 * payload into a Bundle through NotificationKeyValueModel and passes it to
 * LocalNotification.buildByFCMBundle together with a title, body and channel id, using defaults
 * when those are missing. onNewToken stores a non-blank token through FirebaseCloudMessageHelper
 * and then uploads it on a newly created coroutine scope. logMsg and logNotification only dump
 * message and notification fields to the log and are not called from this class.
 */
package com.zentetec.moneykeeper.helper.firebase.cloud_message

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zentetec.moneykeeper.notification.LocalNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class MyFirebaseInstanceIDService : FirebaseMessagingService() {

    companion object {
        val TAG: String = MyFirebaseInstanceIDService::class.java.simpleName
    }

    private fun handleMessage(msg: RemoteMessage) {
        // Pass the data payload on as a bundle, with defaults for missing notification fields.
        val bundle = NotificationKeyValueModel(msg).convertToBundle()
        // A message with no notification part, or a null title, gets a fixed default title.
        val title = msg.notification?.title ?: "MoneyKeeper \u7406\u8ca1\u7b46\u8a18"
        val body = msg.notification?.body ?: ""
        // Falls back to "cwm_channel_id" when the message names no channel. That channel has to
        // exist for the notification to show on platforms that require channels.
        val channelId = msg.notification?.channelId ?: "cwm_channel_id"
        LocalNotification.buildByFCMBundle(this, bundle, channelId, title, body)
    }

    @Suppress("unused")
    private fun logMsg(msg: RemoteMessage) {
        Log.e(TAG, "logMsg: $msg")
        Log.e(TAG, "logMsg: senderId: ${msg.senderId}")
        Log.e(TAG, "logMsg: from: ${msg.from}")
        Log.e(TAG, "logMsg: to: ${msg.to}")
        Log.e(TAG, "logMsg: data: ${msg.data}")
        Log.e(TAG, "logMsg: rawData: ${msg.rawData}")
        Log.e(TAG, "logMsg: collapseKey: ${msg.collapseKey}")
        Log.e(TAG, "logMsg: messageType: ${msg.messageType}")
        Log.e(TAG, "logMsg: sentTime: ${msg.sentTime}")
        Log.e(TAG, "logMsg: ttl: ${msg.ttl}")
        Log.e(TAG, "logMsg: originalPriority: ${msg.originalPriority}")
        Log.e(TAG, "logMsg: priority: ${msg.priority}")
        Log.e(TAG, "logMsg: notification: ${msg.notification}")

        // toIntent exposes the message as an Intent, so its extras show the raw key-value pairs as
        // delivered.
        val intent = msg.toIntent()
        val extras = intent.extras
        Log.e(TAG, "logMsg: toIntent: $intent")
        Log.e(TAG, "logMsg: extras: $extras")


    }

    @Suppress("unused")
    private fun logNotification(notif: RemoteMessage.Notification) {
        Log.e(TAG, "logNotification: title: ${notif.title}")
        Log.e(TAG, "logNotification: titleLocalizationKey: ${notif.titleLocalizationKey}")
        Log.e(TAG, "logNotification: titleLocalizationArgs: ${notif.titleLocalizationArgs}")
        Log.e(TAG, "logNotification: body: ${notif.body}")
        Log.e(TAG, "logNotification: bodyLocalizationKey: ${notif.bodyLocalizationKey}")
        Log.e(TAG, "logNotification: bodyLocalizationArgs: ${notif.bodyLocalizationArgs}")
        Log.e(TAG, "logNotification: icon: ${notif.icon}")
        Log.e(TAG, "logNotification: imageUrl: ${notif.imageUrl}")
        Log.e(TAG, "logNotification: sound: ${notif.sound}")
        Log.e(TAG, "logNotification: tag: ${notif.tag}")
        Log.e(TAG, "logNotification: color: ${notif.color}")
        Log.e(TAG, "logNotification: clickAction: ${notif.clickAction}")
        Log.e(TAG, "logNotification: channelId: ${notif.channelId}")
        Log.e(TAG, "logNotification: link: ${notif.link}")
        Log.e(TAG, "logNotification: ticker: ${notif.ticker}")
        Log.e(TAG, "logNotification: sticky: ${notif.sticky}")
        Log.e(TAG, "logNotification: localOnly: ${notif.localOnly}")
        Log.e(TAG, "logNotification: defaultSound: ${notif.defaultSound}")
        Log.e(TAG, "logNotification: defaultVibrateSettings ${notif.defaultVibrateSettings}")
        Log.e(TAG, "logNotification: defaultLightSettings: ${notif.defaultLightSettings}")
        Log.e(TAG, "logNotification: notificationPriority: ${notif.notificationPriority}")
        Log.e(TAG, "logNotification: visibility: ${notif.visibility}")
        Log.e(TAG, "logNotification: notificationCount: ${notif.notificationCount}")
        Log.e(TAG, "logNotification: eventTime:${notif.eventTime}")
        Log.e(TAG, "logNotification: lightSettings: ${notif.lightSettings}")
        Log.e(TAG, "logNotification: vibrateTimings: ${notif.vibrateTimings}")

    }

    /**
     * Shows a local notification for the received firebase cloud message.
     */
    override fun onMessageReceived(msg: RemoteMessage) {
        // The superclass handler runs first, then the message is always shown through
        // handleMessage, whether or not it carries a notification part.
        super.onMessageReceived(msg)
        handleMessage(msg)
    }


    /**
     * Saves a non-blank new token and uploads it to the server.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // A blank token is neither saved nor uploaded, so the previously stored token stays in
        // place.
        if (token.isNotBlank()){
            // The token is saved before the upload starts, so the stored value is the new one even
            // if the upload fails.
            FirebaseCloudMessageHelper.saveFirebaseCloudMessageTokenToPref(applicationContext, token)
            // A new scope is built for each token on the main dispatcher. Because of the
            // SupervisorJob, a failing child does not cancel the scope, and nothing in this class
            // cancels it.
            val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            FirebaseCloudMessageHelper.uploadFirebaseCloudMessageToken(applicationContext, coroutineScope, token)
        }
    }
}
