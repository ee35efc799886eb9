package com.zentetec.moneykeeper.database.regular

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

/** Dao of regularItem
 * DB name: regular_bookkeep_table
 * All the functions for database operations
 * **/

@Dao
interface RegularDao {

    /** insert()
     * Insert regularItem RegularEntity to database; an existing rb_id is updated in place, so the
     * history rows that point at it keep their link, and -1 is returned instead of the new row id
     * **/
    @Upsert
    suspend fun insert(item: RegularEntity) :Long
    /** insertAll()
     * Insert regularItem RegularEntity to database
     * **/
    @Insert
    suspend fun insertAll(item: RegularEntity)


    /** update()
     * Update regularItem to database
     * return number of updated lines
     * **/
    @Update
    suspend fun update(item: RegularEntity) :Int


    /** delete()
     * Delete a regularItem RegularEntity from database
     * **/
    @Delete
    suspend fun delete(item: RegularEntity)


    /** getRegular()
     * Collect a RegularEntity with regular id
     * **/
    @Query("SELECT * FROM regular_bookkeep_table WHERE rb_id Like :id")
    suspend fun getRegular(id: Int) : RegularEntity


    /** getAll(): List<RegularEntity>
     * Collect all the regularItem
     * **/
    @Query("SELECT * FROM regular_bookkeep_table")
    suspend fun getAll() : List<RegularEntity>


    /** getAllNotDisable(): List<RegularEntity>
     * Collect all that the regular function is enabled
     * **/
    @Query("SELECT * FROM regular_bookkeep_table WHERE rb_is_disable LIKE 0")
    suspend fun getAllNotDisable() : List<RegularEntity>
}
