/*
 * Orders account type entities by their sort value from highest to lowest by passing the operands
 * to compareValues in reverse.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.account.AccountTypeEntity
import java.util.Comparator
import kotlin.comparisons.compareValues

class AccountTypeSortDescComparator : Comparator<AccountTypeEntity> {
    override fun compare(o1: AccountTypeEntity, o2: AccountTypeEntity): Int {
        return compareValues(o2.sort, o1.sort)
    }
}
