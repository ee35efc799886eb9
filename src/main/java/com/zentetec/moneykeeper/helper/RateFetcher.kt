/*
 * Fetches exchange rates from the money API, caches the rates array as JSON text under the
 * "coin_rate" key, and then hands the same text to the caller through the shared Ref.
 */
package com.zentetec.moneykeeper.helper

import android.util.Log
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.api.AppClientManger
import com.zentetec.moneykeeper.utils.Utils
import kotlin.jvm.internal.Ref

class RateFetcher(private val rateStr: Ref.ObjectRef<String>) {

    /**
     * Any exception from the request, or from missing appRepBody or exchangeRates fields, ends in
     * the log line, and rateStr then keeps its earlier value.
     */
    suspend fun fetch() {
        runCatching { AppClientManger.moneyAPI.getRate() }
            .mapCatching {
                it.getAsJsonObject("appRepBody")
                    .getAsJsonArray("exchangeRates")
                    .toString()
            }
            .onSuccess {
                Utils.setStringSet(
                    MyApplication.context,
                    "coin_rate",
                    it
                )
            }
            .onFailure { error ->
                Log.e("acc", "getRate API:fail code=${error.message}", error)
            }
            .getOrNull()
            ?.let { rateStr.element = it }
    }
}
