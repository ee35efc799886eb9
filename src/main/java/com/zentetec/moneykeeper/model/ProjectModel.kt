/*
 * Groups records under a project and totals them, splitting records by their type code.
 */
package com.zentetec.moneykeeper.model

data class ProjectModel(
    val id: Int,
    val name: String,
    val pic: String,
    val list: List<RecModel>,
) {
    /**
     * Sums amount times rate for type 2 records, e.g. 100 at rate 0.5 adds 50; an empty list gives
     * 0.
     */
    fun getIncome(): Double {
        var temp = 0.0
        list.apply {
            for (model in this) {
                if (model.type == 2) {
                    temp += model.amount * model.rate
                }
            }
        }
        return temp
    }
    /**
     * Same rate-weighted sum, restricted to type 1 records.
     */
    fun getExpense(): Double {
        var temp = 0.0
        list.apply {
            for (model in this) {
                if (model.type == 1) {
                    temp += model.amount * model.rate
                }
            }
        }
        return temp
    }
}
