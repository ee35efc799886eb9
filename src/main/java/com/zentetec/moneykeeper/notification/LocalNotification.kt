/*
 * Posts local notifications that open MainActivity when tapped: one kind is built from a forwarded
 * push-message bundle, the other is the bookkeeping reminder. Both methods register a notification
 * channel on Android O and later before posting, because on those versions a notification sent to
 * an unregistered channel is not shown. Each tap intent carries its own action string, so the
 * receiver can tell the two kinds apart. Push notifications get a random id so several can stay
 * visible at once, while reminders reuse one fixed id, so a new reminder replaces the old one.
 */
package com.zentetec.moneykeeper.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zentetec.moneykeeper.MainActivity
import com.zentetec.moneykeeper.R

object LocalNotification {
    val TAG: String = LocalNotification::class.java.simpleName
    /**
     * Action strings set on the tap intents: foregroundAction marks a push-message tap and
     * remindBookingAction marks a reminder tap.
     */
    const val foregroundAction = "fcm_action_foreground"
    const val remindBookingAction = "remind_booking"
    const val channelId = "cwm_channel_id"
    const val channelName = "cwm_channel_name"
    /**
     * Fixed id for every reminder notification; push notifications use random ids instead.
     */
    const val notificationId = 1
    fun buildByFCMBundle(context: Context, bundle: Bundle, channelId: String?, notificationTitle: String, notificationContent: String){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val channel = NotificationChannel(channelId ?: LocalNotification.channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager!!.createNotificationChannel(channel)
        }
        val intent = Intent(context, MainActivity::class.java)
        intent.action = foregroundAction
        // The whole incoming bundle is copied into the tap intent's extras, so the activity
        // receives the message data when the user taps.
        intent.putExtras(bundle)
        // Math.random() is in [0, 1), so this gives 1..100000; for example, 0.5 gives 50000.0 + 1,
        // which becomes 50001. The % 100000 never changes the value.
        val messageNotificationId = ((Math.random() * 100000 ) % 100000 + 1).toInt()
        // The notification id is also the request code, so each message gets its own tap intent,
        // and FLAG_ONE_SHOT makes that intent usable once.
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(context, messageNotificationId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, channelId ?: LocalNotification.channelId)
            .setSmallIcon(R.drawable.icon_notification_small_1)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources,R.drawable.icon_notification_small_2))
            .setContentTitle(notificationTitle)
            .setContentText(notificationContent)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_MESSAGE)
        val notificationManager = NotificationManagerCompat.from(context)
        // Because the id is random, this post normally appears beside earlier push notifications
        // instead of replacing them.
        notificationManager.notify(messageNotificationId, notification.build())
    }
    // region: 建立本地通知 - 記帳提醒
    fun buildRemindBooking(context: Context, notificationTitle: String, notificationContent: String){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Reminders always go to the default channel, with no caller override.
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager!!.createNotificationChannel(channel)
        }
        val intent = Intent(context, MainActivity::class.java)
        intent.action = remindBookingAction
        // The fixed request code 3001 with FLAG_CANCEL_CURRENT cancels any earlier reminder's tap
        // intent and replaces it, so only the latest reminder's intent stays valid.
        val pendingIntent = PendingIntent.getActivity(context, 3001, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.icon_notification_small_1)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources,R.drawable.icon_notification_small_2))
            .setContentTitle(notificationTitle)
            .setContentText(notificationContent)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_MESSAGE)
        val notificationManager = NotificationManagerCompat.from(context)
        // Posting under the constant id replaces a reminder the user has not yet dismissed.
        notificationManager.notify(notificationId, notification.build())
    }
    // endregion: 建立本地通知 - 記帳提醒
}
