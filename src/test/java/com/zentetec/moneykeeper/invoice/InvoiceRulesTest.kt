/*
 * Checks the invoice rules without the UI. It builds a prize list from JSON whose unused number
 * slots are blank and feeds invoices to NormalPrizeDrawer. It picks the larger of an invoice's two
 * prize kinds, steps draw periods over a year's end, and turns one platform header into an
 * InvoiceEntity. The last test runs the fetch screen's sync end to end against a database set up
 * by MyApplication.initDatabase. It only waits for that sync to stop.
 */
package com.zentetec.moneykeeper.invoice

import androidx.room.withTransaction
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceItemEntity
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.GovCInvSyncViewModel
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvHeaderResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod
import com.zentetec.moneykeeper.model.invoice_lib.model.prize.MoneyNormalPrizeResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.model.prize.NormalPrizeDrawer
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.LoginBarcodeViewModel
import com.zentetec.moneykeeper.waitUntil
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the invoice jobs rest on: prize matching, draw periods and reading the platform's headers. */
@RunWith(RobolectricTestRunner::class)
class InvoiceRulesTest {

    @Test
    fun normalPrizeMatchesTheLongestTail() {
        // Only these four slots get numbers. The sixth-prize slot holds a three-digit tail, so an
        // invoice that matches just its last three digits, like AA00000418, wins there too.
        val numbers = mapOf("superPrizeNo" to "71620953", "spcPrizeNo" to "19047288", "firstPrizeNo1" to "53381907", "sixthPrizeNo1" to "418")
        // Every number slot the server leaves empty comes as a blank string.
        val json = JsonObject().apply {
            // Reflection builds one JSON property per String field of the response class, keyed by
            // its SerializedName, so every declared slot is present. Every String field must carry
            // that annotation, or getAnnotation returns null and this line throws.
            MoneyNormalPrizeResponseBody::class.java.declaredFields.filter { it.type == String::class.java }
                .map { it.getAnnotation(SerializedName::class.java).value }.forEach { addProperty(it, numbers[it] ?: "") }
        }
        val prizes = Gson().fromJson(json, MoneyNormalPrizeResponseBody::class.java)
        // Each candidate shares one digit fewer of the first-prize tail: all eight digits, then
        // seven (3381907), six, five, four and three (907), each expected to map to the next prize
        // name. AA12345678 matches no number and AA123 is too short, so both are expected to be
        // left out of the winners.
        val expected = mapOf(
            "AA71620953" to "特別獎", "AA19047288" to "特獎", "AA53381907" to "頭獎", "AA03381907" to "二獎",
            "AA00381907" to "三獎", "AA00081907" to "四獎", "AA00001907" to "五獎", "AA00000907" to "六獎",
            "AA00000418" to "六獎", "AA12345678" to null, "AA123" to null,
        )
        val invoices = expected.keys.map { InvoiceEntity(invoice = it) }

        val winners = NormalPrizeDrawer().drawCommonPrize(prizes, invoices)

        // Only winners come back, so the null expectations are filtered out before comparing.
        // associate keeps the last pair if one invoice number appeared twice.
        assertEquals(expected.filterValues { it != null }, winners.associate { it.invoice to it.normalPrizeType })
    }

    @Test
    fun aLaterFirstPrizeNumberDoesNotLowerTheMatch() {
        // The second first-prize number shares only the tail 907 with AA03381907, while the first
        // shares seven digits. The expected prize is therefore the seven-digit one, showing the
        // longer match is kept whichever number comes later.
        val numbers = mapOf("firstPrizeNo1" to "53381907", "firstPrizeNo2" to "12345907")
        val json = JsonObject().apply {
            MoneyNormalPrizeResponseBody::class.java.declaredFields.filter { it.type == String::class.java }
                .map { it.getAnnotation(SerializedName::class.java).value }.forEach { addProperty(it, numbers[it] ?: "") }
        }
        val prizes = Gson().fromJson(json, MoneyNormalPrizeResponseBody::class.java)

        val winners = NormalPrizeDrawer().drawCommonPrize(prizes, listOf(InvoiceEntity(invoice = "AA03381907")))

        assertEquals(listOf("二獎"), winners.map { it.normalPrizeType })
    }

    @Test
    fun higherOfNormalAndCloudPrizeWins() {
        // The cloud prize string is expected to map to 500, and that prize outranks the sixth
        // normal prize, so winPrizeType reports Cloud.
        val invoice = InvoiceEntity(normalPrizeType = "六獎", cloudPrizeType = "五百元獎")
        assertEquals(InvoiceEntity.WinPrizeType.Cloud to 500, invoice.winPrizeType to invoice.winPrizeAmount)
    }

    @Test
    fun periodsPairMonthsAndCrossYears() {
        // The period code is a three-digit year 1911 below the calendar year, then the period's
        // even month: 2026 gives 115, so December's period reads 11512. Its draw falls on the next
        // January 25th. Stepping forward from it, or back from month 1, crosses the year.
        val december = InvoicePeriod.from(Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 15) })
        assertEquals("11512", december.apiDbFormatPeriod)
        assertEquals(Triple(2027, Calendar.JANUARY, 25), december.drawDate.run { Triple(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DATE)) })
        assertEquals("11412", InvoicePeriod(2026, 1).toPreviousPeriod().apiDbFormatPeriod)
        assertEquals("11602", december.toNextPeriod().apiDbFormatPeriod)
    }

    @Test
    fun platformHeaderBecomesACarrierInvoice() {
        val header = Gson().fromJson(
            """{"rowNum":1,"invNum":"QA12345678","cardType":"3J0002","cardNo":"/AB3C9D7","sellerName":"店","invStatus":"已確認",
               "invDonatable":true,"amount":"125","invPeriod":"11510","donateMark":0,"sellerBan":"12345675","sellerAddress":"",
               "invoiceTime":"12:30:05","buyerBan":"","invDate":{"year":115,"month":9,"date":14,"day":1,"hours":12,"minutes":30,
               "seconds":5,"time":0,"timezoneOffset":-480}}""",
            GovCInvHeaderResponseBody.Detail::class.java
        )

        // The expected issue moment reads invDate's year 115 plus 1911 and month 9 as September,
        // not as java.util.Date's 1900-based year and zero-based month. It ignores the time field
        // of 0 and is taken at UTC+8.
        val entity = GovCInvSyncViewModel().generateInvEntityByGovCInvHeaderApi(header, "/AB3C9D7")

        val issued = LocalDateTime.of(2026, 9, 14, 12, 30, 5).toEpochSecond(ZoneOffset.ofHours(8)).toInt()
        // A carrier header is expected to give invoiceType 2 and isVerifiedByGov 1, and the string
        // amount "125" becomes the Double 125.0.
        assertEquals(listOf("QA12345678", "11510", 2, 125.0, issued, 1), entity.run {
            listOf(invoice, period, invoiceType, totalAmount, invoiceTimestamp, isVerifiedByGov)
        })
    }

    /** Here, not in the tab's tests: deleting the category deletes the records filed under it. */
    @Test
    fun fetchScreensSyncEndsWhenPendingInvoicesCannotBeBookkept() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val db = AppDatabase(app)
        // The app's database setup runs as one transaction before anything else is written. The
        // category with system id 196 must exist afterwards, or the !! below fails the test.
        db.withTransaction { app.initDatabase() }
        LoginBarcodeViewModel().saveBarcodeInDatabase(app, "/AB3C9D7")
        // A carrier invoice waits to be bookkept, and the child category that takes uncategorised invoices was deleted.
        db.invoiceDao.insert(InvoiceEntity(invoice = "PX13572468", barcode = "/AB3C9D7", invoiceType = 2))
        db.invoiceItemDao.insert(InvoiceItemEntity(parentInvoice = "PX13572468", name = "茶", amount = 30.0))
        db.childCategoryDao.delete(db.childCategoryDao.getCategoryBySystemId(196)!!)

        val sync = GovCInvSyncViewModel()
        // There is no assertion. The test passes if the verify-code callback never runs and
        // isFetchingInvoice turns false, meaning the sync ends even though the waiting invoice has
        // nowhere to be filed.
        sync.fetchFlow(app, Utils.fetchUUID(app), "/AB3C9D7", "5566", 15) { fail("verify code refused") }
        waitUntil { !sync.isFetchingInvoice() }
    }
}
