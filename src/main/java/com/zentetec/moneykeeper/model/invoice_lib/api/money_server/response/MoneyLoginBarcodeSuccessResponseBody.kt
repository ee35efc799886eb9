/*
 * Models the JSON that Gson parses from a successful barcode login: the access token with its ttl,
 * the user ids, contact details and carrier data, each bound to its server key by @SerializedName.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MoneyLoginBarcodeSuccessResponseBody(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("carriers")
    val carriers: Any,
    @SerializedName("email")
    val email: String,
    @SerializedName("is_email_verified")
    val isEmailVerified: Int,
    @SerializedName("login_path")
    val loginPath: Int,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("public_carrier_id")
    val publicCarrierId: String,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("ttl")
    val ttl: Int,
    @SerializedName("user_id")
    val userId: Int
) {
    override fun toString(): String {
        return "LoginCarrierBarcodeResponseBody ( accessToken=' $accessToken',\n barcode= '$barcode',\n carriers= $carriers,\n email= '$email',\n isEmailVerified= $isEmailVerified,\n loginPath= $loginPath,\n mobile= '$mobile',\n publicCarrierId= '$publicCarrierId',\n statusCode= $statusCode,\n ttl= $ttl,\n userId= $userId\n)"
    }
}
