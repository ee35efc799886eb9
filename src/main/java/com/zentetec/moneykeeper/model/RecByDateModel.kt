/*
 * Groups record list items under one calendar day and its display string.
 */
package com.zentetec.moneykeeper.model

import java.util.Calendar

data class RecByDateModel(
    val calendar: Calendar,
    val dateStr: String,
    var recList: List<RecParentModel>
)
