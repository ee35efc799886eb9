package com.zentetec.moneykeeper.database.regular

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

@Dao
interface RegularRecDao {
    /**
     * When rr_id already exists, that row is updated in place, so the recurring rows that point at
     * it stay, and the returned Long is -1. Otherwise it is the new row id.
     */
    @Upsert
    suspend fun insert(item: RegularRecEntity): Long

    /**
     * This uses the default ABORT strategy, so inserting an existing rr_id throws.
     */
    @Insert
    suspend fun insertAll(item: RegularRecEntity)

    /**
     * The row is matched by primary key. The result is the number of rows changed, and 0 means no
     * row had that id.
     */
    @Update
    suspend fun update(item: RegularRecEntity): Int

    @Query("SELECT * FROM regular_record_table")
    suspend fun getAll():List<RegularRecEntity>

    /**
     * Returns null when no row matches the id.
     */
    @Query("SELECT * FROM regular_record_table WHERE rr_id Like :id")
    suspend fun getRegular(id: Int):RegularRecEntity?

    @Query("SELECT * FROM regular_record_table WHERE rr_category_id IS NOT NULL")
    suspend fun getAllNotNull():List<RegularRecEntity>

    @Query("SELECT * FROM regular_record_table WHERE rr_category_id Like :categoryId")
    suspend fun getAllByCategory(categoryId: Int):List<RegularRecEntity>

    @Query("SELECT * FROM regular_record_table WHERE rr_child_category_id Like :categoryId")
    suspend fun getAllByChildCategory(categoryId: Int):List<RegularRecEntity>

    @Delete
    suspend fun delete(item: RegularRecEntity)
}
