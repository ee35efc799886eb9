/*
 * Exercises member features under Robolectric against the server at ServerUrls.moneyUrl: e-mail
 * registration and login, Facebook sign-in, cloud backup and restore, losing the session, VIP
 * purchase checks, web pages carrying the member's token, push notifications and the guest upload
 * service. Before each test the shared AppDatabase is reopened in the new Application's files and
 * initialised. After each test the user is cleared and Koin stopped. call talks to the server
 * directly as another client would, and texts gathers the visible text of a view tree for
 * assertions.
 */
package com.zentetec.moneykeeper.member

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.withTransaction
import androidx.startup.InitializationProvider
import com.android.billingclient.api.Purchase
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.messaging.RemoteMessage
import com.zentetec.moneykeeper.AchievementActivity
import com.zentetec.moneykeeper.BasicWebActivity
import com.zentetec.moneykeeper.LoginActivity
import com.zentetec.moneykeeper.MainActivity
import com.zentetec.moneykeeper.MarketActivity
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.PASSWORD
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.ServerUrls
import com.zentetec.moneykeeper.WebActivity
import com.zentetec.moneykeeper.billing.BillingConstants
import com.zentetec.moneykeeper.billing.Security
import com.zentetec.moneykeeper.config.Constant
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.BarcodeEntity
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.helper.DatabaseBackupRestoreHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.helper.firebase.cloud_message.MyFirebaseInstanceIDService
import com.zentetec.moneykeeper.idle
import com.zentetec.moneykeeper.logIn
import com.zentetec.moneykeeper.newEmail
import com.zentetec.moneykeeper.signIn
import com.zentetec.moneykeeper.started
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.activity.DataBackUpActivity
import com.zentetec.moneykeeper.view.activity.SettingActivity
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.VipFragment
import com.zentetec.moneykeeper.viewModel.HomeViewModel
import com.zentetec.moneykeeper.viewModel.VipViewModel
import com.zentetec.moneykeeper.waitUntil
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Member jobs against the stand-in server: login, session, backup, VIP, web pages, push and guest sync. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MemberTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    /**
     * The database object outlives each test's Application, whose files are new: once the app's
     * start is done with it, it is opened again in this test's files (uploads read the file).
     */
    @Before
    fun openTheDatabase() = runBlocking {
        // The empty transaction waits until the database is open, since a transaction needs it
        // open, before it is closed and reopened.
        AppDatabase(app).withTransaction { }
        AppDatabase.closeAndReopenDatabase()
        AppDatabase(app).withTransaction { app.initDatabase() }
    }

    @After
    fun forgetTheMember() {
        UserHelper.clearUser()
        // Blanks the "user" preference, the same key logout is expected to leave empty.
        Utils.setStringSet(app, "user", "")
        // Each test creates the Application again, and with it Koin.
        stopKoin()
    }

    /** Calls the server directly, as another device would; returns the status and the body. */
    private fun call(method: String, path: String, form: String = "", token: String? = null): Pair<Int, String> =
        (URL(ServerUrls.moneyUrl + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            // The token goes in the X-Money header with a Bearer prefix, the form
            // aMembersTokenGoesToTheAppsOwnPages expects the app to send.
            token?.let { setRequestProperty("X-Money", "Bearer $it") }
            if (method == "POST") {
                doOutput = true
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                outputStream.use { it.write(form.toByteArray()) }
            }
            // HttpURLConnection throws from inputStream on 4xx and 5xx answers, so errorStream is
            // read for those. A missing body gives an empty string, which lets tests compare a 401
            // without catching.
            responseCode to ((if (responseCode < 400) inputStream else errorStream)?.bufferedReader()?.readText() ?: "")
        }

    /**
     * Hidden views and their children yield nothing, so text in gone layouts is never matched.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun registerAndLogInWithEmailThenTheDrawerAndSettingsShowTheMember() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.iv_profile).performClick()
        // The profile icon starts LoginActivity, which is built from that started intent.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val email = newEmail()
        with(login.loginBinding) {
            // registerText switches the form to registration, so the first btnLogin tap registers.
            // The wait ends once signIn for the new e-mail yields 200.
            registerText.performClick()
            etEmail.setText(email)
            etPassword.setText(PASSWORD)
            etPasswordAgain.setText(PASSWORD)
            checkBox.isChecked = true
            btnLogin.performClick()
            waitUntil { signIn(email) == 200 }

            // loginAccessText switches back to login. A wrong password must show the error toast
            // and leave isLogin false.
            loginAccessText.performClick()
            etPassword.setText("wrong-password")
            btnLogin.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "帳號或密碼錯誤" }
            assertFalse(UserHelper.isLogin)

            etPassword.setText(PASSWORD)
            btnLogin.performClick()
        }
        // A new member has no backup anywhere, so no restore is offered and the page closes.
        waitUntil { login.isFinishing }
        assertEquals(login.getString(R.string.txt_login_success), ShadowToast.getTextOfLatestToast())
        // After login, the drawer's name field and the settings screen both show the e-mail.
        assertEquals(email, main.findViewById<TextView>(R.id.tv_name).text.toString())
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        idle()
        assertTrue(email in texts(settings.window.decorView))
    }

    @Test
    fun theFacebookButtonOpensFacebooksSignInScreen() {
        // What the Facebook SDK's startup provider does on a device; its background requests go nowhere.
        FacebookSdk.setExecutor { }
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.loginBinding.btnFacebook.performClick()
        // started fails unless the login screen started FacebookActivity.
        started(login, FacebookActivity::class.java)
    }

    @Test
    fun aMemberWithACloudBackupIsOfferedARestoreAtLogin() {
        val email = logIn()
        DatabaseBackupRestoreHelper.backUpToServer(app, false)
        // The upload is asynchronous, and upload-history listing rec_count shows it arrived.
        // Clearing the user lets the same e-mail log in again in a fresh LoginActivity.
        waitUntil { call("GET", "/moneykeeper/upload-history", token = UserHelper.moneyToken).second.contains("rec_count") }
        UserHelper.clearUser()

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        with(login.loginBinding) {
            etEmail.setText(email)
            etPassword.setText(PASSWORD)
            btnLogin.performClick()
        }
        // With a backup on the server, login shows the restore dialog for that e-mail, and the
        // login screen stays open.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.restore_button_pair) != null }
        assertEquals(email, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_email).text.toString())
        assertFalse(login.isFinishing)
    }

    @Test
    fun logoutFromSettingsClearsTheMember() {
        logIn()
        val barcodes = AppDatabase(app).getBarcodeDao()
        // An enabled barcode row is added so the test can show logout disables every barcode.
        runBlocking { barcodes.insert(BarcodeEntity(barcodeString = "/AB3C9D7")) }
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.logoutLayout.performClick()
        waitUntil { settings.isFinishing }
        assertFalse(UserHelper.isLogin)
        // The default "?" tells an absent key apart from the empty string logout is expected to
        // leave.
        assertEquals("", Utils.getStringSet(app, "user", "?"))
        assertTrue(runBlocking { barcodes.getAll() }.all { it.isDisable == 1 })
    }

    @Test
    fun aSignInOnAnotherDeviceLogsThisOneOut() {
        val email = logIn()
        // Signing in again with the same e-mail, as another device would, makes this session no
        // longer the latest. The status check reports false and logs the member out.
        signIn(email)
        var latest: Boolean? = null
        app.checkUserLatestLoginStatus { latest = it }
        waitUntil { latest != null }
        assertFalse(latest!!)
        assertFalse(UserHelper.isLogin)
    }

    @Test
    fun aBackupRestoredAfterARecordWasAddedDropsThatRecord() = runBlocking {
        logIn()
        val db = AppDatabase(app)
        val count = db.recDao.getCount()
        // This month's spending as the home screen shows it.
        val home = CoroutineScope(Dispatchers.Default)
        // stateIn with Eagerly collects the home flow at once on a Default scope, and null marks
        // that nothing has been emitted yet. The scope is cancelled at the end of the test.
        val spent = HomeViewModel().getExpenseAmountByCustomStartOfMonthFlow().stateIn(home, SharingStarted.Eagerly, null)
        waitUntil { spent.value != null }
        val spentBefore = spent.value
        val backUp = Robolectric.buildActivity(DataBackUpActivity::class.java).setup().get()
        backUp.binding.manualLayout.performClick()
        // The success toast marks the manual backup as done. That backup is the state the restore
        // returns to.
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.txt_backup_success) }

        // A child category of the first expense category, with the first account and project and
        // type 1, makes the new record count toward this month's spending.
        val child = db.childCategoryDao.getCategoryByKind(db.categoryDao.getAllExpense()[0]._id)[0]
        db.recDao.insert(RecEntity().apply {
            amount = 120.0
            date = System.currentTimeMillis() / 1000
            account = db.accountDao.getAll().first()._id
            project = db.projectDao.getAll().first()._id
            type = 1
            category = child.kindid
            childCategory = child._id
        })
        assertEquals(count + 1, db.recDao.getCount())
        waitUntil { spent.value == spentBefore!! + 120.0 }

        // restoreSuccess is reset so the wait below sees this restore's result, not an earlier
        // one.
        DatabaseBackupRestoreHelper.restoreSuccess.value = null
        backUp.binding.recoverLayout.performClick()
        waitUntil { (ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_list)?.childCount ?: 0) > 0 }
        // The first row of the backup list is expected to be the backup made above.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_list).getChildAt(0).performClick()
        waitUntil { DatabaseBackupRestoreHelper.restoreSuccess.value == true }
        // A fresh AppDatabase(app) reads the restored data. The count, and then the home flow,
        // return to their values from before the 120 record.
        assertEquals(count, AppDatabase(app).recDao.getCount())
        waitUntil { spent.value == spentBefore }
        home.cancel()
    }

    @Test
    fun withAutoSyncOnTheDatabaseIsBackedUpWhenTheAppGoesToTheBackground() {
        // What the app's startup provider does on a device: follow the process's activities.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        logIn()
        val backUp = Robolectric.buildActivity(DataBackUpActivity::class.java).setup()
        backUp.get().binding.autoSwitch.isChecked = true
        // Turning auto sync on, then pausing and stopping the only activity, takes the process to
        // the background. With the startup provider set up, that triggers the upload awaited
        // below.
        backUp.pause().stop()
        waitUntil { call("GET", "/moneykeeper/upload-history", token = UserHelper.moneyToken).second.contains("rec_count") }
    }

    @Test
    fun theVipPageOpensAndAPurchaseAttemptLeavesTheUserNonVip() {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.iv_vip_update).performClick()
        idle()
        val vip = main.supportFragmentManager.fragments.filterIsInstance<VipFragment>().single()
        // No store connection here: the plans can't be listed, so nothing can be bought.
        vip.binding.chooseButton.performClick()
        assertEquals("請確定您的連線狀態，或是聯絡客服", ShadowToast.getTextOfLatestToast())

        // A purchase the server can't verify is refused, and the user stays non-VIP.
        val purchase = Purchase("""{"productId":"${BillingConstants.monthlySku}","purchaseToken":"t","purchaseState":1}""", "c2ln")
        // The signature does not verify against the app's key, so postPurchase is expected to show
        // the refusal toast and leave isVip false.
        VipViewModel().postPurchase(main, purchase)
        waitUntil { ShadowToast.getTextOfLatestToast() == "無法驗證此筆購買" }
        assertFalse(UserHelper.isVip)
    }

    @Test
    fun aPurchaseSignatureIsRefusedUnlessItVerifies() {
        val data = """{"productId":"${BillingConstants.monthlySku}"}"""
        // 256 bytes of ones give a well-formed base64 signature that cannot match. The next two
        // calls pass text that is not base64, then an empty public key, and all three are expected
        // to return false.
        val forged = Base64.encodeToString(ByteArray(256) { 1 }, Base64.NO_WRAP)
        assertFalse(Security.verifyPurchase(BillingConstants.publicKey, data, forged))
        assertFalse(Security.verifyPurchase(BillingConstants.publicKey, data, "not base64 !"))
        assertFalse(Security.verifyPurchase("", data, forged))
    }

    @Test
    fun aDrawerWebPageOpensWithItsUrl() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rows = main.findViewById<RecyclerView>(R.id.rv_side_item)
        rows.measure(0, 0)
        // The list is measured and laid out by hand so a view holder exists at adapter position 7.
        // Clicking that row is expected to start WebActivity.
        rows.layout(0, 0, 1000, 5000)
        rows.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val view = web.findViewById<WebView>(R.id.wv_input)
        val url = shadowOf(view).lastLoadedUrl
        assertTrue(url, url.startsWith(Constant.VIP_ARTICLE_LIGHT_URL))

        // The article's purchase link is caught: a guest is sent to log in.
        val tap = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(Constant.START_PURCHASE_URL)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The page's WebViewClient is handed a purchase-link request, and true means the client
        // handles it instead of the WebView. With no member logged in, it starts LoginActivity.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, tap))
        started(web, LoginActivity::class.java)
    }

    @Test
    fun aMembersTokenGoesToTheAppsOwnPages() {
        logIn()
        // An app page URL given to BasicWebActivity gets the member's token as an access_token
        // query parameter and as the X-Money header. The achievement screen, which needs a token,
        // then stays open.
        val intent = Intent(app, BasicWebActivity::class.java).putExtra(BasicWebActivity.EXTRA_INITIAL_URL, "https://www.ledger-app.example/news")
        val page = Robolectric.buildActivity(BasicWebActivity::class.java, intent).setup().get()
        idle()
        val web = shadowOf(page.findViewById<WebView>(R.id.wv))
        assertTrue(web.lastLoadedUrl, "access_token=${UserHelper.moneyToken}&" in web.lastLoadedUrl)
        assertEquals("Bearer ${UserHelper.moneyToken}", web.lastAdditionalHttpHeaders["X-Money"])
        assertFalse(Robolectric.buildActivity(AchievementActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun aPushMessageBuildsANotificationThatOpensItsLink() {
        val link = "https://news.example/post/7"
        val message = RemoteMessage(Bundle().apply { putString("url_v2", link); putString("webview_title", "News") })
        // The data keys url_v2 and webview_title carry the link and the title. The service is
        // expected to post exactly one notification.
        Robolectric.setupService(MyFirebaseInstanceIDService::class.java).onMessageReceived(message)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent

        // The notification's saved intent opens MainActivity, which is expected to forward the
        // link to BasicWebActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        val page = Robolectric.buildActivity(BasicWebActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        assertEquals(link, shadowOf(page.findViewById<WebView>(R.id.wv)).lastLoadedUrl)
    }

    @Test
    fun aGuestUploadsItsDatabaseAndIsRetiredOnceAMemberLogsIn() {
        val service = app.crumbsSyncService!!
        val guestToken = runBlocking {
            AppDatabase(app).recDao.getCount() // the database file exists once it is open
            // getGuestToken returns a Result, and getOrThrow fails the test if no guest token is
            // issued.
            service.getGuestToken().getOrThrow()
        }
        runBlocking { service.uploadDatabase(guestToken) }
        assertTrue(call("GET", "/moneykeeper/upload-history", token = guestToken).second.contains("\"rec_count\""))

        logIn()
        // The service watches the login and retires the guest identity, whose token then stops working.
        waitUntil { call("GET", "/moneykeeper/upload-history", token = guestToken).first == 401 }
        // Once the guest identity is retired, asking for a guest token again also fails.
        assertTrue(runBlocking { service.getGuestToken() }.isFailure)
    }

    @Test
    fun achievementsNeedATokenAndTheMallOpensItsPage() {
        val achievements = Robolectric.buildActivity(AchievementActivity::class.java).setup().get()
        // Without a token, the achievement screen finishes at once with result code -1001.
        assertTrue(achievements.isFinishing)
        assertEquals(-1001, shadowOf(achievements).resultCode)

        val market = Robolectric.buildActivity(MarketActivity::class.java).setup().get()
        // The market screen loads its mall page URL as given.
        assertEquals("https://www.company.example/invoice/mall", shadowOf(market.binding.wv).lastLoadedUrl)
    }
}
