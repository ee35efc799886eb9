/*
 * Holds an invoice upload outcome as a success flag, with a category response and a throwable that
 * may each be null.
 */
package com.zentetec.moneykeeper.repository

data class InvoiceUploadResult(
    val isSuccess: Boolean,
    val categoryResponse: InvoiceCategoryResponse?,
    val throwable: Throwable?
)
