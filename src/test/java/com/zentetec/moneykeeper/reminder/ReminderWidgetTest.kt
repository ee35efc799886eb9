/*
 * Robolectric tests for what happens around the app's start: the bookkeeping reminder worker run
 * by hand, the barcode widget fed from the database, Home's coach mark and date-change receiver,
 * the update prompt driven by the isNeedUpdate preference, and the in-app review call. Settings
 * outlive a test, so the reminder is set back to off at hour 21 after each one. Most tests first
 * wait for startWorkDone, so the start work has already written its values before the test changes
 * settings or reads the reminder work. Activity starts are checked through the shadow of the
 * context that started them, which yields each started intent once.
 */
package com.zentetec.moneykeeper.reminder

import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.zentetec.moneykeeper.BookingActivity
import com.zentetec.moneykeeper.MainActivity
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.api.AppClientManger
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.BarcodeEntity
import com.zentetec.moneykeeper.helper.InAppReviewHelper
import com.zentetec.moneykeeper.notification.LocalNotification
import com.zentetec.moneykeeper.notification.PeriodicRemindBookingTask
import com.zentetec.moneykeeper.setting
import com.zentetec.moneykeeper.startMain
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.fragment.HomeFragment
import com.zentetec.moneykeeper.waitFor
import com.zentetec.moneykeeper.widget.BarCodeWidget
import java.util.Calendar
import java.util.concurrent.Executor
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import me.toptas.fancyshowcase.FancyShowCaseView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The bookkeeping reminder, the barcode widget and the small jobs of the app's start (coach mark, date change, update prompt, review). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReminderWidgetTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    /**
     * These are all the notifications posted so far through the shadowed NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    private val hourNow get() = Calendar.getInstance()[Calendar.HOUR_OF_DAY]

    /** The database outlives one test: the reminder goes back to its default. */
    @After
    fun resetReminder() {
        setting("app_reminder_is_on", "false")
        setting("app_reminder_hour", "21")
    }

    @Test
    fun reminderAtTheSetHourPostsANotificationThatOpensBooking() {
        startWorkDone()
        // The hour is set to now and the reminder turned on, so the work succeeds and posts one
        // notification.
        setting("app_reminder_hour", hourNow.toString())
        setting("app_reminder_is_on", "true")
        assertEquals(ListenableWorker.Result.success(), runReminderWork())
        val posted = notifications.single()
        assertEquals("存錢管家", posted.extras.getString(Notification.EXTRA_TITLE))
        // Sending the content intent starts MainActivity with remindBookingAction. MainActivity,
        // built from that intent, then starts BookingActivity.
        posted.contentIntent.send()
        val opened = started(app, MainActivity::class.java)
        assertEquals(LocalNotification.remindBookingAction, opened.action)
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        started(main, BookingActivity::class.java)
    }

    @Test
    fun reminderOnlyAtTheSetHourWhileOnAndOnceADay() {
        startWorkDone()
        // The reminder hour is set twelve hours away, so it never equals the current hour. For
        // example, 9 becomes 21. Being on at the wrong hour gives failure.
        setting("app_reminder_hour", ((hourNow + 12) % 24).toString())
        setting("app_reminder_is_on", "true")
        assertEquals(ListenableWorker.Result.failure(), runReminderWork())
        // Off at the current hour, the work succeeds but posts nothing, as the final isEmpty check
        // shows.
        setting("app_reminder_is_on", "false")
        setting("app_reminder_hour", hourNow.toString())
        assertEquals(ListenableWorker.Result.success(), runReminderWork())
        // Marking the last reminder as now makes the next run succeed without posting, so the
        // reminder fires at most once a day.
        Utils.setLongSet(app, "key_notification_last_remind_booking", System.currentTimeMillis())
        setting("app_reminder_is_on", "true")
        assertEquals(ListenableWorker.Result.success(), runReminderWork())
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun widgetShowsTheStoredBarcodeOpensTheAppAndEmptiesWhenItIsDisabled() {
        val code = "/ABC1234"
        runBlocking { AppDatabase(app).getBarcodeDao().insert(BarcodeEntity(barcodeString = code)) }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Creating the widget makes BarCodeWidget update its views from the stored barcode.
        val id = widgets.createWidget(BarCodeWidget::class.java, R.layout.bar_code_widget)
        // The update applies on a worker thread, text first and the click last: wait for both.
        val view = waitFor("barcode on the widget") { widgets.getViewFor(id).takeIf { it.findViewById<TextView>(R.id.tv_barcode).text == code && it.findViewById<View>(R.id.rl_all).hasOnClickListeners() } }
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_no_barcode).visibility)
        // The barcode image is drawn as a bitmap 900 pixels wide.
        assertEquals(900, (view.findViewById<ImageView>(R.id.iv_barcode).drawable as BitmapDrawable).bitmap.width)
        view.findViewById<View>(R.id.rl_all).performClick()
        started(app, MainActivity::class.java)
        // As on logout: the app disables its barcodes and tells the widget.
        runBlocking { BarcodeEntity().disableAllBarcode(app) }
        waitFor("empty widget") { widgets.getViewFor(id).takeIf { it.findViewById<View>(R.id.tv_no_barcode).visibility == View.VISIBLE } }
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById<View>(R.id.ll_barcode).visibility)
    }

    @Test
    fun atStartTheCoachMarkLeadsToBookingAndADateChangeBringsHomeToToday() {
        val main = startMain()
        // The coach mark is a FancyShowCaseView added to the decor view. A down and up pair at (5,
        // 5) acts as a tap, which leads to BookingActivity.
        val mark = waitFor("coach mark") { (main.window.decorView as ViewGroup).children.filterIsInstance<FancyShowCaseView>().firstOrNull() }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { mark.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 5f, 5f, 0)) }
        started(main, BookingActivity::class.java)
        val home = waitFor("home") { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val calendar = home.binding.calendarView
        // The calendar is moved away to 4 March 2024. Its months are 1-based, as the +1 in the
        // check below shows.
        calendar.scrollToCalendar(2024, 3, 4, false)
        // The broadcast is sent only after the receiver is registered, otherwise nothing would
        // hear it.
        waitFor("date receiver") { shadowOf(app).registeredReceivers.firstOrNull { it.intentFilter.hasAction(Intent.ACTION_DATE_CHANGED) } }
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        val today = Calendar.getInstance()
        waitFor("today selected") { calendar.selectedCalendar.takeIf { it.year == today[Calendar.YEAR] && it.month == today[Calendar.MONTH] + 1 && it.day == today[Calendar.DAY_OF_MONTH] } }
    }

    @Test
    fun updateFlagFromTheServerAsksOnceOrForcesTheStorePage() {
        // A plain start leaves the flag at "0".
        assertEquals("0", startWorkDone())
        // checkVersion handles the call made for version "0.9", and the flag becomes "1".
        app.checkVersion(AppClientManger.moneyAPI.checkVersionUpdate("android", app.packageName, "0.9"))
        waitFor("update flag") { Utils.getStringSet(app, "isNeedUpdate", "").takeIf { it == "1" } }
        val main = startMain()
        // With the flag at "1", the start shows an update dialog. Confirming it opens the store
        // page for this package.
        val asked = ShadowDialog.getLatestDialog()
        assertEquals("有新版本可更新，是否前往？", asked.findViewById<TextView>(R.id.tv_msg).text.toString())
        asked.findViewById<View>(R.id.tv_correct).performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(main).nextStartedActivity.dataString)
        // A second start shows no new dialog, so the prompt is asked only once.
        val shown = ShadowDialog.getShownDialogs().size
        startMain()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        // With "2", confirming the dialog finishes MainActivity and leaves the flag at "2".
        Utils.setStringSet(app, "isNeedUpdate", "2")
        val forced = startMain()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_correct).performClick()
        assertTrue(forced.isFinishing)
        assertEquals("2", Utils.getStringSet(app, "isNeedUpdate", ""))
    }

    @Test
    fun reviewRequestWithoutThePlayStoreReportsNotShown() {
        val main = startMain()
        var shown: Boolean? = null
        // The review call is a suspend function, so it runs in the activity's scope. shown stays
        // null until it returns, which waitFor polls for.
        main.lifecycleScope.launch { shown = InAppReviewHelper.showInAppReviewUserInterface(main) }
        assertEquals(false, waitFor("review result") { shown })
    }

    /** The start's last step answers the version check; settings are in preferences and the reminder work is enqueued by then. */
    private fun startWorkDone(): String = waitFor("start work") { Utils.getStringSet(app, "isNeedUpdate", "").ifEmpty { null } }

    /** Runs the reminder work that the app enqueued, once, as WorkManager runs a worker. */
    private fun runReminderWork(): ListenableWorker.Result {
        // The work is looked up by its unique name, and the test waits until the start has
        // enqueued it.
        val work = waitFor("reminder work") { WorkManager.getInstance(app).getWorkInfosForUniqueWork(PeriodicRemindBookingTask.periodicTaskName).get().firstOrNull() }
        // A direct executor runs everything on the calling thread, so startWork().get() returns
        // without another thread.
        val direct = Executor(Runnable::run)
        val factory = app.workManagerConfiguration.workerFactory
        // The progress and foreground callbacks throw, so the test fails if the worker uses either
        // of them.
        val params = WorkerParameters(work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 0, 0, direct,
            WorkManagerTaskExecutor(direct), factory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        // The tag ending in PeriodicRemindBookingTask gives the worker's class name, which the
        // app's worker factory turns into the worker.
        return factory.createWorkerWithDefaultFallback(app, work.tags.first { it.endsWith("PeriodicRemindBookingTask") }, params)!!.startWork().get()
    }

    /**
     * Polls for the next activity started from this context and asserts that it targets the
     * expected class. The started intent is returned.
     */
    private fun started(from: android.content.Context, cls: Class<*>): Intent =
        waitFor(cls.simpleName) { shadowOf(from as android.content.ContextWrapper).nextStartedActivity }.also { assertEquals(cls.name, it.component?.className) }
}
