/*
 * Acts as a no-argument callback that, when invoked, calls the tutorial's save with the context
 * and true.
 */
package com.zentetec.moneykeeper.ui.compose.account

import android.content.Context

import com.zentetec.moneykeeper.model.AccountTutorial

internal class TutorialDismissAction(
    private val tutorial: AccountTutorial,
    private val context: Context,
) : () -> Unit {
    private fun dismiss() {
        tutorial.save(context, true)
    }

    override fun invoke() {
        dismiss()
    }
}
