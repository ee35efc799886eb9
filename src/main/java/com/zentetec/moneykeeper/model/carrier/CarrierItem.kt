/*
 * Holds one carrier record whose display fields are filled in by the carrierType setter rather
 * than set on their own. Assigning a type code from the companion constants picks a viewTypeId and
 * a carrierTypeDisplay label, and for the credit-card and mall codes it also reads carrierName.
 * Because carrierName is read only at that moment, it must be assigned before carrierType; setting
 * carrierName afterwards does not re-run the mapping. Cover resource ids are kept apart from this
 * mapping and are read through getCarrierCoverResId by size.
 */
package com.zentetec.moneykeeper.model.carrier

import com.zentetec.moneykeeper.helper.CarrierHelper

class CarrierItem {
    var carrierType: String? = null
        set(carrierType) {
            field = carrierType
            // Each branch writes viewTypeId and carrierTypeDisplay together. isSupportNFC is only
            // ever set to true here, so it stays false unless EASY_CARD_CODE or ONE_CARD_CODE is
            // assigned.
            when (carrierType) {
                MOBILE_BARCODE_CODE -> {
                    viewTypeId = VIEW_TYPE_MOBILE_BARCODE
                    carrierTypeDisplay = "手機條碼"
                }
                EASY_CARD_CODE -> {
                    viewTypeId = VIEW_TYPE_EASY_CARD
                    carrierTypeDisplay = "悠遊卡"
                    isSupportNFC = true
                }
                ICASH_CODE -> {
                    viewTypeId = VIEW_TYPE_ICASH
                    carrierTypeDisplay = "iCash2.0"
                }
                ONE_CARD_CODE -> {
                    viewTypeId = VIEW_TYPE_ONE_CARD
                    carrierTypeDisplay = "一卡通"
                    isSupportNFC = true
                }
                EK_CARRIER_CODE -> {
                    carrierTypeDisplay = "信用卡"
                    // With a null carrierName this block is skipped, so viewTypeId keeps whatever
                    // value it already had and only the label changes.
                    carrierName?.let {
                        when {
                            (it.contains("好市多")) or (it.contains("Costco")) -> {
                                viewTypeId = VIEW_TYPE_COSTCO_CREDIT_CARD
                            }
                            else -> {
                                CarrierHelper.getCreditCardType(carrierId)
                                viewTypeId = VIEW_TYPE_CREDIT_CARD
                            }
                        }
                    }
                }
                ES0011_CODE -> {
                    viewTypeId = VIEW_TYPE_ES0011
                    carrierTypeDisplay = "會員載具"
                }
                EJ0010_CODE -> {
                    viewTypeId = VIEW_TYPE_EJ0010
                    carrierTypeDisplay = "會員載具"
                }
                EG0150_CODE -> {
                    viewTypeId = VIEW_TYPE_EG0150
                    carrierTypeDisplay = "會員載具"
                }
                ER0015_CODE -> {
                    viewTypeId = VIEW_TYPE_ER0015
                    carrierTypeDisplay = "會員載具"
                }
                G5_CARRIER_CODE -> {
                    viewTypeId = VIEW_TYPE_5G0001
                    carrierTypeDisplay = "會員載具"
                }
                BG_CARRIER_CODE -> {
                    viewTypeId = VIEW_TYPE_BG0001
                    carrierTypeDisplay = "會員載具"
                }
                MEMBER_CARD_TYPE -> {
                    viewTypeId = VIEW_TYPE_MEMBER_CARD
                    carrierTypeDisplay = "會員載具"
                }
                MALL_MEMBER_CARD_TYPE -> {
                    // A null carrierName falls through to VIEW_TYPE_MALL (15). A name containing
                    // the literal also gives 15, and any other name gives VIEW_TYPE_RESERVED_3
                    // (14).
                    viewTypeId = carrierName?.let {
                        when {
                            it.contains("商城") -> VIEW_TYPE_MALL
                            else -> VIEW_TYPE_RESERVED_3
                        }
                    } ?: VIEW_TYPE_MALL

                    carrierTypeDisplay = "會員載具"

                }
                else -> {
                    // Catches null and every code without its own branch, BK_CARRIER_CODE among
                    // them, and maps them to VIEW_TYPE_UNKNOWN (100).
                    viewTypeId = VIEW_TYPE_UNKNOWN
                    carrierTypeDisplay = "會員載具"
                }
            }
        }
    var carrierTypeDisplay: String? = null
    var carrierName: String? = null
    var carrierId: String? = null
    /**
     * Private, so it can be read only through getCarrierCoverResId(false). The large variant is a
     * public var.
     */
    private var carrierCoverResId = 0
    var carrierCoverBigResId = 0
    var viewTypeId = 0
    /**
     * Starts at -1 until a count is assigned, and it is printed by toString.
     */
    var inv_count = -1
    var isAggregated = true
    var isNew = false
    var isSupportNFC = false
    /**
     * true returns carrierCoverBigResId and false returns carrierCoverResId. Both are 0 until they
     * are assigned.
     */
    fun getCarrierCoverResId(isLarge: Boolean): Int {
        return when (isLarge) {
            true -> carrierCoverBigResId
            else -> carrierCoverResId
        }
    }

    /**
     * Leaves out the cover ids, isNew and isSupportNFC, so two items that differ only in those
     * fields print the same.
     */
    override fun toString(): String {
        return "{" +
                "viewTypeId=" + viewTypeId +
                ", carrierType='" + carrierType + '\'' +
                ", carrierTypeDisplay='" + carrierTypeDisplay + '\'' +
                ", carrierName='" + carrierName + '\'' +
                ", carrierId='" + carrierId + '\'' +
                ", isAggregated='" + isAggregated + '\'' +
                ", inv_count=" + inv_count +
                '}'
    }

    companion object {
        /**
         * Resolves to "CarrierItem" through reflection when the companion is initialised.
         */
        val TAG = CarrierItem::class.java.simpleName
        const val MEMBER_CARD_TYPE = "EG0002"
        const val MALL_MEMBER_CARD_TYPE = "EG0037"
        const val AAID_KEY = "aaid"
        /**
         * View types run from 0 to 15, with 100 for unknown. The setter never assigns
         * VIEW_TYPE_RESERVED_2.
         */
        const val VIEW_TYPE_MOBILE_BARCODE = 0
        const val VIEW_TYPE_ICASH = 1
        const val VIEW_TYPE_RESERVED_2 = 2
        const val VIEW_TYPE_EASY_CARD = 3
        const val VIEW_TYPE_ONE_CARD = 4
        const val VIEW_TYPE_CREDIT_CARD = 5
        const val VIEW_TYPE_ES0011 = 6
        const val VIEW_TYPE_EJ0010 = 7
        const val VIEW_TYPE_EG0150 = 8
        const val VIEW_TYPE_ER0015 = 9
        const val VIEW_TYPE_5G0001 = 10
        const val VIEW_TYPE_BG0001 = 11
        const val VIEW_TYPE_MEMBER_CARD = 12
        const val VIEW_TYPE_COSTCO_CREDIT_CARD = 13
        const val VIEW_TYPE_RESERVED_3 = 14
        const val VIEW_TYPE_MALL = 15
        const val VIEW_TYPE_UNKNOWN = 100
        /**
         * These codes are the values the carrierType setter matches on, and each has to equal its
         * branch label exactly.
         */
        const val MOBILE_BARCODE_CODE = "3J0002"
        const val EASY_CARD_CODE = "1K0001"
        const val BK_CARRIER_CODE = "BK0001"
        const val EK_CARRIER_CODE = "EK0002"
        const val ONE_CARD_CODE = "1H0001"
        const val EJ0010_CODE = "EJ0010"
        const val ES0011_CODE = "ES0011"
        const val ICASH_CODE = "2G0001"
        const val EG0150_CODE = "EG0150"
        const val ER0015_CODE = "ER0015"
        const val G5_CARRIER_CODE = "5G0001"
        const val BG_CARRIER_CODE = "BG0001"
        /**
         * Nested in the companion, so it is referenced as CarrierItem.CreditCardType.
         */
        enum class CreditCardType {
            VISA, MASTER, JCB, OTHER
        }
    }
}
