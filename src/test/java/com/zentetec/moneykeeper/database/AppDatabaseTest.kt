/*
 * Robolectric tests that call AppDatabase DAOs and its multi-table helpers directly, with no
 * screens. Before each test, seed builds AppDatabase over the application and runs initDatabase
 * inside a transaction. The cases cover default rows and setting keys, setting updates, a record
 * round trip, invoice insert-or-update, transfers that link three records, recurring transfers
 * with a history row, and barcodes saved again. Unique invoice numbers and barcodes come from
 * System.nanoTime, so reruns against the shared database do not collide.
 */
package com.zentetec.moneykeeper.database

import androidx.room.withTransaction
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.invoice.BarcodeEntity
import com.zentetec.moneykeeper.database.invoice.CarrierEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.database.regular.RegularEntity
import com.zentetec.moneykeeper.database.transaction.TransactionEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

/**
 * The database is a process-wide singleton, so the tests look their rows up by id and do not count
 * whole tables.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    private lateinit var db: AppDatabase

    @Before
    fun seed() = runBlocking {
        db = AppDatabase(app)
        db.withTransaction { app.initDatabase() }
    }

    @Test
    fun opensWithTheDefaultRowsOnce() = runBlocking {
        assertEquals(1, db.accountTypeDao.getAccountType(1)?._id)
        // Account 1 is created in TWD at rate 1.0 with type 1.
        db.accountDao.getAccount(1).run { assertEquals("TWD" to 1.0, currency to rate); assertEquals(1, type) }
        assertNotNull(db.projectDao.getProject(1))
        // System id 14 is a default main category, and the sub-category with system id 196 must
        // hang under it.
        val invoiceMain = db.categoryDao.getCategoryBySystemId(14)!!
        assertEquals(invoiceMain._id, db.childCategoryDao.getCategoryBySystemId(196)?.kindid)
        listOf(17, 32, 48, 56, 152, 153, 169).forEach { assertNotNull("$it", db.childCategoryDao.getCategoryBySystemId(it)) }
        // The stored setting keys must equal settingKeyList exactly, with none missing and none
        // extra.
        assertEquals(DaoDefaultHelper.settingKeyList.toSet(), db.settingDao.getAll().map { it.key }.toSet())

        val children = db.childCategoryDao.getAll().size
        // A second initDatabase must leave the sub-category count unchanged.
        db.withTransaction { app.initDatabase() }
        assertEquals(children, db.childCategoryDao.getAll().size)
    }

    @Test
    fun settingValueIsRewrittenOnlyUnderAnExistingKey() = runBlocking {
        db.settingDao.updateValue("app_theme", "3")
        // updateValue on a key that does not exist must not create a row for it.
        db.settingDao.updateValue("no_such_key", "3")
        assertEquals("3", db.settingDao.getValueBySettingKey("app_theme"))
        assertNull(db.settingDao.getEntityBySettingKey("no_such_key"))
    }

    @Test
    fun recordIsSavedAndReadBack() = runBlocking {
        val child = db.childCategoryDao.getCategoryBySystemId(17)!!
        val rec = RecEntity(amount = 120.5, date = 1_700_000_000, category = child.kindid, childCategory = child._id,
            account = 1, project = 1, updateTime = 1_700_000_001, type = 1, remark = "lunch", rate = 30.0)
        val id = db.recDao.insert(rec).toInt()
        // A data-class copy with the new id must equal the row read back, field by field.
        assertEquals(rec.copy(_id = id), db.recDao.getRec(id))
        // A record whose date equals the start of the range is still returned.
        assertTrue(db.recDao.getAllByTimeByAccount(1_700_000_000, 1_700_000_001, 1).any { it._id == id })
    }

    @Test
    fun invoiceIsUpdatedNotDeleted() = runBlocking {
        // A fresh number on each run, since earlier runs may already have stored rows in the
        // shared database.
        val number = "AB" + System.nanoTime().toString().takeLast(8)
        db.invoiceDao.insertOrUpdate(InvoiceEntity(invoice = number, invoiceType = 2, totalAmount = 100.0))
        val stored = db.invoiceDao.getInvoiceByInvoiceNum(number)
        db.invoiceDao.update(stored.copy(totalAmount = 150.0))
        assertEquals(150.0, db.invoiceDao.getInvoiceByInvoiceNum(number).totalAmount, 0.0)
        // An invoice that is already stored goes through the ignored insert and is updated in place.
        db.invoiceDao.insertOrUpdate(stored.copy(totalAmount = 200.0, period = "11312"))
        assertEquals(listOf(200.0), db.invoiceDao.getListByPeriod("11312").filter { it.invoice == number }.map { it.totalAmount })
    }

    @Test
    fun transferLinksItsThreeRecords() = runBlocking {
        val out = RecEntity(amount = 100.0, account = 1, project = 1, type = 1, isTransaction = true)
        // Arguments are the from record, the to record (type 2), the fee (15) and the transfer
        // row, saved together.
        db.transaction(out, out.copy(type = 2), out.copy(amount = 15.0), TransactionEntity(time = 1_700_000_000))
        // The newest transfer is the one with the highest id.
        val transfer = db.transactionDao.getAll().maxBy { it._id }
        val recs = listOf(transfer.fromRecId, transfer.toRecId, transfer.feeId).map { db.recDao.getRec(it) }
        // From and fee are type 1 and to is type 2, holding 100, 100 and 15.
        assertEquals(listOf(1 to 100.0, 2 to 100.0, 1 to 15.0), recs.map { it.type to it.amount })
        assertTrue(recs.all { it.transactionId == transfer._id })
        // Saving the fee again under its id rewrites it in place; the transfer and its records stay.
        db.recDao.insert(recs[2].copy(amount = 20.0))
        assertEquals(20.0, db.recDao.getRec(transfer.feeId).amount, 0.0)
        // The transfer row itself is left unchanged by the fee rewrite.
        assertEquals(listOf(transfer), db.transactionDao.getAll().filter { it._id == transfer._id })
        assertEquals(recs[0], db.recDao.getRec(transfer.fromRecId))
    }

    @Test
    fun regularTransferRecordsPointAtTheirHistoryRow() = runBlocking {
        val regular = RegularEntity(name = "rent")
        val regularId = db.regularDao.insert(regular).toInt()
        val out = RecEntity(amount = 10.0, account = 1, project = 1, type = 1, isTransaction = true)
        // The recurring row is passed with its new id so the history row can point back to it.
        db.transactionForRegular(regular.copy(_id = regularId), out, out.copy(type = 2), out.copy(amount = 1.0), TransactionEntity())
        val transfer = db.transactionDao.getAll().maxBy { it._id }
        val history = db.regularRecordHistoryDao.getAll().maxBy { it._id }
        assertEquals(regularId, history.regularBookkeepId)
        // The fee record's regularId holds the history row's id, not the recurring row's id.
        assertEquals(history._id, db.recDao.getRec(transfer.feeId).regularId)
        // Saving the recurring row again under its id keeps the history row's link to it.
        db.regularDao.insert(regular.copy(_id = regularId, name = "rent, renamed"))
        assertEquals(regularId, db.regularRecordHistoryDao.getAll().single { it._id == history._id }.regularBookkeepId)
    }

    @Test
    fun aBarcodeSavedAgainKeepsItsCarriers() = runBlocking {
        // A unique barcode string per run, so the single lookups below match only this test's
        // rows.
        val barcode = "/" + System.nanoTime().toString().takeLast(7)
        db.barcodeDao.insert(BarcodeEntity(barcodeString = barcode))
        db.carrierDao.insert(CarrierEntity(carrierCode = "card$barcode", belongBarcode = barcode))
        // The same barcode string is inserted again with a custom name, as a second save.
        db.barcodeDao.insert(BarcodeEntity(barcodeString = barcode, barcodeCustomName = "mine"))
        assertEquals("mine", db.barcodeDao.getEntityByBarcodeString(barcode)?.barcodeCustomName)
        // The carrier linked to the barcode must survive that second save.
        assertEquals(barcode, db.carrierDao.getAll().single { it.carrierCode == "card$barcode" }.belongBarcode)
    }
}
