package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.category.CategoryEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.database.project.ProjectEntity
import com.zentetec.moneykeeper.model.BookingModel

/**
 * 記帳資料的狀態類別
 */
sealed class BookingData {
    /**
     * 資料載入中
     */
    object Loading: BookingData()

    /**
     * 記帳相關資料的組合結果
     * @param categoryData 主要類別清單
     * @param childCategoryData 次要類別清單
     * @param projectModels 專案模型
     * @param accountModels 帳戶模型
     * @param bookingModel 記帳模型
     */
    data class CompositeResult(
        val categoryData: List<CategoryEntity>?,
        val childCategoryData: List<ChildCategoryEntity>?,
        val projectModels: List<ProjectEntity>,
        val accountModels: List<AccountEntity>,
        val bookingModel: BookingModel
    ): BookingData()
}
