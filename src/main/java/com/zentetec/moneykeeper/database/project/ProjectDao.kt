package com.zentetec.moneykeeper.database.project

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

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
     * A row with the same p_id is updated in place, so the rows that point at it stay, and -1 is
     * returned; otherwise the new row id.
     */
    @Upsert
    suspend fun insert(item: ProjectEntity): Long

    @Update
    suspend fun update(item: ProjectEntity): Int

    @Delete
    suspend fun delete(item: ProjectEntity)
}
