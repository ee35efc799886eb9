/*
 * Orders items, cast to AccountTypeEntity, by descending sort value, since o2's sort is compared
 * against o1's.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.account.AccountTypeEntity

class FetchAccountTypeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as AccountTypeEntity).sort, (o1 as AccountTypeEntity).sort)
    }
}
