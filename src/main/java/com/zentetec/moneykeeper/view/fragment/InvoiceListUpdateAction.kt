/*
 * Applies a new invoice list to the fragment: it goes to the adapter, the statistics are
 * recomputed from the same list, and the period text is refreshed.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.database.invoice.InvoiceEntity

class InvoiceListUpdateAction(
    private val fragment: InvoiceFragment,
    private val list: List<InvoiceEntity>
) {
    fun run() {
        fragment.invoiceListAdapter.submitList(list)
        fragment.updateStatisticalData(list)
        fragment.updatePeriodText()
    }
}
