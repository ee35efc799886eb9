package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity

import java.util.Comparator

import kotlin.comparisons.compareValues

// Orders child categories by their sort value, highest first.
internal class SortedByDescendingComparator2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Arguments are swapped to reverse the order; an element that is not a ChildCategoryEntity
        // throws ClassCastException.
        return compareValues((b as ChildCategoryEntity).sort, (a as ChildCategoryEntity).sort)
    }
}
