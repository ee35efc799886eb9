/*
 * Classifies a card id as JCB, VISA, MASTER or OTHER by its leading digits, and builds a JSONArray
 * with one JSONObject per CarrierItem; the two share no state.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import com.zentetec.moneykeeper.model.carrier.CarrierItem
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CarrierHelper {
    val TAG: String = CarrierHelper::class.java.simpleName

    fun clearCarrierList(context: Context?) {
    }

    // Classifies the card brand from the first six digits (issuer prefix) of the id
    fun getCreditCardType(carrierId: String?): CarrierItem.Companion.CreditCardType {
        if (carrierId.isNullOrEmpty()) return CarrierItem.Companion.CreditCardType.OTHER

        // Ids shorter than six characters make substring throw IndexOutOfBoundsException, and
        // non-numeric prefixes throw NumberFormatException; both return OTHER.
        val carrierIdInt: Int = try {
            carrierId.substring(0, 6).toInt()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            return CarrierItem.Companion.CreditCardType.OTHER
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return CarrierItem.Companion.CreditCardType.OTHER
        }

        // Integer division keeps the leading digit, e.g. 412345 / 100000 = 4 gives VISA.
        return when (carrierIdInt / 100000) {
            // Dividing by 100 keeps four digits, e.g. 353012 / 100 = 3530, which is in range, so
            // JCB.
            3 -> if (carrierIdInt / 100 in 3528..3589) CarrierItem.Companion.CreditCardType.JCB else CarrierItem.Companion.CreditCardType.OTHER
            4 -> CarrierItem.Companion.CreditCardType.VISA
            // Dividing by 10000 keeps two digits, e.g. 521234 / 10000 = 52, giving MASTER.
            5 -> if (carrierIdInt / 10000 in 51..55) CarrierItem.Companion.CreditCardType.MASTER else CarrierItem.Companion.CreditCardType.OTHER
            else -> CarrierItem.Companion.CreditCardType.OTHER
        }
    }

    /**
     * Locks on the object, so concurrent calls run one at a time.
     */
    @Synchronized
    fun saveCarrierListToPref(context: Context, mItems: List<CarrierItem>) {
        val jsonArray = JSONArray()
        try {
            for (i in mItems.indices) {
                val temp = JSONObject()
                temp.put("carrierType", mItems[i].carrierType)
                temp.put("carrierName", mItems[i].carrierName)
                temp.put("carrierId2", mItems[i].carrierId)
                temp.put("isAggregated", mItems[i].isAggregated)
                temp.put("isNew", mItems[i].isNew)
                jsonArray.put(temp)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
