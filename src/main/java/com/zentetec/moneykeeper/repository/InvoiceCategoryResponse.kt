/*
 * Holds a pair of system category ids and looks up each one through the database's category DAO,
 * with a fixed default pair.
 */
package com.zentetec.moneykeeper.repository

import com.zentetec.moneykeeper.database.AppDatabase

data class InvoiceCategoryResponse(
    val mainCategorySystemId: Int,
    val childCategorySystemId: Int
) {
    /**
     * Passes on the DAO's nullable result for the main system id; the child lookup below differs
     * only in the id it passes.
     */
    suspend fun getCategoryId(db: AppDatabase): Int? =
        db.categoryDao.getCategoryFromSystem(mainCategorySystemId)

    suspend fun getChildCategoryId(db: AppDatabase): Int? =
        db.categoryDao.getCategoryFromSystem(childCategorySystemId)

    companion object {
        // A fresh instance on every access
        val default: InvoiceCategoryResponse
            get() = InvoiceCategoryResponse(
                mainCategorySystemId = 14,
                childCategorySystemId = 196
            )
    }
}
