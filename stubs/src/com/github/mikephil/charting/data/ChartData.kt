// Stand-in for MPAndroidChart (com.github.mikephil.charting): entries, data sets and the data a chart draws.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.IValueFormatter

/** One point: x position, y value and the caller's own object. */
open class Entry(var x: Float, var y: Float, var data: Any?)

class BarEntry(x: Float, y: Float, data: Any?) : Entry(x, y, data)

/** A slice: its value is y; x is unused. */
class PieEntry(value: Float, val label: String?, data: Any?) : Entry(0f, value, data)

open class DataSet<E : Entry>(val entries: List<E>, val label: String) {
    /** One colour per entry, repeated when there are fewer colours than entries. */
    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))
    var valueTextColor = Color.BLACK
    /** In dp. */
    var valueTextSize = 13f
    var valueFormatter: IValueFormatter? = null
    internal var drawValues = true
    internal var dependency = YAxis.AxisDependency.LEFT

    fun setDrawValues(enabled: Boolean) { drawValues = enabled }
    fun setAxisDependency(dependency: YAxis.AxisDependency) { this.dependency = dependency }
    fun getColor(index: Int): Int = colors[index % colors.size]
}

class BarDataSet(entries: List<BarEntry>, label: String) : DataSet<BarEntry>(entries, label)

class PieDataSet(entries: List<PieEntry>, label: String) : DataSet<PieEntry>(entries, label) {
    enum class ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    /** Gap between slices, in px. */
    var sliceSpace = 0f
    /** How far a selected slice moves outward, in px. */
    var selectionShift = 12f
    /** Drops the gap for slices too narrow to keep it. */
    var isAutomaticallyDisableSliceSpacing = false
    /** Where an outside value's line starts, in percent of the radius. */
    var valueLinePart1OffsetPercentage = 75f
    var valueLineColor = Color.BLACK
    /** Radial part of the line, as a fraction of the radius. */
    var valueLinePart1Length = 0.3f
    /** Horizontal part of the line, as a fraction of the radius. */
    var valueLinePart2Length = 0.4f
    /** False ends every horizontal part at the same column. */
    var valueLineVariableLength = true
    internal var yValuePosition = ValuePosition.INSIDE_SLICE

    fun setYValuePosition(position: ValuePosition) { yValuePosition = position }
    /** PieEntry carries no icon here, so there is nothing to draw. */
    fun setDrawIcons(enabled: Boolean) {}
}

/** The data of one chart: a single data set. */
open class ChartData<S : DataSet<*>>(val dataSet: S)

class BarData(set: BarDataSet) : ChartData<BarDataSet>(set) {
    /** Bar width in x units. */
    var barWidth = 0.85f
}

class PieData(set: PieDataSet) : ChartData<PieDataSet>(set)
