/*
 * Wraps the invoice fetchers in cold Flows, so each network call runs only when a collector
 * starts. Detail data comes from GovCInvFetcher and header data from BrokerCInvFetcher. Bodies
 * that carry no usable data are not emitted. They are raised as IllegalArgumentException inside
 * the flow, and the message includes the code, the msg and the dates.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import android.util.Log

import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.GovCInvFetcher
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.BrokerCInvHeaderResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BrokerCInvFlowEmitter {
    companion object {
        val TAG: String = BrokerCInvFlowEmitter::class.java.simpleName
    }

    fun detailFlow(
        barcode: String, verifyCode: String, uuid: String, invNum: String, invDate: String
    ): Flow<GovCInvDetailResponseBody> = flow {
        val body = GovCInvFetcher.fetchGovDetail(barcode, verifyCode, uuid, invNum, invDate)
        // Emits the whole body once, only when `details` is non-null; otherwise the flow fails
        // with the body's code and msg.
        body.details?.let { emit(body) }
            ?: throw IllegalArgumentException("code: ${body.code}, msg: ${body.msg}, invDate: $invDate")
    }

    fun headerFlow(
        barcode: String, verifyCode: String, uuid: String, di: DateInterval
    ): Flow<BrokerCInvHeaderResponseBody.Respond.Detail> = flow {
        Log.e(
            TAG,
            "headerFlow: interval: ${di.startDate} -> ${di.endDate}"
        )
        val body = BrokerCInvFetcher.fetchBrokerHeader(
            barcode,
            verifyCode,
            di.startDate,
            di.endDate,
            uuid
        )
        // Only code 200 counts as success, so BrokerCInvFetcher's fallback body (code 1000) ends
        // up in the throw branch.
        if (body.code == 200) {
            val details = body.respond.details
            Log.e(TAG, "headerFlow: 發票張數: ${details.size}")
            // Emits each header detail separately; an empty list completes the flow without
            // emitting.
            details.forEach { emit(it) }
        } else {
            throw IllegalArgumentException("code: ${body.code}, msg: ${body.msg}, start: ${di.startDate}, end: ${di.endDate}")
        }
    }
}
