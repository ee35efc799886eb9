package com.zentetec.moneykeeper.database.regular

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

@Dao
interface RegularTransactionDao {
    @Query("SELECT * FROM regular_transaction_table")
    suspend fun getAll(): List<RegularTransactionEntity>

    @Query("SELECT * FROM regular_transaction_table WHERE rt_id Like :id")
    suspend fun getRegular(id: Int): RegularTransactionEntity?

    @Upsert
    suspend fun insert(item: RegularTransactionEntity): Long

    /**
     * Uses the default abort strategy, so an existing rt_id makes this throw, while insert
     * updates the row.
     */
    @Insert
    suspend fun insertAll(item: RegularTransactionEntity)

    /**
     * Returns the count of rows changed, which is 0 when no row has the item's key.
     */
    @Update
    suspend fun update(item: RegularTransactionEntity): Int

    @Delete
    suspend fun delete(item: RegularTransactionEntity)
}
