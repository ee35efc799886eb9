/*
 * Declares Room queries and writes for the child category table, all reads filtering with LIKE,
 * which on an integer column compares text forms, so without a wildcard it acts as equality. Reads
 * are suspend calls except getBudgetSum and getBudgetSumFlow, and the flow re-emits when Room sees
 * the table change.
 */
package com.zentetec.moneykeeper.database.childCategory

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface ChildCategoryDao {
    @Query("SELECT * FROM ${ChildCategoryEntity.TABLE_NAME} WHERE cct_id Like :id")
    suspend fun getCategory(id: Int): ChildCategoryEntity

    /**
     * Returns the children of one parent whose cct_is_system is 0, the value Room stores for a
     * false Boolean, so system rows are left out.
     */
    @Query("SELECT * FROM ${ChildCategoryEntity.TABLE_NAME} WHERE cct_parent_id Like :parentId AND cct_is_system Like 0")
    suspend fun getCanMoveCategory(parentId: Int): List<ChildCategoryEntity>

    /**
     * Same query as getCategory, but the nullable result lets a missing id come back as null.
     */
    @Query("SELECT * FROM ${ChildCategoryEntity.TABLE_NAME} WHERE cct_id Like :id")
    suspend fun getCategoryOrNull(id: Int): ChildCategoryEntity?

    @Query("SELECT * FROM ${ChildCategoryEntity.TABLE_NAME} WHERE cct_system_id Like :id")
    suspend fun getCategoryBySystemId(id: Int): ChildCategoryEntity?

    @Query("SELECT cct_id FROM ${ChildCategoryEntity.TABLE_NAME} WHERE cct_system_id Like :systemId")
    suspend fun getCategoryFromSystem(systemId: Int): Int?

    @Query("SELECT sum(cct_budget) FROM ${ChildCategoryEntity.TABLE_NAME} WHERE cct_parent_id Like :id")
    fun getBudgetSum(id: Int): Double

    /**
     * SUM over no matching rows yields NULL, so a parent with no children emits null here rather
     * than zero.
     */
    @Query("SELECT sum(cct_budget) FROM ${ChildCategoryEntity.TABLE_NAME} WHERE cct_parent_id Like :id")
    fun getBudgetSumFlow(id: Int): Flow<Double?>

    /**
     * Smallest parent id over the whole table, whatever the cct_type; null only when the table is
     * empty.
     */
    @Query("SELECT min(cct_parent_id) FROM ${ChildCategoryEntity.TABLE_NAME}")
    suspend fun getMinExpenseByKind(): Int?

    @Query("SELECT min(cct_sort) FROM ${ChildCategoryEntity.TABLE_NAME}")
    suspend fun getMinSort(): Int?

    @Query("SELECT * FROM ${ChildCategoryEntity.TABLE_NAME}")
    suspend fun getAll(): List<ChildCategoryEntity>

    @Query("SELECT * FROM ${ChildCategoryEntity.TABLE_NAME} WHERE cct_parent_id Like :id")
    suspend fun getCategoryByKind(id: Int): List<ChildCategoryEntity>

    @Query("SELECT * FROM ${ChildCategoryEntity.TABLE_NAME} WHERE cct_type Like 1")
    suspend fun getAllExpense(): List<ChildCategoryEntity>

    @Query("SELECT * FROM ${ChildCategoryEntity.TABLE_NAME} WHERE cct_type Like 2")
    suspend fun getAllIncome(): List<ChildCategoryEntity>

    @Delete
    suspend fun delete(item: ChildCategoryEntity)

    /**
     * A row with the same cct_id is updated in place, so its records stay, and -1 is returned;
     * otherwise the new rowid. A clash on the unique cct_system_id alone writes nothing and also
     * returns -1.
     */
    @Upsert
    suspend fun insert(item: ChildCategoryEntity): Long

    /**
     * Uses Room's default abort conflict strategy, so a duplicate cct_id or cct_system_id throws
     * instead of being skipped.
     */
    @Insert
    suspend fun insertAll(item: ChildCategoryEntity)

    /**
     * Matches by primary key and returns the count of rows changed, 0 when no row has that cct_id.
     */
    @Update
    suspend fun update(item: ChildCategoryEntity): Int
}
