/*
 * Room data access for the common record table, with suspend functions that callers run from
 * coroutines to read rows by id, type, category or child category, to insert, replace, update and
 * delete rows, and to find the smallest sort value.
 */
package com.zentetec.moneykeeper.database.rec

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * 数据访问对象
 */
@Dao
interface RecCommonDao {
    @Query("SELECT * FROM ${RecCommonEntity.tableName}")
    suspend fun getAll(): List<RecCommonEntity>

    /**
     * Uses Room's default ABORT conflict strategy, so inserting a row whose cr_id already exists
     * fails.
     */
    @Insert
    suspend fun insertAll(item: RecCommonEntity)

    @Delete
    suspend fun delete(item: RecCommonEntity)

    /**
     * Returns the number of rows changed, which is 0 when no row has that cr_id.
     */
    @Update
    suspend fun update(item: RecCommonEntity): Int

    /**
     * LIKE without wildcards against an integer argument matches as equality, for example id 5
     * matches only cr_id 5; the same applies to the three queries below.
     */
    @Query("SELECT * FROM ${RecCommonEntity.tableName} WHERE cr_id Like :id")
    suspend fun getRecCommon(id: Int): RecCommonEntity

    @Query("SELECT * FROM ${RecCommonEntity.tableName} WHERE cr_type Like :type")
    suspend fun getTypeList(type: Int): List<RecCommonEntity>

    @Query("SELECT * FROM ${RecCommonEntity.tableName} WHERE cr_category_id Like :id")
    suspend fun getRecCommonByCategoryId(id: Int): List<RecCommonEntity>

    @Query("SELECT * FROM ${RecCommonEntity.tableName} WHERE cr_child_category_id Like :id")
    suspend fun getRecCommonByChildCategoryId(id: Int): List<RecCommonEntity>

    /**
     * REPLACE overwrites any row with the same cr_id and returns the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: RecCommonEntity): Long

    /**
     * SQL min() yields NULL on an empty table, hence the nullable return.
     */
    @Query("SELECT min(cr_sort) FROM ${RecCommonEntity.tableName}")
    suspend fun getMinSort(): Int?
}
