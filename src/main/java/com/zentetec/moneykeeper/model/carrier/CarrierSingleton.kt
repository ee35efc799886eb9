/*
 * Keeps app-wide carrier and session state in one object: a mutable list of carrier items plus
 * login, sound, hint, NFC, token, barcode and sync-interval values read from stored preferences
 * and the member and user helpers. A login result goes through parseLoginResult, which stores
 * member fields through MemberHelper, rebuilds the carrier list with the barcode carrier first,
 * saves that list, then calls refreshCarrierData to re-read every cached field.
 * loadCarrierListFromPref instead rebuilds the list from the stored JSON array. logout and
 * unbindBarcode empty both the stored list and the in-memory list. refreshCarrierData reads what
 * parseLoginResult has just stored, so the save has to come before the refresh.
 */
package com.zentetec.moneykeeper.model.carrier

import android.content.Context
import com.zentetec.moneykeeper.helper.CarrierHelper
import com.zentetec.moneykeeper.helper.MemberHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.utils.Utils
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CarrierSingleton {
    val TAG: String = CarrierSingleton::class.java.simpleName
    /**
     * Created once and afterwards only cleared and refilled here, so every `!!` below depends on
     * no outside code setting it to null.
     */
    var carrierItemList: MutableList<CarrierItem>? = ArrayList()
    var isLogin = false
    var isSound = false
    var isShowMissionHint = false
    var isHasNFC = false
    /**
     * Read and written only through shouldSyncCarrierList() and setShouldSyncCarrierList().
     * Nothing in this object changes it on its own.
     */
    private var shouldSyncCarrierList = false
    var token :String? = null
    private var carrierToken :String? = null
    var barcode :String?=null
    var verifyCode :String?= null
    var nickName :String? = null
    /**
     * Set once, when the object is first used. The private setter is never called here, so it
     * keeps that first time.
     */
    var calendar: Calendar? = Calendar.getInstance()
        private set
    var optionCarrierSynInterval = 0

    /**
     * Only re-reads the cached fields. The carrier list is not loaded here.
     */
    suspend fun init(context: Context) {
        refreshCarrierData(context)
    }

    suspend fun loadCarrierListFromPref(context: Context) {
        // The list is cleared first, so the result never mixes old and new entries, even when the
        // read below fails or finds nothing.
        carrierItemList!!.clear()
        val carrierListStr = Utils.getStringSet(context, "key_json_array_carrier_list", "")
        if (carrierListStr.isEmpty()) {
            // Nothing stored yet: start with the mobile barcode carrier only
            val carrierItem = CarrierItem()
            carrierItem.carrierType = "3J0002"
            carrierItem.carrierName = "\u6211\u7684\u624b\u6a5f\u8f09\u5177"
            carrierItem.carrierId = MemberHelper.getBarcodeInDatabase(context)
            carrierItemList!!.add(carrierItem)
        } else {
            // A bad entry throws, is caught below, and ends the loop. Items parsed before it stay
            // and the later ones are dropped. For example, a 3-item array whose second item is bad
            // leaves one item.
            try {
                val jsonArray = JSONArray(carrierListStr)
                val jsonCount = jsonArray.length()
                for (i in 0 until jsonCount) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val carrierItem = CarrierItem()
                    val carrierType = jsonObject.getString("carrierType")
                    val carrierName = jsonObject.getString("carrierName")
                    // The id comes from the "carrierId2" key. If that key is missing, getString
                    // throws and is handled like any other bad entry.
                    val carrierId = jsonObject.getString("carrierId2")
                    // If the flags are missing, the item defaults to aggregated and not new.
                    val isAggregated = jsonObject.optBoolean("isAggregated", true)
                    val isNew = jsonObject.optBoolean("isNew", false)
                    carrierItem.carrierId = carrierId
                    carrierItem.carrierName = carrierName
                    carrierItem.carrierType = carrierType
                    carrierItem.isAggregated = isAggregated
                    carrierItem.isNew = isNew
                    carrierItemList!!.add(carrierItem)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun logout(context: Context) {
        CarrierHelper.clearCarrierList(context)
        MemberHelper.logout(context)
        // Helper storage is cleared first, then memory. Cached fields such as token and isLogin
        // keep their old values until refreshCarrierData runs.
        carrierItemList!!.clear()
    }

    suspend fun parseLoginResult(context: Context, jsonObject: JSONObject) {
        System.currentTimeMillis()
        val member = jsonObject.optString("mobile")
        MemberHelper.setMobile(context, member)
        val barcode = jsonObject.optString("barcode")
        MemberHelper.setBarcode(context, barcode)
        val email = jsonObject.optString("email")
        MemberHelper.setEmail(context, email)
        val userId = jsonObject.optString("user_id")
        MemberHelper.setUserId(context, userId)
        MemberHelper.setCarrierToken(context, jsonObject.optString("access_token"))
        // The barcode is read back from the database, not taken from the JSON value stored two
        // lines above.
        CarrierSingleton.barcode = MemberHelper.getBarcodeInDatabase(context)
        carrierItemList!!.clear()
        // The barcode carrier is added before the server list, so it is always at index 0, even
        // when "carriers" is missing.
        var carrierItem = CarrierItem()
        carrierItem.carrierType = "3J0002"
        carrierItem.carrierName = "\u6211\u7684\u624b\u6a5f\u8f09\u5177"
        carrierItem.carrierId = MemberHelper.getBarcodeInDatabase(context)
        carrierItemList!!.add(carrierItem)
        val carierJsonArray: JSONArray
        try {
            carierJsonArray = jsonObject.getJSONArray("carriers")
            val carrierTotal = carierJsonArray.length()
            for (i in 0 until carrierTotal) {
                val isNumber = carierJsonArray.getJSONObject(i)
                carrierItem = CarrierItem()
                // In org.json, isNull is also true for a missing key. So an entry without a type,
                // name or number is skipped quietly and does not throw.
                if (!isNumber.isNull("carrier_type") && !isNumber.isNull("name") && !isNumber.isNull(
                        "carrier_no"
                    )
                ) {
                    val carrierType = isNumber.getString("carrier_type")
                    val carrierTitle = isNumber.getString("name")
                    val carrierId = isNumber.getString("carrier_no")
                    carrierItem.carrierName = carrierTitle
                    carrierItem.carrierId = carrierId
                    carrierItem.carrierType = carrierType
                    carrierItemList!!.add(carrierItem)
                }
            }
        } catch (e: JSONException) {
            // A missing "carriers" array throws at getJSONArray and lands here, so only the
            // barcode carrier is saved.
            e.printStackTrace()
        }
        // This save must come before refreshCarrierData so the refresh reads the new values.
        CarrierHelper.saveCarrierListToPref(context, carrierItemList!!)
        refreshCarrierData(context)
        // These keys are written after the refresh, and refreshCarrierData does not read them.
        Utils.setStringSet(context, "login_path", jsonObject.optString("login_path", ""))
        Utils.setStringSet(context, "jsonObj_login_result", jsonObject.toString())
    }

    suspend fun refreshCarrierData(context: Context) {
        isLogin = MemberHelper.isLogin(context)
        isSound = Utils.getBooleanSet(context, "isSound", true)
        isShowMissionHint = Utils.getBooleanSet(context, "showMissionHint", true)
        isHasNFC = Utils.isNFCAvailable(context)
        // Prefer the money token, fall back to the carrier token
        token =
            if (UserHelper.getMoneyToken().isNotBlank()) UserHelper.getMoneyToken() else MemberHelper.getCarrierToken(
                context
            )
        // Always holds the member carrier token, even when token holds the money token instead.
        carrierToken = MemberHelper.getCarrierToken(context)
        barcode = MemberHelper.getBarcodeInDatabase(context)
        verifyCode = MemberHelper.getVerifyCode(context)
        // The stored nickname and an interval of 3 are defaults, used only when no value is
        // stored.
        nickName = Utils.getStringSet(context, "key_user_nick_name", "\u96f2\u7aef\u767c\u7968\u5bf6\u5bf6")
        optionCarrierSynInterval = Utils.getIntSet(context, "option_carrier_syn_interval", 3)
    }

    fun shouldSyncCarrierList(): Boolean {
        return shouldSyncCarrierList
    }

    fun setShouldSyncCarrierList(shouldSyncCarrierList: Boolean) {
        this.shouldSyncCarrierList = shouldSyncCarrierList
    }

    override fun toString(): String {
        return "CarrierSingleton {" +
                " \ncarrierItemList= " + carrierItemList +
                "\n, isLogin= " + isLogin +
                "\n, isSound= " + isSound +
                "\n, showMissionHint= " + isShowMissionHint +
                "\n, hasNFC= " + isHasNFC +
                "\n, shouldSyncCarrierList= " + shouldSyncCarrierList +
                "\n, token= '" + token + '\'' +
                "\n, barcode= '" + barcode + '\'' +
                "\n, verifyCode= '" + verifyCode + '\'' +
                "\n, nickName= '" + nickName + '\'' +
                "\n, calendar= " + calendar +
                "\n, option_carrier_syn_interval= " + optionCarrierSynInterval +
                "\n}"
    }

    fun unbindBarcode(context: Context) {
        CarrierHelper.clearCarrierList(context)
        // Unlike logout, member data is kept here. Only the carrier list is cleared, in storage
        // and in memory, and the null-safe call also copes with a null list.
        carrierItemList?.clear()
    }
}
