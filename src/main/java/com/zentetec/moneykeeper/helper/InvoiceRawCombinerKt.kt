/*
 * Adapts an InvoiceEntity to InvoiceRawCombiner and returns null when the random number or seller
 * ID is missing.
 */
package com.zentetec.moneykeeper.helper

import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import java.util.Calendar

fun InvoiceEntity.combineRawString(): String? {
  val invoiceStr = invoice

  val randomNoStr = randomNo ?: return null

  val salesAmountInt = totalAmount.toInt()

  val sellerBanStr = sellerBan ?: return null

  val instance = Calendar.getInstance()
    .apply {
      // invoiceTimestamp is in seconds, and the date fields come from the device's default time
      // zone.
      timeInMillis = invoiceTimestamp * 1000L
    }

  return InvoiceRawCombiner.combineRawString(
    invoiceStr,
    randomNoStr,
    salesAmountInt,
    sellerBanStr,
    instance
  )
}
