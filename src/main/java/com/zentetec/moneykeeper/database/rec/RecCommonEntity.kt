/*
 * Room table definition for common records, each holding a name, sort position, amount, type,
 * remark, optional links to an account, project, category and child category, and nine spare
 * columns of text, integer and real values. The four foreign keys cascade, so deleting a
 * referenced account, project, category or child category also deletes every record that points to
 * it. The table name lives in the companion constant so this entity and the DAO queries share one
 * value.
 */
package com.zentetec.moneykeeper.database.rec

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.category.CategoryEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.database.project.ProjectEntity

/**
 * 共同实体类
 *
 * @property _id 常见账目编号
 */
@Entity(
    tableName = RecCommonEntity.tableName,
    foreignKeys = [
        ForeignKey(
            entity = AccountEntity::class,
            parentColumns = ["acc_id"],
            childColumns = ["cr_account_id"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ProjectEntity::class,
            parentColumns = ["p_id"],
            childColumns = ["cr_project_id"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = CategoryEntity::class,
            parentColumns = ["ct_id"],
            childColumns = ["cr_category_id"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ChildCategoryEntity::class,
            parentColumns = ["cct_id"],
            childColumns = ["cr_child_category_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * _id defaults to 0 so Room generates the key on insert, while a nonzero value is stored as given.
 * The four link fields are nullable; SQLite skips the foreign key check for a NULL column, so a
 * record may have no account or project at all. The defaultValue "0" on cr_sort only applies to
 * SQL inserts that omit the column, since Room always writes the Kotlin default of 0. Amounts are
 * stored as REAL, so they carry Double precision. The extra_text, extra_int and extra_real columns
 * are given no meaning anywhere in this code.
 */
data class RecCommonEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "cr_id", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    val _id: Int = 0,
    @ColumnInfo(name = "cr_name", typeAffinity = ColumnInfo.TEXT)
    @NonNull
    var name: String = "",
    @ColumnInfo(name = "cr_sort", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    @NonNull
    var sort: Int = 0,
    @ColumnInfo(name = "cr_amount", typeAffinity = ColumnInfo.REAL)
    @NonNull
    var amount: Double = 0.0,
    @ColumnInfo(name = "cr_category_id", typeAffinity = ColumnInfo.INTEGER)
    var category: Int? = null,
    @ColumnInfo(name = "cr_child_category_id", typeAffinity = ColumnInfo.INTEGER)
    var childCategory: Int? = null,
    @ColumnInfo(name = "cr_account_id", typeAffinity = ColumnInfo.INTEGER)
    var account: Int? = null,
    @ColumnInfo(name = "cr_project_id", typeAffinity = ColumnInfo.INTEGER)
    var project: Int? = null,
    @ColumnInfo(name = "cr_type", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var type: Int = 0,
    @ColumnInfo(name = "cr_remark", typeAffinity = ColumnInfo.TEXT)
    var remark: String? = null,
    @ColumnInfo(name = "cr_extra_text_0", typeAffinity = ColumnInfo.TEXT)
    var cr_extra_text_0: String? = null,
    @ColumnInfo(name = "cr_extra_text_1", typeAffinity = ColumnInfo.TEXT)
    var cr_extra_text_1: String? = null,
    @ColumnInfo(name = "cr_extra_text_2", typeAffinity = ColumnInfo.TEXT)
    var cr_extra_text_2: String? = null,
    @ColumnInfo(name = "cr_extra_int_0", typeAffinity = ColumnInfo.INTEGER)
    var cr_extra_int_0: Int? = null,
    @ColumnInfo(name = "cr_extra_int_1", typeAffinity = ColumnInfo.INTEGER)
    var cr_extra_int_1: Int? = null,
    @ColumnInfo(name = "cr_extra_int_2", typeAffinity = ColumnInfo.INTEGER)
    var cr_extra_int_2: Int? = null,
    @ColumnInfo(name = "cr_extra_real_0", typeAffinity = ColumnInfo.REAL)
    var cr_extra_real_0: Double? = null,
    @ColumnInfo(name = "cr_extra_real_1", typeAffinity = ColumnInfo.REAL)
    var cr_extra_real_1: Double? = null,
    @ColumnInfo(name = "cr_extra_real_2", typeAffinity = ColumnInfo.REAL)
    var cr_extra_real_2: Double? = null
) {
    companion object {
        const val tableName = "common_rec_table"
    }
}
