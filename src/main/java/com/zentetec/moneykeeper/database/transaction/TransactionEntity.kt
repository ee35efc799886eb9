/*
 * Defines the Room table that stores one transaction per row, tying it to three RecEntity rows
 * (from, to and fee) and optionally to a RegularTransactionEntity. The annotation's foreign keys
 * control what happens to a row when a linked parent is deleted. Nine nullable extra columns
 * (three text, three integer, three real) are stored as NULL unless set.
 */
package com.zentetec.moneykeeper.database.transaction

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.database.regular.RegularTransactionEntity

/**
 * All four keys are deferred, so SQLite checks them only at commit and a transaction row may be
 * written before its parents within one database transaction. Because the three rec ids are
 * non-null Ints, each must match an existing i_id by commit. Deleting any of those rec rows
 * deletes this row. Deleting the regular transaction only sets th_regular_transaction_id to NULL.
 */
@Entity(
    tableName = TransactionEntity.tableName,
    foreignKeys = [ForeignKey(
        entity = RecEntity::class,
        parentColumns = arrayOf("i_id"),
        childColumns = arrayOf("th_from_rec_id"),
        deferred = true,
        onDelete = ForeignKey.CASCADE
    ), ForeignKey(
        entity = RecEntity::class,
        parentColumns = arrayOf("i_id"),
        childColumns = arrayOf("th_to_rec_id"),
        deferred = true,
        onDelete = ForeignKey.CASCADE
    ), ForeignKey(
        entity = RecEntity::class,
        parentColumns = arrayOf("i_id"),
        childColumns = arrayOf("th_fee_rec_id"),
        deferred = true,
        onDelete = ForeignKey.CASCADE
    ), ForeignKey(
        entity = RegularTransactionEntity::class,
        parentColumns = arrayOf("rt_id"),
        childColumns = arrayOf("th_regular_transaction_id"),
        deferred = true,
        onDelete = ForeignKey.SET_NULL
    )]
)
/**
 * With autoGenerate, an _id of 0 counts as unset, so SQLite assigns a new id on insert. isRegular
 * is stored as an integer, and its SQL default of 0 covers inserts that leave the column out.
 */
data class TransactionEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(index = false, name = "th_id", typeAffinity = ColumnInfo.INTEGER)
    val _id: Int = 0,

    @ColumnInfo(index = false, name = "th_from_rec_id", typeAffinity = ColumnInfo.INTEGER)
    var fromRecId: Int = 0,

    @ColumnInfo(index = false, name = "th_to_rec_id", typeAffinity = ColumnInfo.INTEGER)
    var toRecId: Int = 0,

    @ColumnInfo(index = false, name = "th_fee_rec_id", typeAffinity = ColumnInfo.INTEGER)
    var feeId: Int = 0,

    @ColumnInfo(index = false, name = "th_regular_transaction_id", typeAffinity = ColumnInfo.INTEGER)
    var regularId: Int? = null,

    @ColumnInfo(index = false, name = "th_is_regular_transaction", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    var isRegular: Boolean = false,

    @ColumnInfo(index = false, name = "th_trigger_time", typeAffinity = ColumnInfo.INTEGER)
    var time: Long = 0L,

    @ColumnInfo(index = false, name = "th_extra_text_0", typeAffinity = ColumnInfo.TEXT)
    var th_extra_text_0: String? = null,

    @ColumnInfo(index = false, name = "th_extra_text_1", typeAffinity = ColumnInfo.TEXT)
    var th_extra_text_1: String? = null,

    @ColumnInfo(index = false, name = "th_extra_text_2", typeAffinity = ColumnInfo.TEXT)
    var th_extra_text_2: String? = null,

    @ColumnInfo(index = false, name = "th_extra_int_0", typeAffinity = ColumnInfo.INTEGER)
    var th_extra_int_0: Int? = null,

    @ColumnInfo(index = false, name = "th_extra_int_1", typeAffinity = ColumnInfo.INTEGER)
    var th_extra_int_1: Int? = null,

    @ColumnInfo(index = false, name = "th_extra_int_2", typeAffinity = ColumnInfo.INTEGER)
    var th_extra_int_2: Int? = null,

    @ColumnInfo(index = false, name = "th_extra_real_0", typeAffinity = ColumnInfo.REAL)
    var th_extra_real_0: Double? = null,

    @ColumnInfo(index = false, name = "th_extra_real_1", typeAffinity = ColumnInfo.REAL)
    var th_extra_real_1: Double? = null,

    @ColumnInfo(index = false, name = "th_extra_real_2", typeAffinity = ColumnInfo.REAL)
    var th_extra_real_2: Double? = null
){
    // tableName must be a compile-time constant because the @Entity annotation reads it.
    companion object {
        /**
         * Changing this string makes Room map the entity to a different table.
         */
        const val tableName = "transaction_history_table"
    }
}
