/*
 * Declares Room's suspend reads and writes for the common transaction table. Its queries name the
 * table literally rather than through the entity's constant.
 */
package com.zentetec.moneykeeper.database.transaction

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TransactionCommonDao {


    // for inner usage

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: TransactionCommonEntity): Long

    /**
     * Uses the default ABORT strategy, so a duplicate ct_id throws, whereas insert replaces the
     * old row.
     */
    @Insert
    suspend fun insertAll(item: TransactionCommonEntity)

    /**
     * Nullable because min over an empty table yields NULL.
     */
    @Query("SELECT min(ct_sort) FROM common_transaction_table")
    suspend fun getMinSort(): Int?

    @Update
    suspend fun update(item: TransactionCommonEntity): Int

    @Delete
    suspend fun delete(item: TransactionCommonEntity)

    @Query("SELECT * FROM common_transaction_table")
    suspend fun getAll(): List<TransactionCommonEntity>

    @Query("SELECT * FROM common_transaction_table WHERE ct_id Like :id")
    suspend fun getTransferCommon(id: Int): TransactionCommonEntity

}
