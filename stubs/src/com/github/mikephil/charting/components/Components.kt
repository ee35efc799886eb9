// Stand-in for MPAndroidChart (com.github.mikephil.charting): legend, description, axes and the marker view.
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

open class ComponentBase {
    var isEnabled = true
}

/** The charts of this stand-in draw no legend; the switch is kept for callers. */
class Legend : ComponentBase()

/** The charts of this stand-in draw no description text; the switch is kept for callers. */
class Description : ComponentBase()

open class AxisBase : ComponentBase() {
    /** In dp. */
    var textSize = 10f
    var typeface: Typeface? = null
    var axisLineColor = Color.GRAY
    /** In px. */
    var axisLineWidth = 1f
    var valueFormatter: IAxisValueFormatter? = null
    internal var textColor = Color.BLACK
    internal var labelCount = 6
    internal var drawGridLines = true
    internal var drawLabels = true
    internal var drawAxisLine = true

    fun setTextColor(color: Int) { textColor = color }
    fun setLabelCount(count: Int) { labelCount = count }
    fun setDrawGridLines(enabled: Boolean) { drawGridLines = enabled }
    fun setDrawLabels(enabled: Boolean) { drawLabels = enabled }
    fun setDrawAxisLine(enabled: Boolean) { drawAxisLine = enabled }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}

class YAxis(val side: AxisDependency) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }

    /** In px. */
    var zeroLineWidth = 1f
    internal var drawZeroLine = false
    internal var customMinimum = false
    /** Setting it fixes the bottom of the axis; resetAxisMinimum goes back to the data's minimum. */
    var axisMinimum = 0f
        set(value) { field = value; customMinimum = true }

    fun setDrawZeroLine(enabled: Boolean) { drawZeroLine = enabled }
    fun resetAxisMinimum() { customMinimum = false }
}

/** A view inflated from a layout, drawn by the chart over the selected value. */
open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context) {
    init {
        LayoutInflater.from(context).inflate(layoutResource, this)
    }

    /** Where the marker's top left corner goes, relative to the selected point. */
    open fun getOffset(): MPPointF = MPPointF.getInstance(0f, 0f)

    /** Measures and lays the marker out again after a subclass has filled it for e. */
    open fun refreshContent(e: Entry?, highlight: Highlight?) {
        val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        measure(spec, spec)
        layout(0, 0, measuredWidth, measuredHeight)
    }
}
