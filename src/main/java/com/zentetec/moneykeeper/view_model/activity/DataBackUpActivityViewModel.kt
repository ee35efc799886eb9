/*
 * Reads and writes the cloud auto-sync switch, kept as the text "true" or "false" under one
 * preference key through Utils.
 */
package com.zentetec.moneykeeper.view_model.activity

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zentetec.moneykeeper.utils.Utils

class DataBackUpActivityViewModel(): ViewModel() {
    companion object {
        val TAG: String = DataBackUpActivityViewModel::class.java.simpleName
    }

    fun getPrefAutoSync(context: Context) : Boolean {
        // Any stored text other than "true" (in any letter case) reads as false.
        return (Utils.getStringSet(
            context,
            "app_enable_cloud_sync",
            "false"
        )).toBoolean()
    }

    fun setPrefAutoSync(context: Context, autoSync: Boolean) {
        Utils.setStringSet(context, "app_enable_cloud_sync", autoSync.toString())
    }
}
