/*
 * getGuestToken returns the cached guest token, or picks one by device uuid and caches it, and
 * refuses once a member is logged in. registerMessagingToken and uploadDatabase send the push
 * token and the local database file with a guest token as bearer. revokeGuestIdentity retires the
 * guest using a member's token and drops the cache. Upload and registration errors are caught and
 * only logged.
 */
package com.zentetec.moneykeeper.service

import android.content.Context
import android.util.Log
import com.zentetec.moneykeeper.api.AppClientManger
import com.zentetec.moneykeeper.config.Constant
import com.zentetec.moneykeeper.helper.DatabaseBackupRestoreHelper
import com.zentetec.moneykeeper.repository.ApiRepository
import com.zentetec.moneykeeper.utils.Utils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The guest (crumbs) identity of this device on the money server: picked once per device uuid and
 * kept in preferences under [CrumbsSyncService.KEY_GUEST_TOKEN] until a member logs in.
 */
class CrumbsSyncServiceImpl(private val context: Context) : CrumbsSyncService(), KoinComponent {

    // Koin starts after the Application creates this service, so the repository is looked up lazily.
    private val apiRepository: ApiRepository by inject()

    /**
     * This is a getter, so the preferences are fetched again on each access rather than held.
     */
    private val preferences get() = Utils.getSharedPreferences(context)

    override suspend fun getGuestToken(): Result<String> {
        if (!isGuest()) return Result.failure(IllegalStateException("user is logged in"))
        // The cached token wins; a blank value counts as none and leads to a new pick.
        preferences.getString(KEY_GUEST_TOKEN, null)?.takeIf { it.isNotBlank() }?.let { return Result.success(it) }
        // Result.map stores the token only on success, and a failed pick passes through with
        // nothing cached.
        return apiRepository.crumbsPicking(Utils.fetchUUID(context)).map { picking ->
            preferences.edit().putString(KEY_GUEST_TOKEN, picking.accessToken).apply()
            picking.accessToken
        }
    }

    /**
     * Errors are caught and logged, never thrown, so callers cannot tell whether registration
     * worked.
     */
    override suspend fun registerMessagingToken(guestToken: String, fcmToken: String) {
        runCatching {
            AppClientManger.moneyAPI.registerMessagingToken(
                "Bearer $guestToken", fcmToken, "${Constant.APP_NAME}/${Utils.fetchAppVersion(context)}",
                "android/${android.os.Build.VERSION.SDK_INT}", Utils.fetchAAID(context), Utils.fetchUUID(context)
            )
        }.onSuccess { log(this, "registerMessagingToken", "$it") }
            .onFailure { log(this, "registerMessagingToken", "failed", it) }
    }

    override suspend fun revokeGuestIdentity(loggedInUserToken: String): Boolean {
        val result = apiRepository.crumbsDisable(loggedInUserToken, Utils.fetchUUID(context))
        // The guest's tokens stop working once it is retired (404: the device had no guest).
        if (result.isSuccess || (result.exceptionOrNull() as? retrofit2.HttpException)?.code() == 404) {
            preferences.edit().remove(KEY_GUEST_TOKEN).apply()
        }
        // A 404 clears the cached token but still returns false.
        return result.isSuccess
    }

    override suspend fun uploadDatabase(guestToken: String) {
        runCatching {
            val dbFile = context.getDatabasePath(DatabaseBackupRestoreHelper.LOCAL_DB_NAME)
            // Sent as the "file" form part under the cloud name, with a plain-text "android" part
            // alongside.
            val part = MultipartBody.Part.createFormData(
                "file", DatabaseBackupRestoreHelper.CLOUD_DB_NAME,
                dbFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            AppClientManger.moneyAPI.uploadDb("Bearer $guestToken", part, "android".toRequestBody("text/plain".toMediaTypeOrNull()))
        }.onSuccess { log(this, "uploadDatabase", "$it") }
            .onFailure { log(this, "uploadDatabase", "failed", it) }
    }
}

/**
 * Writes at error level only when Constant.DEBUG is set, tagged with the caller's class simple
 * name.
 */
internal fun log(caller: Any, tag: String, message: String, throwable: Throwable? = null) {
    if (Constant.DEBUG) Log.e(caller.javaClass.simpleName, "$tag: $message", throwable)
}
