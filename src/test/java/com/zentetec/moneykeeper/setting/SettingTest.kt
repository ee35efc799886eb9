/*
 * Robolectric tests of the rows and dialogs in SettingActivity, and of the password lock at
 * launch. setUp writes default values for theme, month start day and week start into the database,
 * initialises it, and waits until ThemeManager shows theme 0. tearDown clears the user in memory
 * and in preferences and stops Koin. Screens opened through open are recorded in opened so that a
 * test can pause them all; their intent defaults to the last one the app fired for that class.
 * pick turns a wheel dialog and confirms it, and stored reads a setting from both the database and
 * preferences, so each check covers both copies.
 */
package com.zentetec.moneykeeper.setting

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.withTransaction
import androidx.startup.InitializationProvider
import com.google.gson.Gson
import com.zentetec.backend.model.SubscribeResponse
import com.zentetec.moneykeeper.LoginActivity
import com.zentetec.moneykeeper.MainActivity
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.PasswordProtectActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.idle
import com.zentetec.moneykeeper.launcherIntent
import com.zentetec.moneykeeper.logIn
import com.zentetec.moneykeeper.model.LoginType
import com.zentetec.moneykeeper.model.User
import com.zentetec.moneykeeper.nextStarted
import com.zentetec.moneykeeper.set_password.PasswordSetupActivity
import com.zentetec.moneykeeper.set_password.PasswordSetupType
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.activity.SettingActivity
import com.zentetec.moneykeeper.view.dialog.setting.PrivacyAndServiceDescriptionDialog
import com.zentetec.moneykeeper.view.dialog.setting.SelectMonthStartDateDialog
import com.zentetec.moneykeeper.view.dialog.setting.SelectRemindBookkeepingDialog
import com.zentetec.moneykeeper.view.dialog.setting.SelectTopicColorDialog
import com.zentetec.moneykeeper.view.fragment.HomeFragment
import com.zentetec.moneykeeper.waitFor
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings from the drawer (month start day, week start, theme colour and its VIP gate) and the password lock. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    private lateinit var db: AppDatabase

    /**
     * The database and ThemeManager outlive each test's Application: the settings go back to their
     * defaults here, before the test, so that no write is left in flight when the test's main looper is reset.
     */
    @Before
    fun setUp() {
        // Each test opens the database over the current Application, which is new for every test.
        db = AppDatabase(app)
        runBlocking {
            // Default theme 0, start day 1, and a week that does not start on Monday.
            listOf("app_theme" to "0", "app_start_day_of_month" to "1", "app_monday_is_start_of_week" to "false")
                .forEach { (k, v) -> db.settingDao.updateValue(k, v) }
            // The reset values are written first, then the app's own initialisation runs in a
            // transaction.
            db.withTransaction { app.initDatabase() }
        }
        // Polls until ThemeManager reports T_0, so no test begins with the theme an earlier test
        // chose.
        waitFor("default theme") { ThemeManager.themeEnum.takeIf { it == ThemeManager.ThemeEnum.T_0 } }
    }

    @After
    fun tearDown() {
        // Any VIP user set by a test is dropped, both in memory and in the cached preference.
        UserHelper.clearUser()
        Utils.setStringSet(app, "user", "")
        // Stops the Koin context, so the next test's Application can start a new one.
        stopKoin()
    }

    /** A setting as the app reads it: the database row and its preference mirror. */
    private fun stored(key: String) = runBlocking { db.settingDao.getEntityBySettingKey(key)?.value } to Utils.getStringSet(app, key, "")

    /** Every screen opened, so that the app can be sent to the background. */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * By default the intent is the last one the app fired for cls. setup takes the screen to
     * resumed, and the controller is kept in opened.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent = nextStarted(app, cls)): ActivityController<A> =
        Robolectric.buildActivity(cls, intent).setup().also { opened.add(it); idle() }

    private fun launchMain() = open(MainActivity::class.java, launcherIntent())

    /** Taps the drawer's settings row. */
    private fun openSettings(main: MainActivity): SettingActivity {
        val rows = main.findViewById<RecyclerView>(R.id.rv_side_item)
        // Measured unconstrained and laid out at 1000 × 5000 so that every drawer row is a child
        // and can be found.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 5000)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { v -> v.findViewById<TextView>(R.id.tv_side)?.text == main.getString(R.string.layer_set) }.performClick()
        idle()
        // The settings row only fires an intent, so the screen is built here from that intent.
        return open(SettingActivity::class.java).get()
    }

    /**
     * Returns the latest dialog only when it is of type D and showing; otherwise it keeps polling.
     */
    private inline fun <reified D : Dialog> dialog(): D = waitFor(D::class.java.simpleName) { (ShadowDialog.getLatestDialog() as? D)?.takeIf { it.isShowing } }

    /** Turns the dialog's wheel to index, as a swipe does, and confirms. */
    private fun pick(dialog: Dialog, index: Int) {
        val wheel = dialog.findViewById<NumberPicker>(R.id.np_picker)
        val old = wheel.value
        // Setting the value in code does not call the change listener, so the listener saved by
        // the shadow is called by hand.
        wheel.value = index
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, index)
        // ll_btn confirms the choice.
        dialog.findViewById<View>(R.id.ll_btn).performClick()
        idle()
    }

    private fun rec(day: Int, amount: Double) = runBlocking {
        val child = db.childCategoryDao.getCategoryByKind(db.categoryDao.getAllExpense()[0]._id)[0]
        // Noon on the given day of March 2024 in local time, stored in epoch seconds.
        val date = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, day, 12, 0) }.timeInMillis / 1000
        // An expense (type 1) in the first expense category's first child, using the first account
        // and project.
        db.recDao.insert(RecEntity(amount = amount, date = date, category = child.kindid, childCategory = child._id,
            account = db.accountDao.getAll().first()._id, project = db.projectDao.getAll()!![0]._id, type = 1))
    }

    @Test
    fun monthStartDayWeekStartAndThemeChosenInSettingsAreFollowedByHome() {
        // Expenses of 7 on 3 March and 30 on 6 March.
        rec(3, 7.0)
        rec(6, 30.0)
        val mainController = launchMain()
        val main = mainController.get()
        val home = waitFor("home") { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // 4 March, picked in its week's strip: with months from the 1st it belongs to March.
        home.binding.calendarView.scrollToCalendar(2024, 3, 6, false)
        home.binding.calendarView.scrollToCalendar(2024, 3, 4, false)
        idle()
        // With months starting on the 1st, the balance label names month 3.
        assertEquals("3" + main.getString(R.string.txt_balance_month), home.binding.tvBalanceStr.text.toString())
        val settings = openSettings(main)
        // Main is paused and stopped while settings is on top, so returning to it later goes
        // through restart.
        mainController.pause().stop()

        settings.binding.bookkeepingOption1Layout.performClick()
        // Wheel index 4 is day 5, which is stored as "5".
        pick(dialog<SelectMonthStartDateDialog>(), 4)
        waitFor("start day") { stored("app_start_day_of_month").takeIf { it == ("5" to "5") } }
        waitFor("start day label") { settings.binding.bookkeepingOption1ContentText.text.takeIf { it == "5日" } }

        settings.binding.bookkeepingOption2Switch.performClick()
        waitFor("week start") { stored("app_monday_is_start_of_week").takeIf { it == ("true" to "true") } }

        settings.binding.systemOption3Layout.performClick()
        // Index 1 is theme T_1, which the later tests show is free for a non-VIP user.
        pick(dialog<SelectTopicColorDialog>(), 1)
        waitFor("theme") { stored("app_theme").takeIf { it == ("1" to "1") && ThemeManager.themeEnum == ThemeManager.ThemeEnum.T_1 } }
        assertEquals("沈穩藍", settings.binding.systemOption3ContentText.text.toString())

        settings.binding.backButtonLayout.performClick()
        assertTrue(settings.isFinishing)
        // Main comes back to the foreground, as it would after settings closes.
        mainController.restart().resume()
        idle()
        waitFor("home") { home.takeIf { it.isResumed } }
        // The week strip starts on Monday, the theme's background shows.
        val weekBar = home.binding.calendarView.getChildAt(0) as android.view.ViewGroup
        // Entry 1 of the week array is the label expected first once weeks start on Monday.
        assertEquals(main.resources.getStringArray(R.array.week_string_array_custom)[1], (weekBar.getChildAt(0) as TextView).text.toString())
        assertEquals(main.getColor(R.color.main_1_3_central_bg), (home.binding.clBackground.background as ColorDrawable).color)
        // 4 March, still picked, now belongs to the month that began on 5 February.
        assertEquals("2" + main.getString(R.string.txt_balance_month), home.binding.tvBalanceStr.text.toString())
        val seven = NumberHelper.amountFormatter(7.0, 2)
        // Only the 7 on 3 March counts toward this month's expense.
        waitFor("expense of the custom month") { home.binding.tvExpenseMoney.text.toString().takeIf { it == seven } }
    }

    /** Two colours are free; the other seven are VIP-only, and a non-VIP user is refused them. */
    @Test
    fun vipThemesAreRefusedForANonVipUserAndGivenToAVip() {
        var settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.systemOption3Layout.performClick()
        // Index 2 is the first VIP-only theme.
        pick(dialog<SelectTopicColorDialog>(), 2)
        // The VIP dialog is recognised by its tv_msg view, since its class is not checked.
        val gate = waitFor("VIP dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tv_msg) != null } }
        assertEquals(app.getString(R.string.vip_msg_theme_format, "溫暖黃(VIP)"), gate.findViewById<TextView>(R.id.tv_msg).text.toString())
        gate.findViewById<View>(R.id.tv_cancel).performClick()
        idle()
        // After cancelling, both stores still hold theme 0 and the label stays on the free theme.
        assertEquals("0" to "0", stored("app_theme"))
        assertEquals(ThemeManager.ThemeEnum.T_0, ThemeManager.themeEnum)
        assertEquals("時尚白", settings.binding.systemOption3ContentText.text.toString())

        // A VIP, written as the app stores a signed-in member with a current monthly subscription.
        val end = System.currentTimeMillis() / 1000 + 3600
        Utils.setStringSet(app, "user", Gson().toJson(User("n", "v@x", "", "7", "", LoginType.NORMAL, moneyToken = "token", isVip = true)))
        Utils.setStringSet(app, "vip", Gson().toJson(SubscribeResponse(null, listOf(SubscribeResponse.Serial(null, end, null, 32, null, null)), 200)))
        // UserHelper reads the cached user again so it sees the VIP flag written above.
        UserHelper.loadUserFromCache()
        // A new settings screen is built so that it reads the VIP user that was just loaded.
        settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.systemOption3Layout.performClick()
        pick(dialog<SelectTopicColorDialog>(), 2)
        waitFor("VIP theme") { stored("app_theme").takeIf { it == ("2" to "2") && ThemeManager.themeEnum == ThemeManager.ThemeEnum.T_2 } }
        assertEquals("溫暖黃", settings.binding.systemOption3ContentText.text.toString())
    }

    @Test
    fun theSettingRowsOpenTheirDialogs() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        with(settings.binding) {
            // Each settings row is paired with the dialog class it must open.
            mapOf(notificationOption2Layout to SelectRemindBookkeepingDialog::class.java, bookkeepingOption1Layout to SelectMonthStartDateDialog::class.java,
                systemOption3Layout to SelectTopicColorDialog::class.java, aboutOption2Layout to PrivacyAndServiceDescriptionDialog::class.java)
        }.forEach { (row, type) ->
            row.performClick()
            val shown = waitFor(type.simpleName) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            // The exact class must match, not a subclass.
            assertEquals(type, shown.javaClass)
            // Each dialog is closed before the next tap, so getLatestDialog returns the new one.
            shown.dismiss()
        }
    }

    private fun tap(activity: Activity, vararg digits: Int) = digits.forEach {
        // Each digit key is found by its id name tv_ followed by the digit.
        activity.findViewById<View>(activity.resources.getIdentifier("tv_$it", "id", activity.packageName)).performClick()
        idle()
    }

    @Test
    fun turningTheLockOnGoesOnToSetupAfterALoginDuringWhichTheScreenWasRebuilt() {
        val protect = open(PasswordProtectActivity::class.java, Intent(app, PasswordProtectActivity::class.java))
        // No user is signed in, so enabling the lock first asks for a login for result.
        protect.get().findViewById<View>(R.id.switch_protect_enable).performClick()
        val login = shadowOf(protect.get()).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component?.className)
        // The screen is rotated while the login screen is open, then the login succeeds.
        protect.recreate()
        shadowOf(protect.get()).callOnActivityResult(login.requestCode, Activity.RESULT_OK, null)
        idle()
        // After the login, the setup screen opens in CREATE mode.
        assertEquals(PasswordSetupType.CREATE.ordinal, nextStarted(app, PasswordSetupActivity::class.java).getIntExtra("passwordSetupType", -1))
    }

    @Test
    fun aPasswordSetInSettingsIsAskedForWhenTheAppOpensAgain() {
        // What the app's startup provider does on a device: follow the process's activities.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // A user is signed in, so enabling the lock goes straight to password setup.
        logIn()

        // systemOption1Layout opens the password protection screen.
        openSettings(launchMain().get()).binding.systemOption1Layout.performClick()
        val protect = open(PasswordProtectActivity::class.java).get()
        protect.findViewById<View>(R.id.switch_protect_enable).performClick()
        val create = open(PasswordSetupActivity::class.java).get()
        assertEquals(PasswordSetupType.CREATE.ordinal, create.intent.getIntExtra("passwordSetupType", -1))
        // The first PIN entry moves to the confirmation title, and a matching second entry
        // finishes with RESULT_CREATE.
        tap(create, 1, 3, 5, 7)
        waitFor("second entry") { create.findViewById<TextView>(R.id.tv_title).text.takeIf { it == create.getString(R.string.password_setup_double_check_title) } }
        tap(create, 1, 3, 5, 7)
        waitFor("created") { create.isFinishing.takeIf { it } }
        assertEquals(PasswordSetupActivity.RESULT_CREATE, shadowOf(create).resultCode)
        // The result is passed back to the protection screen by hand, as the system would do.
        shadowOf(protect).receiveResult(create.intent, PasswordSetupActivity.RESULT_CREATE, null)
        // The confirmed PIN is saved under app_password, and the lock flag is turned on.
        assertEquals("1357", Utils.getStringSet(app, "app_password", ""))
        assertTrue(Utils.getBooleanSet(app, "app_is_pw_protect_activated", false))

        // The app goes to the background and is opened again.
        opened.forEach { it.pause().stop() }
        // A second on the main looper once every screen has stopped, before the app is opened
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        launchMain()
        val verify = open(PasswordSetupActivity::class.java).get()
        // Opening the app again leads to the setup screen in VERIFY mode.
        assertEquals(PasswordSetupType.VERIFY.ordinal, verify.intent.getIntExtra("passwordSetupType", -1))
        // The fingerprint prompt is turned down: the PIN pad stays.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "")
        verify.onBackPressed()
        // A wrong PIN gives the error toast and the screen stays open.
        tap(verify, 2, 4, 6, 8)
        waitFor("refused") { ShadowToast.getTextOfLatestToast()?.takeIf { it == verify.getString(R.string.password_setup_pw_check_error) } }
        assertFalse(verify.isFinishing)
        // The correct PIN closes the screen with RESULT_VERIFY.
        tap(verify, 1, 3, 5, 7)
        waitFor("let in") { verify.isFinishing.takeIf { it } }
        assertEquals(PasswordSetupActivity.RESULT_VERIFY, shadowOf(verify).resultCode)
    }
}
