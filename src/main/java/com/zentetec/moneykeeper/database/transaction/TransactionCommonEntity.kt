/*
 * Describes one saved common transaction: a named transfer from one account to another within a
 * project. It carries an amount, a fee, a remark and a sort order, plus nine spare nullable
 * columns, three each of text, integer and real. Both account columns and the project column are
 * foreign keys. With CASCADE, deleting the referenced account or project also deletes this row.
 */
package com.zentetec.moneykeeper.database.transaction

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.project.ProjectEntity

//common transaction
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = AccountEntity::class,
            parentColumns = ["acc_id"],
            childColumns = ["ct_from_acc_id"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = AccountEntity::class,
            parentColumns = ["acc_id"],
            childColumns = ["ct_to_acc_id"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ProjectEntity::class,
            parentColumns = ["p_id"],
            childColumns = ["ct_project_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    tableName = TransactionCommonEntity.tableName
)
/**
 * A plain class rather than a data class, so equality is by reference and there is no generated
 * copy. Room treats an _id of 0 as unset, so SQLite assigns the next id on insert. The
 * defaultValue "0" on ct_sort only applies to SQL inserts that omit the column, since Room's
 * inserts bind every field.
 */
class TransactionCommonEntity(
    @NonNull @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "ct_id", typeAffinity = ColumnInfo.INTEGER) val _id: Int = 0,
    @NonNull @ColumnInfo(name = "ct_name", typeAffinity = ColumnInfo.TEXT) var name: String = "",
    @NonNull @ColumnInfo(name = "ct_sort", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0") var sort: Int = 0,
    @NonNull @ColumnInfo(name = "ct_project_id", typeAffinity = ColumnInfo.INTEGER) var projectId: Int = 0,
    @NonNull @ColumnInfo(name = "ct_from_acc_id", typeAffinity = ColumnInfo.INTEGER) var accountFrom: Int = 0,
    @NonNull @ColumnInfo(name = "ct_to_acc_id", typeAffinity = ColumnInfo.INTEGER) var accountTo: Int = 0,
    @ColumnInfo(name = "ct_remark", typeAffinity = ColumnInfo.TEXT) var remark: String? = null,
    @NonNull @ColumnInfo(name = "ct_fee_amount", typeAffinity = ColumnInfo.REAL) var fee: Double = 0.0,
    @NonNull @ColumnInfo(name = "ct_amount", typeAffinity = ColumnInfo.REAL) var amount: Double = 0.0,
    @ColumnInfo(name = "ct_extra_text_0", typeAffinity = ColumnInfo.TEXT) var ct_extra_text_0: String? = null,
    @ColumnInfo(name = "ct_extra_text_1", typeAffinity = ColumnInfo.TEXT) var ct_extra_text_1: String? = null,
    @ColumnInfo(name = "ct_extra_text_2", typeAffinity = ColumnInfo.TEXT) var ct_extra_text_2: String? = null,
    @ColumnInfo(name = "ct_extra_int_0", typeAffinity = ColumnInfo.INTEGER) var ct_extra_int_0: Int? = null,
    @ColumnInfo(name = "ct_extra_int_1", typeAffinity = ColumnInfo.INTEGER) var ct_extra_int_1: Int? = null,
    @ColumnInfo(name = "ct_extra_int_2", typeAffinity = ColumnInfo.INTEGER) var ct_extra_int_2: Int? = null,
    @ColumnInfo(name = "ct_extra_real_0", typeAffinity = ColumnInfo.REAL) var ct_extra_real_0: Double? = null,
    @ColumnInfo(name = "ct_extra_real_1", typeAffinity = ColumnInfo.REAL) var ct_extra_real_1: Double? = null,
    @ColumnInfo(name = "ct_extra_real_2", typeAffinity = ColumnInfo.REAL) var ct_extra_real_2: Double? = null,
) {
    // The DAO queries spell common_transaction_table literally, so changing this constant renames
    // the table for Room but leaves those queries pointing at the old name.
    companion object {
        const val tableName = "common_transaction_table"
    }
}
