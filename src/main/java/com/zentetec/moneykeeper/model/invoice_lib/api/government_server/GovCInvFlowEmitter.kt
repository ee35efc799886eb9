/*
 * Wraps the fetcher's calls in cold flows: detailFlow emits one invoice detail, and headerFlow
 * emits each header entry for one date interval. Nothing is fetched until a flow is collected, and
 * each collection fetches again. Any failure ends the flow with an exception to the collector.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import android.util.Log

import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvHeaderResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GovCInvFlowEmitter {
    fun detailFlow(
        barcode: String, verifyCode: String, uuid: String,
        invNum: String, invDate: String
    ): Flow<GovCInvDetailResponseBody> = flow {
        val data = GovCInvFetcher.fetchGovDetail(
            barcode, verifyCode, uuid, invNum, invDate
        )

        // fetchGovDetail returns a fallback body without details instead of throwing, so this
        // check is what turns a failed call into an exception here.
        require(data.details != null) {
            "code: ${data.code}, msg: ${data.msg}, invDate: $invDate"
        }

        emit(data)
    }

    fun headerFlow(
        barcode: String, verifyCode: String, uuid: String,
        di: DateInterval
    ): Flow<GovCInvHeaderResponseBody.Detail> = flow {
        Log.e(TAG, "headerFlow: interval: ${di.startDate} -> ${di.endDate}")
        val data = GovCInvFetcher.fetchGovHeaderOrThrow(
            barcode, verifyCode, di.startDate, di.endDate, uuid
        )

        // fetchGovHeaderOrThrow already throws on call failures; this check also rejects a parsed
        // reply whose code is not 200.
        require(data.code == 200) {
            "code: ${data.code}, msg: ${data.msg}, start: ${di.startDate}, end: ${di.endDate}"
        }

        val details = data.details
        Log.e(TAG, "headerFlow: 發票張數: ${details?.size}")
        // A 200 reply with null details completes the flow without emitting anything; otherwise
        // entries are emitted one at a time in list order.
        details?.let {
            for (item in it)
                emit(item)
        }
    }

    companion object {
        /**
         * Resolves to "GovCInvFlowEmitter", the tag used by both log calls in headerFlow.
         */
        val TAG: String = GovCInvFlowEmitter::class.java.simpleName
    }
}
