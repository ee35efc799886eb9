/*
 * Drives the invoice tab's features through their view models and screens under Robolectric,
 * against an HTTP server whose object is reached through a static field of TestRunListener. setUp
 * opens the shared AppDatabase, clears every barcode and saves a half-year sync setting into
 * account 1. Most tests then call bindBarcode, which logs the carrier in with the captcha read
 * back from that server. They then call sync, which starts one sync and blocks until the fetching
 * flag drops. Rows from earlier tests stay, so assertions look rows up by invoice number.
 */
package com.zentetec.moneykeeper.invoice

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.room.withTransaction
import com.zentetec.moneykeeper.MainActivity
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.helper.MemberHelper
import com.zentetec.moneykeeper.idle
import com.zentetec.moneykeeper.launcherIntent
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.GovCInvFlowEmitter
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.GovCInvSyncViewModel
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovEInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod
import com.zentetec.moneykeeper.model.invoice_lib.model.SyncInvoiceState
import com.zentetec.moneykeeper.model.invoice_lib.model.prize.InvoicePrizeViewModel
import com.zentetec.moneykeeper.nextStarted
import com.zentetec.moneykeeper.rowView
import com.zentetec.moneykeeper.startMain
import com.zentetec.moneykeeper.theme.ThemeBottomSheetDialogFragment
import com.zentetec.moneykeeper.started
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.activity.SelectSyncAccountPeriodActivity
import com.zentetec.moneykeeper.view.activity.SelectSyncOptionActivity
import com.zentetec.moneykeeper.view.activity.SelectSyncSettingMode
import com.zentetec.moneykeeper.view.activity.SyncAccountSetting
import com.zentetec.moneykeeper.view.activity.SyncPeriod
import com.zentetec.moneykeeper.view.bottom_sheet.InvoiceListBottomSheet
import com.zentetec.moneykeeper.view.bottom_sheet.ManualInputBottomSheet
import com.zentetec.moneykeeper.view.bottom_sheet.bind_barcode.RegisterBarcodeStep1BottomSheet
import com.zentetec.moneykeeper.view.bottom_sheet.bind_barcode.RegisterBarcodeStep2BottomSheet
import com.zentetec.moneykeeper.view.bottom_sheet.bind_barcode.RegisterBarcodeStep3BottomSheet
import com.zentetec.moneykeeper.view.bottom_sheet.inner_web.InnerWebBottomSheet
import com.zentetec.moneykeeper.view.fragment.UnbindBarcodeOptionListener
import com.zentetec.moneykeeper.view.fragment.fragment_manual_page.ManualEInvoiceFragment
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.BarcodeLoginStatus
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.LoginBarcodeViewModel
import com.zentetec.moneykeeper.view_model.fragment.InvoiceFragmentViewModel
import com.zentetec.moneykeeper.view_model.fragment.manual_page.ManualEInvoiceViewModel
import com.zentetec.moneykeeper.view_model.fragment.manual_page.ManualTInvoiceViewModel
import com.zentetec.moneykeeper.waitFor
import com.zentetec.moneykeeper.waitUntil
import java.net.URL
import java.time.ZonedDateTime
import java.util.Calendar
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The invoice tab's jobs against the stand-in server's carrier /AB3C9D7 (verify code 5566). The
 * database is a process-wide singleton, so rows are found by invoice number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class InvoiceTabTest {
    companion object {
        /**
         * The mobile, carrier barcode and verify code the server is expected to know. bindBarcode
         * logs in with VERIFY_CODE, so sync(VERIFY_CODE) uses the same code the login stored.
         */
        private const val MOBILE = "0912345678"
        private const val BARCODE = "/AB3C9D7"
        private const val VERIFY_CODE = "5566"

        /** What a person reads off the run's server: call is captchaOf (of a uuid's image), smsOf (sent to a mobile) or barcodeOf (given to a mobile). */
        private fun read(call: String, key: String): String {
            // The class is loaded through the system class loader, outside Robolectric's sandbox
            // loader, so the static field reached is the one holding the run's server object. Its
            // methods are then found and called by reflection rather than through a typed
            // reference.
            val server = ClassLoader.getSystemClassLoader().loadClass("com.zentetec.moneykeeper.TestRunListener")
                .getField("server").get(null)
            // Each lookup takes one String key and returns a String. A missing method or a
            // non-String result throws here and fails the calling test.
            return server.javaClass.getMethod(call, String::class.java).invoke(server, key) as String
        }

        /** The captcha the run's server last drew for [uuid], as a person reads it off the image. */
        fun captchaOf(uuid: String) = read("captchaOf", uuid)
    }

    /**
     * A getter rather than a stored value: Robolectric creates a new Application for each test, so
     * each read returns the current one.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    private lateinit var db: AppDatabase

    @Before
    fun setUp() = runBlocking {
        db = AppDatabase(app)
        // initDatabase runs inside one Room transaction, so its setup is applied as a whole before
        // the barcode rows are cleared.
        db.withTransaction { app.initDatabase() }
        // Each test starts with no barcode, as a new user; the last test's stays in the shared database.
        db.barcodeDao.getAll().forEach { db.barcodeDao.delete(it) }
        // Synced invoices are bookkept into the cash account from half a year back.
        SyncAccountSetting(ZonedDateTime.now().minusMonths(6).toEpochSecond(), 1, SyncPeriod.HalfYear).save()
    }

    /** Logs the carrier in as the login page does, the captcha read off the image it loads. */
    private fun bindBarcode() {
        val uuid = Utils.fetchUUID(app)
        // Fetching the login image for this uuid makes the server draw a captcha for it. captchaOf
        // reads that captcha back, so this request must come before loginCarrierBarcode.
        URL("${System.getProperty("MONEYKEEPER_SERVER")}/einv/login-img?uuid=$uuid").readBytes()
        val login = LoginBarcodeViewModel()
        login.verifyCodeText.value = VERIFY_CODE
        login.loginCarrierBarcode(app, MOBILE, VERIFY_CODE, captchaOf(uuid))
        // Waits until the status leaves Loading. If the login ended in any status other than
        // Success, the cast below throws and fails the test.
        waitUntil { login.barcodeLoginStatus.value !is BarcodeLoginStatus.Loading }
        val status = login.barcodeLoginStatus.value as BarcodeLoginStatus.Success
        // setMemberData is a suspend function, so runBlocking runs it to completion before the
        // helper returns.
        runBlocking { login.setMemberData(app, status.response) }
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * onVerifyCodeError defaults to failing the test, so callers that expect the code to be
     * accepted need not pass one.
     */
    private fun sync(verifyCode: String, onVerifyCodeError: () -> Unit = { fail("verify code refused") }) {
        val sync = GovCInvSyncViewModel()
        // The flag is raised before the sync starts so the wait below cannot see false before the
        // work has begun. The sync is expected to lower it when done.
        sync.setFetchingInvoice(true)
        sync.startSyncInvoice(app, Utils.fetchUUID(app), BARCODE, verifyCode, 15, onVerifyCodeError)
        waitUntil { !sync.isFetchingInvoice() }
    }

    @Test
    fun boundBarcodeSyncsInvoicesAndItemsIntoTheChosenAccount() = runBlocking {
        bindBarcode()
        // The login is expected to have saved BARCODE as the one barcode row that is not disabled.
        assertEquals(BARCODE, db.barcodeDao.getEntityNotDisable()?.barcodeString)

        sync(VERIFY_CODE)

        // The header for QA12345678 fills period and total, and the detail query gives the items
        // in server order. A record of the same amount is expected in account 1, as set in setUp.
        val invoice = db.invoiceDao.getInvoiceByInvoiceNum("QA12345678")
        assertEquals("11510" to 125.0, invoice.period to invoice.totalAmount)
        assertEquals(listOf("鮮奶", "御飯糰"), db.invoiceItemDao.getListInvoiceItemByInvoiceNumber("QA12345678").map { it.name })
        assertTrue(db.recDao.getAllByAccount(1).any { it.invoice == "QA12345678" && it.amount == 125.0 })
    }

    @Test
    fun optionScreenBooksAPeriodsInvoicesIntoTheAccountPickedInItsDialog() = runBlocking {
        bindBarcode()
        sync(VERIFY_CODE)
        // Its record was deleted from the books, and bookkeeping is set up afresh with a new account.
        db.recDao.getAllByAccount(1).filter { it.invoice == "RD55667788" }.forEach { db.recDao.delete(it) }
        db.accountDao.insert(AccountEntity(_id = 2, name = "Bank", pic = "image_bank"))
        // copy(null, null, null) clears the saved start, account and period, so the option screens
        // must ask for them again.
        SyncAccountSetting.load().copy(null, null, null).save()
        val main = startMain()
        main.invoiceFragment.intentSelectSyncAccountActivity(SelectSyncSettingMode.Bind(BARCODE))
        // nextStarted takes the intent the tab just started, so the option activity is built
        // exactly as the tab asked for it.
        val option = Robolectric.buildActivity(SelectSyncOptionActivity::class.java, nextStarted(main, SelectSyncOptionActivity::class.java)).setup().get()
        option.findViewById<View>(R.id.cl_confirm).performClick()
        // Confirming the option screen starts the account-and-period screen, which is built from
        // that started intent.
        val screen = Robolectric.buildActivity(SelectSyncAccountPeriodActivity::class.java, started(option, SelectSyncAccountPeriodActivity::class.java)).setup().get()
        screen.findViewById<View>(R.id.cl_account).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Row index 1 is expected to be the account with id 2 inserted above. waitFor retries
        // until the dialog's list has laid that row out.
        waitFor("second account") { rowView(dialog.findViewById(R.id.rv), 1) }.performClick()
        dialog.findViewById<View>(R.id.cl_confirm).performClick()
        screen.findViewById<View>(R.id.cl_confirm).performClick()
        // The last dialog asks to confirm the choice. Tapping tv_correct saves it, and the screen
        // finishes, which the wait below catches before syncing again.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_correct).performClick()
        waitUntil { screen.isFinishing }

        // The invoice RD55667788 is already stored from the first sync but has no record now. The
        // second sync is expected to file it under account 2.
        sync(VERIFY_CODE)

        assertTrue(db.recDao.getAllByAccount(2).any { it.invoice == "RD55667788" })
    }

    @Test
    fun freeMobileIsRegisteredInThreeSteps() {
        val tab = startMain().invoiceFragment
        val uuid = Utils.fetchUUID(app)
        // The three registration sheets open in turn in the tab's child fragment manager. Each is
        // found by its TAG once its view exists.
        fun sheet(tag: String) = waitFor(tag) { tab.childFragmentManager.findFragmentByTag(tag)?.view }
        tab.showRegisterBarcodeBottomSheetStep1()
        sheet(RegisterBarcodeStep1BottomSheet.TAG).run {
            type(R.id.edit_phone_input, "0955123456")
            findViewById<View>(R.id.cl_next).performClick()
        }
        sheet(RegisterBarcodeStep2BottomSheet.TAG).run {
            type(R.id.edit_email_input, "new@example.com")
            // The server draws the captcha for this device's uuid, so waitFor polls until one can
            // be read. Step 3 reads it again, so a captcha redrawn in between is picked up.
            type(R.id.edit_captcha_input, waitFor("captcha") { captchaOf(uuid) })
            findViewById<View>(R.id.cl_next).performClick()
        }
        sheet(RegisterBarcodeStep3BottomSheet.TAG).run {
            // The SMS code is the one the server holds for the mobile typed in step 1.
            type(R.id.message_input_edit, read("smsOf", "0955123456"))
            type(R.id.captcha_input_edit, waitFor("captcha") { captchaOf(uuid) })
            findViewById<View>(R.id.cl_confirm).performClick()
        }
        // Registration counts as done once the member's mobile is stored. Only then is the barcode
        // asked of the server.
        waitUntil { MemberHelper.getMobile(app) == "0955123456" }
        val barcode = read("barcodeOf", "0955123456")
        val sync = nextStarted(tab.requireActivity(), SelectSyncOptionActivity::class.java)
        // After registering, the tab is expected to open the sync option screen in Bind mode for
        // the new barcode. The same barcode must also be the active row and show in tv_barcode.
        assertEquals(SelectSyncSettingMode.Bind(barcode), sync.getParcelableExtra<SelectSyncSettingMode>("SelectSyncSettingMode"))
        assertEquals(barcode, runBlocking { db.barcodeDao.getEntityNotDisable()?.barcodeString })
        // ifEmpty { null } makes waitFor keep polling while the text view is still blank.
        assertEquals(barcode, waitFor("barcode text") { tab.requireView().findViewById<TextView>(R.id.tv_barcode).text.toString().ifEmpty { null } })
    }

    @Test
    fun sheetsOpenWhenTheScreenTurnsCloseAndOpenAgainByTheSameTap() {
        // The controller, not just the activity, is kept so the activity can be re-created as on a
        // screen turn. tab() and sheets() look the fragment up afresh each time because recreate
        // replaces it.
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcherIntent()).setup().also { idle() }
        controller.get().findViewById<View>(R.id.nav_invoice).performClick()
        fun tab() = controller.get().invoiceFragment
        fun sheets() = tab().childFragmentManager.fragments.filterIsInstance<ThemeBottomSheetDialogFragment>()
        fun tap(id: Int) = waitFor("tap target") { tab().view?.findViewById<View>(id) }.performClick()
        // Each pair is a way to open a sheet and the sheet class that way must show.
        val opens = listOf<Pair<() -> Any, Class<*>>>(
            { tap(R.id.tv_period) } to InvoiceListBottomSheet::class.java,
            // The menu's third row opens the prize pool's page.
            { tap(R.id.cl_3dots); ShadowDialog.getLatestDialog().findViewById<View>(R.id.cl_option_3).performClick() } to InnerWebBottomSheet::class.java)
        for ((open, sheet) in opens) {
            // openSheet returns once exactly one sheet of that class has a view. While there are
            // none, or several, singleOrNull yields null and waitFor keeps trying.
            fun openSheet() { open(); waitFor(sheet.simpleName) { sheets().singleOrNull { sheet.isInstance(it) }?.view } }
            openSheet()
            controller.recreate()
            idle()
            // Re-created without what their caller gave them, the sheets close.
            assertEquals(emptyList<Any>(), sheets())
            openSheet()
            // Dismissing and idling leaves no sheet behind, so the next pair starts from an empty
            // list.
            sheets().single().dismiss()
            idle()
        }
    }

    @Test
    fun periodListsItsInvoices() {
        bindBarcode()
        sync(VERIFY_CODE)
        val viewModel = InvoiceFragmentViewModel()
        // InvoicePeriod(2026, 9) is the period coded 11510, as the cloud-draw test pairs them,
        // which is the period of the synced headers.
        viewModel.updateInvoicePeriodData(InvoicePeriod(2026, 9))
        // The list LiveData starts null, so any non-null value means the period's query has
        // finished.
        waitUntil { viewModel.invoiceEntityList.value != null }
        assertEquals(setOf("QA12345678", "QB87654321"), viewModel.invoiceEntityList.value!!.map { it.invoice }.toSet())
    }

    @Test
    fun wrongVerifyCodeOffersToBindAgain() {
        bindBarcode()
        var refused = false
        // 0000 is not the carrier's verify code, so the callback is expected to run in place of
        // the default fail.
        sync("0000") { refused = true }
        assertTrue(refused)
    }

    @Test
    fun wrongVerifyCodeStopsTheFetchScreensSyncBeforeItMovesTheCheckpoint() = runBlocking {
        bindBarcode()
        // The checkpoint is read before the sync. An equal value afterwards shows the refused sync
        // did not advance it.
        val checkpoint = db.barcodeDao.getEntityByBarcodeString(BARCODE)!!.lastSuccessfulSyncTimestamp
        var refused = false
        val sync = GovCInvSyncViewModel()
        // Same refusal, this time through fetchFlow, the entry the fetch screen uses.
        sync.fetchFlow(app, Utils.fetchUUID(app), BARCODE, "0000", 15) { refused = true }
        waitUntil { !sync.isFetchingInvoice() }
        assertTrue(refused)
        assertEquals(checkpoint, db.barcodeDao.getEntityByBarcodeString(BARCODE)!!.lastSuccessfulSyncTimestamp)
    }

    @Test
    fun refusedHeaderQueryFailsTheSyncAndKeepsTheCheckpoint() = runBlocking {
        bindBarcode()
        val checkpoint = db.barcodeDao.getEntityByBarcodeString(BARCODE)!!.lastSuccessfulSyncTimestamp
        // The platform answers each interval's header query with code 919, and no invoices.
        val states = GovCInvSyncViewModel().createSyncInvoiceFlow(app, Utils.fetchUUID(app), BARCODE, "0000", 15).toList()
        assertTrue(states.toString(), states.single() is SyncInvoiceState.Error)
        assertEquals(checkpoint, db.barcodeDao.getEntityByBarcodeString(BARCODE)!!.lastSuccessfulSyncTimestamp)
    }

    @Test
    fun detailQueryThatTimesOutFailsItsFlow() {
        // The platform is busy past the client's read timeout: the run's server holds its lock.
        val server = ClassLoader.getSystemClassLoader().loadClass("com.zentetec.moneykeeper.TestRunListener").getField("server").get(null)
        val result = synchronized(server) {
            // runCatching wraps the whole collection, so a timeout thrown while reading becomes a
            // failed Result instead of ending the test. The monitor is released when synchronized
            // exits, letting the server go on.
            runBlocking { runCatching { GovCInvFlowEmitter().detailFlow(BARCODE, VERIFY_CODE, Utils.fetchUUID(app), "QA12345678", "2026/09/14").toList() } }
        }
        assertTrue(result.toString(), result.isFailure)
    }

    @Test
    fun cloudDrawMarksTheWinningInvoice() = runBlocking {
        bindBarcode()
        sync(VERIFY_CODE)
        val dao = db.invoiceDao
        // The period's invoices are loaded by their code and passed with the matching
        // InvoicePeriod. The draw then writes cloudPrizeType back through the same dao.
        InvoicePrizeViewModel().drawCloudPrizeByPeriod(dao.getListByPeriod("11510"), InvoicePeriod(2026, 9), app, dao)
        assertEquals("兩千元獎", dao.getInvoiceByInvoiceNum("QA12345678").cloudPrizeType)
    }

    @Test
    fun manualEInvoiceIsAdded() = runBlocking {
        val viewModel = ManualEInvoiceViewModel()
        viewModel.invoiceNumberData.value = "SE24681357"
        viewModel.randomNumberData.value = "9876"
        viewModel.updateSelectCalendarByYMD(2026, 10, 5)
        // The form values are set as the manual page would set them. idle lets the date's LiveData
        // settle before the query reads it.
        idle()
        viewModel.fetchInvoiceDetailFromGovernmentApi(app, InvoicePeriod(2026, 11))
        waitUntil { viewModel.govInvDetailRespBody.value != null }
        val response = viewModel.govInvDetailRespBody.value!!
        val entity = viewModel.getInvoiceEntityByGovResponse(response)
        viewModel.insertOrUpdateInvoiceEntityInDb(db.invoiceDao, entity)
        // Entity and items are written in two steps. The items are keyed by the entity's invoice
        // number, and details must be non-null here.
        viewModel.insertOrUpdateInvoiceItemInDb(db.invoiceItemDao, entity.invoice, response.details!!)

        assertEquals("街角咖啡", db.invoiceDao.getInvoiceByInvoiceNum("SE24681357").sellerName)
        assertEquals(listOf("拿鐵"), db.invoiceItemDao.getListInvoiceItemByInvoiceNumber("SE24681357").map { it.name })
    }

    @Test
    fun refetchedEInvoiceKeepsItsNewItem() = runBlocking {
        val viewModel = ManualEInvoiceViewModel()
        fun item(row: String, name: String, amount: String) = GovEInvDetailResponseBody.Detail(amount, name, "1", row, amount)
        viewModel.insertOrUpdateInvoiceEntityInDb(db.invoiceDao, InvoiceEntity().apply { invoice = "TE13572468" })
        viewModel.insertOrUpdateInvoiceItemInDb(db.invoiceItemDao, "TE13572468", listOf(item("1", "拿鐵", "60")))
        // The second call repeats row 1 and adds row 2. The stored items must list both, once each
        // and in row order.
        viewModel.insertOrUpdateInvoiceItemInDb(db.invoiceItemDao, "TE13572468", listOf(item("1", "拿鐵", "60"), item("2", "司康", "45")))

        assertEquals(listOf("拿鐵", "司康"), db.invoiceItemDao.getListInvoiceItemByInvoiceNumber("TE13572468").map { it.name })
    }

    @Test
    fun paperInvoiceWithDecimalAmountIsRefused() {
        val viewModel = ManualTInvoiceViewModel()
        viewModel.invoiceNumberData.value = "PT12345678"
        // 18.5 has a decimal part, which the paper-invoice form is expected to reject with
        // InValidFormat rather than save.
        viewModel.invoiceAmountData.value = "18.5"
        viewModel.saveInvoice(app, InvoicePeriod(2026, 11))
        waitUntil { viewModel.saveInvoiceResponseData.value != null }
        assertEquals(ManualTInvoiceViewModel.SaveResponse.InValidFormat, viewModel.saveInvoiceResponseData.value)
    }

    @Test
    fun loggingInWithAnotherBarcodeDisablesTheOldOne() = runBlocking {
        val login = LoginBarcodeViewModel()
        login.saveBarcodeInDatabase(app, "/OLD1234")
        login.saveBarcodeInDatabase(app, BARCODE)
        // Saving a second barcode is expected to mark the earlier one disabled, leaving exactly
        // one row with isDisable 0.
        assertEquals(listOf(BARCODE), db.barcodeDao.getAll().filter { it.isDisable == 0 }.map { it.barcodeString })
    }

    @Test
    fun decemberEInvoiceIsEnteredByHand() {
        val main = startMain()
        main.invoiceFragment.showManualInputBottomSheet()
        // The manual-input sheet hosts its pages as child fragments, and the e-invoice page is the
        // single ManualEInvoiceFragment inside it.
        val page = waitFor("e-invoice page") { main.invoiceFragment.childFragmentManager.fragments.filterIsInstance<ManualInputBottomSheet>().single()
            .childFragmentManager.fragments.filterIsInstance<ManualEInvoiceFragment>().single().view }
        page.type(R.id.invoice_letter_edit, "RD")
        page.type(R.id.invoice_digit_edit, "55667788")
        page.type(R.id.random_number_edit, "3390")
        // ViewModelProvider(main) returns the activity-scoped instance. The wait below relies on
        // the page using that same instance, so the date set here reaches its submit.
        val viewModel = ViewModelProvider(main)[ManualEInvoiceViewModel::class.java]
        viewModel.updateSelectCalendarByYMD(2026, Calendar.DECEMBER, 1)
        idle()
        page.findViewById<View>(R.id.cl_submit).performClick()
        ShadowDialog.getLatestDialog().run {
            // The second option is the period of the month after December, in the next year.
            assertEquals("116年01-02月", findViewById<CheckBox>(R.id.cb_option_2).text)
            findViewById<View>(R.id.cb_option_2).performClick()
            findViewById<View>(R.id.cl_confirm).performClick()
        }
        // The detail query for RD55667788 runs only after a period is chosen. The wait ends when
        // the response carries that number.
        waitUntil { viewModel.govInvDetailRespBody.value?.invNum == "RD55667788" }
    }

    @Test
    fun unbindingClearsTheBarcode() = runBlocking {
        bindBarcode()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // onAgree is what confirming the unbind prompt triggers on the tab's fragment.
        UnbindBarcodeOptionListener(activity.invoiceFragment).onAgree()
        // Unbinding is over once the stored verify code is empty. No barcode row may then be left
        // enabled.
        waitUntil { MemberHelper.getVerifyCode(app).isEmpty() }
        assertNull(db.barcodeDao.getEntityNotDisable())
    }
}
