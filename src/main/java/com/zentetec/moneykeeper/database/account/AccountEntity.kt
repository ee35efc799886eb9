/*
 * Defines the Room row for one account in acc_table. Each constructor property becomes a column
 * whose name, SQLite affinity and SQL default come from the private constants in the companion
 * object. The acc_type column is a foreign key to the account type rows, so deleting a type
 * removes its accounts. AccountDao reads and writes these rows but writes the table acc_table and
 * the columns acc_id, acc_type and acc_sort as literal strings in its queries, so renaming a
 * constant here means changing those queries too.
 */
package com.zentetec.moneykeeper.database.account

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * With CASCADE, removing an AccountTypeEntity row deletes every account whose acc_type holds that
 * acc_type_id. Where foreign keys are enforced, an account's type, including the default 1, must
 * match an existing acc_type_id row or the write fails.
 */
@Entity(tableName = AccountEntity.TABLE_NAME,
        foreignKeys = [
            ForeignKey(entity = AccountTypeEntity::class,
                    parentColumns = ["acc_type_id"],
                    childColumns = [AccountEntity.C_ACCOUNT_TYPE],
                    onDelete = ForeignKey.CASCADE),
        ]
)
/**
 * Kotlin defaults fill a newly constructed object, while the defaultValue strings apply only to
 * rows inserted through SQL that leave those columns out. The two sets are kept equal: rate 1.0
 * matches "1", and isIncludedAssets true matches "1" because the Boolean is stored as INTEGER 0 or
 * 1. With _id left at 0, Room treats the key as unset and SQLite assigns the next id, which
 * AccountDao.insert then returns as the rowid.
 */
data class AccountEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = C_ACCOUNT_ID, typeAffinity = ColumnInfo.INTEGER) @NonNull public var _id:Int = 0, //0:auto number
    @ColumnInfo(name = C_ACCOUNT_NAME, typeAffinity = ColumnInfo.TEXT) @NonNull public var name:String = "",
    @ColumnInfo(name = C_ACCOUNT_RATE, typeAffinity = ColumnInfo.REAL, defaultValue = "1") @NonNull public var rate:Double = 1.0,
    @ColumnInfo(name = C_ACCOUNT_NOTE, typeAffinity = ColumnInfo.TEXT) public var note:String? = null,
    @ColumnInfo(name = C_ACCOUNT_BALANCE, typeAffinity = ColumnInfo.REAL, defaultValue = "0") @NonNull public var balance:Double = 0.0,
    @ColumnInfo(name = C_ACCOUNT_SORT, typeAffinity = ColumnInfo.INTEGER, defaultValue = "0") @NonNull public var sort:Int = 0,
    @ColumnInfo(name = C_ACCOUNT_PIC, typeAffinity = ColumnInfo.TEXT) @NonNull public var pic:String = "",


    @ColumnInfo(name = C_ACCOUNT_INIT_AMOUNT, typeAffinity = ColumnInfo.REAL, defaultValue = "0") @NonNull public var init:Double = 0.0,
    @ColumnInfo(name = C_ACCOUNT_CARRIER_HIDDEN_CODE, typeAffinity = ColumnInfo.TEXT) public var hiddenCode:String? = null,
    @ColumnInfo(name = C_ACCOUNT_CURRENCY, typeAffinity = ColumnInfo.TEXT, defaultValue = "TWD") @NonNull public var currency:String = "TWD",
    @ColumnInfo(name = C_ACCOUNT_TYPE, typeAffinity = ColumnInfo.INTEGER ,defaultValue = "1") public var type:Int = 1, //one < (1,1)
    @ColumnInfo(name = C_ACCOUNT_TOKEN, typeAffinity = ColumnInfo.TEXT) public var token:String? = null,
    @ColumnInfo(name = C_ACCOUNT_CREDITCARD_DAY, typeAffinity = ColumnInfo.INTEGER) public var creditCardDay:Int? = null,
    @ColumnInfo(name = C_ACCOUNT_IS_INCLUDED_ASSETS,typeAffinity = ColumnInfo.INTEGER, defaultValue = "1") @NonNull public var isIncludedAssets:Boolean = true,
    @ColumnInfo(name = C_ACCOUNT_RATE_LAST_UPDATE_TIME, typeAffinity = ColumnInfo.INTEGER) public var rateUpdateTime:Long? = null, //timestamp;
    @ColumnInfo(name = C_ACCOUNT_EXTRA_TEXT0, typeAffinity = ColumnInfo.TEXT) public var acc_extra_text_0:String? = null,
    @ColumnInfo(name = C_ACCOUNT_EXTRA_TEXT1, typeAffinity = ColumnInfo.TEXT) public var acc_extra_text_1:String? = null,
    @ColumnInfo(name = C_ACCOUNT_EXTRA_TEXT2, typeAffinity = ColumnInfo.TEXT) public var acc_extra_text_2:String? = null,
    @ColumnInfo(name = C_ACCOUNT_EXTRA_INT0, typeAffinity = ColumnInfo.INTEGER) public var acc_extra_int_0:Int? = null,
    @ColumnInfo(name = C_ACCOUNT_EXTRA_INT1, typeAffinity = ColumnInfo.INTEGER) public var acc_extra_int_1:Int? = null,
    @ColumnInfo(name = C_ACCOUNT_EXTRA_INT2, typeAffinity = ColumnInfo.INTEGER) public var acc_extra_int_2:Int? = null,
    @ColumnInfo(name = C_ACCOUNT_EXTRA_REAL0, typeAffinity = ColumnInfo.REAL) public var acc_extra_real_0:Double? = null,
    @ColumnInfo(name = C_ACCOUNT_EXTRA_REAL1, typeAffinity = ColumnInfo.REAL) public var acc_extra_real_1:Double? = null,
    @ColumnInfo(name = C_ACCOUNT_EXTRA_REAL2, typeAffinity = ColumnInfo.REAL) public var acc_extra_real_2:Double? = null,
) {
    // Only TABLE_NAME is visible outside this class. The column constants can be reached only from
    // the annotations above.
    companion object {
        const val TABLE_NAME = "acc_table"
        private const val C_ACCOUNT_ID = "acc_id"  //0:auto number
        private const val C_ACCOUNT_NAME = "acc_name"
        private const val C_ACCOUNT_RATE = "acc_rate"
        private const val C_ACCOUNT_NOTE = "acc_note"
        private const val C_ACCOUNT_BALANCE = "acc_balance"
        /**
         * AccountDao.getMinSort takes min() over this column.
         */
        private const val C_ACCOUNT_SORT = "acc_sort"
        private const val C_ACCOUNT_PIC = "acc_pic"
        private const val C_ACCOUNT_CARRIER_HIDDEN_CODE = "acc_carrier_hidden_code"
        /**
         * Kept apart from acc_balance. Both are REAL columns, so the amounts are stored as
         * floating-point doubles.
         */
        private const val C_ACCOUNT_INIT_AMOUNT = "acc_init_amount"
        private const val C_ACCOUNT_CURRENCY = "acc_currency"
        private const val C_ACCOUNT_TYPE = "acc_type" //one < (1,1)
        private const val C_ACCOUNT_TOKEN = "acc_token"
        private const val C_ACCOUNT_CREDITCARD_DAY = "acc_creditcard_day"
        private const val C_ACCOUNT_IS_INCLUDED_ASSETS = "acc_is_included_assets"
        private const val C_ACCOUNT_RATE_LAST_UPDATE_TIME = "acc_rate_last_update_time" //timestamp;
        private const val C_ACCOUNT_EXTRA_TEXT0 = "acc_extra_text_0"
        private const val C_ACCOUNT_EXTRA_TEXT1 = "acc_extra_text_1"
        private const val C_ACCOUNT_EXTRA_TEXT2 = "acc_extra_text_2"
        private const val C_ACCOUNT_EXTRA_INT0 = "acc_extra_int_0"
        private const val C_ACCOUNT_EXTRA_INT1 = "acc_extra_int_1"
        private const val C_ACCOUNT_EXTRA_INT2 = "acc_extra_int_2"
        private const val C_ACCOUNT_EXTRA_REAL0 = "acc_extra_real_0"
        private const val C_ACCOUNT_EXTRA_REAL1 = "acc_extra_real_1"
        private const val C_ACCOUNT_EXTRA_REAL2 = "acc_extra_real_2"
    }
}
