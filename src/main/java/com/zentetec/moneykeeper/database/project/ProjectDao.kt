package com.zentetec.moneykeeper.database.project

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ProjectDao {
    /**
     * LIKE without wildcards matches the id as an exact value; returns null when no row has it.
     */
    @Query("SELECT * FROM project_table WHERE p_id Like :id")
    suspend fun getProject(id: Int): ProjectEntity?

    @Query("SELECT * FROM project_table")
    suspend fun getAll(): List<ProjectEntity>

    @Insert
    suspend fun insertAll(item: ProjectEntity)

    /**
     * REPLACE overwrites a row with the same p_id; returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: ProjectEntity): Long

    @Update
    suspend fun update(item: ProjectEntity): Int

    @Delete
    suspend fun delete(item: ProjectEntity)
}
