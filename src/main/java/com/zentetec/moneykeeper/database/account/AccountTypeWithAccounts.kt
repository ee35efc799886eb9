/*
 * Pairs one account type with every AccountEntity whose acc_type equals its acc_type_id.
 */
package com.zentetec.moneykeeper.database.account

import androidx.room.Embedded
import androidx.room.Relation

data class AccountTypeWithAccounts(
    @Embedded val accountType: AccountTypeEntity,
    @Relation(
        entity = AccountEntity::class,
        parentColumn = "acc_type_id",
        entityColumn = "acc_type"
    )
    val accountList: List<AccountEntity>
)
