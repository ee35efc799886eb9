/*
 * Maps one recurring bookkeeping entry to a Room table row, holding its amount, schedule fields,
 * expected and real run counts, timestamps and a set of generic nullable extra columns. Each row
 * may link to a regular record row and a regular transaction row, and the database deletes it when
 * either linked parent is deleted. The period-day list is stored through the shared converter
 * class, and the table name sits in the companion so the entity annotation can refer to it.
 */
package com.zentetec.moneykeeper.database.regular

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.zentetec.moneykeeper.utils.Converter

/**
 * Both keys cascade, so deleting an rr_id row or an rt_id row removes every row here that
 * references it. The child columns are nullable, and SQLite does not check a foreign key whose
 * child value is NULL, so a row may link to one parent or to none.
 */
@Entity(
    tableName = RegularEntity.TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = RegularRecEntity::class,
            parentColumns = ["rr_id"],
            childColumns = ["rb_regular_record_id"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = RegularTransactionEntity::class,
            parentColumns = ["rt_id"],
            childColumns = ["rb_regular_transaction_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Room has no built-in mapping for List<Int>, so periodDay needs a conversion from this class. Its
 * column is declared with TEXT affinity.
 */
@TypeConverters(Converter::class)
data class RegularEntity(
    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "rb_id", typeAffinity = ColumnInfo.INTEGER)
    var _id: Int = 0,
    @ColumnInfo(name = "rb_regular_record_id", typeAffinity = ColumnInfo.INTEGER)
    var recId: Int? = null,
    @ColumnInfo(name = "rb_regular_transaction_id", typeAffinity = ColumnInfo.INTEGER)
    var transactionId: Int? = null,
    @NonNull
    @ColumnInfo(name = "rb_name", typeAffinity = ColumnInfo.TEXT)
    var name: String = "",
    @NonNull
    @ColumnInfo(name = "rb_amount", typeAffinity = ColumnInfo.REAL)
    var amount: Double = 0.0,
    @ColumnInfo(name = "rb_start_date", typeAffinity = ColumnInfo.INTEGER)
    var startDate: Long? = null,
    @ColumnInfo(name = "rb_end_date", typeAffinity = ColumnInfo.INTEGER)
    var endDate: Long? = null,
    @NonNull
    @ColumnInfo(name = "rb_period_day", typeAffinity = ColumnInfo.TEXT)
    var periodDay: List<Int> = listOf(),
    @NonNull
    @ColumnInfo(name = "rb_frequency", typeAffinity = ColumnInfo.INTEGER)
    var frequencyNum: Int = 0,
    @NonNull
    @ColumnInfo(name = "rb_frequency_type", typeAffinity = ColumnInfo.INTEGER)
    var frequencyType: Int = 0,
    @NonNull
    @ColumnInfo(name = "rb_expected_times", typeAffinity = ColumnInfo.INTEGER)
    var excepted: Int = 0,
    @NonNull
    @ColumnInfo(name = "rb_real_times", typeAffinity = ColumnInfo.INTEGER)
    var real: Int = 0,
    @NonNull
    @ColumnInfo(name = "rb_update_time", typeAffinity = ColumnInfo.INTEGER)
    var updateTime: Long = 0,
    @NonNull
    @ColumnInfo(name = "rb_last_check_date", typeAffinity = ColumnInfo.INTEGER)
    var checkTime: Long = 0,
    @NonNull
    @ColumnInfo(name = "rb_last_successful_record_date", typeAffinity = ColumnInfo.INTEGER)
    var lastRecordTime: Long = 0,
    @NonNull
    @ColumnInfo(name = "rb_is_disable", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    var isDisable: Boolean = false,
    @ColumnInfo(name = "rb_extra_text_0", typeAffinity = ColumnInfo.TEXT)
    var rb_extra_text_0: String? = null,
    @ColumnInfo(name = "rb_extra_text_1", typeAffinity = ColumnInfo.TEXT)
    var rb_extra_text_1: String? = null,
    @ColumnInfo(name = "rb_extra_text_2", typeAffinity = ColumnInfo.TEXT)
    var rb_extra_text_2: String? = null,
    @ColumnInfo(name = "rb_extra_int_0", typeAffinity = ColumnInfo.INTEGER)
    var rb_extra_int_0: Int? = null,
    @ColumnInfo(name = "rb_extra_int_1", typeAffinity = ColumnInfo.INTEGER)
    var rb_extra_int_1: Int? = null,
    @ColumnInfo(name = "rb_extra_int_2", typeAffinity = ColumnInfo.INTEGER)
    var rb_extra_int_2: Int? = null,
    @ColumnInfo(name = "rb_extra_real_0", typeAffinity = ColumnInfo.REAL)
    var rb_extra_real_0: Double? = null,
    @ColumnInfo(name = "rb_extra_real_1", typeAffinity = ColumnInfo.REAL)
    var rb_extra_real_1: Double? = null,
    @ColumnInfo(name = "rb_extra_real_2", typeAffinity = ColumnInfo.REAL)
    var rb_extra_real_2: Double? = null
){
    companion object {
        const val TABLE_NAME = "regular_bookkeep_table"
    }
}
