/*
 * Adapter click callback that ignores the position and view holder and opens the fragment's detail
 * bottom sheet for the clicked invoice entity.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.adapter.InvoiceListAdapter
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity

class InvoiceItemClickCallback(private val fragment: InvoiceFragment) : InvoiceListAdapter.ItemOnClickCallback {
    override fun onClick(
        position: Int,
        invoiceEntity: InvoiceEntity,
        viewHolder: InvoiceListAdapter.ViewHolder
    ) {
        fragment.showDetailBottomSheet(invoiceEntity)
    }
}
