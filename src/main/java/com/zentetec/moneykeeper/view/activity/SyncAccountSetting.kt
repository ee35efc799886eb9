/*
 * Holds the sync start time in seconds, the account id and the sync period, and round-trips them
 * through Utils string settings under the three companion keys. save writes each field as a
 * string, and load reads them back, turning anything that does not parse into null. When no known
 * period identifier is stored but a start time is, load falls back to FromNow.
 * isSyncingAccountValid rejects missing or non-positive ids before it queries the account DAO.
 */
package com.zentetec.moneykeeper.view.activity

import android.util.Log
import androidx.annotation.Keep
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.utils.Utils

@Keep
data class SyncAccountSetting(
    val startTimeStampInSecond: Long?,
    val syncAccountId: Int?,
    val syncPeriod: SyncPeriod?,
) {
    /**
     * Note: this is `suspend` function because we need to access database to check if the account is valid.
     */
    suspend fun isSyncingAccountValid(): Boolean {
        // Null, zero or negative ids return false without opening the database.
        return if (syncAccountId == null || syncAccountId <= 0) {
            false
        } else {
            // The id counts as valid only if the account DAO finds a row for it.
            AppDatabase(MyApplication.context).accountDao.getAccount(syncAccountId) != null
        }
    }

    fun save() {
        val context = MyApplication.context
        Utils.setStringSet(
            context = context,
            string = app_sync_start_timestamp,
            value = startTimeStampInSecond?.toString(),
        )
        Utils.setStringSet(
            context = context,
            string = sync_account_id,
            value = syncAccountId?.toString(),
        )
        // The period is stored by its identifier string, so load can map it back through
        // SyncPeriod.fromIdentifier.
        Utils.setStringSet(
            context = context,
            string = app_sync_period_identifier,
            value = syncPeriod?.identifier,
        )
        Log.e("SyncAccountSetting", "Setting saved: startTimeStampInSecond=$startTimeStampInSecond, syncAccountId=$syncAccountId, syncPeriod=$syncPeriod")
    }

    companion object {
        const val app_sync_start_timestamp = "app_sync_start_timestamp"
        const val sync_account_id = "sync_account_id"
        const val app_sync_period_identifier = "app_sync_period_identifier"

        fun load(): SyncAccountSetting {
            val context = MyApplication.context
            val movieSyncStartTime =
                Utils.getStringSet(context, app_sync_start_timestamp, "").toLongOrNull()
            val selectedAccountId =
                Utils.getStringSet(context, sync_account_id, "").toIntOrNull()
            // This read has no default, so the identifier may be null, which the chain below
            // handles.
            val periodIdentifier = Utils.getStringSet(context, app_sync_period_identifier)
            val period =
                periodIdentifier?.let { SyncPeriod.fromIdentifier(id = it) } ?: movieSyncStartTime?.let { SyncPeriod.FromNow }
            return SyncAccountSetting(
                startTimeStampInSecond = movieSyncStartTime,
                syncAccountId = selectedAccountId,
                syncPeriod = period
            )
        }
    }
}
