/*
 * Turns each minimum-budget value from a flow into click handling on BudgetItemActivity's budget
 * text and layout, opening a number-edit dialog and checking the entered total against that
 * minimum before showing it and saving it through the activity's view model. The listeners capture
 * the emitted value, so the latest emission decides which minimum the next dialog checks.
 */
package com.zentetec.moneykeeper

import android.view.View
import android.widget.Toast
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import kotlinx.coroutines.flow.FlowCollector

class BudgetFlowCollector(private val activity: BudgetItemActivity) : FlowCollector<Double> {

    companion object {
        private fun openBudgetDialog(activity: BudgetItemActivity, value: Double, it: View) {
            showBudgetDialog(activity, value, it)
        }

        fun showBudgetDialog(activity: BudgetItemActivity, value: Double, it: View) {
            // The dialog opens pre-filled with the activity's budget field; value is only carried
            // through to the check in applyBudget.
            DialogHelper.showNumberEditDialog(activity, activity.getString(R.string.txt_budget_set), activity.budget) { amount: Double ->
                applyBudget(value, activity, amount)
            }
        }

        /**
         * An amount below value only shows a toast and changes nothing; with value 300, an entry
         * of 250 is rejected and 300 or more is shown and saved.
         */
        fun applyBudget(value: Double, activity: BudgetItemActivity, amount: Double) {
            when {
                amount < value -> {
                    Toast.makeText(activity, "總預算無法設置的比所有類別預算總和小", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // A zero total keeps the gray hide colour, matching how the activity's
                    // observer shows an unset budget.
                    if (amount == 0.0) {
                        activity.budgetBinding.budgetText.setTextColor(ResourcesHelper.getColor(activity, R.color.text_gray_hide))
                    } else {
                        activity.budgetBinding.budgetText.setTextColor(ResourcesHelper.getColor(activity, ThemeManager.theme.textColor))
                    }
                    activity.budgetBinding.budgetText.text = NumberHelper.amountFormatter(amount, 2)
                    activity.budgetViewModel.changeBudget(activity, activity.isMain, amount)
                }
            }
        }
    }

    override suspend fun emit(value: Double) {
        setBudgetClickListeners(value)
    }

    /**
     * Both views get the same listener, and each emission replaces the listeners set by the
     * previous one.
     */
    suspend fun setBudgetClickListeners(value: Double) {
        val openBudgetListener = View.OnClickListener {
            openBudgetDialog(activity, value, it)
        }
        activity.budgetBinding.budgetText.setOnClickListener(openBudgetListener)
        activity.budgetBinding.budgetLayout.setOnClickListener(openBudgetListener)
    }
}
