/*
 * Orders child categories by sort, highest first; equal sorts return zero, so a stable sort keeps
 * their input order.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity

internal class SetInitChildCategoryComparator<T> : Comparator<ChildCategoryEntity> {
    // order by sort desc
    override fun compare(first: ChildCategoryEntity, second: ChildCategoryEntity): Int {
        return compareValues(second.sort, first.sort)
    }
}
