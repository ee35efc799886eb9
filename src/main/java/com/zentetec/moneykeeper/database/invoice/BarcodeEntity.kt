/*
 * Stores a barcode as a Room row keyed by its barcode string, with a disable flag, a nullable sync
 * timestamp and spare text, integer and real columns. disableAllBarcode reads every row through
 * the DAO, sets each flag to 1 and writes each row back. It then broadcasts to the widget. It
 * suspends, so it must run inside a coroutine.
 */
package com.zentetec.moneykeeper.database.invoice

import android.content.Context
import android.content.Intent
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.widget.BarCodeWidget

@Entity(foreignKeys = [], tableName = BarcodeEntity.TABLE_NAME)
data class BarcodeEntity(
    @PrimaryKey
    @ColumnInfo(name = "bt_id", typeAffinity = ColumnInfo.TEXT)
    @NonNull
    var barcodeString: String = "",

    @ColumnInfo(name = "bt_name", typeAffinity = ColumnInfo.TEXT)
    @NonNull
    var barcodeCustomName: String = "",

    @ColumnInfo(name = "bt_is_disable", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var isDisable: Int = 0,

    @ColumnInfo(name = "bt_last_successful_sync_time", typeAffinity = ColumnInfo.INTEGER)
    @Nullable
    var lastSuccessfulSyncTimestamp: Int? = 0,

    @ColumnInfo(name = "bt_extra_text_0", typeAffinity = ColumnInfo.TEXT)
    var bt_extra_text_0: String? = null,

    @ColumnInfo(name = "bt_extra_text_1", typeAffinity = ColumnInfo.TEXT)
    var bt_extra_text_1: String? = null,

    @ColumnInfo(name = "bt_extra_text_2", typeAffinity = ColumnInfo.TEXT)
    var bt_extra_text_2: String? = null,

    @ColumnInfo(name = "bt_extra_int_0", typeAffinity = ColumnInfo.INTEGER)
    var bt_extra_int_0: Int? = null,

    @ColumnInfo(name = "bt_extra_int_1", typeAffinity = ColumnInfo.INTEGER)
    var bt_extra_int_1: Int? = null,

    @ColumnInfo(name = "bt_extra_int_2", typeAffinity = ColumnInfo.INTEGER)
    var bt_extra_int_2: Int? = null,

    @ColumnInfo(name = "bt_extra_real_0", typeAffinity = ColumnInfo.REAL)
    var bt_extra_real_0: Double? = null,

    @ColumnInfo(name = "bt_extra_real_1", typeAffinity = ColumnInfo.REAL)
    var bt_extra_real_1: Double? = null,

    @ColumnInfo(name = "bt_extra_real_2", typeAffinity = ColumnInfo.REAL)
    var bt_extra_real_2: Double? = null
) {
    companion object {
        /**
         * The DAO builds its SQL queries by joining this constant, so renaming the table here
         * renames it there too.
         */
        const val TABLE_NAME = "barcode_table"
    }

    // Uses none of the receiving instance's fields, so any BarcodeEntity, even a blank one, can
    // call it.
    suspend fun disableAllBarcode(context: Context) {
        val db = AppDatabase.invoke(context).getBarcodeDao()
        // Each row is updated in its own call, not in one transaction. With an empty table nothing
        // is updated, but the broadcast below is still sent.
        db.getAll().forEach {
            it.isDisable = 1
            db.update(it)
        }

        //update widget UI
        context.sendBroadcast(Intent(context, BarCodeWidget::class.java).apply {
            // The intent names BarCodeWidget as its explicit target and carries this action
            // string.
            action = "barcodeWidget"
        })

    }
}
