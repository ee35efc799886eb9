/*
 * A named TypeToken subclass that tells Gson to read JSON into a JsonObject.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal class UploadFirebaseCloudMessageTokenJsonType : TypeToken<JsonObject>() {}
