/*
 * Turns each pair of normal-prize and cloud-match maps into one draw status for a single period
 * and emits it downstream. The normal prize counts as present only when its map has the period.
 * The cloud prize counts as present on a successful match, or, after an unavailable or error
 * result, when the repository reports a stored cloud prize amount.
 */
package com.zentetec.invoice

import com.zentetec.invoice.model.CloudMatchResult
import com.zentetec.invoice.model.InvoiceDrawStatus
import com.zentetec.invoice.model.SyncNormalPrizeResult
import kotlinx.coroutines.flow.FlowCollector

class DrawStatusCollector<Invoice>(
    private val collector: FlowCollector<InvoiceDrawStatus>,
    private val period: String,
    private val repository: InvoiceRepositoryImpl<Invoice>
) : FlowCollector<Pair<Map<String, SyncNormalPrizeResult.Success>, Map<String, CloudMatchResult>>> {
    override suspend fun emit(value: Pair<Map<String, SyncNormalPrizeResult.Success>, Map<String, CloudMatchResult>>) {
        val (normal, cloud) = value
        val normalExists = normal.containsKey(period)
        val cloudExists = when (cloud[period]) {
            null -> false
            // Without a successful cloud match, fall back to the stored cloud prize amounts
            is CloudMatchResult.CloudPrizeUnavailable,
            is CloudMatchResult.Error -> repository.getIsAnyCloudPrizeAmountExist(period)

            is CloudMatchResult.Success -> true
        }

        collector.emit(
            when (normalExists to cloudExists) {
                // Example: the normal map holds the period and the cloud map has no entry, so the
                // pair true to false gives GetNormal.
                false to false -> InvoiceDrawStatus.NotYet
                true to false -> InvoiceDrawStatus.GetNormal
                false to true -> InvoiceDrawStatus.GetCloud
                else -> InvoiceDrawStatus.GetBoth
            }
        )
    }
}
