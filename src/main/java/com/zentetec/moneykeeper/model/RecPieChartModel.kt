/*
 * Pairs a category with a money value for one pie chart entry.
 */
package com.zentetec.moneykeeper.model

data class RecPieChartModel(
    val category: CategoryModel,
    val money: Double
)
