/*
 * Holds the JSON body of an invoice detail lookup, which Gson fills by matching each
 * @SerializedName key to its property. The outer class carries code, msg and statusCode beside a
 * nested Request and Response, and Response carries its line items as a list of Detail. Every
 * class overrides toString to print one field per line. Gson sets fields by reflection, so a key
 * missing from the JSON leaves its property null even though the Kotlin type is non-null.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BrokerCInvDetailResponseBody(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("request")
    val request: Request,
    @SerializedName("response")
    val response: Response,
    @SerializedName("statusCode")
    val statusCode: Int,
) {
    /**
     * Replaces the one-line data class toString with a multi-line form that wraps String values in
     * single quotes and leaves Int values bare.
     */
    override fun toString(): String =
        "BrokerCInvDetailResponseBody(\n code= $code,\n msg= '$msg',\n request= $request,\n response= $response,\n statusCode= $statusCode\n)"

    /**
     * Every field here is a String, including the timestamps and card values, so callers must
     * parse or convert them themselves.
     */
    @Keep
    data class Request(
        @SerializedName("action")
        val action: String,
        @SerializedName("appID")
        val appID: String,
        @SerializedName("cardEncrypt")
        val cardEncrypt: String,
        @SerializedName("cardNo")
        val cardNo: String,
        @SerializedName("cardType")
        val cardType: String,
        @SerializedName("expTimeStamp")
        val expTimeStamp: String,
        @SerializedName("invDate")
        val invDate: String,
        @SerializedName("invNum")
        val invNum: String,
        @SerializedName("timeStamp")
        val timeStamp: String,
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("version")
        val version: String
    ) {
        /**
         * The string is built from three concatenated pieces only to keep the lines short.
         */
        override fun toString(): String =
            "Request(\n action= '$action',\n appID= '$appID',\n cardEncrypt= '$cardEncrypt',\n cardNo= '$cardNo'," +
                "\n cardType= '$cardType',\n expTimeStamp= '$expTimeStamp',\n invDate= '$invDate',\n invNum= '$invNum'," +
                "\n timeStamp= '$timeStamp',\n uuid= '$uuid',\n version= '$version'\n)"
    }

    /**
     * amount, currency and the seller fields stay raw Strings, and nothing here parses them as
     * numbers.
     */
    @Keep
    data class Response(
        @SerializedName("amount")
        val amount: String,
        @SerializedName("code")
        val code: Int,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("details")
        val details: List<Detail>,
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
         * details prints through List.toString, which calls each Detail's own toString, giving
         * [Detail(...), Detail(...)].
         */
        override fun toString(): String =
            "Response(\n amount= '$amount',\n code= $code,\n currency= '$currency',\n details= $details," +
                "\n invDate= '$invDate',\n invNum= '$invNum',\n invPeriod= '$invPeriod',\n invStatus= '$invStatus'," +
                "\n invoiceTime= '$invoiceTime',\n msg= '$msg',\n sellerAddress= '$sellerAddress',\n sellerBan= '$sellerBan'," +
                "\n sellerName= '$sellerName',\n v= '$v'\n)"

        /**
         * One line item of the invoice, where rowNum, quantity, unitPrice and amount are all kept
         * as text.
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
             * Uses the same multi-line, quoted format as the enclosing classes, so nested output
             * lines up.
             */
            override fun toString(): String =
                "Detail(\n amount= '$amount',\n description= '$description',\n quantity= '$quantity'," +
                    "\n rowNum= '$rowNum',\n unitPrice= '$unitPrice'\n)"
        }
    }
}
