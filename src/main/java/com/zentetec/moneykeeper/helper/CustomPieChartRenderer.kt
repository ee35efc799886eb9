/*
 * Draws pie chart values, splitting a formatted value on newlines into stacked lines centred
 * vertically on the given point. Each line is aligned horizontally to the first line according to
 * the value paint's textAlign. Text without a newline is drawn as given.
 */
package com.zentetec.moneykeeper.helper

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.renderer.PieChartRenderer

class CustomPieChartRenderer constructor(pieChart: PieChart):
    PieChartRenderer(pieChart, pieChart.animator, pieChart.viewPortHandler)
{
    override fun drawValue(
        c: Canvas?,
        formatter: IValueFormatter?,
        value: Float,
        entry: Entry?,
        dataSetIndex: Int,
        x: Float,
        y: Float,
        color: Int
    ) {
        // Without a canvas or formatter nothing is drawn.
        if(c==null || formatter==null)
            return
        this.mValuePaint.color = color
        val formattedValue = formatter.getFormattedValue(value,entry, dataSetIndex, mViewPortHandler)

        val align = this.mValuePaint.textAlign

        if(formattedValue.contains("\n"))
        {
            val texts = formattedValue.split("\n")
            val pad = 4

            val centerX = x

            var centerY = y

            if(texts.size>1)
            {
                val baseLineCenterYAdjust = 0.5f
                // The first baseline is raised by half the span from the first to the last
                // baseline, (n-1)*(textSize+pad)/2, so the lines centre on y. For example, 3 lines
                // at textSize 20 start at y-24 and are then drawn at y-24, y and y+24.
                val totalPadding = 0.5f*((texts.size-1)*pad)
                val totalTextHeight = this.mValuePaint.textSize * (texts.size-1) * baseLineCenterYAdjust
                centerY = y-totalTextHeight-totalPadding
            }

            val firstWidthHalf = this.mValuePaint.measureText(texts.first())/2f

            // With LEFT or RIGHT alignment, x is an edge of the first line, so its centre is found
            // and every line is centred under that centre.
            val newCenterX = when (align) {
                Paint.Align.LEFT -> x + firstWidthHalf
                Paint.Align.CENTER -> x
                Paint.Align.RIGHT -> x - firstWidthHalf
            }
            for(text in texts)
            {
                val width = this.mValuePaint.measureText(text).toFloat()
                val widthHalf = width/2f
                val newX = when (align) {
                    Paint.Align.LEFT -> newCenterX - widthHalf
                    Paint.Align.CENTER -> centerX
                    Paint.Align.RIGHT -> newCenterX + widthHalf
                }

                c.drawText(text, newX, centerY, this.mValuePaint)
                // Each baseline moves down by one text size plus the 4-pixel pad.
                centerY+= pad + this.mValuePaint.textSize
            }

        }
        else
        {
            c.drawText(formattedValue,x,y,this.mValuePaint)
        }

    }

}
