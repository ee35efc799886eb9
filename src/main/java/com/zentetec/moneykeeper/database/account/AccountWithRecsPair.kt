/*
 * An account row from AccountEntity embedded with the list of every RecEntity whose i_account_id
 * equals that account's acc_id, filled in by Room.
 */
package com.zentetec.moneykeeper.database.account

import androidx.room.Embedded
import androidx.room.Relation
import com.zentetec.moneykeeper.database.rec.RecEntity

data class AccountWithRecsPair(
    @Embedded val accountType: AccountEntity,
    @Relation(
        entity = RecEntity::class,
        parentColumn = "acc_id",
        entityColumn = "i_account_id",
    )
    val accounts: List<RecEntity>,
)
