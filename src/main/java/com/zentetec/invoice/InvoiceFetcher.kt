/*
 * Asks the network data source for a period's invoices, passing the fixed start and end times as
 * text from the repository's formatter, plus a constant false flag.
 */
package com.zentetec.invoice

import com.zentetec.backend.DotnetNetworkDataSource
import java.time.ZonedDateTime

class InvoiceFetcher<Invoice>(
    private val repository: InvoiceRepositoryImpl<Invoice>,
    private val startTime: ZonedDateTime,
    private val endTime: ZonedDateTime
) {
    suspend operator fun invoke(source: DotnetNetworkDataSource, period: String) =
        source.getInvoices(
            period,
            repository.formatter.format(startTime),
            repository.formatter.format(endTime),
            false
        )
}
