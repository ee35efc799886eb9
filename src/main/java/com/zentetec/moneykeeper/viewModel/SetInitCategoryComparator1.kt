/*
 * Orders categories by descending sort: the reversed compareValues call is negative when first has
 * the larger sort.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.category.CategoryEntity

internal class SetInitCategoryComparator1<T> : Comparator<CategoryEntity> {
    // order by sort desc
    override fun compare(first: CategoryEntity, second: CategoryEntity): Int {
        return compareValues(second.sort, first.sort)
    }
}
