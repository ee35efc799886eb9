/*
 * Moves the lookup of a newly added account onto the IO dispatcher and hands it to
 * selectAddedAccount together with the caller's afterAddAction.
 */
package com.zentetec.moneykeeper.viewModel

import androidx.fragment.app.FragmentActivity
import com.zentetec.moneykeeper.model.DialogModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun accountAddDismissTask(activity: FragmentActivity, viewModel: RegularAddViewModel, afterAddAction: (model: DialogModel) -> Unit) {
    withContext(Dispatchers.IO) {
        accountInsertCoroutine(activity, viewModel, afterAddAction)
    }
}

/**
 * Passes fetchAccount as a bound function reference, so selectAddedAccount calls it on this view
 * model instance.
 */
private suspend fun accountInsertCoroutine(activity: FragmentActivity, viewModel: RegularAddViewModel, afterAddAction: (DialogModel) -> Unit) =
    selectAddedAccount(activity, viewModel::fetchAccount, afterAddAction)
