/*
 * Defines the Room entity behind rec_table, where each row holds one amount with its date, type
 * and optional attachments, location and remark. The foreign keys tie every row to an account and
 * a project. A row may also be tied to a category, a child category, a transaction history row and
 * a regular record history row. Because each key cascades on delete, removing any of those parent
 * rows also removes the rec rows that point at it. Fifteen nullable extra columns, five each of
 * text, integer and real, carry no meaning in this code.
 */
package com.zentetec.moneykeeper.database.rec

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.category.CategoryEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.database.project.ProjectEntity
import com.zentetec.moneykeeper.database.regular.RegularRecordHistoryEntity
import com.zentetec.moneykeeper.database.transaction.TransactionEntity

/**
 * When SQLite enforces these keys, a null child column is not checked, so category, childCategory,
 * transactionId and regularId may be left empty. The non-null account and project columns must
 * match an existing parent row on every insert or update. The transaction history key is deferred,
 * so its check runs only at commit. Inside one database transaction, a rec row can therefore be
 * written before the transaction history row it names, as long as that row exists when the
 * transaction commits.
 */
@Entity(
    tableName = RecEntity.TABLE_NAME,
    foreignKeys =[
        ForeignKey(
            entity = AccountEntity ::class,
            parentColumns = arrayOf("acc_id"),
            childColumns = arrayOf("i_account_id"),
            onDelete = ForeignKey.CASCADE,
         ),

        ForeignKey(
            entity = ProjectEntity ::class,
            parentColumns = arrayOf("p_id"),
            childColumns = arrayOf("i_project_id"),
            onDelete = ForeignKey.CASCADE,
         ),

        ForeignKey(
            entity = TransactionEntity ::class,
            parentColumns = arrayOf("th_id"),
            childColumns = arrayOf("i_transaction_history_id"),
            onDelete = ForeignKey.CASCADE,
            deferred = true,
        ),
        ForeignKey(
            entity = CategoryEntity::class,
            parentColumns = arrayOf("ct_id"),
            childColumns = arrayOf("i_category_id"),
            onDelete = ForeignKey.CASCADE,
        ),
        ForeignKey(
            entity = ChildCategoryEntity::class,
            parentColumns = arrayOf("cct_id"),
            childColumns = arrayOf("i_child_category_id"),
            onDelete = ForeignKey.CASCADE,
        ),
        ForeignKey(
            entity = RegularRecordHistoryEntity::class,
            parentColumns = arrayOf("rrh_id"),
            childColumns = arrayOf("i_regular_record_history_id"),
            onDelete = ForeignKey.CASCADE,
        ),
    ]
)
/**
 * A new object keeps _id at 0, which autoGenerate treats as unset, so SQLite assigns the next id
 * on insert and the given 0 is never stored. The defaultValue settings on i_is_transaction and
 * i_rate only shape the SQL column default, which applies to rows written without that column,
 * such as rows that existed before a migration added it. Objects built in Kotlin get false and 1.0
 * from the constructor instead. isTransaction is stored as INTEGER 0 or 1.
 */
data class RecEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "i_id", typeAffinity = ColumnInfo.INTEGER) val _id: Int = 0,
    @ColumnInfo(name = "i_amount", typeAffinity = ColumnInfo.REAL)var amount: Double = 0.0,
    @ColumnInfo(name = "i_date", typeAffinity = ColumnInfo.INTEGER)var date: Long = 0,
    @ColumnInfo(name = "i_category_id", typeAffinity = ColumnInfo.INTEGER) var category: Int? = null,
    @ColumnInfo(name = "i_child_category_id", typeAffinity = ColumnInfo.INTEGER) var childCategory: Int? = null,
    @ColumnInfo(name = "i_account_id", typeAffinity = ColumnInfo.INTEGER) var account : Int = 0,
    @ColumnInfo(name = "i_project_id", typeAffinity = ColumnInfo.INTEGER) var project: Int = 0,
    @ColumnInfo(name = "i_update_time", typeAffinity = ColumnInfo.INTEGER) var updateTime: Long = 0,
    @ColumnInfo(name = "i_type", typeAffinity = ColumnInfo.INTEGER) var type :Int = 0,
    @ColumnInfo(name = "i_photo", typeAffinity = ColumnInfo.TEXT) var photo: String? = null,
    @ColumnInfo(name = "i_invoice", typeAffinity = ColumnInfo.TEXT) var invoice: String? = null,
    @ColumnInfo(name = "i_invoice_id", typeAffinity = ColumnInfo.TEXT) var invoiceId: String? = null,
    @ColumnInfo(name = "i_is_transaction", defaultValue = "0", typeAffinity = ColumnInfo.INTEGER) var isTransaction : Boolean = false,
    @ColumnInfo(name = "i_transaction_history_id", typeAffinity = ColumnInfo.INTEGER) var transactionId: Int? = null,
    @ColumnInfo(name = "i_regular_record_history_id", typeAffinity = ColumnInfo.INTEGER) var regularId: Int? = null,
    @ColumnInfo(name = "i_gps", typeAffinity = ColumnInfo.TEXT) var gps: String? = null,
    @ColumnInfo(name = "i_address", typeAffinity = ColumnInfo.TEXT) var address: String? = null,
    @ColumnInfo(name = "i_rate", defaultValue = "1", typeAffinity = ColumnInfo.REAL) var rate: Double = 1.0,
    @ColumnInfo(name = "i_remark", typeAffinity = ColumnInfo.TEXT) var remark: String? = null,
    // 扩展属性
    @ColumnInfo(name = "i_extra_text_0", typeAffinity = ColumnInfo.TEXT) var i_extra_text_0: String? = null,
    @ColumnInfo(name = "i_extra_text_1", typeAffinity = ColumnInfo.TEXT) var i_extra_text_1: String? = null,
    @ColumnInfo(name = "i_extra_text_2", typeAffinity = ColumnInfo.TEXT) var i_extra_text_2: String? = null,
    @ColumnInfo(name = "i_extra_text_3", typeAffinity = ColumnInfo.TEXT) var i_extra_text_3: String? = null,
    @ColumnInfo(name = "i_extra_text_4", typeAffinity = ColumnInfo.TEXT) var i_extra_text_4: String? = null,
    // 扩展属性
    @ColumnInfo(name = "i_extra_int_0", typeAffinity = ColumnInfo.INTEGER) var i_extra_int_0: Int? = null,
    @ColumnInfo(name = "i_extra_int_1", typeAffinity = ColumnInfo.INTEGER) var i_extra_int_1: Int? = null,
    @ColumnInfo(name = "i_extra_int_2", typeAffinity = ColumnInfo.INTEGER) var i_extra_int_2: Int? = null,
    @ColumnInfo(name = "i_extra_int_3", typeAffinity = ColumnInfo.INTEGER) var i_extra_int_3: Int? = null,
    @ColumnInfo(name = "i_extra_int_4", typeAffinity = ColumnInfo.INTEGER) var i_extra_int_4: Int? = null,
    // 扩展属性
    @ColumnInfo(name = "i_extra_real_0", typeAffinity = ColumnInfo.REAL) var i_extra_real_0: Double? = null,
    @ColumnInfo(name = "i_extra_real_1", typeAffinity = ColumnInfo.REAL) var i_extra_real_1: Double? = null,
    @ColumnInfo(name = "i_extra_real_2", typeAffinity = ColumnInfo.REAL) var i_extra_real_2: Double? = null,
    @ColumnInfo(name = "i_extra_real_3", typeAffinity = ColumnInfo.REAL) var i_extra_real_3: Double? = null,
    @ColumnInfo(name = "i_extra_real_4", typeAffinity = ColumnInfo.REAL) var i_extra_real_4: Double? = null,
) {
    // TABLE_NAME is a const so it can be used inside the @Entity annotation. Any query that names
    // this table by this constant follows a rename automatically, while a query that writes the
    // name out in full does not.
    companion object{
        const val TABLE_NAME = "rec_table"
    }
}
