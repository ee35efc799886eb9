/*
 * Room DAO for invoice line items: plain suspend insert, update, delete and full-table read, plus
 * lookups that match rows by parent invoice number and row index. Insert returns the new SQLite
 * row id.
 */
package com.zentetec.moneykeeper.database.invoice

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface InvoiceItemDao {
    @Query ("SELECT * FROM ${InvoiceItemEntity.TABLE_NAME}")
    suspend fun getAll(): List<InvoiceItemEntity>
    @Insert (onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert (item: InvoiceItemEntity): Long
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update (item: InvoiceItemEntity)
    @Delete
    suspend fun delete (item: InvoiceItemEntity)
    /**
     * The argument is matched with LIKE, so '%' or '_' in invoiceNum act as wildcards, and ASCII
     * letters match regardless of case.
     */
    @Query ("SELECT * FROM ${InvoiceItemEntity.TABLE_NAME} " +
            "WHERE i_item_parent_invoice like :invoiceNum")
    suspend fun getListInvoiceItemByInvoiceNumber (invoiceNum: String): List<InvoiceItemEntity>
    /**
     * i_item_row_id is an integer column, so LIKE compares it as text against invoiceRowId.
     */
    @Query ("SELECT * FROM ${InvoiceItemEntity.TABLE_NAME} " +
            "WHERE i_item_parent_invoice like :invoiceNum And i_item_row_id like :invoiceRowId")
    /**
     * Returns null when nothing matches; if several rows match, Room hands back only the first
     * one.
     */
    suspend fun getInvoiceItemByInvoiceNumber (invoiceNum: String, invoiceRowId: Int): InvoiceItemEntity?
}
