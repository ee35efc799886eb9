/*
 * Declares the Room queries over invoice_table: read-all, lookups by barcode, period, id or
 * invoice number, and per-period lists split by prize status or invoice type. The suspend queries
 * run once and return a snapshot. The three Flow variants repeat three of those queries as streams
 * that Room re-emits after invoice_table changes. The bookkeeping queries pick invoices of type 2
 * whose timestamp, in seconds, is at or after a cutoff. Those invoices must not yet be referenced
 * from rec_table and must have a barcode that is an enabled row of barcode_table. The flag
 * i_is_bookkept_or_skipped splits them into 0 and 1.
 */
package com.zentetec.moneykeeper.database.invoice

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
abstract class InvoiceDao : BaseDao<InvoiceEntity>() {

    /**
     * If the primary key already exists, that row is updated in place, so its items stay. A clash
     * on the unique invoice number alone writes nothing.
     */
    @Upsert
    abstract suspend fun insert(item: InvoiceEntity)

    @Query("SELECT * FROM invoice_table")
    abstract suspend fun getAll(): List<InvoiceEntity>

    /**
     * LIKE in SQLite ignores ASCII case. A % or _ in barcode or period widens the match rather
     * than matching literally.
     */
    @Query("SELECT * FROM invoice_table WHERE i_barcode Like :barcode AND i_inv_period Like :period")
    abstract suspend fun getListByBarcodeAndPeriod(
        barcode: String,
        period: String
    ): List<InvoiceEntity>

    @Query("SELECT * FROM invoice_table WHERE i_barcode Like :barcode")
    abstract suspend fun getListByBarcode(barcode: String): List<InvoiceEntity>

    @Query("SELECT * FROM invoice_table WHERE i_inv_period Like :period")
    abstract suspend fun getListByPeriod(period: String): List<InvoiceEntity>

    @Query("SELECT * FROM invoice_table WHERE i_id Like :id")
    abstract suspend fun getInvoiceById(id: Int): InvoiceEntity

    @Query("SELECT * FROM invoice_table WHERE i_invoice Like :invoiceNum")
    abstract suspend fun getInvoiceByInvoiceNum(invoiceNum: String): InvoiceEntity

    /**
     * A row counts as won when either the normal or the cloud prize type is set. Results come
     * newest first by i_invoice_timestamp.
     */
    @Query("SELECT * FROM invoice_table WHERE i_inv_period Like :period and ( i_normal_prize_type is not null or i_cloud_prize_type is not null ) Order by i_invoice_timestamp desc")
    abstract suspend fun getWinListByPeriodSortByDate(period: String): List<InvoiceEntity>

    /**
     * The exact complement of the won list within a period: both prize types must be null.
     */
    @Query("SELECT * FROM invoice_table WHERE i_inv_period Like :period And i_normal_prize_type is null And i_cloud_prize_type is null Order by i_invoice_timestamp desc")
    abstract suspend fun getNotWinListByPeriodSortByDate(period: String): List<InvoiceEntity>

    /**
     * Any type other than 2 passes. A row whose type is null is excluded, because NULL != 2 is not
     * true in SQL.
     */
    @Query("SELECT * FROM invoice_table WHERE i_inv_period Like :period AND i_invoice_type != 2 Order by i_invoice_timestamp desc")
    abstract suspend fun getPaperInvoiceListByPeriodSortByDate(period: String): List<InvoiceEntity>

    /**
     * Room groups the joined rows into a map from each invoice to its items. For example, one
     * invoice with three item rows yields one key with a three-element list. Items match on the
     * invoice number, not on i_id. Because this is an inner join, a pending invoice with no item
     * rows is absent from the map.
     */
    @Transaction
    @Query("SELECT * FROM invoice_table JOIN invoice_item_table ON invoice_item_table.i_item_parent_invoice = i_invoice WHERE i_invoice_type == 2 AND i_invoice_timestamp >= :afterInvoiceTimeStampInSeconds AND i_is_bookkept_or_skipped == 0 AND i_invoice not in (SELECT distinct i_invoice_id FROM rec_table WHERE i_invoice_id is not NULL) AND i_barcode in (SELECT distinct bt_id FROM barcode_table WHERE bt_is_disable == 0)")
    abstract suspend fun queryAllPendingBookkeepingInvoices(afterInvoiceTimeStampInSeconds: Long): Map<InvoiceEntity, List<InvoiceItemEntity>>

    /**
     * Same filters as the pending query, but it selects flag 1 and returns invoices without their
     * items.
     */
    @Transaction
    @Query("SELECT * FROM invoice_table WHERE i_invoice_type == 2 AND i_invoice_timestamp >= :afterInvoiceTimeStampInSeconds AND i_is_bookkept_or_skipped == 1 AND i_invoice not in (SELECT distinct i_invoice_id FROM rec_table WHERE i_invoice_id is not NULL) AND i_barcode in (SELECT distinct bt_id FROM barcode_table WHERE bt_is_disable == 0)")
    abstract suspend fun queryAllActiveCarrierInvoicesNotAutoBookkeeping(afterInvoiceTimeStampInSeconds: Long): List<InvoiceEntity>

    /**
     * The barcode is matched by LIKE, and the barcode's disable flag is not checked, so invoices
     * of a disabled barcode are still returned.
     */
    @Transaction
    @Query("SELECT * FROM invoice_table WHERE i_barcode Like :barcode AND i_invoice_type == 2 AND i_invoice_timestamp >= :afterInvoiceTimeStampInSeconds AND i_is_bookkept_or_skipped == 1 AND i_invoice not in (SELECT distinct i_invoice_id FROM rec_table WHERE i_invoice_id is not NULL)")
    abstract suspend fun queryAllSelectedCarrierInvoicesNotAutoBookkeeping(
        barcode: String,
        afterInvoiceTimeStampInSeconds: Long
    ): List<InvoiceEntity>

    @Delete
    abstract suspend fun delete(item: InvoiceEntity)

    /**
     * Same SQL as the suspend version. Collecting the Flow runs the query, so the function itself
     * need not suspend.
     */
    @Query("SELECT * FROM invoice_table WHERE i_inv_period Like :period and ( i_normal_prize_type is not null or i_cloud_prize_type is not null ) Order by i_invoice_timestamp desc")
    abstract fun getWinListByPeriodSortByDateFlow(period: String): Flow<List<InvoiceEntity>>

    @Query("SELECT * FROM invoice_table WHERE i_inv_period Like :period And i_normal_prize_type is null And i_cloud_prize_type is null Order by i_invoice_timestamp desc")
    abstract fun getNotWinListByPeriodSortByDateFlow(period: String): Flow<List<InvoiceEntity>>

    @Query("SELECT * FROM invoice_table WHERE i_inv_period Like :period AND i_invoice_type != 2 Order by i_invoice_timestamp desc")
    abstract fun getPaperInvoiceListByPeriodSortByDateFlow(period: String): Flow<List<InvoiceEntity>>
}
