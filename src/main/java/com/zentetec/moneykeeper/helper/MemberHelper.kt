package com.zentetec.moneykeeper.helper

import android.content.Context
import android.util.Log
import com.zentetec.moneykeeper.config.PrefKey
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.utils.Utils

/**
 * The carrier (mobile barcode) member's data, kept in preferences. The barcode in use is the
 * enabled row of the barcode table.
 */
object MemberHelper {
    private const val TAG = "MemberHelper"

    private fun get(context: Context, key: String): String = Utils.getStringSet(context, key, "")

    fun setMobile(context: Context, value: String) = Utils.setStringSet(context, PrefKey.MOBILE_KEY, value)
    fun getMobile(context: Context): String = get(context, PrefKey.MOBILE_KEY)

    fun setEmail(context: Context, value: String) = Utils.setStringSet(context, PrefKey.EMAIL_KEY, value)

    fun setUserId(context: Context, value: String) = Utils.setStringSet(context, PrefKey.USER_ID_KEY, value)

    fun setBarcode(context: Context, value: String) = Utils.setStringSet(context, PrefKey.BARCODE_KEY, value)

    fun setCarrierToken(context: Context, value: String) = Utils.setStringSet(context, PrefKey.CARRIER_ACCESS_TOKEN_KEY, value)
    fun getCarrierToken(context: Context): String = get(context, PrefKey.CARRIER_ACCESS_TOKEN_KEY)

    fun setVerifyCode(context: Context, value: String) = Utils.setStringSet(context, PrefKey.VERIFY_CODE_KEY, value)
    fun getVerifyCode(context: Context): String = get(context, PrefKey.VERIFY_CODE_KEY)

    /** A member is logged in while a carrier token is stored. */
    fun isLogin(context: Context): Boolean = getCarrierToken(context).isNotBlank()

    /** The enabled barcode of the barcode table, or "" when there is none. */
    suspend fun getBarcodeInDatabase(context: Context): String {
        val entity: com.zentetec.moneykeeper.database.invoice.BarcodeEntity? =
            AppDatabase(context).getBarcodeDao().getEntityNotDisable()
        return entity?.barcodeString ?: ""
    }

    fun logout(context: Context) {
        for (key in listOf(
            PrefKey.MOBILE_KEY, PrefKey.EMAIL_KEY, PrefKey.USER_ID_KEY, PrefKey.BARCODE_KEY,
            PrefKey.CARRIER_ACCESS_TOKEN_KEY, PrefKey.VERIFY_CODE_KEY
        )) {
            Utils.setStringSet(context, key, "")
        }
    }

    /** Logs the stored member values (the token only as present or not). */
    fun showMemberHelperValue(context: Context) {
        Log.d(
            TAG, "mobile=${getMobile(context)}, barcode=${get(context, PrefKey.BARCODE_KEY)}, " +
                    "verifyCode=${getVerifyCode(context)}, hasToken=${isLogin(context)}"
        )
    }
}
