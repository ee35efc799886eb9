/*
 * ExpenseMonthLambda feeds the view model's expense flow, counted from a custom start of month,
 * into HomeFragment through ExpenseMonthCollector, which forwards each Double.
 */
package com.zentetec.moneykeeper.view.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集当月支出总额并交给[fragment]显示
 */
fun ExpenseMonthLambda(fragment: HomeFragment): suspend CoroutineScope.() -> Unit = {
    fragment.homeViewModel.getExpenseAmountByCustomStartOfMonthFlow().collect(ExpenseMonthCollector(fragment))
}

private class ExpenseMonthCollector(
    private val fragment: HomeFragment
) : FlowCollector<Double> {

    /**
     * Called once per emitted total, on the collecting coroutine.
     */
    override suspend fun emit(value: Double) {
        // 当前月的支出总额
        fragment.setExpenseMonth(value)
    }
}
