/*
 * Room entity for the category table. Each row holds a name, a numeric type, a budget, a picture
 * string, a sort key and system fields, plus three spare text, integer and real columns. The
 * unique index on ct_system_id lets each system id belong to at most one category. Rows with a
 * null systemId are not limited by this, because SQLite unique indexes allow many NULLs.
 */
package com.zentetec.moneykeeper.database.category

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Leaving _id at 0 lets autoGenerate assign a new rowid on insert. The defaultValue entries only
 * apply to SQL inserts that leave out the column. Objects built in Kotlin use their own defaults
 * instead, so pic starts as an empty string rather than N/A.
 */
@Entity(tableName = CategoryEntity.tableName, indices = [Index(value = ["ct_system_id"], unique = true)])
data class CategoryEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ct_id", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    val _id: Int = 0,

    @ColumnInfo(name = "ct_name", typeAffinity = ColumnInfo.TEXT)
    @NonNull
    var name: String = "",

    @ColumnInfo(name = "ct_type", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var type: Int = 0,

    @ColumnInfo(name = "ct_budget", typeAffinity = ColumnInfo.REAL)
    @NonNull
    var budget: Double = 0.0,

    @ColumnInfo(name = "ct_pic", defaultValue = "N/A", typeAffinity = ColumnInfo.TEXT)
    @NonNull
    var pic: String = "",

    @ColumnInfo(name = "ct_sort", defaultValue = "0", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var sort: Int = 0,

    @ColumnInfo(name = "ct_is_system", defaultValue = "0", typeAffinity = ColumnInfo.INTEGER)
    var isSystem: Boolean = false,

    @ColumnInfo(name = "ct_system_id", typeAffinity = ColumnInfo.INTEGER)
    var systemId: Int? = null,

    @ColumnInfo(name = "ct_extra_text_0", typeAffinity = ColumnInfo.TEXT)
    var ct_extra_text_0: String? = null,
    @ColumnInfo(name = "ct_extra_text_1", typeAffinity = ColumnInfo.TEXT)
    var ct_extra_text_1: String? = null,
    @ColumnInfo(name = "ct_extra_text_2", typeAffinity = ColumnInfo.TEXT)
    var ct_extra_text_2: String? = null,

    @ColumnInfo(name = "ct_extra_int_0", typeAffinity = ColumnInfo.INTEGER)
    var ct_extra_int_0: Int? = null,
    @ColumnInfo(name = "ct_extra_int_1", typeAffinity = ColumnInfo.INTEGER)
    var ct_extra_int_1: Int? = null,
    @ColumnInfo(name = "ct_extra_int_2", typeAffinity = ColumnInfo.INTEGER)
    var ct_extra_int_2: Int? = null,

    @ColumnInfo(name = "ct_extra_real_0", typeAffinity = ColumnInfo.REAL)
    var ct_extra_real_0: Double? = null,
    @ColumnInfo(name = "ct_extra_real_1", typeAffinity = ColumnInfo.REAL)
    var ct_extra_real_1: Double? = null,
    @ColumnInfo(name = "ct_extra_real_2", typeAffinity = ColumnInfo.REAL)
    var ct_extra_real_2: Double? = null,
) {
    // tableName is const so it can be used inside the Entity annotation and in CategoryDao's
    // @Query strings.
    companion object {
        const val tableName = "category_table"
    }
}
