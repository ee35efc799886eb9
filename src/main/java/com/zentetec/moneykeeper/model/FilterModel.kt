/*
 * Narrows a list of records by a set of criteria while leaving the source list as it is. The
 * working result lives in filterList, and each filterBy method narrows whatever that list already
 * holds, so calls chain and their effects add up. performFilter builds a fresh instance and
 * applies every criterion of a FilterItemModel in a fixed order. The amount and category filters
 * judge only RecModel entries, so transfers pass them unchanged. clearFilter brings the working
 * list back to the full source list.
 */
package com.zentetec.moneykeeper.model

/**
 * 執行FilterItem相對應所有的過濾方法，此類別為所有過濾方法的集合，原始記錄不動
 *
 * @property originalList
 */
data class FilterModel(val originalList: List<RecParentModel>) {
    /**
     * A separate mutable copy, so in-place removals never reach originalList. Most filters assign
     * a new list here, so a reference to an earlier filterList keeps the old contents.
     */
    var filterList: MutableList<RecParentModel> = originalList.toMutableList()


    /**
     * Refills the same list object rather than assigning a new one.
     */
    fun clearFilter() {
        filterList.clear()
        filterList.addAll(originalList)
    }

    /**
     * 帳戶
     *
     * @param accountList
     */
    fun filterByAccount(accountList: List<DialogModel>) {
        // An empty selection means no account filter, not "match nothing".
        if (accountList.isEmpty()) return
        filterList = filterList.filter { item ->
            when (item) {
                is RecModel -> {
                    accountList.any { it.name == item.accountName }
                }
                is RecTransferModel -> {
                    // A transfer is kept if either its paying or its receiving account is
                    // selected. For example, choosing only Cash keeps a transfer from Cash to
                    // Bank.
                    accountList.any { it.name == item.expenseAccount } ||
                            accountList.any { it.name == item.incomeAccount }
                }
            }
        }.toMutableList()
    }

    /**
     * 金額上限，轉帳不受影響
     *
     * @param max
     */
    fun filterByAmountMax(max: Double) {
        filterList = filterList.filter { item ->
            when (item) {
                is RecModel -> {
                    // The bound is inclusive: with max 500, an amount of 500 is kept.
                    item.amount <= max
                }
                else -> {
                    true
                }
            }
        }.toMutableList()
    }


    /**
     * 金額下限，轉帳不受影響
     *
     * @param min
     */
    fun filterByAmountMin(min: Double) {
        filterList = filterList.filter { item ->
            when (item) {
                is RecModel -> {
                    // The bound is inclusive: with min 0.0, every non-negative amount is kept.
                    item.amount >= min
                }
                else -> {
                    true
                }
            }
        }.toMutableList()
    }

    /**
     * 子類別
     *
     * @param expenseCategoryList
     * @param incomeCategoryList
     */
    fun filterByCategory(
        expenseCategoryList: List<CategoryModel>,
        incomeCategoryList: List<CategoryModel>,
    ) {
        val allCategoryList = mutableListOf<String>()
        allCategoryList.addAll(expenseCategoryList.map { it.category })
        allCategoryList.addAll(incomeCategoryList.map { it.category })
        // An empty category selection means no category filter.
        if (allCategoryList.isEmpty()) return

        // Expense and income names are merged into one list, so a name from either list matches
        // any RecModel.
        filterList = filterList.filter { item ->
            when (item) {
                is RecModel -> {
                    item.childCategory.let {
                        it in allCategoryList
                    }
                }
                else -> true
            }
        }.toMutableList()
    }




    /**
     * 日期
     *
     * @param startDate
     * @param endDate
     */
    fun filterByDate(startDate: Long, endDate: Long) {
        // Zero means no bound; performFilter passes 0 when a calendar is null. The millisecond
        // bound is divided by 1000 before comparing with item.date, which truncates, so
        // 1700000000999 becomes 1700000000.
        if (startDate != 0L) {
            filterList = filterList.filter { item ->
                when (item) {
                    is RecModel -> item.date >= startDate / 1000
                    is RecTransferModel -> item.date >= startDate / 1000
                }
            }.toMutableList()

        }
        // The end bound is exclusive, while the start bound is inclusive.
        if (endDate != 0L) {
            filterList = filterList.filter { item ->
                when (item) {
                    is RecModel -> item.date < endDate / 1000
                    is RecTransferModel -> item.date < endDate / 1000
                }
            }.toMutableList()
        }
    }

    /**
     * 一般消費或轉帳
     *
     * @param isNormal
     * @param isTransfer
     */
    fun filterByType(
        isNormal: Boolean,
        isTransfer: Boolean,
    ) {
        // Removes in place rather than assigning a new list. If both flags are false, both record
        // kinds are removed.
        if (!isNormal) {
            filterList.removeAll { it is RecModel }
        }
        if (!isTransfer) {
            filterList.removeAll { it is RecTransferModel }
        }
    }

    /**
     * 用關鍵字過濾
     *
     * @param str
     */
    fun filterByWord(str: String) {
        // A blank keyword keeps every record, because any string contains the empty string. A
        // numeric keyword must equal an amount exactly: "120" matches 120.0. A keyword that is not
        // a number gives null, which matches no amount.
        filterList = filterList.filter { item ->
            when (item) {
                is RecModel -> {
                    item.amount == str.toDoubleOrNull() ||
                            item.childCategory.contains(str, ignoreCase = true) ||
                            item.childCategory.contains(str, ignoreCase = true) ||
                            item.note.contains(str, ignoreCase = true) ||
                            item.address.contains(str, ignoreCase = true)
                }
                is RecTransferModel -> {
                    "轉帳".contains(str, ignoreCase = true) ||
                            item.fee == str.toDoubleOrNull() ||
                            item.expenseAmount == str.toDoubleOrNull() ||
                            item.incomeAmount == str.toDoubleOrNull() ||
                            (item.note ?: "").contains(str, ignoreCase = true) ||
                            item.name.contains(str, ignoreCase = true)
                }
            }
        }.toMutableList()
    }

    companion object{
        @JvmStatic fun isTransferRecord(item: RecParentModel): Boolean = item is RecTransferModel
        @JvmStatic fun isNormalRecord(item: RecParentModel): Boolean = item is RecModel


        /**
         * Later steps see only what earlier steps kept. Each step returns early or keeps
         * everything when its criterion is blank, zero or empty, so FilterItemModel.default()
         * returns every record whose amount is between 0 and its maximum.
         */
        fun performFilter(recList: List<RecParentModel>, filterItemModel: FilterItemModel): FilterModel {
            val filterModel = FilterModel(originalList = recList)
            with(filterItemModel) {
                filterModel.filterByWord(keyWord)
                filterModel.filterByType(isNormal, isTransfer)
                filterModel.filterByCategory(
                    categoryExpenseList.toList(),
                    categoryIncomeList.toList()
                )
                filterModel.filterByAccount(accountList)
                filterModel.filterByDate(
                    startDate = startCalendar?.timeInMillis ?: 0,
                    endDate = endCalendar?.timeInMillis ?: 0
                )
                filterModel.filterByAmountMin(minMoney)
                filterModel.filterByAmountMax(maxMoney)
            }

            return filterModel
        }
    }

}
