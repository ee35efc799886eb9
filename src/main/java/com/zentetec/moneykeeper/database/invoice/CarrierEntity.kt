/*
 * Defines the Room row for a carrier in carrier_table and a helper that flags every stored carrier
 * as disabled through the carrier DAO. ct_barcode links the carrier to a BarcodeEntity row.
 * Disabling sets a stored integer flag and does not delete the row, so disabled carriers stay in
 * the table and remain readable.
 */
package com.zentetec.moneykeeper.database.invoice

import android.content.Context
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.zentetec.moneykeeper.database.AppDatabase

/**
 * The foreign key maps ct_barcode to bt_id of the barcode table. With SET_NULL, deleting a barcode
 * clears belongBarcode on its carriers instead of deleting them, so belongBarcode can be null even
 * for a carrier that once had a barcode.
 */
@Entity(
    tableName = CarrierEntity.TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = BarcodeEntity::class,
            parentColumns = ["bt_id"],
            childColumns = ["ct_barcode"],
            onDelete = ForeignKey.SET_NULL
        )
    ]
)
data class CarrierEntity(
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "ct_id", typeAffinity = ColumnInfo.TEXT)
    var carrierCode: String = "",

    @Nullable
    @ColumnInfo(name = "ct_barcode", typeAffinity = ColumnInfo.TEXT)
    var belongBarcode: String? = null,

    @NonNull
    @ColumnInfo(name = "ct_name", typeAffinity = ColumnInfo.TEXT)
    var carrierName: String = "",

    @NonNull
    @ColumnInfo(name = "ct_is_disable", typeAffinity = ColumnInfo.INTEGER)
    var isDisable: Int = 0,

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
    var ct_extra_real_2: Double? = null
) {

    companion object {
        const val TABLE_NAME = "carrier_table"
    }

    /**
     * Marks every stored carrier as disabled.
     */
    suspend fun disableAllCarriers(context: Context) {
        val db = AppDatabase.invoke(context)
        val dao = db.carrierDao
        // Reads the full list first, then writes each row back with its own update call, so the
        // work grows with the number of stored carriers.
        for (carrier in dao.getAll()) {
            carrier.isDisable = 1
            dao.update(carrier)
        }
    }
}
