/*
 * Room DAO for carrier_table that reads rows by ct_barcode pattern and inserts, updates or deletes
 * single CarrierEntity rows.
 */
package com.zentetec.moneykeeper.database.invoice

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CarrierDao {
    @Query("SELECT * FROM carrier_table")
    suspend fun getAll(): List<CarrierEntity>

    /**
     * LIKE treats % and _ in carrierCode as wildcards, and Room returns the first row if several
     * match.
     */
    @Query("SELECT * FROM carrier_table WHERE ct_barcode like :carrierCode")
    suspend fun getCarrierByCode(carrierCode: String) : CarrierEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: CarrierEntity)

    @Delete
    suspend fun delete(item: CarrierEntity)

    /**
     * REPLACE removes any row the update collides with on a unique constraint.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: CarrierEntity)

    @Query("SELECT * FROM carrier_table WHERE ct_barcode like :barcodeString")
    suspend fun getListByBarcodeString(barcodeString: String): List<CarrierEntity>?
}
