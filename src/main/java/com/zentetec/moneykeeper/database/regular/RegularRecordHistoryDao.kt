package com.zentetec.moneykeeper.database.regular

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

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

    // A row with the same key is updated in place, so the records that point at it stay, and -1
    // is returned; otherwise the new row id. insertAll aborts on that conflict.
    @Upsert
    suspend fun insert(item: RegularRecordHistoryEntity): Long

    // Returns the number of rows changed, which is 0 when no row has this key.
    @Update
    suspend fun update(item: RegularRecordHistoryEntity): Int


}
