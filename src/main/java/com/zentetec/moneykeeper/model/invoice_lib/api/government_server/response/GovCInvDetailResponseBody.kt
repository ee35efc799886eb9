/*
 * Models an invoice-detail JSON response for Gson: header fields for one invoice plus a details
 * array whose elements map to nested Detail line items. Amounts, quantities and prices arrive as
 * strings, so any arithmetic needs parsing first; @Keep preserves the names Gson reflects on.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GovCInvDetailResponseBody(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("code")
    val code: Int,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("details")
    val details: List<Detail>?,
    @SerializedName("invDate")
    val invDate: String,
    @SerializedName("invNum")
    val invNum: String,
    @SerializedName("invPeriod")
    val invPeriod: String,
    @SerializedName("invStatus")
    val invStatus: String,
    @SerializedName("invoiceTime")
    val invoiceTime: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("sellerAddress")
    val sellerAddress: String,
    @SerializedName("sellerBan")
    val sellerBan: String,
    @SerializedName("sellerName")
    val sellerName: String,
    @SerializedName("v")
    val v: String
) {
    /**
     * Labels output GovCarrierInvDetailResponseBody, not the class name, and writes each string
     * field as a quote, a space and the value; details expands through each Detail's own toString.
     */
    override fun toString(): String {
        return "GovCarrierInvDetailResponseBody( amount=' $amount',\n code=$code,\n currency=' $currency',\n details=$details,\n invDate=' $invDate',\n invNum=' $invNum',\n invPeriod=' $invPeriod',\n invStatus=' $invStatus',\n invoiceTime=' $invoiceTime',\n msg=' $msg',\n sellerAddress=' $sellerAddress',\n sellerBan=' $sellerBan',\n sellerName=' $sellerName',\n v=' $v'\n)"
    }

    @Keep
    data class Detail(
        @SerializedName("amount")
        val amount: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("quantity")
        val quantity: String,
        @SerializedName("rowNum")
        val rowNum: String,
        @SerializedName("unitPrice")
        val unitPrice: String
    ) {
        /**
         * Uses the same quote-space-value layout, so a quantity of 2 prints as quantity=' 2'.
         */
        override fun toString(): String {
            return "Detail( amount=' $amount',\n description=' $description',\n quantity=' $quantity',\n rowNum=' $rowNum',\n unitPrice=' $unitPrice'\n)"
        }
    }
}
