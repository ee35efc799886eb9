/*
 * Defines the Room table row that stores a trigger time for a regular entry, linked to a
 * RegularEntity row through rrh_regular_bookkeep_id. The foreign key sets that link to null when
 * the parent row is deleted, so the history row stays. The nine extra columns (three text, three
 * integer, three real) are nullable and default to null.
 */
package com.zentetec.moneykeeper.database.regular

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * SET_NULL on delete requires the child column to be nullable, which is why regularBookkeepId is
 * Int?.
 */
@Entity(
    tableName = RegularRecordHistoryEntity.TABLE_NAME,
    foreignKeys = [ForeignKey(entity = RegularEntity::class, parentColumns = ["rb_id"], childColumns = ["rrh_regular_bookkeep_id"], onDelete = ForeignKey.SET_NULL)]
)
/**
 * Leaving _id at 0 lets Room generate the key on insert.
 */
data class RegularRecordHistoryEntity(
    @ColumnInfo(name = "rrh_id", typeAffinity = ColumnInfo.INTEGER)
    @PrimaryKey(autoGenerate = true)
    var _id: Int = 0,
    @ColumnInfo(name = "rrh_regular_bookkeep_id", typeAffinity = ColumnInfo.INTEGER)
    var regularBookkeepId: Int? = null,
    @ColumnInfo(name = "rrh_trigger_time", typeAffinity = ColumnInfo.INTEGER)
    var triggerTime: Long = 0,
    @ColumnInfo(name = "rrh_extra_text_0", typeAffinity = ColumnInfo.TEXT)
    var rrh_extra_text_0: String? = null,
    @ColumnInfo(name = "rrh_extra_text_1", typeAffinity = ColumnInfo.TEXT)
    var rrh_extra_text_1: String? = null,
    @ColumnInfo(name = "rrh_extra_text_2", typeAffinity = ColumnInfo.TEXT)
    var rrh_extra_text_2: String? = null,
    @ColumnInfo(name = "rrh_extra_int_0", typeAffinity = ColumnInfo.INTEGER)
    var rrh_extra_int_0: Int? = null,
    @ColumnInfo(name = "rrh_extra_int_1", typeAffinity = ColumnInfo.INTEGER)
    var rrh_extra_int_1: Int? = null,
    @ColumnInfo(name = "rrh_extra_int_2", typeAffinity = ColumnInfo.INTEGER)
    var rrh_extra_int_2: Int? = null,
    @ColumnInfo(name = "rrh_extra_real_0", typeAffinity = ColumnInfo.REAL)
    var rrh_extra_real_0: Double? = null,
    @ColumnInfo(name = "rrh_extra_real_1", typeAffinity = ColumnInfo.REAL)
    var rrh_extra_real_1: Double? = null,
    @ColumnInfo(name = "rrh_extra_real_2", typeAffinity = ColumnInfo.REAL)
    var rrh_extra_real_2: Double? = null,
) {
    companion object {
        /**
         * Must be const so the Entity annotation can use it.
         */
        const val TABLE_NAME = "regular_record_history_table"
    }
}
