/*
 * Holds one budget entry with its records and nested child budgets, forming a tree whose nodes
 * track expansion.
 */
package com.zentetec.moneykeeper.model

import com.zentetec.moneykeeper.database.rec.RecEntity

data class BudgetModel(
    val id: Int,
    val pic: String,
    val name: String,
    val budget: Double,
    val recList: ArrayList<RecEntity> = arrayListOf(),
    val childList: ArrayList<BudgetModel> = arrayListOf(),
    var isOpen: Boolean = false,
)
