package com.zentetec.moneykeeper.database.account

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/**
 * Queries match acc_id and acc_type with LIKE, so an integer argument matches as its text form.
 */
@Dao
interface AccountDao {
    @Query("SELECT * FROM acc_table")
    fun getAllFlow(): Flow<List<AccountEntity>>

    @Query("SELECT * FROM acc_table")
    suspend fun getAll(): List<AccountEntity>

    /**
     * Expects a matching row. Call getAccountOrNull when the id may be absent.
     */
    @Query("SELECT * FROM acc_table WHERE acc_id Like :id")
    suspend fun getAccount(id : Int):AccountEntity

    @Query("SELECT * FROM acc_table WHERE acc_id Like :id")
    suspend fun getAccountOrNull(id : Int):AccountEntity?

    @Insert
    suspend fun insertAll(item:AccountEntity)

    /**
     * A row with the same acc_id is updated in place, so the rows that point at it stay, and -1 is
     * returned; otherwise the new rowid. insertAll aborts on the same conflict.
     */
    @Upsert
    suspend fun insert(item : AccountEntity):Long

    @Delete
    suspend fun delete(item : AccountEntity)

    @Update
    suspend fun update(item : AccountEntity):Int

    @Query("SELECT COUNT (*) FROM acc_table")
    suspend fun getCount():Int

    @Query("SELECT * FROM acc_table WHERE acc_type Like :id")
    suspend fun getAllByType(id: Int):List<AccountEntity>

    /**
     * Not suspend, so Room requires callers to run it off the main thread.
     */
    @Query("SELECT max(acc_id) FROM acc_table")
    fun getMaxId():Int

    @Query("SELECT min(acc_sort) FROM acc_table")
    fun getMinSort():Int
}
