/*
 * Holds the JSON body of an e-invoice detail reply as Gson builds it, with each property bound to
 * its JSON key by @SerializedName and the invoice's line items nested as Detail objects. Every
 * value stays a string, and only details is declared nullable.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response

import androidx.annotation.Keep
import androidx.annotation.Nullable
import com.google.gson.annotations.SerializedName

@Keep
data class GovEInvDetailResponseBody(
    @SerializedName("msg")
    val msg: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("buyerBan")
    val buyerBan: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("details")
    @Nullable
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
    @SerializedName("sellerAddress")
    val sellerAddress: String,
    @SerializedName("sellerBan")
    val sellerBan: String,
    @SerializedName("sellerName")
    val sellerName: String
) {
    /**
     * Puts each field on its own line with quotes around strings; details prints through the
     * List's toString, which uses Detail.toString for each item, or "null" when absent.
     */
    override fun toString(): String {
        return "GovEInvDetailResponseBody( msg= '$msg',\n code= '$code',\n buyerBan= '$buyerBan',\n currency= '$currency',\n details= $details,\n invDate= '$invDate',\n invNum= '$invNum',\n invPeriod= '$invPeriod',\n invStatus= '$invStatus',\n invoiceTime= '$invoiceTime',\n sellerAddress= '$sellerAddress',\n sellerBan= '$sellerBan',\n sellerName= '$sellerName'\n)"
    }

    /**
     * One invoice line item; amount, quantity and unitPrice are text, so callers must parse them
     * before doing arithmetic.
     */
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
         * Uses the same one-field-per-line layout, so items nest readably inside the parent's
         * output.
         */
        override fun toString(): String {
            return "Detail( amount= '$amount',\n description= '$description',\n quantity= '$quantity',\n rowNum= '$rowNum',\n unitPrice= '$unitPrice'\n)"
        }
    }
}
