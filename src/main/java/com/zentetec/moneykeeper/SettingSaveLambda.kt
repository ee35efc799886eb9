/*
 * Stores one key/value setting row through the settings DAO, with the pair fixed at construction
 * and written when invoked.
 */
package com.zentetec.moneykeeper

import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.setting.SettingEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingSaveLambda(
    private val key: String,
    private val value: String,
    private val application: MyApplication
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Moves the insert onto the IO dispatcher so callers can invoke this from the main thread.
        withContext(Dispatchers.IO) {
            SettingEntity(key, value).let {
                AppDatabase(application).settingDao.insert(it)
            }
        }
    }
}
