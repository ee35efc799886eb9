/*
 * Pairs one account type with its accounts, each matching AccountEntity row loaded as an
 * AccountWithRecsPair.
 */
package com.zentetec.moneykeeper.database.account

import androidx.room.Embedded
import androidx.room.Relation

data class AccountTypeWithAccountsAndRecs(
    @Embedded val accountType: AccountTypeEntity,
    @Relation(
        entity = AccountEntity::class,
        parentColumn = "acc_type_id",
        entityColumn = "acc_type"
    )
    val accountList: List<AccountWithRecsPair>
)
