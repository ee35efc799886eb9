/*
 * Orders AccountEntity items by sort, highest first, because o2 is compared before o1.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.account.AccountEntity

class SetInitAccountComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as AccountEntity).sort, (o1 as AccountEntity).sort)
    }
}
