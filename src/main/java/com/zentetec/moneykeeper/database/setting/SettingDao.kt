package com.zentetec.moneykeeper.database.setting

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * Keys are matched with LIKE, so "%" and "_" in a key act as wildcards and ASCII letters match
 * case-insensitively.
 */
@Dao
interface SettingDao {

    // for inner usage
    @Query("SELECT st_value FROM setting_table WHERE st_key like :key")
    suspend fun getValueBySettingKey(key:String): String?
    @Query("SELECT * FROM setting_table WHERE st_key like :key")
    suspend fun getEntityBySettingKey(key: String): SettingEntity?

    // setting UI
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: SettingEntity)

    /**
     * Only rewrites a row whose st_key already exists; otherwise nothing is saved.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: SettingEntity)

    /**
     * The preference listener's write-back: like update, it saves nothing for a key with no row.
     */
    suspend fun updateValue(key: String, value: String?) = update(SettingEntity(key, value))

    @Delete
    suspend fun delete(item: SettingEntity)

    @Query("SELECT * FROM setting_table")
    suspend fun getAll(): List<SettingEntity> // use this on loading

    @Query("SELECT * FROM setting_table")
    fun getAllFlow(): Flow<List<SettingEntity>>

    // for UI
    @Query("SELECT st_value FROM setting_table WHERE st_key like :key")
    fun getValueFlowBySettingKey(key:String): Flow<String?>
}
