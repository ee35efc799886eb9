/*
 * Tests the invoice library's two screens as InvoiceAuthHelper starts them from a plain caller
 * activity. openPortal checks the request code and builds InvoicePageActivity from the started
 * intent. With scanFirst, the page loads no URL and starts ScanActivity instead. ScanActivity's
 * result handler sends accepted QR text to a local HttpServer that queues each query, and the
 * answer's title and message appear in a custom toast. Koin is stopped after each test, since each
 * Robolectric test creates the application, and with it Koin, again.
 */
package com.zentetec.moneykeeper.libjava

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import com.zentetec.moneykeeper.lib_java.invoice_lib.CWConstants
import com.zentetec.moneykeeper.lib_java.invoice_lib.helper.InvoiceAuthHelper
import com.zentetec.moneykeeper.lib_java.invoice_lib.view.activity.InvoicePageActivity
import com.zentetec.moneykeeper.lib_java.invoice_lib.view.activity.ScanActivity
import com.zentetec.moneykeeper.pollFor
import com.zentetec.moneykeeper.texts
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.waitUntil
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The invoice library's screens as InvoiceAuthHelper opens them: the portal page, and the scan
 * screen handing a QR text from its callback to the portal's qr-code upload and showing the
 * answer in its toast.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceLibScreensTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun openPortal(scanFirst: Boolean, gid: String): InvoicePageActivity {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // scanFirst picks presentScanActivity, otherwise presentInvoiceActivity. Either way the
        // portal page is expected to start for result with REQUEST_CODE_INVOICE.
        if (scanFirst) InvoiceAuthHelper.getInstance().presentScanActivity(caller, null, gid, false)
        else InvoiceAuthHelper.getInstance().presentInvoiceActivity(caller, null, gid, false)
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(CWConstants.REQUEST_CODE_INVOICE, started.requestCode)
        return Robolectric.buildActivity(InvoicePageActivity::class.java, started.intent).setup().get()
    }

    @Test
    fun portalPageShowsTheGidPage() {
        val page = openPortal(false, "G1")
        // The page URL is baseUrl with the GID and the os flag appended as its query.
        assertEquals(CWConstants.baseUrl + "?GID=G1&os=Android", shadowOf(page.webView).lastLoadedUrl)
    }

    @Test
    fun scanCallbackUploadsOnlyAFullInvoiceQrText() {
        val page = openPortal(true, "G2")
        assertNull(shadowOf(page.webView).lastLoadedUrl)
        val started = shadowOf(page).nextStartedActivityForResult
        // Asked to scan first, the portal loads nothing and starts the scan screen for result with
        // request code 800.
        assertEquals(800, started.requestCode)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, started.intent).setup().get()

        val queries = LinkedBlockingQueue<String>()
        // Port 0 lets the system pick a free port, read back from server.address. Queuing each
        // request's path and query lets the test check both what was uploaded and that nothing
        // else was.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { exchange ->
            queries.add(exchange.requestURI.path + "?" + exchange.requestURI.query)
            val body = """{"statusCode":"200","title":"OK","msg":"done"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            CWConstants.baseUrl = "http://localhost:${server.address.port}/opei-einv/"
            val qr = "AB1234567811312311234000000640000006400000000123456780123456789ABCDEFGHIJKLMN:**********:1:1:1:Tea:1:64"
            // The short text is not a full invoice QR and must not be uploaded. The padded one is
            // trimmed and sent, so exactly one query arrives and none in the following second.
            scan.scanHelper.visionResultHandler.handleScanResult("AB12345678:too short")
            scan.scanHelper.visionResultHandler.handleScanResult(" $qr ")
            assertEquals("/opei-einv/qr-code.do?qrcode=$qr&GID=G2", queries.poll(20, TimeUnit.SECONDS))
            assertNull(queries.poll(1, TimeUnit.SECONDS))
            // The server's title and message show in the scan screen's toast.
            val customToasts = { shadowOf(scan.application).shownToasts.mapNotNull { it.view?.let(::texts) } }
            waitUntil { customToasts().isNotEmpty() }
            assertEquals(listOf("OK", "done"), customToasts().last())
            // A byte-order mark before the text is dropped, and only the mark.
            pollFor("scan ready", step = {}) { scan.processing.takeIf { !it } }
            // A different invoice number makes the second QR text distinct from the first.
            val qr2 = qr.replace("AB12345678", "AB12345679")
            scan.scanHelper.visionResultHandler.handleScanResult("\uFEFF$qr2")
            assertEquals("/opei-einv/qr-code.do?qrcode=$qr2&GID=G2", queries.poll(20, TimeUnit.SECONDS))
            // The one-line toast shows its message.
            Utils.showCustomToast(scan, "發票資料格式有誤，請手動輸入！", Toast.LENGTH_SHORT)
            assertEquals(listOf("發票資料格式有誤，請手動輸入！"), customToasts().last())
        } finally {
            server.stop(0)
        }
    }
}
