// Stand-in for CalendarView (com.haibin.calendarview): a week bar over a month or week grid, with the selected date, scheme marks and listeners.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import java.util.Calendar.DATE
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.MONDAY
import java.util.Calendar.MONTH
import java.util.Calendar.SUNDAY
import java.util.Calendar.YEAR

/**
 * The grid is the project's MonthView or WeekView subclass named by the layout attribute
 * month_view or week_view (a class name); month_view shows months, week_view weeks.
 */
class CalendarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    interface OnCalendarSelectListener {
        fun onCalendarOutOfRange(calendar: Calendar?)
        fun onCalendarSelect(calendar: Calendar?, isClick: Boolean)
    }

    fun interface OnWeekChangeListener {
        fun onWeekChange(weekCalendars: List<Calendar>?)
    }

    private val grid: BaseView?
    private var weekBar: WeekBar? = null
    private var weekStart = SUNDAY
    private var selected = Calendar.of(java.util.Calendar.getInstance())
    private var schemes: Map<String, Calendar> = emptyMap()
    private var selectListener: OnCalendarSelectListener? = null
    private var weekListener: OnWeekChangeListener? = null

    val curYear get() = java.util.Calendar.getInstance()[YEAR]
    val curMonth get() = java.util.Calendar.getInstance()[MONTH] + 1
    val curDay get() = java.util.Calendar.getInstance()[DAY_OF_MONTH]
    val selectedCalendar: Calendar get() = selected

    init {
        orientation = VERTICAL
        val names = (0 until (attrs?.attributeCount ?: 0)).associate { attrs!!.getAttributeName(it) to attrs.getAttributeValue(it) }
        grid = (names["month_view"] ?: names["week_view"])?.let {
            Class.forName(it).getConstructor(Context::class.java).newInstance(context) as BaseView
        }
        // The grid sits alone in a frame, so its own y is 0.
        val frame = FrameLayout(context)
        addView(frame, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        grid?.let { it.calendarView = this; frame.addView(it, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)) }
        refresh()
    }

    private val isMonth get() = grid is MonthView

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener?) { selectListener = listener }
    fun setOnWeekChangeListener(listener: OnWeekChangeListener?) { weekListener = listener }

    /** Replaces the week bar with a new instance of cls (built with a Context). */
    fun setWeekBar(cls: Class<out WeekBar>) {
        weekBar?.let { removeView(it) }
        val bar = cls.getConstructor(Context::class.java).newInstance(context)
        addView(bar, 0, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        weekBar = bar
        bar.onWeekStartChange(weekStart)
        bar.onDateSelected(selected, weekStart, false)
    }

    /** The two lunar colours are taken for callers; this stand-in draws no lunar line. */
    fun setTextColor(currentDayTextColor: Int, curMonthTextColor: Int, otherMonthTextColor: Int,
                     curMonthLunarTextColor: Int, otherMonthLunarTextColor: Int) {
        grid?.setColors(currentDayTextColor, curMonthTextColor, otherMonthTextColor)
    }

    /** The lunar colour is taken for callers; this stand-in draws no lunar line. */
    fun setSelectedColor(selectedThemeColor: Int, selectedTextColor: Int, selectedLunarTextColor: Int) {
        grid?.setSelectedColors(selectedThemeColor, selectedTextColor)
    }

    fun setWeekStarWithMon() = setWeekStart(MONDAY)
    fun setWeekStarWithSun() = setWeekStart(SUNDAY)

    private fun setWeekStart(start: Int) {
        weekStart = start
        refresh()
        weekBar?.onWeekStartChange(start)
        weekBar?.onDateSelected(selected, start, false)
    }

    /** Days keyed by Calendar.toString() get their scheme and colour; replaces the previous map. */
    fun setSchemeDate(map: Map<String, Calendar>?) {
        schemes = HashMap(map ?: emptyMap())
        refresh()
    }

    /** Selects the day (month 1-based) and shows its page; smooth is ignored, pages are not animated. */
    fun scrollToCalendar(year: Int, month: Int, day: Int, smooth: Boolean) {
        select(java.util.Calendar.getInstance().apply { clear(); set(year, month - 1, day) }, false)
    }

    fun scrollToCurrent() = scrollToCalendar(curYear, curMonth, curDay, false)

    /** Redraws today's mark after the date changed. */
    fun updateCurrentDate() = refresh()

    internal fun hasScheme(day: Calendar) = schemes.containsKey(day.toString())
    internal fun isSelected(day: Calendar) = day.toString() == selected.toString()
    internal fun onDayClick(day: Calendar) = select(day.toJava(), true)

    /** Next (1) or previous (-1) page: a week keeps the weekday, a month selects today or its first day. */
    internal fun turnPage(step: Int) {
        val c = selected.toJava()
        if (isMonth) {
            c.set(DAY_OF_MONTH, 1)
            c.add(MONTH, step)
            val now = java.util.Calendar.getInstance()
            if (now[YEAR] == c[YEAR] && now[MONTH] == c[MONTH]) c.set(DAY_OF_MONTH, now[DAY_OF_MONTH])
        } else {
            c.add(DATE, 7 * step)
        }
        select(c, false)
    }

    private fun select(c: java.util.Calendar, isClick: Boolean) {
        if (c[YEAR] !in MIN_YEAR..MAX_YEAR) {
            selectListener?.onCalendarOutOfRange(Calendar.of(c))
            return
        }
        val firstBefore = grid?.items?.firstOrNull()?.toString()
        selected = Calendar.of(c)
        refresh()
        weekBar?.onDateSelected(selected, weekStart, isClick)
        selectListener?.onCalendarSelect(selected, isClick)
        val week = grid?.items
        if (!isMonth && week != null && week.firstOrNull()?.toString() != firstBefore) weekListener?.onWeekChange(week)
    }

    /** Rebuilds the days of the page that holds the selected day. */
    private fun refresh() {
        val g = grid ?: return
        val start = selected.toJava()
        if (isMonth) start.set(DAY_OF_MONTH, 1)
        // Columns before the page's first day: the month's first, or the selected day of a week.
        val lead = (start[DAY_OF_WEEK] - weekStart + 7) % 7
        val count = if (isMonth) (lead + start.getActualMaximum(DAY_OF_MONTH) + 6) / 7 * 7 else 7
        start.add(DATE, -lead)
        val today = Calendar.of(java.util.Calendar.getInstance()).toString()
        g.items = List(count) { i ->
            Calendar.of((start.clone() as java.util.Calendar).apply { add(DATE, i) }).apply {
                isCurrentDay = toString() == today
                isCurrentMonth = month == selected.month
                schemes[toString()]?.let { scheme = it.scheme; schemeColor = it.schemeColor }
            }
        }
        g.items.find { it.toString() == selected.toString() }?.let { selected = it }
        g.requestLayout()
        g.invalidate()
    }

    private companion object {
        const val MIN_YEAR = 1971
        const val MAX_YEAR = 2100
    }
}

/** Stacks the calendar over the content below it. */
class CalendarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
