// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws a PieChart's slices, hole and values.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.cos
import kotlin.math.sin

/** The animator is taken for callers; the chart applies its phase to the slices. */
open class PieChartRenderer(
    protected val mChart: PieChart,
    animator: ChartAnimator,
    protected val mViewPortHandler: ViewPortHandler,
) {
    protected val mValuePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val defaultFormatter = object : IValueFormatter {
        override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?) =
            "%.1f".format(value)
    }

    private fun ring(r: Float, dx: Float = 0f, dy: Float = 0f) =
        RectF(mChart.center.x - r + dx, mChart.center.y - r + dy, mChart.center.x + r + dx, mChart.center.y + r + dy)

    private fun cosDeg(a: Float) = cos(Math.toRadians(a.toDouble())).toFloat()
    private fun sinDeg(a: Float) = sin(Math.toRadians(a.toDouble())).toFloat()

    /** Each slice as a ring sector (a full sector without the hole), its gap taken off both sides. */
    fun drawData(c: Canvas) {
        val set = mChart.data?.dataSet ?: return
        val r = mChart.radius
        val inner = mChart.holeRadiusPx
        var angle = mChart.rotationAngle
        paint.style = Paint.Style.FILL
        mChart.sweeps().forEachIndexed { i, sweep ->
            val narrow = set.isAutomaticallyDisableSliceSpacing && Math.toRadians(sweep.toDouble()) * r < 2 * set.sliceSpace
            val gap = if (set.sliceSpace > 0 && !narrow && sweep < 360f) Math.toDegrees((set.sliceSpace / r).toDouble()).toFloat() else 0f
            val arc = (sweep - gap).coerceIn(0f, 359.99f)
            val shift = if (mChart.highlighted?.x == i.toFloat()) set.selectionShift else 0f
            val mid = angle + sweep / 2
            val dx = cosDeg(mid) * shift
            val dy = sinDeg(mid) * shift
            path.reset()
            path.arcTo(ring(r, dx, dy), angle + gap / 2, arc)
            if (inner > 0) path.arcTo(ring(inner, dx, dy), angle + gap / 2 + arc, -arc)
            else path.lineTo(mChart.center.x + dx, mChart.center.y + dy)
            path.close()
            paint.color = set.getColor(i)
            c.drawPath(path, paint)
            angle += sweep
        }
        // A translucent band just outside the hole.
        if (inner > 0 && mChart.transparentCircleAlpha > 0) {
            paint.style = Paint.Style.STROKE
            // The band is always 5% of the radius wide and drawn in white here, while
            // MPAndroidChart sizes it from the chart's transparent circle radius setting and uses
            // the transparent circle colour.
            paint.strokeWidth = r * 0.05f
            paint.color = Color.WHITE
            paint.alpha = mChart.transparentCircleAlpha
            c.drawCircle(mChart.center.x, mChart.center.y, inner + paint.strokeWidth / 2, paint)
        }
    }

    /** Each slice's value (inside it, or outside at the end of a two-part line) and its entry label. */
    fun drawValues(c: Canvas) {
        val set = mChart.data?.dataSet ?: return
        val density = mChart.resources.displayMetrics.density
        val r = mChart.radius
        val cx = mChart.center.x
        val cy = mChart.center.y
        val inner = mChart.holeRadiusPx
        mValuePaint.textSize = set.valueTextSize * density
        var angle = mChart.rotationAngle
        mChart.sweeps().forEachIndexed { i, sweep ->
            val e = set.entries[i]
            val mid = angle + sweep / 2
            angle += sweep
            if (set.drawValues && set.yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                val start = r * set.valueLinePart1OffsetPercentage / 100
                val bend = start + r * set.valueLinePart1Length
                val right = cosDeg(mid) >= 0
                val side = if (right) 1 else -1
                val x1 = cx + cosDeg(mid) * bend
                val y1 = cy + sinDeg(mid) * bend
                val x2 = if (set.valueLineVariableLength) x1 + side * r * set.valueLinePart2Length
                    else cx + side * (bend + r * set.valueLinePart2Length)
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = density
                paint.color = set.valueLineColor
                c.drawLine(cx + cosDeg(mid) * start, cy + sinDeg(mid) * start, x1, y1, paint)
                c.drawLine(x1, y1, x2, y1, paint)
                mValuePaint.textAlign = if (right) Paint.Align.LEFT else Paint.Align.RIGHT
                drawValue(c, set.valueFormatter ?: defaultFormatter, e.y, e, 0, x2 + side * 2 * density, y1, set.valueTextColor)
            } else if (set.drawValues) {
                mValuePaint.textAlign = Paint.Align.CENTER
                val at = (r + inner) / 2
                drawValue(c, set.valueFormatter ?: defaultFormatter, e.y, e, 0, cx + cosDeg(mid) * at, cy + sinDeg(mid) * at, set.valueTextColor)
            }
            val label = e.label
            if (mChart.drawEntryLabels && label != null) {
                val at = (r + inner) / 2
                val inside = set.drawValues && set.yValuePosition == PieDataSet.ValuePosition.INSIDE_SLICE
                paint.style = Paint.Style.FILL
                paint.color = mChart.entryLabelColor
                paint.textSize = mValuePaint.textSize
                paint.textAlign = Paint.Align.CENTER
                c.drawText(label, cx + cosDeg(mid) * at, cy + sinDeg(mid) * at + if (inside) paint.textSize else 0f, paint)
            }
        }
    }

    /** Writes one value with the value paint in color; subclasses may lay the text out otherwise. */
    open fun drawValue(c: Canvas?, formatter: IValueFormatter?, value: Float, entry: Entry?, dataSetIndex: Int, x: Float, y: Float, color: Int) {
        // A null canvas or formatter draws nothing here, while MPAndroidChart's drawValue does not
        // check them and throws.
        if (c == null || formatter == null) return
        mValuePaint.color = color
        c.drawText(formatter.getFormattedValue(value, entry, dataSetIndex, mViewPortHandler), x, y, mValuePaint)
    }
}
