/*
 * Orders account entities by their sort value from highest to lowest by passing the operands to
 * compareValues in reverse.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.account.AccountEntity
import java.util.Comparator
import kotlin.comparisons.compareValues

class AccountSortDescComparator : Comparator<AccountEntity> {
    override fun compare(o1: AccountEntity, o2: AccountEntity): Int {
        return compareValues(o2.sort, o1.sort)
    }
}
