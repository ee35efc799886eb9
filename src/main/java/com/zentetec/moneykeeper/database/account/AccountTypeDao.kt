package com.zentetec.moneykeeper.database.account

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountTypeDao {
    /**
     * A row with the same acc_type_id is updated in place, so its accounts stay, and -1 is
     * returned; otherwise this one is inserted and the new rowid returned. A clash on the unique
     * acc_type_system_id alone writes nothing and also returns -1.
     */
    @Upsert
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
