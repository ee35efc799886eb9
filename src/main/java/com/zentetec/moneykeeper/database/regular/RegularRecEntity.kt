/*
 * Defines the Room table of regular records. Each row links an account, a project, a category and
 * a child category by their ids, and stores a category type that is a plain column, not a key. It
 * also carries three spare nullable columns each of text, integer and real affinity. The table
 * name comes from the companion constant.
 */
package com.zentetec.moneykeeper.database.regular

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.category.CategoryEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.database.project.ProjectEntity
import com.zentetec.moneykeeper.utils.Converter

/**
 * Every foreign key cascades on delete, so removing an account, project, category or child
 * category also removes the regular records pointing at it. A change to a parent's key takes no
 * action here. The defaults of 1 make a freshly built entity refer to the parent rows whose id is
 * 1.
 */
@Entity(
    tableName = RegularRecEntity.TABLE_NAME,
    foreignKeys = [
        ForeignKey(entity = AccountEntity::class, parentColumns = ["acc_id"], childColumns = ["rr_account_id"],
            onUpdate = ForeignKey.NO_ACTION, onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = ProjectEntity::class, parentColumns = ["p_id"], childColumns = ["rr_project_id"],
            onUpdate = ForeignKey.NO_ACTION, onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = CategoryEntity::class, parentColumns = ["ct_id"], childColumns = ["rr_category_id"],
            onUpdate = ForeignKey.NO_ACTION, onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = ChildCategoryEntity::class, parentColumns = ["cct_id"], childColumns = ["rr_child_category_id"],
            onUpdate = ForeignKey.NO_ACTION, onDelete = ForeignKey.CASCADE)
    ]
)
/**
 * The converters apply to the fields of this entity. With autoGenerate, an _id of 0 is treated as
 * unset, so Room assigns a new row id on insert.
 */
@TypeConverters(Converter::class)
data class RegularRecEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "rr_id", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var _id: Int = 0,
    @ColumnInfo(name = "rr_account_id", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var accountId: Int = 1,
    @ColumnInfo(name = "rr_project_id", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var projectId: Int = 1,
    @ColumnInfo(name = "rr_category_type", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var type: Int = 0,
    @ColumnInfo(name = "rr_category_id", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var category: Int = 1,
    @ColumnInfo(name = "rr_child_category_id", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var childCategory: Int = 1,
    @ColumnInfo(name = "rr_extra_text_0", typeAffinity = ColumnInfo.TEXT)
    var rr_extra_text_0: String? = null,
    @ColumnInfo(name = "rr_extra_text_1", typeAffinity = ColumnInfo.TEXT)
    var rr_extra_text_1: String? = null,
    @ColumnInfo(name = "rr_extra_text_2", typeAffinity = ColumnInfo.TEXT)
    var rr_extra_text_2: String? = null,
    @ColumnInfo(name = "rr_extra_int_0", typeAffinity = ColumnInfo.INTEGER)
    var rr_extra_int_0: Int? = null,
    @ColumnInfo(name = "rr_extra_int_1", typeAffinity = ColumnInfo.INTEGER)
    var rr_extra_int_1: Int? = null,
    @ColumnInfo(name = "rr_extra_int_2", typeAffinity = ColumnInfo.INTEGER)
    var rr_extra_int_2: Int? = null,
    @ColumnInfo(name = "rr_extra_real_0", typeAffinity = ColumnInfo.REAL)
    var rr_extra_real_0: Double? = null,
    @ColumnInfo(name = "rr_extra_real_1", typeAffinity = ColumnInfo.REAL)
    var rr_extra_real_1: Double? = null,
    @ColumnInfo(name = "rr_extra_real_2", typeAffinity = ColumnInfo.REAL)
    var rr_extra_real_2: Double? = null
)
{
    companion object
    {
        // The @Entity annotation above reads this name, so any query written against this table
        // must use the same string.
        const val TABLE_NAME = "regular_record_table"
    }
}
