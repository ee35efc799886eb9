/*
 * Evaluates a two-operand calculator held in CalculatorItem, whose operands are stacks of single
 * characters. setAmountFromStack runs as input is entered: it parses the operand being edited and
 * trims it to the allowed range. getResult applies calculatorFunc to both operands and writes the
 * result back as the new first operand. It then clears the second operand and resets the function
 * to NORMAL.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentetec.moneykeeper.model.CalculatorItem
import java.math.BigDecimal
import java.util.Stack

object CalculatorHelper {
    /**
     * Stack iteration runs from bottom to top, so elements join in entry order. An empty or
     * unparseable join, such as "" or ".", yields 0.0.
     */
    private fun getDoubleFromStack(amountStack: Stack<String>): Double {
        var amountStr = ""
        for (amountElement in amountStack) {
            amountStr += amountElement
        }
        return try {
            amountStr.toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    fun getResult(context: Context, calculatorItem: CalculatorItem) {
        val firstOperator: Double = NumberHelper.getDecNum2(getDoubleFromStack(calculatorItem.amountStack))
        val lastOperator: Double = NumberHelper.getDecNum2(getDoubleFromStack(calculatorItem.amountStack2))

        // amountStack holds the first operand and amountStack2 the second, so DECRESE computes
        // first minus second. Dividing by zero gives 0.0 instead of infinity.
        var tmpResult = when (calculatorItem.calculatorFunc) {
            EnumHelper.CALCULATOR_FUNC.PLUS -> {
                lastOperator + firstOperator
            }
            EnumHelper.CALCULATOR_FUNC.DECRESE -> {
                firstOperator - lastOperator
            }
            EnumHelper.CALCULATOR_FUNC.CROSS -> {
                lastOperator * firstOperator
            }
            EnumHelper.CALCULATOR_FUNC.EXCEPT -> {
                if (lastOperator == 0.0) 0.0 else firstOperator / lastOperator
            }
            EnumHelper.CALCULATOR_FUNC.NORMAL -> {
                firstOperator
            }
        }
        // A result above 1e9 or below zero is discarded and the first operand is kept. For
        // example, 3 minus 5 leaves 3.
        if (tmpResult > 1e9) {
            tmpResult = firstOperator
            Toast.makeText(context, "運算結果超過位數上限囉", Toast.LENGTH_SHORT).show()
        } else if (tmpResult < 0) {
            tmpResult = firstOperator
            Toast.makeText(context, "運算結果不可為負", Toast.LENGTH_SHORT).show()
        }

        tmpResult = NumberHelper.getDecNum2(tmpResult)
        calculatorItem.haveDot = NumberHelper.isHaveDot(tmpResult)
        calculatorItem.amountStack2.clear()
        calculatorItem.amountStack.clear()

        // toPlainString avoids scientific notation, so 1.0E8 becomes "100000000". When haveDot is
        // false the fraction is dropped, turning "12.0" into "12", before the string is split into
        // one character per element.
        var tmpResultStr = BigDecimal(tmpResult.toString()).toPlainString()
        if (!calculatorItem.haveDot) {
            if (tmpResultStr.contains(".")) {
                tmpResultStr = tmpResultStr.split(".")[0]
            }
        }

        for (element in tmpResultStr.toCharArray()) {
            calculatorItem.amountStack.add(element.toString())
        }
        calculatorItem.amount = tmpResult
        calculatorItem.calculatorFunc = EnumHelper.CALCULATOR_FUNC.NORMAL
    }

    fun setAmountFromStack(context: Context, calculatorItem: CalculatorItem) {
        // With no pending operator the first operand is being typed; otherwise it is the second.
        val tmpStack = if (calculatorItem.calculatorFunc == EnumHelper.CALCULATOR_FUNC.NORMAL) {
            calculatorItem.amountStack
        } else {
            calculatorItem.amountStack2
        }

        var amountStr = tmpStack.joinToString("")

        var result = getDoubleFromStack(tmpStack)
        Log.e("CalculatorHelper", "result init: $result, str: $amountStr, tmpStack:$tmpStack")
        FirebaseCrashlytics.getInstance().log("result init: $result")
        if (result > 1e9) Toast.makeText(context, "超過位數上限囉", Toast.LENGTH_SHORT).show()
        // Trailing characters are popped until the value fits, so "1234567890" becomes
        // "123456789". A stack that empties sets amount to 0.0.
        while (result > 1e9) {
            if (tmpStack.empty()) {
                calculatorItem.amount = 0.0
                return
            }
            tmpStack.pop()

            amountStr = tmpStack.joinToString("")

            result = amountStr.toDouble()
        }
        Log.e("CalculatorHelper", "result popped1: $result, str: $amountStr, tmpStack:$tmpStack")
        FirebaseCrashlytics.getInstance().log("result1: $result")
        if (amountStr.indexOf(".") != -1 && amountStr.indexOf(".") + 4 < amountStr.length) {
            Toast.makeText(context, "小數點限用三位", Toast.LENGTH_SHORT).show()
        }
        // More than three characters after the point are trimmed one at a time, so "1.2345" pops
        // to "1.234".
        while (amountStr.indexOf(".") != -1 && amountStr.indexOf(".") + 4 < amountStr.length) {
            if (tmpStack.empty()) {
                calculatorItem.amount = 0.0
                return
            }
            tmpStack.pop()

            amountStr = tmpStack.joinToString("")

            result = amountStr.toDouble()
        }
        try {
            calculatorItem.amount = result
        } catch (e: NumberFormatException) {
            calculatorItem.amount = 0.0
        }
    }
}
