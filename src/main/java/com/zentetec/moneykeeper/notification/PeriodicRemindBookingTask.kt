/*
 * A WorkManager worker that posts at most one bookkeeping reminder per calendar day. Each run
 * reads the on/off switch and the reminder hour, which Utils stores as strings, and acts only when
 * the current hour equals the reminder hour. After posting, it saves the current time, and later
 * runs compare that time with today to skip a second reminder on the same day. The result is
 * failure when the hour does not match and success otherwise, even if nothing was posted.
 */
package com.zentetec.moneykeeper.notification

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zentetec.moneykeeper.utils.Utils
import java.util.Calendar
import java.util.Date

class PeriodicRemindBookingTask(val context: Context, workerParameters: WorkerParameters )
    : Worker(context, workerParameters) {
    companion object{
        val TAG: String = PeriodicRemindBookingTask::class.java.simpleName
        const val periodicTaskName = "periodic_task_1"
    }
    override fun doWork(): Result {
        val currentDate = Date()
        Log.e(TAG, "doWork: xxx: 開始時間: $currentDate")
        val checkSwitch = getRemindBookkeepingSwitch() // 取得啟用提醒記帳開關
        val checkHourOfDay = getRemindBookkeepingHourOfDay() // 取得提醒記帳時間
        val calendar = Calendar.getInstance()
        // For example, with the stored hour "21", a run at 21:40 goes on to the daily check, while
        // a run at 20:59 returns failure without reading the last-remind time.
        return if(calendar[Calendar.HOUR_OF_DAY] == checkHourOfDay){ // 如果當前時間等於提醒時間，才進行記帳提醒功能
            val isRemind = checkDoesTodayRemind()
            if(checkSwitch && !isRemind) buildLocalNotification()
            Result.success()
        }else{
            Result.failure()
        }
    }

    // region: 建立本地通知
    private fun buildLocalNotification(){
        LocalNotification.buildRemindBooking(context, "存錢管家", "存錢管家 提醒您! 準備記帳了喔～")
        // The time is saved only after posting, so checkDoesTodayRemind blocks any further
        // reminders for the rest of this day.
        setRemindBookkeepingTime() // 紀錄建立本地通知的時間
    }
    // endregion: 建立本地通知

    // region: 檢查今天是否已提醒
    private fun checkDoesTodayRemind(): Boolean{
        val currentCalendar  = Calendar.getInstance() // 當前時間
        val currentYear = currentCalendar[Calendar.YEAR]
        val currentDayOfYear = currentCalendar[Calendar.DAY_OF_YEAR]
        val oldCalendar = Calendar.getInstance() // 記帳最後一次提醒的時間
        // When no reminder was ever recorded, the default 0 maps to 1970, so the year differs and
        // the check returns false.
        oldCalendar.timeInMillis = getLastRemindBookkeepingTime()
        val oldYear = oldCalendar[Calendar.YEAR]
        val oldDayOfYear = oldCalendar[Calendar.DAY_OF_YEAR]
        // Both the year and the day of year must match; for example, 31 Dec (day 365) and 1 Jan
        // (day 1) count as different days.
        return currentYear == oldYear && currentDayOfYear == oldDayOfYear
    }
    // endregion: 檢查今天是否已提醒

    // region: 取得 是否啟用提醒記帳開關
    private fun getRemindBookkeepingSwitch(): Boolean
        = Utils.getStringSet(context, "app_reminder_is_on", "false").toBoolean()
    // endregion: 取得 是否啟用提醒記帳開關

    // region: 取得 提醒記帳時間（時）
    private fun getRemindBookkeepingHourOfDay(): Int
        = Utils.getStringSet(context, "app_reminder_hour","21").toInt()
    // endregion: 取得 提醒記帳時間（時）

    // region: 紀錄 最近上一次提醒的時間
    private fun setRemindBookkeepingTime(){
        Utils.setLongSet(context, "key_notification_last_remind_booking",System.currentTimeMillis())
    }
    // endregion: 紀錄 最近上一次提醒的時間

    // region: 取得 最近上一次提醒的時間
    private fun getLastRemindBookkeepingTime(): Long
        = Utils.getLongSet(context, "key_notification_last_remind_booking", 0)
    // endregion: 取得 最近上一次提醒的時間
}
