/*
 * Paints the day cells of a month grid: a selection circle centered in the cell, a small dot for
 * days with a scheme placed padding pixels below the center, and the day number. onPreviewHook
 * works out the circle radius, dot radius and offset that the draw overrides then read. A selected
 * day with a scheme gets its dot from onDrawSelected, at the same position onDrawScheme uses.
 */
package com.zentetec.moneykeeper.view.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.zentetec.moneykeeper.utils.Utils
import kotlin.math.min

class CustomMonthView(context: Context) : MonthView(context) {

    private var selectedRadius = 0
    private var schemeRadius = 0
    /**
     * Vertical offset of the scheme dot below the cell center; it is public, but onPreviewHook
     * overwrites it with 20dp.
     */
    var padding = 0

    override fun onDrawScheme(
        canvas: Canvas,
        calendar: Calendar?,
        x: Int,
        y: Int,
    ) {
        val centerX = x + (mItemWidth / 2)
        val centerY = y + (mItemHeight / 2) + padding
        // A new Paint per dot takes the day's scheme color; calendar!! throws if the library
        // passes null.
        Paint().apply {
            color = calendar!!.schemeColor
            canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), schemeRadius.toFloat(), this)
        }
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
    ): Boolean {
        val cx = x + (mItemWidth / 2)
        val cy = y + (mItemHeight / 2)
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), selectedRadius.toFloat(), mSelectedPaint)

        if (hasScheme) {
            Paint().apply {
                color = calendar!!.schemeColor
                canvas.drawCircle(
                    cx.toFloat(),
                    (cy + padding).toFloat(),
                    schemeRadius.toFloat(),
                    this
                )
            }
        }
        return false
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean,
    ) {
        val baselineY = mTextBaseLine + y
        val cx = x + mItemWidth / 2
        // Paint priority: selected, then today, then days of the shown month, then days from
        // neighbouring months.
        if (isSelected) {
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                baselineY.toFloat(),
                mSelectTextPaint
            )
        } else {
            canvas.drawText(
                calendar.day.toString(), cx.toFloat(), baselineY.toFloat(),
                if (calendar.isCurrentDay) {
                    mCurDayTextPaint
                } else {
                    if (calendar.isCurrentMonth) {
                        mCurMonthTextPaint // 常态
                    } else {
                        mOtherMonthTextPaint // 其他月份
                    }
                }
            )
        }
    }

    override fun onPreviewHook() {
        // Integer division: a 100 by 120 cell gives min 100, so the circle radius is 25.
        selectedRadius = (min(mItemWidth, mItemHeight) / 4)
        schemeRadius = Utils.dipToPx(context, 3f)
        u.style = Paint.Style.STROKE
        padding = Utils.dipToPx(context, 20f)
    }
}
