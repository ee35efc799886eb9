/*
 * Declares how prize data is synced and looked up by period. Normal prize results and cloud match
 * results are exposed as state flows of maps keyed by period string. Separate suspend calls sync
 * each kind for one period, and cloud matching takes the invoice numbers to check.
 */
package com.zentetec.invoice

import com.zentetec.invoice.model.CloudMatchResult
import com.zentetec.invoice.model.InvoicePrizeType
import com.zentetec.invoice.model.SyncNormalPrizeResult
import com.zentetec.invoice.model.SyncPrizeResult
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow

interface InvoicePrizeRepository {
    val syncPeriods: List<String>

    suspend fun sync(): SyncPrizeResult

    fun getLastDrawInvoicePeriodBefore(date: LocalDate): String

    fun getPrizeTypeByPeriod(period: String): InvoicePrizeType?

    val normalPrizeFlow: StateFlow<Map<String, SyncNormalPrizeResult.Success>>

    suspend fun syncNormalPrize(period: String): SyncNormalPrizeResult

    val cloudPrizeMatchResultFlow: StateFlow<Map<String, CloudMatchResult>>

    suspend fun syncCloudPrizeMatchResult(
        period: String,
        invoiceNumbers: List<String>
    ): CloudMatchResult

}
