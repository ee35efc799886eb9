package com.zentetec.moneykeeper.database.regular

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface RegularRecordHistoryDao
{
    @Query("SELECT * FROM regular_record_history_table")
    suspend fun getAll(): MutableList<RegularRecordHistoryEntity>

    @Query("SELECT COUNT (*) FROM regular_record_history_table")
    suspend fun getCount(): Int

    @Insert
    suspend fun insertAll(item: RegularRecordHistoryEntity)

    @Delete
    suspend fun delete(item: RegularRecordHistoryEntity)

    // REPLACE overwrites a row with the same key and returns its row id, while insertAll aborts on
    // that conflict.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: RegularRecordHistoryEntity): Long

    // Returns the number of rows changed, which is 0 when no row has this key.
    @Update
    suspend fun update(item: RegularRecordHistoryEntity): Int


}
