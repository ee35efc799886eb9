/*
 * Defines the Room table of invoice line items, each row tied to a parent invoice by invoice
 * number through a cascading foreign key. The companion builds unsaved rows from the detail lines
 * of two government-server response bodies; the DAO in the same package then stores and queries
 * them. Category ids and the extra columns are left null by those builders.
 */
package com.zentetec.moneykeeper.database.invoice

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovEInvDetailResponseBody

/**
 * Cascade means deleting a parent invoice removes its items, and changing its i_invoice value
 * rewrites i_item_parent_invoice here. When foreign keys are enforced, an item whose parentInvoice
 * has no matching i_invoice is rejected.
 */
@Entity(
    tableName = InvoiceItemEntity.TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = InvoiceEntity::class,
            parentColumns = ["i_invoice"],
            childColumns = ["i_item_parent_invoice"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE)]
)
/**
 * All fields are mutable with defaults, so an empty instance can be created and then filled in, as
 * the companion does.
 */
data class InvoiceItemEntity (
    @PrimaryKey (autoGenerate = true)
    @ColumnInfo (name = "i_item_id", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var _id: Int = 0,
    @ColumnInfo (name = "i_item_row_id", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var rowIndex: Int = 0,
    @ColumnInfo (name = "i_item_parent_invoice", typeAffinity = ColumnInfo.TEXT)
    @NonNull
    var parentInvoice: String = "",
    @ColumnInfo (name = "i_item_name", typeAffinity = ColumnInfo.TEXT)
    @NonNull
    var name: String = "",
    @ColumnInfo (name = "i_item_amount", typeAffinity = ColumnInfo.REAL, defaultValue = "0")
    @NonNull
    var amount: Double = 0.0,
    @ColumnInfo (name = "i_item_unit_price", typeAffinity = ColumnInfo.REAL)
    @NonNull
    var unitPrice: Double = 0.0,
    @ColumnInfo (name = "i_item_quantity", typeAffinity = ColumnInfo.REAL)
    @NonNull
    var quantity: Double = 0.0,
    @ColumnInfo (name = "i_item_category_main_system_id", typeAffinity = ColumnInfo.INTEGER)
    var categoryId: Int? = null,
    @ColumnInfo (name = "i_item_category_child_system_id", typeAffinity = ColumnInfo.INTEGER)
    var childCategoryId: Int? = null,
    @ColumnInfo (name = "i_item_is_removed", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    @NonNull
    var isRemoved: Int = 0,
    // extra fields for customized appending
    @ColumnInfo (name = "i_item_extra_text_0", typeAffinity = ColumnInfo.TEXT)
    var i_item_extra_text_0: String? = null,
    @ColumnInfo (name = "i_item_extra_text_1", typeAffinity = ColumnInfo.TEXT)
    var i_item_extra_text_1: String? = null,
    @ColumnInfo (name = "i_item_extra_text_2", typeAffinity = ColumnInfo.TEXT)
    var i_item_extra_text_2: String? = null,
    @ColumnInfo (name = "i_item_extra_int_0", typeAffinity = ColumnInfo.INTEGER)
    var i_item_extra_int_0: Int? = null,
    @ColumnInfo (name = "i_item_extra_int_1", typeAffinity = ColumnInfo.INTEGER)
    var i_item_extra_int_1: Int? = null,
    @ColumnInfo (name = "i_item_extra_int_2", typeAffinity = ColumnInfo.INTEGER)
    var i_item_extra_int_2: Int? = null,
    @ColumnInfo (name = "i_item_extra_real_0", typeAffinity = ColumnInfo.REAL)
    var i_item_extra_real_0: Double? = null,
    @ColumnInfo (name = "i_item_extra_real_1", typeAffinity = ColumnInfo.REAL)
    var i_item_extra_real_1: Double? = null,
    @ColumnInfo (name = "i_item_extra_real_2", typeAffinity = ColumnInfo.REAL)
    var i_item_extra_real_2: Double? = null
)
{
    companion object {
        // item table
        const val TABLE_NAME = "invoice_item_table"

        /**
         * Maps one detail line onto a new entity with _id 0, so inserting it adds a row rather
         * than replacing one.
         */
        fun from (invoiceNumber: String, detail: GovCInvDetailResponseBody.Detail): InvoiceItemEntity {
            return InvoiceItemEntity().also {
                it.parentInvoice = invoiceNumber
                it.name = detail.description
                // Numeric text that fails to parse falls back to 0.0: "35" gives 35.0, while "" or
                // "abc" give 0.0. The same rule applies to unitPrice and quantity below.
                it.amount = detail.amount.toDoubleOrNull() ?: 0.0
                it.rowIndex = detail.rowNum.toInt()
                it.unitPrice = detail.unitPrice.toDoubleOrNull() ?: 0.0
                it.quantity = detail.quantity.toDoubleOrNull() ?: 0.0
                it.isRemoved = 0
            }
        }
        /**
         * Mirrors the other builder field for field, so items from both response types come out
         * with the same shape.
         */
        fun from (invNum: String, detail: GovEInvDetailResponseBody.Detail): InvoiceItemEntity {
            return InvoiceItemEntity().also {
                it.parentInvoice = invNum
                it.name = detail.description
                it.amount = detail.amount.toDoubleOrNull() ?: 0.0
                it.rowIndex = detail.rowNum.toInt()
                it.unitPrice = detail.unitPrice.toDoubleOrNull() ?: 0.0
                it.quantity = detail.quantity.toDoubleOrNull() ?: 0.0
                it.isRemoved = 0
            }
        }
    }
}
