package com.zentetec.moneykeeper.database.transaction

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

//transaction
@Dao
interface TransactionDao {


    // for inner usage

    @Upsert
    suspend fun insert(item: TransactionEntity): Long

    /**
     * The default ABORT strategy throws on a duplicate th_id, whereas insert updates the old row.
     */
    @Insert
    suspend fun insertAll(item: TransactionEntity)

    @Update
    suspend fun update(item: TransactionEntity): Int

    @Delete
    suspend fun delete(item: TransactionEntity)

    @Query("SELECT * FROM transaction_history_table")
    suspend fun getAll(): List<TransactionEntity>

    @Query("SELECT * FROM transaction_history_table WHERE th_id Like :id")
    suspend fun getTransfer(id: Int): TransactionEntity

    /**
     * Returns null when no row matches th_id; getTransfer declares a non-null result.
     */
    @Query("SELECT * FROM transaction_history_table WHERE th_id Like :id")
    suspend fun getTransferOrNot(id: Int): TransactionEntity?

}
