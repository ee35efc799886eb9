/*
 * Converts a Date to whole epoch seconds, truncating milliseconds, and forwards it to the matching
 * InvoiceDao timestamp queries.
 */
@file:JvmName("InvoiceDaoKt")

package com.zentetec.moneykeeper.database.invoice

import java.util.Date

suspend fun InvoiceDao.queryAllActiveCarrierInvoicesNotAutoBookkeeping(afterDate: Date) =
    queryAllActiveCarrierInvoicesNotAutoBookkeeping(afterInvoiceTimeStampInSeconds = afterDate.time / 1000)

suspend fun InvoiceDao.queryAllSelectedCarrierInvoicesNotAutoBookkeeping(barcode: String, afterDate: Date) =
    queryAllSelectedCarrierInvoicesNotAutoBookkeeping(barcode = barcode, afterInvoiceTimeStampInSeconds = afterDate.time / 1000)
