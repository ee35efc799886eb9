/*
 * Stores each setting as one row with a text key and a nullable text value. The key is the primary
 * key, so a second row with the same key is a conflict.
 */
package com.zentetec.moneykeeper.database.setting

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// setting
@Entity(tableName = SettingEntity.tableName)
data class SettingEntity(
    @NonNull @PrimaryKey @ColumnInfo(name = "st_key", typeAffinity = ColumnInfo.TEXT) var key: String = "",
    @Nullable @ColumnInfo(name = "st_value", typeAffinity = ColumnInfo.TEXT) var value: String? = null
) {
    companion object {
        const val tableName = "setting_table"
    }
}
