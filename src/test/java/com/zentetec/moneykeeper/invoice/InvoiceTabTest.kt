package com.zentetec.moneykeeper.invoice

import androidx.room.withTransaction
import com.zentetec.moneykeeper.MainActivity
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.MemberHelper
import com.zentetec.moneykeeper.idle
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.GovCInvSyncViewModel
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod
import com.zentetec.moneykeeper.model.invoice_lib.model.prize.InvoicePrizeViewModel
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.activity.SyncAccountSetting
import com.zentetec.moneykeeper.view.activity.SyncPeriod
import com.zentetec.moneykeeper.view.fragment.UnbindBarcodeOptionListener
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.BarcodeLoginStatus
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.LoginBarcodeViewModel
import com.zentetec.moneykeeper.view_model.fragment.InvoiceFragmentViewModel
import com.zentetec.moneykeeper.view_model.fragment.manual_page.ManualEInvoiceViewModel
import com.zentetec.moneykeeper.waitUntil
import java.net.URL
import java.time.ZonedDateTime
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

/**
 * The invoice tab's jobs against the stand-in server's carrier /AB3C9D7 (verify code 5566). The
 * database is a process-wide singleton, so rows are found by invoice number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class InvoiceTabTest {
    companion object {
        private const val MOBILE = "0912345678"
        private const val BARCODE = "/AB3C9D7"
        private const val VERIFY_CODE = "5566"

        /** The captcha the run's server last drew for [uuid], as a person reads it off the image. */
        fun captchaOf(uuid: String): String {
            val server = ClassLoader.getSystemClassLoader().loadClass("com.zentetec.moneykeeper.TestRunListener")
                .getField("server").get(null)
            return server.javaClass.getMethod("captchaOf", String::class.java).invoke(server, uuid) as String
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    private lateinit var db: AppDatabase

    @Before
    fun setUp() = runBlocking {
        db = AppDatabase(app)
        db.withTransaction { app.initDatabase() }
        // Synced invoices are bookkept into the cash account from half a year back.
        SyncAccountSetting(ZonedDateTime.now().minusMonths(6).toEpochSecond(), 1, SyncPeriod.HalfYear).save()
    }

    /** Logs the carrier in as the login page does, the captcha read off the image it loads. */
    private fun bindBarcode() {
        val uuid = Utils.fetchUUID(app)
        URL("${System.getProperty("MONEYKEEPER_SERVER")}/einv/login-img?uuid=$uuid").readBytes()
        val login = LoginBarcodeViewModel()
        login.verifyCodeText.value = VERIFY_CODE
        login.loginCarrierBarcode(app, MOBILE, VERIFY_CODE, captchaOf(uuid))
        waitUntil { login.barcodeLoginStatus.value !is BarcodeLoginStatus.Loading }
        val status = login.barcodeLoginStatus.value as BarcodeLoginStatus.Success
        runBlocking { login.setMemberData(app, status.response) }
    }

    private fun sync(verifyCode: String, onVerifyCodeError: () -> Unit = { fail("verify code refused") }) {
        val sync = GovCInvSyncViewModel()
        sync.setFetchingInvoice(true)
        sync.startSyncInvoice(app, Utils.fetchUUID(app), BARCODE, verifyCode, 15, onVerifyCodeError)
        waitUntil { !sync.isFetchingInvoice() }
    }

    @Test
    fun boundBarcodeSyncsInvoicesAndItemsIntoTheChosenAccount() = runBlocking {
        bindBarcode()
        assertEquals(BARCODE, db.barcodeDao.getEntityNotDisable().barcodeString)

        sync(VERIFY_CODE)

        val invoice = db.invoiceDao.getInvoiceByInvoiceNum("QA12345678")
        assertEquals("11510" to 125.0, invoice.period to invoice.totalAmount)
        assertEquals(listOf("鮮奶", "御飯糰"), db.invoiceItemDao.getListInvoiceItemByInvoiceNumber("QA12345678").map { it.name })
        assertTrue(db.recDao.getAllByAccount(1).any { it.invoice == "QA12345678" && it.amount == 125.0 })
    }

    @Test
    fun periodListsItsInvoices() {
        bindBarcode()
        sync(VERIFY_CODE)
        val viewModel = InvoiceFragmentViewModel()
        viewModel.updateInvoicePeriodData(InvoicePeriod(2026, 9))
        waitUntil { viewModel.invoiceEntityList.value != null }
        assertEquals(setOf("QA12345678", "QB87654321"), viewModel.invoiceEntityList.value!!.map { it.invoice }.toSet())
    }

    @Test
    fun wrongVerifyCodeOffersToBindAgain() {
        bindBarcode()
        var refused = false
        sync("0000") { refused = true }
        assertTrue(refused)
    }

    @Test
    fun cloudDrawMarksTheWinningInvoice() = runBlocking {
        bindBarcode()
        sync(VERIFY_CODE)
        val dao = db.invoiceDao
        InvoicePrizeViewModel().drawCloudPrizeByPeriod(dao.getListByPeriod("11510"), InvoicePeriod(2026, 9), app, dao)
        assertEquals("兩千元獎", dao.getInvoiceByInvoiceNum("QA12345678").cloudPrizeType)
    }

    @Test
    fun manualEInvoiceIsAdded() = runBlocking {
        val viewModel = ManualEInvoiceViewModel()
        viewModel.invoiceNumberData.value = "SE24681357"
        viewModel.randomNumberData.value = "9876"
        viewModel.updateSelectCalendarByYMD(2026, 10, 5)
        idle()
        viewModel.fetchInvoiceDetailFromGovernmentApi(app, InvoicePeriod(2026, 11))
        waitUntil { viewModel.govInvDetailRespBody.value != null }
        val response = viewModel.govInvDetailRespBody.value!!
        val entity = viewModel.getInvoiceEntityByGovResponse(response)
        viewModel.insertOrUpdateInvoiceEntityInDb(db.invoiceDao, entity)
        viewModel.insertOrUpdateInvoiceItemInDb(db.invoiceItemDao, entity.invoice, response.details!!)

        assertEquals("街角咖啡", db.invoiceDao.getInvoiceByInvoiceNum("SE24681357").sellerName)
        assertEquals(listOf("拿鐵"), db.invoiceItemDao.getListInvoiceItemByInvoiceNumber("SE24681357").map { it.name })
    }

    @Test
    fun unbindingClearsTheBarcode() = runBlocking {
        bindBarcode()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        UnbindBarcodeOptionListener(activity.invoiceFragment).onAgree()
        waitUntil { MemberHelper.getVerifyCode(app).isEmpty() }
        assertNull(db.barcodeDao.getEntityNotDisable())
    }
}
