package com.zentetec.moneykeeper.database.invoice

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/**
 * Deletes a barcode row identified by the primary key of the given item.
 */
@Dao
interface BarcodeDao {
    /**
     * A row with the same bt_id is updated in place rather than rejected, so the carriers that
     * point at it keep their link.
     */
    @Upsert
    suspend fun insert(item: BarcodeEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: BarcodeEntity)

    @Delete
    suspend fun delete(item: BarcodeEntity)

    @Query("SELECT * FROM " + BarcodeEntity.TABLE_NAME)
    suspend fun getAll(): List<BarcodeEntity>

    /**
     * LIKE treats % and _ in the argument as wildcards and ignores ASCII case, so an exact string
     * is not required.
     */
    @Query("SELECT * FROM " + BarcodeEntity.TABLE_NAME + " WHERE bt_id like :barcodeString")
    suspend fun getEntityByBarcodeString(barcodeString: String): BarcodeEntity?

    @Query("SELECT * FROM " + BarcodeEntity.TABLE_NAME + " WHERE bt_is_disable == 0")
    fun getEntityNotDisableFlow(): Flow<BarcodeEntity?>

    @Query("SELECT * FROM " + BarcodeEntity.TABLE_NAME + " WHERE bt_is_disable == 0")
    suspend fun getEntityNotDisable(): BarcodeEntity?
}
