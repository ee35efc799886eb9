/*
 * Orders items, cast to AccountEntity, by sort value in descending order, because o2 is compared
 * against o1.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.account.AccountEntity

class FetchAccountComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as AccountEntity).sort, (o1 as AccountEntity).sort)
    }
}
