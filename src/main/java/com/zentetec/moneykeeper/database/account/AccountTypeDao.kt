package com.zentetec.moneykeeper.database.account

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountTypeDao {
    /**
     * REPLACE deletes any row clashing on acc_type_id or the unique acc_type_system_id and inserts
     * this one; returns the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: AccountTypeEntity): Long

    @Insert()
    suspend fun insertAll(item: AccountTypeEntity)

    @Update
    suspend fun update(item: AccountTypeEntity): Int

    @Delete
    suspend fun delete(item: AccountTypeEntity)

    /**
     * LIKE on an integer column matches the exact value; rows with a null system id never match.
     */
    @Query("SELECT * FROM acc_type_table WHERE acc_type_system_id Like :id")
    suspend fun getAccountType(id: Int): AccountTypeEntity?
    
    @Query("SELECT * FROM ${AccountTypeEntity.TABLE_NAME}")
    suspend fun getAll(): List<AccountTypeEntity>

    @Query("SELECT * FROM ${AccountTypeEntity.TABLE_NAME}")
    suspend fun getAccountTypeWithAccounts(): List<AccountTypeWithAccounts>

    @Query("SELECT * FROM ${AccountTypeEntity.TABLE_NAME}")
    @Transaction
    fun getAccountTypeWithAccountsAndRecsFlow(): Flow<List<AccountTypeWithAccountsAndRecs>>
}
