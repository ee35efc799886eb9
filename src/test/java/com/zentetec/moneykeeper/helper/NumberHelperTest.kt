/*
 * Pins how amounts are shown and rounded. amountFormatter groups thousands and drops zero
 * decimals, amountFormatterDouble keeps a fixed number of decimals, and getDecNum2 rounds
 * calculator results to three places.
 */
package com.zentetec.moneykeeper.helper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NumberHelperTest {

    @Test
    fun amountsAreGroupedAndShowOnlyNonZeroDecimals() {
        // Two places allowed, but 1234.5 shows one decimal because the trailing zero is dropped.
        assertEquals("1,234.5", NumberHelper.amountFormatter(1234.5, 2))
        assertEquals("12", NumberHelper.amountFormatter(12.0, 2))
        assertEquals("-1,000,000", NumberHelper.amountFormatter(-1_000_000.0, 0))
        // Half up, on the decimal value rather than on 2.675's binary neighbour 2.67499...
        assertEquals("2.68", NumberHelper.amountFormatter(2.675, 2))
        assertEquals("1.235", NumberHelper.amountFormatter(1.2345, 3))
    }

    @Test
    fun ratesKeepTheirDecimalsAndParseBack() {
        assertEquals("30.50", NumberHelper.amountFormatterDouble(30.5, 2))
        assertEquals(1234.57, NumberHelper.amountFormatterDouble(1234.567, 2).toDouble(), 0.0)
        // With zero places, 4.5 rounds half up to 5 rather than to the even 4.
        assertEquals("5", NumberHelper.amountFormatterDouble(4.5, 0))
    }

    @Test
    fun calculatorResultsAreRoundedToThreeDecimals() {
        // 0.1 + 0.2 is 0.30000000000000004 as a double, and rounding to three places brings it
        // back to exactly 0.3.
        assertEquals(0.3, NumberHelper.getDecNum2(0.1 + 0.2), 0.0)
        // As with 2.675 in the formatter, the half at the fourth place rounds up, so 1.0005 gives
        // 1.001.
        assertEquals(1.001, NumberHelper.getDecNum2(1.0005), 0.0)
        assertTrue(NumberHelper.isHaveDot(12.5))
        assertFalse(NumberHelper.isHaveDot(12.0))
        assertEquals("12", NumberHelper.numberNoZeroAfterDot(12.0))
        assertEquals("12.5", NumberHelper.numberNoZeroAfterDot(12.50))
    }
}
