// Stand-in for CalendarView (com.haibin.calendarview): the day grids (MonthView, WeekView) that project subclasses draw, and the week bar.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.abs

/** Lays out its days in rows of seven cells and calls the subclass's draw hooks for each. */
abstract class BaseView(context: Context) : View(context) {
    protected var mItemWidth = 0
    protected var mItemHeight = (56 * resources.displayMetrics.density).toInt()
    /** Baseline of the day number, from the top of its cell. */
    protected var mTextBaseLine = 0f
    protected val mCurMonthTextPaint = textPaint(Color.rgb(17, 17, 17))
    protected val mOtherMonthTextPaint = textPaint(Color.rgb(170, 170, 170))
    protected val mCurDayTextPaint = textPaint(Color.rgb(230, 60, 60))
    protected val mSelectTextPaint = textPaint(Color.WHITE)
    protected val mSelectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(63, 143, 232) }
    /** Paint for scheme marks, free for subclasses to style in onPreviewHook. */
    protected val u = Paint(Paint.ANTI_ALIAS_FLAG)
    internal lateinit var calendarView: CalendarView
    internal var items: List<Calendar> = emptyList()
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    private fun textPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, resources.displayMetrics)
    }

    internal fun setColors(curDay: Int, curMonth: Int, otherMonth: Int) {
        mCurDayTextPaint.color = curDay
        mCurMonthTextPaint.color = curMonth
        mOtherMonthTextPaint.color = otherMonth
        invalidate()
    }

    internal fun setSelectedColors(selected: Int, selectedText: Int) {
        mSelectedPaint.color = selected
        mSelectTextPaint.color = selectedText
        invalidate()
    }

    /** Runs before each draw, once the cell size is known. */
    protected open fun onPreviewHook() {}

    internal abstract fun drawDay(canvas: Canvas, day: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        mItemWidth = width / 7
        val fm = mCurMonthTextPaint.fontMetrics
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2
        setMeasuredDimension(width, mItemHeight * maxOf(1, items.size / 7))
    }

    override fun onDraw(canvas: Canvas) {
        onPreviewHook()
        items.forEachIndexed { i, day ->
            drawDay(canvas, day, i % 7 * mItemWidth, i / 7 * mItemHeight, calendarView.hasScheme(day), calendarView.isSelected(day))
        }
    }

    /** A tap selects its day; a horizontal swipe of more than a cell turns the page. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dx = event.x - downX
        val dy = event.y - downY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; downY = event.y }
            MotionEvent.ACTION_MOVE -> if (abs(dx) > slop && abs(dx) > abs(dy)) parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> {
                if (abs(dx) > mItemWidth && abs(dx) > abs(dy)) calendarView.turnPage(if (dx < 0) 1 else -1)
                else if (abs(dx) < slop && abs(dy) < slop && mItemWidth > 0) {
                    items.getOrNull((event.y / mItemHeight).toInt() * 7 + (event.x / mItemWidth).toInt().coerceIn(0, 6))
                        ?.let { calendarView.onDayClick(it) }
                }
                performClick()
            }
        }
        return true
    }

    override fun performClick() = super.performClick()
}

/** A month: the weeks that hold its days, with the neighbouring months' days around them. */
abstract class MonthView(context: Context) : BaseView(context) {
    /** Returns whether onDrawScheme should still draw the selected day's scheme. */
    protected abstract fun onDrawSelected(canvas: Canvas, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean): Boolean
    protected abstract fun onDrawScheme(canvas: Canvas, calendar: Calendar?, x: Int, y: Int)
    protected abstract fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean)

    override fun drawDay(canvas: Canvas, day: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val schemeToo = if (isSelected) onDrawSelected(canvas, day, x, y, hasScheme) else true
        if (hasScheme && schemeToo) onDrawScheme(canvas, day, x, y)
        onDrawText(canvas, day, x, y, hasScheme, isSelected)
    }
}

/** One week in a single row. */
abstract class WeekView(context: Context) : BaseView(context) {
    /** Returns whether onDrawScheme should still draw the selected day's scheme. */
    protected abstract fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean): Boolean
    protected abstract fun onDrawScheme(canvas: Canvas, calendar: Calendar?, x: Int)
    protected abstract fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean)

    override fun drawDay(canvas: Canvas, day: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val schemeToo = if (isSelected) onDrawSelected(canvas, day, x, hasScheme) else true
        if (hasScheme && schemeToo) onDrawScheme(canvas, day, x)
        onDrawText(canvas, day, x, hasScheme, isSelected)
    }
}

/** The row of weekday names over the grid; subclasses fill it with their own views. */
open class WeekBar(context: Context) : LinearLayout(context) {
    /** Colours every TextView child. */
    open fun setTextColor(color: Int) {
        for (i in 0 until childCount) (getChildAt(i) as? TextView)?.setTextColor(color)
    }

    open fun onDateSelected(calendar: Calendar?, weekStart: Int, isClick: Boolean) {}

    /** weekStart is java.util.Calendar's SUNDAY, MONDAY or SATURDAY. */
    open fun onWeekStartChange(weekStart: Int) {}

    /** Column (0..6) of the calendar's weekday when weeks begin on weekStart. */
    protected fun getViewIndexByCalendar(calendar: Calendar?, weekStart: Int): Int {
        val c = calendar ?: return 0
        return (c.toJava()[java.util.Calendar.DAY_OF_WEEK] - weekStart + 7) % 7
    }
}
