package com.zentetec.moneykeeper.model

import android.content.Context
import androidx.annotation.Keep
import com.facebook.FacebookSdk
import com.zentetec.moneykeeper.R
import java.util.Calendar
import unnamed.SubscribeModel

/**
 * The signed-in member. moneyToken and moneyUserId come from the money server after login; Gson
 * may leave them null when a cached user lacks them.
 */
@Keep
data class User(
    var name: String,
    var email: String,
    var authToken: String,
    var moneyUserId: String?,
    var avatar: String,
    var loginType: LoginType,
    var moneyToken: String? = null,
    var isVip: Boolean = false,
    /** End of the VIP subscription in epoch seconds; 0 when there is none. */
    var vipEndTime: Long = 0L,
) {
    val moneyTokenOrBlank: String get() = moneyToken ?: ""

    val userIdOrBlank: String get() = moneyUserId ?: ""

    fun hasMoneyToken(): Boolean = !moneyToken.isNullOrBlank()

    /** The id of the app the third-party token was issued to. */
    fun getAppId(context: Context): String = when (loginType) {
        LoginType.FACEBOOK -> FacebookSdk.getApplicationId()
        LoginType.GOOGLE -> context.getString(R.string.server_client_id)
        LoginType.NORMAL -> ""
    }

    /**
     * Applies a subscription: the user is VIP while a serial 32 (monthly VIP) subscription ends
     * after now; vipEndTime is that subscription's end, else 0.
     */
    fun update(subscribeModel: SubscribeModel) {
        val now = Calendar.getInstance().timeInMillis / 1000
        val active = subscribeModel.serials?.filterNotNull().orEmpty()
            .filter { it.serialId == VIP_SERIAL_ID && (it.endAt ?: 0L) > now }
        isVip = active.isNotEmpty()
        vipEndTime = active.lastOrNull()?.endAt ?: 0L
    }

    companion object {
        const val VIP_SERIAL_ID = 32

        fun empty(): User = User("", "", "", "", "", LoginType.NORMAL)
    }
}
