/*
 * Discards every emitted detail response, so a flow can be collected only for its upstream
 * effects. The companion holds one shared instance.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvDetailResponseBody
import kotlinx.coroutines.flow.FlowCollector

class NoOpFlowCollector : FlowCollector<GovCInvDetailResponseBody> {
    override suspend fun emit(value: GovCInvDetailResponseBody) {}

    companion object {
        val noOp = NoOpFlowCollector()
    }
}
