/*
 * Holds mutable calculator state: an amount, two string stacks, the selected function and two
 * flags, with clear resetting everything to a starting state.
 */
package com.zentetec.moneykeeper.model

import com.zentetec.moneykeeper.helper.EnumHelper
import java.util.Stack

data class CalculatorItem(
    var amount: Double,
    val amountStack: Stack<String>,
    val amountStack2: Stack<String>,
    var calculatorFunc: EnumHelper.CALCULATOR_FUNC,
    var haveDot: Boolean,
    var isCheck: Boolean
) {
    fun clear() {
        amount = 0.0
        amountStack.clear()
        amountStack2.clear()
        calculatorFunc = EnumHelper.CALCULATOR_FUNC.NORMAL
        haveDot = false
        // After a reset isCheck is true rather than false, unlike haveDot.
        isCheck = true
    }

    fun debugString(): String {
        return "CalculatorItem(amount=$amount, amountStack=$amountStack, amountStack2=$amountStack2, " +
                "calculatorFunc=$calculatorFunc, haveDot=$haveDot, isCheck=$isCheck)"
    }
}
