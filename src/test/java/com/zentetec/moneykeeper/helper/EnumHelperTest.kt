/*
 * Checks that every enum's stored number maps back to its constant through the matching set
 * lookup. It also pins the numbers that screens and database rows pass, the fallback for unknown
 * numbers, and how account types and period days turn from and into their shown text. The tests
 * are plain JUnit and call EnumHelper directly with literal inputs.
 */
package com.zentetec.moneykeeper.helper

import com.zentetec.moneykeeper.helper.EnumHelper.Frequency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EnumHelperTest {

    @Test
    fun everyStoredNumberMapsBackToItsConstant() {
        // A round trip over every constant also catches two constants sharing a number, since the
        // lookup can return only one of them and the assertion then fails for the other.
        EnumHelper.BookingType.values().forEach { assertEquals(it, EnumHelper.setBookingType(it.typeNum)) }
        EnumHelper.WriteType.values().forEach { assertEquals(it, EnumHelper.setWriteType(it.typeNum)) }
        EnumHelper.ReportType.values().forEach { assertEquals(it, EnumHelper.setReportType(it.typeNum)) }
        // ReportCalendar, DetailType and FilterType keep their number in num, and Frequency keeps
        // it in typeId, so each lookup is fed from the field its enum has.
        EnumHelper.ReportCalendar.values().forEach { assertEquals(it, EnumHelper.setReportCalendarType(it.num)) }
        Frequency.values().forEach { assertEquals(it, EnumHelper.setFrequency(it.typeId)) }
        EnumHelper.EditType.values().forEach { assertEquals(it, EnumHelper.setEditType(it.typeNum)) }
        EnumHelper.DetailType.values().forEach { assertEquals(it, EnumHelper.setDetailType(it.num)) }
        EnumHelper.AccountType.values().forEach { assertEquals(it, EnumHelper.setType(it.typeNum)) }
        EnumHelper.RegularType.values().forEach { assertEquals(it, EnumHelper.setRegularType(it.typeNum)) }
        EnumHelper.FilterType.values().forEach { assertEquals(it, EnumHelper.setFilterType(it.num)) }
        EnumHelper.TimeDuration.values().forEach { assertEquals(it, EnumHelper.setDuration(it.typeNum)) }
    }

    @Test
    fun numbersTheScreensPassMeanWhatTheyExpect() {
        // Category rows store 1 for expense and 2 for income; the report tabs pass 0, 1 and 2.
        assertEquals(EnumHelper.BookingType.EXPENSE, EnumHelper.setBookingType(1))
        assertEquals(EnumHelper.BookingType.INCOME, EnumHelper.setBookingType(2))
        assertEquals(EnumHelper.ReportType.BALANCE, EnumHelper.setReportType(2))
        // A "report_detail_type" extra that is not an Int reads as 0.
        assertEquals(EnumHelper.DetailType.CATEGORY, EnumHelper.setDetailType(0))
        // The default cash account's type row is 1.
        assertEquals(1, EnumHelper.AccountType.MONEY.typeNum)
        // Unknown numbers fall back to the first constant.
        assertEquals(EnumHelper.EditType.BOOKING_EXPENSE, EnumHelper.setEditType(99))
        // A negative number lands on DAY through the same fallback to the first constant.
        assertEquals(Frequency.DAY, EnumHelper.setFrequency(-1))
        // BOOKING_TRANSFER counts as a booking kind, while COMMON_EXPENSE does not.
        assertTrue(EnumHelper.EditType.BOOKING_TRANSFER.isBooking())
        assertFalse(EnumHelper.EditType.COMMON_EXPENSE.isBooking())
    }

    @Test
    fun accountTypesAreFoundByTheirShownName() {
        // findType matches the shown name as well as the constant's name, and any other text falls
        // back to MONEY.
        assertEquals(EnumHelper.AccountType.CREDIT, EnumHelper.findType("信用卡"))
        assertEquals(EnumHelper.AccountType.BANK, EnumHelper.findType("BANK"))
        assertEquals(EnumHelper.AccountType.MONEY, EnumHelper.findType("?"))
        // A credit account is not counted as an asset.
        assertFalse(EnumHelper.AccountType.CREDIT.isAsset)
    }

    @Test
    fun periodDaysReadAsText() {
        // An empty day list gives an empty string, not a separator.
        assertEquals("", EnumHelper.periodDayTransfer(Frequency.DAY, listOf()))
        // Days come back in ascending order whatever the input order, so 7, 1 puts day 1 first and
        // joins the two with the list separator.
        assertEquals("週一、週日", EnumHelper.periodDayTransfer(Frequency.WEEK, listOf(7, 1)))
        assertEquals("5日、20日", EnumHelper.periodDayTransfer(Frequency.MONTH, listOf(20, 5)))
        // For YEAR the two numbers are a month and then a day, not two separate days.
        assertEquals("3月5日", EnumHelper.periodDayTransfer(Frequency.YEAR, listOf(3, 5)))
    }
}
