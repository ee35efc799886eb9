package com.zentetec.moneykeeper

import android.util.Log
import com.zentetec.moneykeeper.helper.DatabaseBackupRestoreHelper

class DatabaseUploadCollector {

    /**
     * Uploads the database backup only when this device holds the latest login.
     */
    suspend operator fun invoke(isLatestUser: Boolean) {
        // Only the device holding the latest login uploads; any other device just logs and
        // returns.
        if (isLatestUser) {
            Log.e("MyApplication", "isLatestUser = true. Allow DB upload.")
            DatabaseBackupRestoreHelper.backUpToServer(MyApplication.context, false)
        } else {
            Log.e("MyApplication", "isLatestUser = false. Already logged on other devices. Abort DB upload.")
        }
    }
}
