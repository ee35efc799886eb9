package com.zentetec.moneykeeper.database.regular

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.database.project.ProjectEntity

//The entity for the regular_transaction_table table in the database.
@Entity(tableName = RegularTransactionEntity.TABLE_NAME,
    foreignKeys = [
        //Deleting the referenced account also deletes this row
        ForeignKey(
            entity = AccountEntity::class,
            parentColumns = arrayOf("acc_id"),
            childColumns = arrayOf("rt_from_acc_id"),
            onDelete = ForeignKey.CASCADE),
        //Deleting the referenced account also deletes this row
        ForeignKey(
            entity = AccountEntity::class,
            parentColumns = arrayOf("acc_id"),
            childColumns = arrayOf("rt_to_acc_id"),
            onDelete = ForeignKey.CASCADE),
        //Deleting the referenced project also deletes this row
        ForeignKey(
            entity = ProjectEntity::class,
            parentColumns = arrayOf("p_id"),
            childColumns = arrayOf("rt_project_id"),
            onDelete = ForeignKey.CASCADE),
        //Deleting the referenced category also deletes this row
        ForeignKey(
            entity = ChildCategoryEntity::class,
            parentColumns = arrayOf("cct_id"),
            childColumns = arrayOf("rt_fee_child_category_id"),
            onDelete = ForeignKey.CASCADE)
    ])
/**
 * Room assigns rt_id on insert because _id is 0 and autoGenerate is on. Both rt_from_acc_id and
 * rt_to_acc_id point at the account table, so deleting either account removes the row, as does
 * deleting its project or fee category. The id defaults of 0 must be replaced with ids of existing
 * rows before insert, or the foreign key checks reject it. As a data class, equals and hashCode
 * take in every field, including _id, so two unsaved copies with the same values count as equal.
 */
data class RegularTransactionEntity(
    //A regular transaction id
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "rt_id", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var _id: Int = 0,

    //An account id
    @ColumnInfo(name = "rt_from_acc_id", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var fromAccountId: Int = 0,

    //An account id
    @ColumnInfo(name = "rt_to_acc_id", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var toAccountId: Int = 0,

    //A project id
    @ColumnInfo(name = "rt_project_id", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var projectId: Int = 0,

    //A child category id
    @ColumnInfo(name = "rt_fee_child_category_id", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var feeChildCategory: Int = 0,

    //A fee
    @ColumnInfo(name = "rt_fee", typeAffinity = ColumnInfo.REAL)
    @NonNull
    var fee: Double = 0.0,

    //An extra that can be used for any purpose
    @ColumnInfo(name = "rt_extra_text_0", typeAffinity = ColumnInfo.TEXT)
    var rt_extra_text_0: String? = null,

    //An extra that can be used for any purpose
    @ColumnInfo(name = "rt_extra_text_1", typeAffinity = ColumnInfo.TEXT)
    var rt_extra_text_1: String? = null,

    //An extra that can be used for any purpose
    @ColumnInfo(name = "rt_extra_text_2", typeAffinity = ColumnInfo.TEXT)
    var rt_extra_text_2: String? = null,

    //An extra int that can be used for any purpose
    @ColumnInfo(name = "rt_extra_int_0", typeAffinity = ColumnInfo.INTEGER)
    var rt_extra_int_0: Int? = null,

    //An extra int that can be used for any purpose
    @ColumnInfo(name = "rt_extra_int_1", typeAffinity = ColumnInfo.INTEGER)
    var rt_extra_int_1: Int? = null,

    //An extra int that can be used for any purpose
    @ColumnInfo(name = "rt_extra_int_2", typeAffinity = ColumnInfo.INTEGER)
    var rt_extra_int_2: Int? = null,

    //An extra real that can be used for any purpose
    @ColumnInfo(name = "rt_extra_real_0", typeAffinity = ColumnInfo.REAL)
    var rt_extra_real_0: Double? = null,

    //An extra real that can be used for any purpose
    @ColumnInfo(name = "rt_extra_real_1", typeAffinity = ColumnInfo.REAL)
    var rt_extra_real_1: Double? = null,

    //An extra real that can be used for any purpose
    @ColumnInfo(name = "rt_extra_real_2", typeAffinity = ColumnInfo.REAL)
    var rt_extra_real_2: Double? = null)
{
    // TABLE_NAME is const because the @Entity annotation needs a compile-time value. Changing it
    // changes the table Room reads and writes, so rows saved under the old name are no longer
    // found.
    companion object {
        //Variables used for creating the database
        const val TABLE_NAME = "regular_transaction_table" //Name of the table
    }
}
