/*
 * Maps one row of acc_type_table for Room. acc_type_id is the key that account rows point at
 * through their acc_type column, as the two relation classes show. Besides name, sort, asset flag
 * and picture text, each row has nine nullable extra columns: three text, three integer and three
 * real.
 */
package com.zentetec.moneykeeper.database.account

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * SQLite treats NULLs as distinct, so uniqueness binds only non-null acc_type_system_id values;
 * two rows with systemId 3 conflict, two with null do not.
 */
@Entity(
    tableName = AccountTypeEntity.TABLE_NAME,
    indices = [Index(
        value = ["acc_type_system_id"],
        unique = true
    )]
)
/**
 * An _id of 0 counts as unset under autoGenerate, so an insert receives the next rowid.
 */
data class AccountTypeEntity(
    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "acc_type_id", typeAffinity = ColumnInfo.INTEGER)
    var _id: Int = 0,

    @NonNull
    @ColumnInfo(name = "acc_type_name", typeAffinity = ColumnInfo.TEXT)
    var name: String = "",

    @NonNull
    @ColumnInfo(name = "acc_type_sort", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    var sort: Int = 0,

    @ColumnInfo(name = "acc_type_system_id", typeAffinity = ColumnInfo.INTEGER)
    var systemId: Int? = null,

    @NonNull
    @ColumnInfo(name = "acc_type_is_asset", typeAffinity = ColumnInfo.INTEGER)
    var isAsset: Boolean = true,

    @NonNull
    @ColumnInfo(name = "acc_type_pic", typeAffinity = ColumnInfo.TEXT)
    var pic: String = "",

    @ColumnInfo(name = "acc_type_extra_text_0", typeAffinity = ColumnInfo.TEXT)
    var acc_type_extra_text_0: String? = null,

    @ColumnInfo(name = "acc_type_extra_text_1", typeAffinity = ColumnInfo.TEXT)
    var acc_type_extra_text_1: String? = null,

    @ColumnInfo(name = "acc_type_extra_text_2", typeAffinity = ColumnInfo.TEXT)
    var acc_type_extra_text_2: String? = null,

    @ColumnInfo(name = "acc_type_extra_int_0", typeAffinity = ColumnInfo.INTEGER)
    var acc_type_extra_int_0: Int? = null,

    @ColumnInfo(name = "acc_type_extra_int_1", typeAffinity = ColumnInfo.INTEGER)
    var acc_type_extra_int_1: Int? = null,

    @ColumnInfo(name = "acc_type_extra_int_2", typeAffinity = ColumnInfo.INTEGER)
    var acc_type_extra_int_2: Int? = null,

    @ColumnInfo(name = "acc_type_extra_real_0", typeAffinity = ColumnInfo.REAL)
    var acc_type_extra_real_0: Double? = null,

    @ColumnInfo(name = "acc_type_extra_real_1", typeAffinity = ColumnInfo.REAL)
    var acc_type_extra_real_1: Double? = null,

    @ColumnInfo(name = "acc_type_extra_real_2", typeAffinity = ColumnInfo.REAL)
    var acc_type_extra_real_2: Double? = null
) {
    companion object {
        /**
         * Shared by the entity annotation and the DAO's select-all queries.
         */
        const val TABLE_NAME = "acc_type_table"
    }
}
