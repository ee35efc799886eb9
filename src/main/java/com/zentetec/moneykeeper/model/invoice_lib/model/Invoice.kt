/*
 * Stores one invoice as mutable fields: number, random number, amount, date, period, creation
 * time, seller, raw scanned text and JSON, defaulting to empty strings and zeros.
 * generateByGovEInvoiceDetailRespBodyModel builds a new Invoice from a GovEInvDetailResponseBody
 * plus values the caller passes. It never reads or changes the instance it is called on, so any
 * Invoice, even a blank one, can serve as the receiver. toString prints every field on its own
 * line.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model

import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovEInvDetailResponseBody

class Invoice {

    companion object{

        val TAG: String = Invoice::class.java.simpleName

    }


    /**
     * The invoice number, filled from the model's invNum.
     */
    var code                            = ""
    var randomNumber                    = ""
    var money                           = 0
    var date                            = ""
    var period                          = ""
    /**
     * Milliseconds since the epoch. It is set when the object is built, not taken from the
     * invoice.
     */
    var createTime                      = 0L
    var sellerBan                       = ""
    var sellerName                      = ""

    var scanRawString                   = ""
    var donateMark      : Int  = 0
    var carrierCardId                   = ""    // 載具條碼
    var cardType                        = ""    // 載具類型

    var eInvoiceJson                = ""


    /**
     * Only the number, date, period and seller come from the model. The random number, amount, raw
     * text and JSON come from the arguments.
     */
    fun generateByGovEInvoiceDetailRespBodyModel(
        model: GovEInvDetailResponseBody,
        randomNumber: String,
        money: Int,
        rawString: String,
        jsonString: String
    ): Invoice {
        return Invoice().also {
            it.code = model.invNum
            it.randomNumber = randomNumber
            it.money = money

            it.date = model.invDate
            it.period = model.invPeriod
            // Stamped with the current clock, so two builds from the same model get different
            // createTime values.
            it.createTime = System.currentTimeMillis()
            it.sellerBan = model.sellerBan
            it.sellerName = model.sellerName
            it.scanRawString = rawString
            // The donation mark and both carrier fields are always reset to 0 or empty here,
            // whatever the model holds.
            it.donateMark = 0
            it.carrierCardId = ""
            it.cardType = ""
            it.eInvoiceJson = jsonString
        }
    }

    /**
     * Prints each field on its own line, including the full raw scan string and JSON, so the
     * output can be long.
     */
    override fun toString(): String {
        return "Invoice(\n code='$code',\n " +
                "randomNumber='$randomNumber',\n " +
                "money=$money,\n " +
                "date='$date'," +
                "\n period='$period',\n " +
                "createTime=$createTime," +
                "\n sellerBan='$sellerBan'," +
                "\n sellerName='$sellerName'," +
                "\n scanRawString='$scanRawString'," +
                "\n donateMark=$donateMark," +
                "\n CarrierCardId='$carrierCardId'," +
                "\n cardType='$cardType'," +
                "\n eInvoiceJson='$eInvoiceJson'" +
                "\n)"
    }


}
