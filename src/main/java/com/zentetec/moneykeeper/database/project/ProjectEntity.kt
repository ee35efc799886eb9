package com.zentetec.moneykeeper.database.project

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Columns carry a p_ prefix, so queries must filter on p_id, not the property name _id.
 */
@Entity(tableName = ProjectEntity.TABLE_NAME)
@Parcelize
data class ProjectEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "p_id", typeAffinity =  ColumnInfo.INTEGER) @NonNull var _id: Int = 0,
    @ColumnInfo(name = "p_name", typeAffinity =  ColumnInfo.TEXT, defaultValue = "") @NonNull var name: String = "",
    @ColumnInfo(name = "p_sort", typeAffinity =  ColumnInfo.INTEGER, defaultValue = "0") @NonNull var sort: Int = 0,
    @ColumnInfo(name = "p_pic", typeAffinity =  ColumnInfo.TEXT) @NonNull var pic: String = "",
    @ColumnInfo(name = "p_extra_text_0", typeAffinity =  ColumnInfo.TEXT) var p_extra_text_0: String? = null,
    @ColumnInfo(name = "p_extra_text_1", typeAffinity =  ColumnInfo.TEXT) var p_extra_text_1: String? = null,
    @ColumnInfo(name = "p_extra_text_2", typeAffinity =  ColumnInfo.TEXT) var p_extra_text_2: String? = null,
    @ColumnInfo(name = "p_extra_int_0", typeAffinity =  ColumnInfo.INTEGER) var p_extra_int_0: Int? = null,
    @ColumnInfo(name = "p_extra_int_1", typeAffinity =  ColumnInfo.INTEGER) var p_extra_int_1: Int? = null,
    @ColumnInfo(name = "p_extra_int_2", typeAffinity =  ColumnInfo.INTEGER) var p_extra_int_2: Int? = null,
    @ColumnInfo(name = "p_extra_real_0", typeAffinity =  ColumnInfo.REAL) var p_extra_real_0: Double? = null,
    @ColumnInfo(name = "p_extra_real_1", typeAffinity =  ColumnInfo.REAL) var p_extra_real_1: Double? = null,
    @ColumnInfo(name = "p_extra_real_2", typeAffinity =  ColumnInfo.REAL) var p_extra_real_2: Double? = null,
) : Parcelable {
    companion object {
        /**
         * Must equal the literal table name in ProjectDao's queries, which do not use this
         * constant.
         */
        const val TABLE_NAME = "project_table"
    }
}
