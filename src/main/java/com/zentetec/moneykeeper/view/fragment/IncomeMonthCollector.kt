/*
 * IncomeMonthLambda feeds the view model's income flow, counted from a custom start of month, into
 * HomeFragment through IncomeMonthCollector, which forwards each Double.
 */
package com.zentetec.moneykeeper.view.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集当月收入总额并交给[fragment]显示
 */
fun IncomeMonthLambda(fragment: HomeFragment): suspend CoroutineScope.() -> Unit = {
    fragment.homeViewModel.getIncomeAmountByCustomStartOfMonthFlow().collect(IncomeMonthCollector(fragment))
}

private class IncomeMonthCollector(
    private val fragment: HomeFragment
) : FlowCollector<Double> {

    /**
     * Called once per emitted total, on the collecting coroutine.
     */
    override suspend fun emit(value: Double) {
        // 当前月的收入总额
        fragment.setIncomeMonth(value)
    }
}
