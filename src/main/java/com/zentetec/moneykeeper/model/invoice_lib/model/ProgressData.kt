/*
 * Holds one progress update: a percentage and its message text.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model

data class ProgressData(
    val progressPercent: Int,
    val progressMessage: String
)
