/*
 * Room data-access interface for the category table. It reads categories by id, by system id and
 * by type, sums budgets once or as a Flow, and writes rows through upsert, update, insert and
 * delete. Most calls are suspend functions, but getMinSort is a plain function, so it blocks
 * whichever thread calls it.
 */
package com.zentetec.moneykeeper.database.category

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoryDao {
    @Query("SELECT min(ct_sort) FROM ${CategoryEntity.tableName}")
    fun getMinSort(): Int

    /**
     * A row with the same ct_id is updated in place, so its child categories and records stay, and
     * -1 is returned; otherwise the new rowid. A clash on the unique ct_system_id alone writes
     * nothing and also returns -1.
     */
    @Upsert
    suspend fun insert(item: CategoryEntity): Long

    @Update
    suspend fun update(item: CategoryEntity): Int

    @Insert
    suspend fun insertAll(item: CategoryEntity)

    @Delete
    suspend fun delete(item: CategoryEntity)

    @Query("SELECT * FROM ${CategoryEntity.tableName}")
    suspend fun getAll(): List<CategoryEntity>

    /**
     * The value 1 picks expense categories and 2 picks income ones in the next query. LIKE with no
     * wildcards compares the values as text, so only exact matches are returned.
     */
    @Query("SELECT * FROM ${CategoryEntity.tableName} WHERE ct_type Like 1")
    suspend fun getAllExpense(): List<CategoryEntity>

    @Query("SELECT * FROM ${CategoryEntity.tableName} WHERE ct_type Like 2")
    suspend fun getAllIncome(): List<CategoryEntity>

    /**
     * The return type is non-null, so use getCategoryOrNull when the id may not exist.
     */
    @Query("SELECT * FROM ${CategoryEntity.tableName} WHERE ct_id Like :id")
    suspend fun getCategory(id: Int): CategoryEntity

    @Query("SELECT * FROM ${CategoryEntity.tableName} WHERE ct_id Like :id")
    suspend fun getCategoryOrNull(id: Int): CategoryEntity?

    @Query("SELECT * FROM ${CategoryEntity.tableName} WHERE ct_system_id Like :id")
    suspend fun getCategoryBySystemId(id: Int): CategoryEntity?

    @Query("SELECT sum(ct_budget) FROM ${CategoryEntity.tableName}")
    suspend fun getBudgetSum(): Double

    /**
     * The Flow emits the total again each time Room sees the category table change.
     */
    @Query("SELECT sum(ct_budget) FROM ${CategoryEntity.tableName}")
    fun getBudgetSumFlow(): Flow<Double>

    /**
     * This returns only the ct_id of the matching row, while getCategoryBySystemId returns the
     * whole row or null.
     */
    @Query("SELECT ct_id FROM ${CategoryEntity.tableName} WHERE ct_system_id Like :systemId")
    suspend fun getCategoryFromSystem(systemId: Int): Int
}
