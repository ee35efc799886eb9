/*
 * Wraps a flow of detail responses so that collecting it yields pairs of the fixed header detail
 * and each response. Nothing runs until collect is called, and each collection re-collects the
 * inner flow through a new DetailPairCollector.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvHeaderResponseBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DetailPairFlow(
    private val flow: Flow<GovCInvDetailResponseBody>,
    private val detail: GovCInvHeaderResponseBody.Detail
) :
    Flow<Pair<GovCInvHeaderResponseBody.Detail, GovCInvDetailResponseBody>> {
    override suspend fun collect(collector: FlowCollector<Pair<GovCInvHeaderResponseBody.Detail, GovCInvDetailResponseBody>>) {
        // Suspends until the inner flow completes; its exceptions reach the caller of collect
        // unchanged.
        flow.collect(DetailPairCollector(collector, detail))
    }
}
