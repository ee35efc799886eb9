/*
 * Reads, saves and uploads the Firebase Cloud Messaging token. The token is stored in preferences
 * under the key "firebase_cloud_message_token". The upload builds its request from the stored
 * "user" JSON, the app version, a UUID and an AAID, then sends it through MoneyApiService in a
 * coroutine on the scope the caller passes in.
 */
package com.zentetec.moneykeeper.helper.firebase.cloud_message

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.zentetec.moneykeeper.model.User
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.MoneyApiService
import com.zentetec.moneykeeper.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Firebase cloud message token.
 */
object FirebaseCloudMessageHelper {
    val TAG: String = FirebaseCloudMessageHelper::class.java.simpleName

    /**
     * Returns "" when nothing has been stored under the key yet.
     */
    fun getFirebaseCloudMessageTokenToPref(context: Context): String {
        return Utils.getStringSet(context, "firebase_cloud_message_token", "")
    }

    fun saveFirebaseCloudMessageTokenToPref(context: Context, fcmToken: String) {
        Utils.setStringSet(context, "firebase_cloud_message_token", fcmToken)
    }

    fun uploadFirebaseCloudMessageToken(context: Context, coroutineScope: CoroutineScope, fcmToken: String) {
        val userJsonStr = Utils.getStringSet(context, "user", "")
        // When no user JSON is stored, User.empty() is used instead, so the upload still runs with
        // whatever moneyTokenOrBlank yields for an empty user.
        val user = if (userJsonStr.isNotBlank()) Gson().fromJson(userJsonStr, User::class.java)!! else User.empty()
        val moneyToken = user.moneyTokenOrBlank
        val versionName = Utils.fetchAppVersion(context)
        val uuid = Utils.fetchUUID(context)

        // Everything except the AAID is read before launching. The result is only logged: a failed
        // upload is not retried or stored anywhere.
        coroutineScope.launch {
            val aaid = Utils.fetchAAID(context)
            when (MoneyApiService.uploadFirebaseCloudMessageToken(fcmToken, moneyToken, versionName, aaid, uuid).isSuccess) {
                true -> Log.e(TAG, "uploadFirebaseCloudMessageToken: success.")
                false -> Log.e(TAG, "uploadFirebaseCloudMessageToken: fail.")
            }
        }
    }
}
