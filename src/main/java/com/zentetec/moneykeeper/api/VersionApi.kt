/*
 * Holds the version-check response fields, whose defaults stay in place when the JSON omits them.
 */
package com.zentetec.moneykeeper.api

import com.google.gson.annotations.SerializedName

class VersionApi   {
    @SerializedName("isNeedUpdate")
    var isNeedUpdate : String = "0"

    @SerializedName("statusCode")
    var statusCode : Int = 200
}
