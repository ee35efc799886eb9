/*
 * Copies a selected account's name, id, picture and balance into a DialogModel and passes it to
 * the supplied callback.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.model.DialogModel

internal suspend fun accountSelectedJob(
    afterAddAction: (DialogModel) -> Unit, entity: AccountEntity
) {
    // Arguments are positional, so their order must match DialogModel's constructor.
    afterAddAction.invoke(
        DialogModel(
            entity.name, entity._id, entity.pic, entity
                .balance
        )
    )
}
