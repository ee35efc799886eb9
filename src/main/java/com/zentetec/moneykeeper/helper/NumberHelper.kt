package com.zentetec.moneykeeper.helper

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Amount formatting, rounded half up. amountFormatter shows decimals only when they are not zero:
 * amountFormatter(1234.5, 2) gives "1,234.5" and amountFormatter(12.0, 2) gives "12".
 */
object NumberHelper {

    private fun format(number: Double, decimals: Int, grouping: Boolean, decimalDigit: String = "#"): String {
        val pattern = (if (grouping) "#,##0" else "0") + (if (decimals > 0) "." + decimalDigit.repeat(decimals) else "")
        val format = DecimalFormat(pattern, DecimalFormatSymbols(Locale.US))
        format.roundingMode = RoundingMode.HALF_UP
        // Going through the decimal string keeps 2.675 as 2.675 rather than its binary neighbour.
        return if (number.isFinite()) format.format(BigDecimal(number.toString())) else format.format(number)
    }

    /** Grouped with commas, for display. */
    fun amountFormatter(number: Double, decimalJustInCaseNonZero: Int): String =
        format(number, decimalJustInCaseNonZero, true)

    /**
     * Always the given number of decimals and no grouping, so the text parses back with toDouble
     * (rates are stored this way): amountFormatterDouble(30.5, 2) gives "30.50".
     */
    fun amountFormatterDouble(number: Double, decimal: Int): String =
        format(number, decimal, false, "0")

    /**
     * Rounds half up to three decimals, the most the calculator accepts, and drops the binary
     * noise of a sum such as 0.1 + 0.2.
     */
    fun getDecNum2(number: Double): Double =
        if (number.isFinite()) BigDecimal(number.toString()).setScale(3, RoundingMode.HALF_UP).toDouble() else number

    /** True when the number has a fractional part. */
    fun isHaveDot(number: Double): Boolean = number % 1.0 != 0.0

    /** The plain number with no trailing zeros: 12.0 gives "12", 12.50 gives "12.5". */
    fun numberNoZeroAfterDot(number: Double): String =
        BigDecimal(number.toString()).stripTrailingZeros().toPlainString()
}
