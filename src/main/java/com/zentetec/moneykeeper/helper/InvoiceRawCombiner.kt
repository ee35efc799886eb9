/*
 * Builds the fixed-layout raw text for an invoice by joining the invoice number, ROC date, random
 * number, hex amount and seller ID, with constant filler fields between them.
 */
package com.zentetec.moneykeeper.helper

import android.util.Log
import java.util.Calendar
import org.apache.commons.lang3.StringUtils

internal object InvoiceRawCombiner {

  val TAG: String = InvoiceRawCombiner::class.java.simpleName

  // FIXME: hardcode
  private const val hardCodedCrossReplay = "00000000"

  // FIXME: hardcode
  private const val hardCodedInvoiceRepeat = "************************"

  fun combineRawString(invNumber: String, randomNumber: String, amount: Int, sellerBan: String, invCalendar: Calendar): String {
    val instance = invCalendar

    // ROC (Minguo) year
    val roc = instance[Calendar.YEAR] - 1911

    // Calendar.MONTH is zero-based, so index 0 becomes "01" and index 11 becomes "12".
    val month = (instance[Calendar.MONTH] + 1).let {
      if (it < 10) {
        "0$it"
      } else {
        it.toString()
      }
    }

    val day = instance[Calendar.DAY_OF_MONTH].let {
      if (it < 10) {
        "0$it"
      } else {
        it.toString()
      }
    }

    val date = "$roc$month$day"

    val rawTotalPrice = generateRawTotalPrice(amount)

    // The same eight-zero field appears on both sides of the amount.
    return buildString {
      append(invNumber)
      append(date)
      append(randomNumber)
      append(hardCodedCrossReplay)
      append(rawTotalPrice)
      append(hardCodedCrossReplay)
      append(sellerBan)
      append(hardCodedInvoiceRepeat)

      Log.e(TAG, "combineRawString:\n raw: $this,\n count: ${length}")
    }
  }

  /**
   * Writes the total as lowercase hex, left-padded with zeros to eight characters; for example,
   * 255 gives "000000ff".
   */
  fun generateRawTotalPrice(totalPrice: Int): String {
    return StringUtils.leftPad(Integer.toHexString(totalPrice), 8, "0")
  }

}
