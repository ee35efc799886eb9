/*
 * Publishes progress for one interval: it writes the interval's position in the list onto the
 * shared progress data, then sets progressFlow to a new ProgressData holding that object's percent
 * and message.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvHeaderResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import com.zentetec.moneykeeper.model.invoice_lib.model.ProgressData
import com.zentetec.moneykeeper.model.invoice_lib.model.SyncInvoiceProgressData

/**
 * 更新進度資料並發送至 progressFlow。
 */
class ProgressUpdateAction(
    private val progressData: SyncInvoiceProgressData,
    private val list: List<DateInterval>,
    private val interval: DateInterval,
    private val model: GovCInvSyncViewModel,
) {
    operator fun invoke(headerResBody: GovCInvHeaderResponseBody.Detail) {
        // indexOf compares by equals, so a duplicated interval yields its first position and an
        // absent one yields -1.
        progressData.index = list.indexOf(interval)
        model.progressFlow.value = ProgressData(
            progressData.progressPercent,
            progressData.progressMsg
        )
    }
}
