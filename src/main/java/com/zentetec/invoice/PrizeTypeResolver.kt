/*
 * Decides one invoice number's prize type for a period. A saved NotYet or AlreadyPast type is
 * returned unchanged. A period with no normal prize result counts as NotYet. Otherwise the number
 * is matched against the normal prize, giving None on no match.
 */
package com.zentetec.invoice

import com.zentetec.invoice.model.InvoicePrizeType

class PrizeTypeResolver<Invoice>(
    private val repository: InvoiceRepositoryImpl<Invoice>,
    private val period: String,
    private val invoiceNum: String
) {
    suspend operator fun invoke(): InvoicePrizeType {
        val savedType = repository.invoicePrizeRepository.getPrizeTypeByPeriod(period)

        return when {
            savedType == InvoicePrizeType.NotYet -> InvoicePrizeType.NotYet
            savedType == InvoicePrizeType.AlreadyPast -> InvoicePrizeType.AlreadyPast
            repository.invoicePrizeRepository.normalPrizeFlow.value[period] == null -> InvoicePrizeType.NotYet
            else -> repository.invoicePrizeMatcher.matchNormal(period, invoiceNum)
                ?: InvoicePrizeType.None
        }
    }
}
