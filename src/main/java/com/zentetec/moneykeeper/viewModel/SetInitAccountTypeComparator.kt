/*
 * Orders account types by sort, highest first, by swapping the arguments to compareValues; e.g.
 * sorts 5 and 2 put 5 first.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.account.AccountTypeEntity

internal class SetInitAccountTypeComparator<T> : Comparator<AccountTypeEntity> {
    // order by sort desc
    override fun compare(first: AccountTypeEntity, second: AccountTypeEntity): Int {
        return compareValues(second.sort, first.sort)
    }
}
