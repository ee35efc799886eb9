/*
 * Runs CarrierSingleton.refreshCarrierData with the held context inside a suspend call, so callers
 * need a coroutine.
 */
package com.zentetec.moneykeeper.view.fragment

import android.content.Context
import com.zentetec.moneykeeper.model.carrier.CarrierSingleton

class CarrierRefreshAction(private val context: Context) {
    suspend fun run() {
        CarrierSingleton.refreshCarrierData(context)
    }
}
