// Stand-in for MPAndroidChart (com.github.mikephil.charting): BarChart and PieChart views that draw one data set.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/** Holds the data, the selection and the touch handling; subclasses draw. */
abstract class Chart<D : ChartData<*>>(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var data: D? = null
        set(value) { field = value; highlighted = null; onDataChanged(); invalidate() }
    val legend = Legend()
    val description = Description()
    val viewPortHandler = ViewPortHandler()
    val animator = ChartAnimator()
    var marker: MarkerView? = null
    var isHighlightPerTapEnabled = true
    internal var highlighted: Highlight? = null
    internal var drawMarkers = true
    internal val density = resources.displayMetrics.density
    private var listener: OnChartValueSelectedListener? = null
    private val extraOffsets = RectF()
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var moved = false

    fun setOnChartValueSelectedListener(l: OnChartValueSelectedListener?) { listener = l }
    /** In dp. */
    fun setExtraOffsets(left: Float, top: Float, right: Float, bottom: Float) { extraOffsets.set(left, top, right, bottom) }
    fun setExtraBottomOffset(offset: Float) { extraOffsets.bottom = offset }
    fun setDrawMarkers(enabled: Boolean) { drawMarkers = enabled }

    /** Selects the entry that h names (null clears the selection) and fills the marker for it. */
    fun highlightValue(h: Highlight?) {
        highlighted = h
        val e = h?.let { data?.dataSet?.entries?.getOrNull(it.x.toInt()) }
        if (e != null) marker?.refreshContent(e, h)
        invalidate()
    }

    /** Index of the entry drawn at (x, y), or -1. */
    internal abstract fun entryIndexAt(x: Float, y: Float): Int
    internal open fun onDataChanged() {}
    /** A horizontal drag of dx px. */
    internal open fun onDrag(dx: Float) {}

    /** Sets the content rect from the view's size, padding and extra offsets, and returns it. */
    internal fun content(): RectF = viewPortHandler.contentRect.apply {
        set(paddingLeft + extraOffsets.left * density, paddingTop + extraOffsets.top * density,
            width - paddingRight - extraOffsets.right * density, height - paddingBottom - extraOffsets.bottom * density)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; lastX = event.x; moved = false }
            MotionEvent.ACTION_MOVE -> {
                if (moved || abs(event.x - downX) > slop) { moved = true; onDrag(event.x - lastX) }
                lastX = event.x
            }
            MotionEvent.ACTION_UP -> { if (!moved) tap(event.x, event.y); performClick() }
        }
        return true
    }

    override fun performClick() = super.performClick()

    /** A tap selects the entry under it and tells the listener; a tap on nothing or on the selection clears it. */
    private fun tap(x: Float, y: Float) {
        if (!isHighlightPerTapEnabled) return
        val index = entryIndexAt(x, y)
        val e = data?.dataSet?.entries?.getOrNull(index)
        if (e == null || highlighted?.x == index.toFloat()) {
            highlightValue(null)
            listener?.onNothingSelected()
        } else {
            val h = Highlight(index.toFloat(), e.y, 0)
            highlightValue(h)
            listener?.onValueSelected(e, h)
        }
    }
}

/** One bar per entry at its x, as high as its value, in the data set's colour for it; scrolls when more than the visible range. */
class BarChart(context: Context, attrs: AttributeSet?) : Chart<BarData>(context, attrs) {
    val xAxis = XAxis()
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)
    var isDragEnabled = true
    private var fitBars = false
    private var drawGridBackground = false
    private var valueAboveBar = true
    private var visibleXRangeMaximum = Float.MAX_VALUE
    private var maxVisibleValueCount = 100
    /** The x value at the left edge of the content. */
    private var viewLeft = -Float.MAX_VALUE
    /** Px per x unit, from the last draw. */
    private var scale = 1f
    private var yMin = 0f
    private var yMax = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Pads the x range by half a bar instead of half a unit, so the outer bars just fit. */
    fun setFitBars(enabled: Boolean) { fitBars = enabled }
    fun setDrawGridBackground(enabled: Boolean) { drawGridBackground = enabled }
    /** This stand-in has no pinch zoom, so there is nothing to turn on or off. */
    fun setScaleEnabled(enabled: Boolean) {}
    fun setDrawValueAboveBar(enabled: Boolean) { valueAboveBar = enabled }
    fun setVisibleXRangeMaximum(range: Float) { visibleXRangeMaximum = range }
    /** Values are written only while at most this many bars are visible. */
    fun setMaxVisibleValueCount(count: Int) { maxVisibleValueCount = count }
    fun moveViewToX(x: Float) { viewLeft = x; invalidate() }

    override fun onDataChanged() { viewLeft = -Float.MAX_VALUE }

    override fun onDrag(dx: Float) {
        if (!isDragEnabled) return
        viewLeft -= dx / scale
        invalidate()
    }

    private fun xPx(x: Float) = viewPortHandler.contentRect.left + (x - viewLeft) * scale
    private fun yPx(y: Float) = viewPortHandler.contentRect.let { it.bottom - (y - yMin) / (yMax - yMin) * it.height() }

    override fun entryIndexAt(x: Float, y: Float): Int =
        data?.dataSet?.entries?.indexOfFirst { abs(xPx(it.x) - x) <= scale / 2 } ?: -1

    override fun onDraw(canvas: Canvas) {
        val barData = data ?: return
        val set = barData.dataSet
        if (set.entries.isEmpty()) return
        val c = content()
        textPaint.textSize = xAxis.textSize * density
        textPaint.typeface = xAxis.typeface
        val labelHeight = if (xAxis.isEnabled && xAxis.drawLabels) textPaint.textSize + 4 * density else 0f
        if (xAxis.position == XAxis.XAxisPosition.BOTTOM) c.bottom -= labelHeight else c.top += labelHeight
        if (c.width() <= 0 || c.height() <= 0) return

        val pad = if (fitBars) barData.barWidth / 2 else 0.5f
        val xMin = set.entries.minOf { it.x } - pad
        val xMax = set.entries.maxOf { it.x } + pad
        val span = min(visibleXRangeMaximum, xMax - xMin)
        viewLeft = viewLeft.coerceIn(xMin, xMax - span)
        scale = c.width() / span
        val axis = if (set.dependency == YAxis.AxisDependency.RIGHT) axisRight else axisLeft
        yMin = if (axis.customMinimum) axis.axisMinimum else min(0f, set.entries.minOf { it.y })
        val top = max(0f, set.entries.maxOf { it.y })
        // 10 % headroom above the highest bar.
        yMax = if (top > yMin) top + (top - yMin) * 0.1f else yMin + 1f

        paint.style = Paint.Style.FILL
        if (drawGridBackground) { paint.color = Color.rgb(240, 240, 240); canvas.drawRect(c, paint) }
        drawYAxis(canvas, axisLeft, c)
        drawYAxis(canvas, axisRight, c)

        canvas.save()
        canvas.clipRect(c)
        val visible = set.entries.count { it.x + pad >= viewLeft && it.x - pad <= viewLeft + span }
        val writeValues = set.drawValues && visible <= maxVisibleValueCount
        textPaint.textAlign = Paint.Align.CENTER
        set.entries.forEachIndexed { i, e ->
            val left = xPx(e.x - barData.barWidth / 2)
            val right = xPx(e.x + barData.barWidth / 2)
            val end = yPx(e.y.coerceAtLeast(yMin))
            val base = yPx(max(0f, yMin))
            val bar = RectF(left, min(end, base), right, max(end, base))
            paint.style = Paint.Style.FILL
            paint.color = set.getColor(i)
            canvas.drawRect(bar, paint)
            if (highlighted?.x == i.toFloat()) {
                paint.color = Color.argb(70, 0, 0, 0)
                canvas.drawRect(bar, paint)
            }
            if (writeValues) {
                textPaint.color = set.valueTextColor
                textPaint.textSize = set.valueTextSize * density
                // Above the end of a positive bar (or inside a negative one), else below its end.
                val up = (e.y >= 0) == valueAboveBar
                canvas.drawText(set.valueFormatter?.getFormattedValue(e.y, e, 0, viewPortHandler) ?: e.y.toString(),
                    bar.centerX(), if (up) end - 4 * density else end + textPaint.textSize + 4 * density, textPaint)
            }
        }
        canvas.restore()

        drawXAxis(canvas, c, set.entries.map { it.x }, span)
        val h = highlighted
        val m = marker
        val e = h?.let { set.entries.getOrNull(it.x.toInt()) }
        if (m != null && e != null && drawMarkers) {
            val offset = m.getOffset()
            canvas.save()
            canvas.translate((xPx(e.x) + offset.x).coerceIn(0f, max(0f, width - m.width.toFloat())),
                (yPx(max(e.y, 0f)) + offset.y).coerceIn(0f, max(0f, height - m.height.toFloat())))
            m.draw(canvas)
            canvas.restore()
        }
    }

    /** Axis line, labels at the visible entries (at most labelCount of them) and grid lines. */
    private fun drawXAxis(canvas: Canvas, c: RectF, xs: List<Float>, span: Float) {
        if (!xAxis.isEnabled) return
        val lineY = if (xAxis.position == XAxis.XAxisPosition.BOTTOM) c.bottom else c.top
        paint.style = Paint.Style.STROKE
        paint.color = xAxis.axisLineColor
        paint.strokeWidth = xAxis.axisLineWidth
        if (xAxis.drawAxisLine) canvas.drawLine(c.left, lineY, c.right, lineY, paint)
        val step = max(1, ceil(span / max(1, xAxis.labelCount)).toInt())
        textPaint.textSize = xAxis.textSize * density
        textPaint.color = xAxis.textColor
        textPaint.textAlign = Paint.Align.CENTER
        val textY = if (xAxis.position == XAxis.XAxisPosition.BOTTOM) c.bottom + textPaint.textSize + 2 * density else c.top - 4 * density
        xs.forEachIndexed { i, x ->
            val px = xPx(x)
            if (i % step != 0 || px < c.left || px > c.right) return@forEachIndexed
            if (xAxis.drawGridLines) canvas.drawLine(px, c.top, px, c.bottom, paint)
            if (xAxis.drawLabels) canvas.drawText(xAxis.valueFormatter?.getFormattedValue(x, xAxis) ?: x.toString(), px, textY, textPaint)
        }
    }

    /** Axis line, grid lines and labels at labelCount even steps, and the zero line. */
    private fun drawYAxis(canvas: Canvas, axis: YAxis, c: RectF) {
        if (!axis.isEnabled) return
        val left = axis.side == YAxis.AxisDependency.LEFT
        paint.style = Paint.Style.STROKE
        paint.color = axis.axisLineColor
        paint.strokeWidth = axis.axisLineWidth
        if (axis.drawAxisLine) (if (left) c.left else c.right).let { canvas.drawLine(it, c.top, it, c.bottom, paint) }
        textPaint.textSize = axis.textSize * density
        textPaint.color = axis.textColor
        textPaint.textAlign = if (left) Paint.Align.LEFT else Paint.Align.RIGHT
        val steps = max(2, axis.labelCount)
        for (i in 0 until steps) {
            val v = yMin + (yMax - yMin) * i / (steps - 1)
            val y = yPx(v)
            if (axis.drawGridLines) canvas.drawLine(c.left, y, c.right, y, paint)
            if (axis.drawLabels) canvas.drawText(axis.valueFormatter?.getFormattedValue(v, axis) ?: "%.0f".format(v),
                if (left) c.left + 2 * density else c.right - 2 * density, y - 2 * density, textPaint)
        }
        if (axis.drawZeroLine && yMin <= 0f) {
            paint.strokeWidth = axis.zeroLineWidth
            paint.color = Color.GRAY
            canvas.drawLine(c.left, yPx(0f), c.right, yPx(0f), paint)
        }
    }
}

/** One slice per entry, its angle in proportion to its value; the renderer draws slices and values. */
class PieChart(context: Context, attrs: AttributeSet?) : Chart<PieData>(context, attrs) {
    var renderer = PieChartRenderer(this, animator, viewPortHandler)
    /** Dragging sideways turns the pie while this is on. */
    var isRotationEnabled = true
    var isDrawHoleEnabled = true
    /** In percent of the radius. */
    var holeRadius = 50f
    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    var rotationAngle = 270f
    internal var transparentCircleAlpha = 100
    internal var drawEntryLabels = true
    internal var entryLabelColor = Color.WHITE
    internal val center = PointF()
    internal var radius = 0f
    /** The hole's radius in px, 0 without a hole. */
    internal val holeRadiusPx get() = if (isDrawHoleEnabled) radius * holeRadius / 100 else 0f

    fun setTransparentCircleAlpha(alpha: Int) { transparentCircleAlpha = alpha }
    fun setDrawEntryLabels(enabled: Boolean) { drawEntryLabels = enabled }
    fun setEntryLabelColor(color: Int) { entryLabelColor = color }
    /** No centre text is set through this stand-in, so there is nothing to turn off. */
    fun setDrawCenterText(enabled: Boolean) {}

    /** Sweep of each slice in degrees. */
    internal fun sweeps(): List<Float> {
        val entries = data?.dataSet?.entries ?: return emptyList()
        val total = entries.sumOf { abs(it.y).toDouble() }.toFloat()
        return entries.map { if (total == 0f) 0f else abs(it.y) / total * 360f * animator.phaseY }
    }

    override fun onDrag(dx: Float) {
        if (!isRotationEnabled || radius == 0f) return
        rotationAngle += Math.toDegrees((dx / radius).toDouble()).toFloat()
        invalidate()
    }

    override fun entryIndexAt(x: Float, y: Float): Int {
        val distance = hypot(x - center.x, y - center.y)
        if (distance > radius || distance < holeRadiusPx) return -1
        val angle = ((Math.toDegrees(atan2(y - center.y, x - center.x).toDouble()).toFloat() - rotationAngle) % 360 + 360) % 360
        var end = 0f
        sweeps().forEachIndexed { i, sweep -> end += sweep; if (angle < end) return i }
        return -1
    }

    override fun onDraw(canvas: Canvas) {
        val set = data?.dataSet ?: return
        val c = content()
        center.set(c.centerX(), c.centerY())
        val half = min(c.width(), c.height()) / 2
        // Outside values need room for their lines around the pie.
        radius = if (set.yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE && set.drawValues)
            half / max(1f, set.valueLinePart1OffsetPercentage / 100 + set.valueLinePart1Length) else half
        if (radius <= 0) return
        renderer.drawData(canvas)
        renderer.drawValues(canvas)
    }
}
