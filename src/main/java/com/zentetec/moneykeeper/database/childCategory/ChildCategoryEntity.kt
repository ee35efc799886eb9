/*
 * Maps one child category row for Room, linked by cct_parent_id to ct_id in the category table.
 * Besides id, parent, type, name, budget, picture and sort order, it carries a system flag and an
 * optional system id, which the DAO uses to skip system rows and to look rows up.
 */
package com.zentetec.moneykeeper.database.childCategory

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.zentetec.moneykeeper.database.category.CategoryEntity

/**
 * 子分类 信息表
 */
@Entity(
    tableName = ChildCategoryEntity.TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = CategoryEntity::class,
            parentColumns = ["ct_id"],
            childColumns = ["cct_parent_id"],
            onDelete = 5
        )
    ], indices = [Index("cct_system_id", unique = true)]
)
/**
 * _id defaults to 0, which Room's autoGenerate treats as unset, so inserting a new entity gets the
 * next rowid; isSystem is stored as INTEGER 0 or 1. The unique index on cct_system_id allows many
 * rows with null systemId, since SQLite does not count NULLs as equal, but two rows with the same
 * non-null value conflict.
 */
data class ChildCategoryEntity(
    @NonNull @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "cct_id", typeAffinity = ColumnInfo.INTEGER) val _id: Int = 0,
    @NonNull @ColumnInfo(name = "cct_parent_id", typeAffinity = ColumnInfo.INTEGER) var kindid: Int = 0,
    @NonNull @ColumnInfo(name = "cct_type", typeAffinity = ColumnInfo.INTEGER) var type: Int = 0,
    @NonNull @ColumnInfo(name = "cct_name", typeAffinity = ColumnInfo.TEXT) var name: String = "",
    @NonNull @ColumnInfo(name = "cct_budget", defaultValue = "0", typeAffinity = ColumnInfo.REAL) var budget: Double = 0.0,
    @ColumnInfo(name = "cct_pic", typeAffinity = ColumnInfo.TEXT) var pic: String? = null,
    @NonNull @ColumnInfo(name = "cct_sort", defaultValue = "0", typeAffinity = ColumnInfo.INTEGER) var sort: Int = 0,
    @ColumnInfo(name = "cct_is_system", defaultValue = "0", typeAffinity = ColumnInfo.INTEGER) var isSystem: Boolean = false,
    @ColumnInfo(name = "cct_system_id", typeAffinity = ColumnInfo.INTEGER) var systemId: Int? = null,
    @ColumnInfo(name = "cct_extra_text_0", typeAffinity = ColumnInfo.TEXT) var cct_extra_text_0: String? = null,
    @ColumnInfo(name = "cct_extra_text_1", typeAffinity = ColumnInfo.TEXT) var cct_extra_text_1: String? = null,
    @ColumnInfo(name = "cct_extra_text_2", typeAffinity = ColumnInfo.TEXT) var cct_extra_text_2: String? = null,
    @ColumnInfo(name = "cct_extra_int_0", typeAffinity = ColumnInfo.INTEGER) var cct_extra_int_0: Int? = null,
    @ColumnInfo(name = "cct_extra_int_1", typeAffinity = ColumnInfo.INTEGER) var cct_extra_int_1: Int? = null,
    @ColumnInfo(name = "cct_extra_int_2", typeAffinity = ColumnInfo.INTEGER) var cct_extra_int_2: Int? = null,
    @ColumnInfo(name = "cct_extra_real_0", typeAffinity = ColumnInfo.REAL) var cct_extra_real_0: Double? = null,
    @ColumnInfo(name = "cct_extra_real_1", typeAffinity = ColumnInfo.REAL) var cct_extra_real_1: Double? = null,
    @ColumnInfo(name = "cct_extra_real_2", typeAffinity = ColumnInfo.REAL) var cct_extra_real_2: Double? = null
) {
    companion object {
        /**
         * Used both for tableName and inside every DAO query string, so renaming the table here
         * updates them together.
         */
        const val TABLE_NAME: String = "child_category_table"
    }
}
