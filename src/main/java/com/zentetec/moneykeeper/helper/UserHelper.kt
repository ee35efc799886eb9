/*
 * Keeps the signed-in user in memory and publishes each replacement through userFlow, and vipFlow
 * derives the VIP flag from that flow. The user and the subscription are restored from JSON saved
 * in preferences under "user" and "vip". checkUserVip recomputes VIP status from a fresh
 * subscription and saves it back. setMUser updates both currentUser and the flow, so the two stay
 * in step. logout wipes stored credentials, local invoice entities, sync keys and WebView data.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.invoice.BarcodeEntity
import com.zentetec.moneykeeper.database.invoice.CarrierEntity
import com.zentetec.moneykeeper.model.User
import com.zentetec.moneykeeper.utils.Utils
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import unnamed.SubscribeModel

object UserHelper {
    private var currentUser = User.empty()
    private val mutableUserState = MutableStateFlow(currentUser)
    val userFlow: StateFlow<User> = mutableUserState
    val vipFlow: Flow<Boolean> = userFlow.map { it.isVip }

    /**
     * Login state depends only on whether the current user holds a money token.
     */
    fun isLogin() = currentUser.hasMoneyToken()
    fun isVip() = currentUser.isVip
    @get:JvmName("isLoginValue")
    val isLogin: Boolean
        get() = isLogin()
    @get:JvmName("isVipValue")
    val isVip: Boolean
        get() = isVip()
    val instance: UserHelper
        get() = this
    val moneyToken: String
        get() = currentUser.moneyTokenOrBlank
    @JvmName("moneyTokenOrBlank")
    fun getMoneyToken(): String = moneyToken
    val userId: String
        get() = currentUser.userIdOrBlank
    val email: String
        get() = currentUser.email
    val profileImg: String
        get() = currentUser.avatar
    val name: String
        get() = currentUser.name

    val vipTimeStr: String
        get() {
            // vipEndTime is in seconds, and 0 means no end time, which is shown as "---". For
            // example, 1,700,000,000 becomes 1,700,000,000,000 ms before formatting.
            return currentUser.vipEndTime
                .takeIf { it != 0L }
                ?.let {
                    val vipEndCalendar = Calendar.getInstance().apply {
                        timeInMillis = it.times(1000)
                    }
                    CalendarHelper.getCalendarYMD(vipEndCalendar.timeInMillis)
                } ?: "---"
        }

    fun loadUserFromCache() {
        // A load failure is logged and replaced by an empty user, so a user is always published.
        loadUser().onFailure {
            Log.e("UserHelper", "Load User failed!", it)
        }.getOrDefault(User.empty()).also {
            setMUser(it)
        }
    }

    private fun loadUser(): Result<User> {
        val context = MyApplication.context
        val userStr = Utils.getStringSet(context, "user", "")
        val vipStr = Utils.getStringSet(context, "vip", "")

        // runCatching turns malformed JSON into a failure. A blank user string yields an empty
        // user, and the subscription is applied only when its JSON parses to a non-null model.
        return runCatching {
            if (userStr.isBlank()) User.empty()
            else {
                Gson().fromJson(userStr, User::class.java)?.apply {
                    Gson().fromJson(vipStr, SubscribeModel::class.java)
                        ?.let { subscribeModel -> update(subscribeModel) }
                } ?: User.empty()
            }
        }
    }

    fun setUser(user: User) {
        setMUser(user)
    }

    private fun setMUser(value: User) {
        currentUser = value
        mutableUserState.value = value
    }

    /**
     * Mutates the current user in place without publishing it, so checkUserVip follows up with
     * setMUser.
     */
    private fun setUserIsVip(isVip: Boolean, endAt: Long) {
        currentUser.isVip = isVip
        currentUser.vipEndTime = endAt
    }

    fun checkUserVip(context: Context, subscribeModel: SubscribeModel) {
        val subs =
            subscribeModel.serials?.filterNotNull() ?: emptyList()
        val allActiveMonthlySubs = subs.filter { it.serialId == 32 }

        // Seconds, to match endAt. Each serial that is still running overwrites the end time, so
        // the last one in list order wins: with endAt values of now+100 then now+50, legalEndTime
        // ends as now+50. A null endAt counts as 0 and is always expired.
        val now = Calendar.getInstance().timeInMillis / 1000
        var isLegalVip = false
        var legalEndTime: Long = 0
        allActiveMonthlySubs.forEach {
            val endAt = it.endAt ?: 0L
            if (now < endAt) {
                isLegalVip = true
                legalEndTime = endAt
            }
        }

        setUserIsVip(isLegalVip, legalEndTime)
        // Saved so that loadUser can reapply this subscription on the next start.
        Utils.setStringSet(context, "vip", Gson().toJson(subscribeModel))
        setMUser(currentUser.copy())
    }

    fun clearUser() {
        setMUser(User.empty())
    }

    suspend fun logout(context: Context) {
        // Clears the lock settings and the stored user before the in-memory user. It then signs
        // out of membership, disables stored barcodes and carriers, drops the sync markers and
        // finally clears WebView data.
        Utils.setBooleanSet(context, "app_is_pw_protect_activated", false)
        Utils.setBooleanSet(context, "app_is_biometric_activated", false)
        Utils.setStringSet(context, "user", "")
        clearUser()
        MemberHelper.logout(context)
        BarcodeEntity().also { it.disableAllBarcode(context) }
        CarrierEntity().also { it.disableAllCarriers(context) }
        Utils.setStringSet(context, "app_sync_start_timestamp", null)
        Utils.setStringSet(context, "sync_account_id", null)
        clearWebViewCache()
    }

    //WebView Clear cache
    suspend fun clearWebViewCache() {
        // WebView construction and cookie removal run on the main thread, and the rest runs on IO.
        // Separate try blocks let storage and cookies still be cleared if cache clearing throws.
        withContext(Dispatchers.IO){
            try {
                withContext(Dispatchers.Main){
                    WebView(MyApplication.context).clearCache(true)
                }
            }catch (e: Throwable){
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("UserHelper", "clearWebViewCache failed!", e)
            }
            //Clear web storage and cookies
            try {
                WebStorage.getInstance().deleteAllData()
                withContext(Dispatchers.Main){
                    CookieManager.getInstance().removeSessionCookies(null)
                    CookieManager.getInstance().removeAllCookies(null)
                }
                CookieManager.getInstance().flush()
            }catch (e: Throwable){
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("UserHelper", "clearWebViewCache failed!", e)
            }
        }
    }
}
