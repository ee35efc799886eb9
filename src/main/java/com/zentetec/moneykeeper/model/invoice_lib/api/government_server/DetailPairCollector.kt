/*
 * Adapts a collector of header-detail pairs so it can take bare detail responses: each response
 * passed to emit is paired with the one header detail given at construction and forwarded
 * downstream, in order and in the same coroutine.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvHeaderResponseBody
import kotlinx.coroutines.flow.FlowCollector

class DetailPairCollector(
    private val collector: FlowCollector<Pair<GovCInvHeaderResponseBody.Detail, GovCInvDetailResponseBody>>,
    private val detail: GovCInvHeaderResponseBody.Detail
) :
    FlowCollector<GovCInvDetailResponseBody> {
    override suspend fun emit(detailRsp: GovCInvDetailResponseBody) {
        // One upstream emission yields exactly one downstream emission, and any exception thrown
        // by the downstream emit propagates back into the upstream flow.
        collector.emit(detail to detailRsp)
    }
}
