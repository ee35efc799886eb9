/*
 * Checks, under Robolectric on a 360x640 dp screen, where MainActivity goes for each way it can be
 * opened: the launcher, a tap on the bar code widget, the booking reminder, push-style intents
 * that carry a link, a recreation on the report tab, and taps on the drawer rows. Each case builds
 * or captures an intent and starts the activity through launch, which idles the main looper so
 * that posted routing work has run. It then reads the next started activity from the shadow and
 * the one visible fragment.
 */
package com.zentetec.moneykeeper

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.notification.LocalNotification
import com.zentetec.moneykeeper.view.fragment.AccountFragment
import com.zentetec.moneykeeper.view.fragment.HomeFragment
import com.zentetec.moneykeeper.view.fragment.InvoiceFragment
import com.zentetec.moneykeeper.view.fragment.ReportFragment
import com.zentetec.moneykeeper.widget.BarCodeWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The intents that open MainActivity (launcher, widget, reminder, push) and the screen each one routes to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class IntentRoutingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume. The idle afterwards runs tasks
     * it posted to the main looper, so the started-activity queue and the fragments reflect the
     * routing before any assertion.
     */
    private fun launch(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }

    /**
     * single throws when no fragment or more than one is visible, so every use also checks that
     * exactly one tab is showing.
     */
    private fun shownTab(main: MainActivity) = main.supportFragmentManager.fragments.single { it.isVisible }

    @Test
    fun theLauncherAndAWidgetTapOpenTheHomeTabAndNothingElse() {
        val launcher = launcherIntent()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widget = widgets.createWidget(BarCodeWidget::class.java, R.layout.bar_code_widget)
        // The widget's tap area may not have its click listener yet, so waitFor idles the looper
        // until rl_all has one; its click starts an activity that the application's shadow
        // records.
        waitFor("the widget's tap area") {
            widgets.getViewFor(widget).findViewById<View>(R.id.rl_all).takeIf { it.hasOnClickListeners() }
        }.performClick()
        val widgetTap = shadowOf(app).nextStartedActivity
        // Both intents must name MainActivity and, once launched, start nothing further and show
        // HomeFragment.
        for (intent in listOf(launcher, widgetTap)) {
            assertEquals(MainActivity::class.java.name, intent.component?.className)
            val main = launch(intent)
            // nextStartedActivity pops the queue; null means MainActivity opened no other screen
            // by itself.
            assertNull(shadowOf(main).nextStartedActivity)
            assertTrue(shownTab(main) is HomeFragment)
        }
    }

    @Test
    fun theBookingReminderOpensTheBookingScreenOverTheHomeTab() {
        LocalNotification.buildRemindBooking(app, "title", "text")
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the intent wrapped in the notification's content PendingIntent, so this
        // launches what a tap on the reminder would deliver.
        val main = launch(shadowOf(notification.contentIntent).savedIntent)
        // The reminder opens booking for a result, so it is read from the for-result queue; the
        // request code is compared with a literal and must follow any change in MainActivity.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(BookingActivity::class.java.name, started.intent.component?.className)
        assertEquals(1109, started.requestCode)
        assertTrue(shownTab(main) is HomeFragment)
    }

    @Test
    fun aPushTapRoutesByTheKindOfItsLink() {
        // Launches an intent with the foreground action, the link in url_v2 and a title, and
        // returns what MainActivity started, or null.
        fun tap(url: String) = shadowOf(launch(Intent(app, MainActivity::class.java).setAction(LocalNotification.foregroundAction)
            .putExtra("url_v2", url).putExtra("webview_title", "News"))).nextStartedActivity

        val page = tap("webview::https://news.example/post/7")
        assertEquals(BasicWebActivity::class.java.name, page.component?.className)
        assertEquals("https://news.example/post/7", page.getStringExtra(BasicWebActivity.EXTRA_INITIAL_URL))
        assertEquals("News", page.getStringExtra(BasicWebActivity.EXTRA_WEB_TITLE))
        // Only web addresses open in the app's own web screen.
        assertNull(tap("webview::file:///sdcard/Download/news.html"))
        // An external:: link loses its prefix, while a bare https link passes unchanged; both go
        // out as ACTION_VIEW with that address.
        for ((url, outside) in listOf("external::tel:0800123456" to "tel:0800123456", "https://shop.example/p?_t=_top" to "https://shop.example/p?_t=_top")) {
            val view = tap(url)
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(Uri.parse(outside), view.data)
        }
        // A value with no prefix that is not an address starts nothing.
        assertNull(tap("prize"))
    }

    @Test
    fun afterARecreationEachTabHasOneFragmentAndTheTabsStillSwitch() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcherIntent()).setup().also { idle() }
        controller.get().findViewById<View>(R.id.nav_report).performClick()
        idle()
        // The screen is rotated on the report tab.
        controller.recreate()
        idle()
        val main = controller.get()
        for (tab in listOf(HomeFragment::class.java, AccountFragment::class.java, InvoiceFragment::class.java, ReportFragment::class.java)) {
            assertEquals(tab.simpleName, 1, main.supportFragmentManager.fragments.count { tab.isInstance(it) })
        }
        assertTrue(shownTab(main) is ReportFragment)
        // A tab switch after recreation must still reach the restored AccountFragment.
        main.findViewById<View>(R.id.nav_account).performClick()
        idle()
        assertTrue(shownTab(main) is AccountFragment)
    }

    @Test
    fun eachDrawerRowOpensItsScreenAndThePaidPagesAskAGuestToLogIn() {
        val main = launch(Intent(app, MainActivity::class.java))
        val rows = main.findViewById<RecyclerView>(R.id.rv_side_item)
        // Each row is scrolled to first, because findViewHolderForAdapterPosition gives null for
        // rows that are not laid out. The row is then clicked, and the simple name of the started
        // activity, or null, is recorded.
        val opened = (0 until rows.adapter!!.itemCount).map { i ->
            rows.scrollToPosition(i)
            idle()
            rows.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            shadowOf(main).nextStartedActivity?.component?.className?.substringAfterLast('.')
        }
        assertEquals(listOf(null, null, null, "RegularActivity", "ProjectActivity", "BudgetActivity", "CategoryActivity",
            "WebActivity", "WebActivity", "SettingActivity"), opened)
        // Only the latest toast is read, so this shows that some row gave the guest prompt, not
        // which row did.
        assertEquals("此功能需要登入。", ShadowToast.getTextOfLatestToast())
    }
}
