package com.zentetec.moneykeeper.model

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize

/**
 * 過濾機制的所有欄位
 *
 * @property isNormal 一般消費
 * @property isTransfer 轉帳
 * @property categoryExpenseList 支出類別
 * @property categoryIncomeList 收入類別
 * @property accountList 帳戶列表(複數)
 * @property startCalendar 起始日期
 * @property endCalendar 結束日期
 * @property minMoney 最小金額
 * @property maxMoney 最大金額
 * @property keyWord 關鍵字
 */
@Parcelize
data class FilterItemModel(
    var isNormal: Boolean,
    var isTransfer: Boolean = true,
    var categoryExpenseList: MutableList<CategoryModel>,
    var categoryIncomeList: MutableList<CategoryModel>,
    var accountList: MutableList<DialogModel>,
    var startCalendar: Calendar?,
    var endCalendar: Calendar?,
    var minMoney: Double,
    var maxMoney: Double,
    var keyWord: String = "",
) : Parcelable {

    /**
     * Resets to the same values default() builds. The lists are cleared in place, so anything
     * holding these list references sees them emptied too.
     */
    fun initFilter() {
        isNormal = true
        isTransfer = true
        categoryExpenseList.clear()
        categoryIncomeList.clear()
        accountList.clear()
        startCalendar = null
        endCalendar = null
        minMoney = 0.00
        maxMoney = MAX_MONEY
        keyWord = ""
    }

    /**
     * A copy whose category and account lists are its own, so editing them leaves this filter as
     * it is.
     */
    fun copyWithOwnLists() = copy(
        categoryExpenseList = categoryExpenseList.toMutableList(),
        categoryIncomeList = categoryIncomeList.toMutableList(),
        accountList = accountList.toMutableList()
    )

    companion object {
        /**
         * Default upper bound for maxMoney, so every amount up to 1,000,000,000.00 passes
         * filterByAmountMax.
         */
        private const val MAX_MONEY = 1000000000.00 //定義最大金額，在過濾要用到
        fun default() = FilterItemModel(
            isNormal = true,
            isTransfer = true,
            categoryExpenseList = mutableListOf(),
            categoryIncomeList = mutableListOf(),
            accountList = mutableListOf(),
            startCalendar = null,
            endCalendar = null,
            minMoney = 0.00,
            maxMoney = MAX_MONEY,
        )
    }
}
