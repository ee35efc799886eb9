package com.zentetec.moneykeeper.helper

import java.util.Calendar

/**
 * The app's enums and the lookups that turn stored or passed numbers back into them. Each setX
 * falls back to the first constant when the number is unknown.
 */
object EnumHelper {

    /** Kind of a booking and of its category; typeNum is the stored i_type / ct_type value. */
    enum class BookingType(val typeNum: Int) {
        EXPENSE(1), INCOME(2);

        @JvmName("typeNumOf")
        fun getTypeNum(): Int = typeNum
    }

    enum class RecType(val typeNum: Int) {
        EXPENSE(1), INCOME(2), TRANSFER(3)
    }

    enum class WriteType(val typeNum: Int) {
        NEW(1), EDIT(2);

        @JvmName("typeNumOf")
        fun getTypeNum(): Int = typeNum
    }

    enum class ReportCalendar(val num: Int) {
        MONTH(0), YEAR(1)
    }

    /** typeNum is the "report_type" argument the report tabs pass: 0, 1 and 2. */
    enum class ReportType(val typeNum: Int) {
        EXPENSE(0), INCOME(1), BALANCE(2);

        @JvmName("typeNumOf")
        fun getTypeNum(): Int = typeNum
    }

    /** typeId is both the frequency picker's index and the stored rb_frequency_type. */
    enum class Frequency(val typeId: Int, val typeName: String) {
        DAY(0, "日"), WEEK(1, "週"), MONTH(2, "月"), YEAR(3, "年")
    }

    enum class EditType(val typeNum: Int) {
        BOOKING_EXPENSE(1), BOOKING_INCOME(2), BOOKING_TRANSFER(3),
        COMMON_EXPENSE(4), COMMON_INCOME(5), COMMON_TRANSFER(6);

        fun isBooking(): Boolean = this == BOOKING_EXPENSE || this == BOOKING_INCOME || this == BOOKING_TRANSFER
    }

    /** CATEGORY is 0: a "report_detail_type" extra that is not an Int reads as 0. */
    enum class DetailType(val num: Int) {
        CATEGORY(0), CALENDAR_DAY(1), CALENDAR_MONTH(2)
    }

    /** typeNum is the acc_type_table id of the system account type. */
    enum class AccountType(val typeNum: Int, val typeName: String, val initImage: String, val isAsset: Boolean) {
        MONEY(1, "現金", "image_cash", true),
        BANK(2, "銀行", "image_bank", true),
        CREDIT(3, "信用卡", "image_credit_card", false),
        ELECTRONIC(4, "電子支付", "image_phone", true),
        STORE(5, "儲值卡", "image_shopping", true),
        LOAN(6, "貸款", "image_fee", false),
        SECURITIES(7, "證券", "image_securities", true),
        REAL_ESTATE(8, "不動產", "image_house", true),
        INSURANCE(9, "保險", "image_insurance", true),
        OTHER(10, "其他", "image_other", true);

        @JvmName("isAssetType")
        fun isAsset(): Boolean = isAsset
    }

    enum class IconType {
        EXPENSE, INCOME, PROJECT
    }

    enum class RegularType(val typeNum: Int) {
        REGULAR_EXPENSE(1), REGULAR_INCOME(2), REGULAR_TRANSFER(3)
    }

    @Suppress("ClassName")
    enum class CALCULATOR_FUNC {
        NORMAL, PLUS, DECRESE, CROSS, EXCEPT
    }

    enum class ReportChartType {
        PIE, BAR
    }

    enum class FilterType(val num: Int) {
        CALENDAR(1), CATEGORY(2), ACCOUNT(3), PROJECT(4)
    }

    enum class TimeDuration(val typeNum: Int) {
        DAY(1), WEEK(2), MONTH(3), YEAR(4);

        /** The span holding now, from its first to its last millisecond. */
        fun getDateRange(): Pair<Calendar, Calendar> {
            val now = Calendar.getInstance()
            return when (this) {
                DAY -> CalendarHelper.getTodayFirst(now) to CalendarHelper.getTodayLast(now)
                WEEK -> CalendarHelper.getWeekFirst(now) to CalendarHelper.getWeekLast(now)
                MONTH -> CalendarHelper.getMonthFirst(now) to CalendarHelper.getMonthLast(now)
                YEAR -> CalendarHelper.getMonthFirst(now.apply { set(Calendar.MONTH, Calendar.JANUARY) }) to
                        CalendarHelper.getMonthLast(now.apply { set(Calendar.MONTH, Calendar.DECEMBER) })
            }
        }
    }

    fun setBookingType(typeNum: Int): BookingType = BookingType.values().find { it.typeNum == typeNum } ?: BookingType.EXPENSE

    fun setWriteType(typeNum: Int): WriteType = WriteType.values().find { it.typeNum == typeNum } ?: WriteType.NEW

    fun setReportType(typeNum: Int): ReportType = ReportType.values().find { it.typeNum == typeNum } ?: ReportType.EXPENSE

    fun setReportCalendarType(num: Int): ReportCalendar = ReportCalendar.values().find { it.num == num } ?: ReportCalendar.MONTH

    fun setFrequency(typeId: Int): Frequency = Frequency.values().find { it.typeId == typeId } ?: Frequency.DAY

    fun setEditType(typeNum: Int): EditType = EditType.values().find { it.typeNum == typeNum } ?: EditType.BOOKING_EXPENSE

    fun setDetailType(num: Int): DetailType = DetailType.values().find { it.num == num } ?: DetailType.CATEGORY

    fun setType(typeNum: Int): AccountType = AccountType.values().find { it.typeNum == typeNum } ?: AccountType.MONEY

    fun setRegularType(typeNum: Int): RegularType = RegularType.values().find { it.typeNum == typeNum } ?: RegularType.REGULAR_EXPENSE

    fun setFilterType(num: Int): FilterType = FilterType.values().find { it.num == num } ?: FilterType.CALENDAR

    fun setDuration(typeNum: Int): TimeDuration = TimeDuration.values().find { it.typeNum == typeNum } ?: TimeDuration.DAY

    /** The account type picked by its shown name (or its constant name); unknown names give MONEY. */
    fun findType(choose: String): AccountType =
        AccountType.values().find { it.typeName == choose || it.name == choose } ?: AccountType.MONEY

    private val weekDayNames = listOf("一", "二", "三", "四", "五", "六", "日")

    /**
     * The chosen days as text: WEEK holds 1 (Monday) to 7 (Sunday), MONTH days of the month, YEAR
     * [month, day]. DAY has no days and gives "".
     */
    fun periodDayTransfer(frequency: Frequency, period: List<Int>): String {
        return when (frequency) {
            Frequency.DAY -> ""
            Frequency.WEEK -> period.sorted().joinToString("、") { "週" + weekDayNames[(it - 1).coerceIn(0, 6)] }
            Frequency.MONTH -> period.sorted().joinToString("、") { "${it}日" }
            Frequency.YEAR -> if (period.size >= 2) "${period[0]}月${period[1]}日" else ""
        }
    }
}
