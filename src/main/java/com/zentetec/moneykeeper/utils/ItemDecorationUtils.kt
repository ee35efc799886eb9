package com.zentetec.moneykeeper.utils

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line over the bottom of each row, from child.bottom + dividerWidth to
 * child.bottom + topMargin (both usually negative or zero, e.g. -2 and 0 give a 2 px line on the
 * bottom edge), inset by leftMargin from the left and by rightMargin (negative) from the right.
 */
class ItemDecorationUtils(
    color: Int,
    private val dividerWidth: Int,
    private val leftMargin: Int,
    private val topMargin: Int,
    private val rightMargin: Int,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = (parent.paddingLeft + leftMargin).toFloat()
        val right = (parent.width - parent.paddingRight + rightMargin).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val bottom = child.bottom + child.translationY
            c.drawRect(left, bottom + minOf(dividerWidth, topMargin), right, bottom + maxOf(dividerWidth, topMargin), paint)
        }
    }
}
