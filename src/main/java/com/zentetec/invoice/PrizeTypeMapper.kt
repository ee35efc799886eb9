/*
 * Gets an invoice's prize type from the repository, using None when the repository returns null.
 */
package com.zentetec.invoice

import com.zentetec.invoice.model.InvoicePrizeType

class PrizeTypeMapper<Invoice>(private val repository: InvoiceRepositoryImpl<Invoice>) {
    suspend operator fun invoke(invoice: Invoice) = repository.getType(invoice) ?: InvoicePrizeType.None
}
