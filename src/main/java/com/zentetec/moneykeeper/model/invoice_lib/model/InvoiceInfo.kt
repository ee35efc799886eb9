/*
 * Pairs one invoice record with its item records and renders the items as a single comma-separated
 * summary line.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model

import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceItemEntity

data class InvoiceInfo(
    val invoice: InvoiceEntity,
    val items: List<InvoiceItemEntity>
) {
    val detailDescription: String
        get() = buildString {
            // Every item but the first is preceded by a separator, and an empty item list yields
            // an empty string.
            items.forEachIndexed { index, item ->
                if (index > 0)
                    append(", ")
                append("%s x %s = %s".format(
                    item.name,
                    item.quantity.toString(),
                    item.amount.toString(),
                ))
            }
        }
}
