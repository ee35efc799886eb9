/*
 * Builds and styles MPAndroidChart bar and pie charts for report screens from prepared model
 * lists. The bar builder places one entry per list position, picks each bar's color from its sign
 * and the report period, and sets the viewport, axes and drag behaviour separately for MONTH and
 * YEAR reports. The pie builder makes one slice per model with a repeating palette, labels slices
 * as a percentage of a caller-supplied total, and passes a tapped slice's CategoryModel to an
 * optional callback. The two theme setters only recolor a chart that is already built and then
 * redraw it. The only state shared across calls is the fixed palette list.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ViewPortHandler
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.RecBarChartModel
import com.zentetec.moneykeeper.model.RecPieChartModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.view.BarChartMarkerView
import java.util.Calendar

@Suppress("unused")
object ChartHelper {

    /**
     * Slice colors in the order they are handed out, and the same list getInitColor returns; slice
     * i gets entry i modulo 13.
     */
    private val pieChartColorIds: List<Int> = listOf(
        R.color.pie_chart_1,
        R.color.pie_chart_2,
        R.color.pie_chart_3,
        R.color.pie_chart_4,
        R.color.pie_chart_5,
        R.color.pie_chart_6,
        R.color.pie_chart_7,
        R.color.pie_chart_8,
        R.color.pie_chart_9,
        R.color.pie_chart_10,
        R.color.pie_chart_11,
        R.color.pie_chart_12,
        R.color.pie_chart_13
    )

    fun createBarChart(
        context: Context,
        chartList: List<RecBarChartModel>,
        barChart: BarChart,
        type: EnumHelper.ReportCalendar,
        calendar: Calendar,
        isHasMinus: Boolean
    ) {
        val dataList: ArrayList<BarEntry> = ArrayList()
        val colorList: ArrayList<Int> = ArrayList()

        // Each bar's x is its list index and its entry data is the whole model, so x-axis labels
        // and highlights map straight back to chartList by position.
        chartList.forEachIndexed { index, model ->
            dataList.add(BarEntry(index.toFloat(), model.money.toFloat(), model))
            // A negative amount takes the minus color whatever the report period, so the period
            // color only applies to zero or positive bars.
            if (model.money < 0) {
                colorList.add(ResourcesHelper.getColor(context, R.color.bar_chart_minus))
            } else {
                when (type) {
                    EnumHelper.ReportCalendar.MONTH -> colorList.add(
                        ResourcesHelper.getColor(context, R.color.bar_chart_month)
                    )
                    EnumHelper.ReportCalendar.YEAR -> colorList.add(
                        ResourcesHelper.getColor(
                            context,
                            R.color.bar_chart_year
                        )
                    )
                }
            }
        }

        val set: BarDataSet = BarDataSet(dataList, "")
        set.colors = colorList
        set.setDrawValues(false)

        val barData = BarData(set)
        when (type) {
            // Bars sit one x unit apart because x is the list index, so a width of 0.3 or 0.5 is
            // the share of each unit the bar fills and the rest is the gap.
            EnumHelper.ReportCalendar.MONTH -> barData.barWidth = 0.3f
            EnumHelper.ReportCalendar.YEAR -> barData.barWidth = 0.5f
        }

        barChart.data = barData
        barChart.setFitBars(true)
        barChart.setDrawGridBackground(false)
        barChart.setScaleEnabled(false)
        barChart.setExtraBottomOffset(45f)
        barChart.legend.isEnabled = false
        barChart.description.isEnabled = false
        barChart.setDrawValueAboveBar(false)
        // The marker gets the report type, so the same builder serves both periods without a
        // separate marker per period.
        barChart.marker = BarChartMarkerView(context, R.layout.marker_view_bar, type)

        when (type) {
            EnumHelper.ReportCalendar.MONTH -> {
                barChart.isDragEnabled = true
                barChart.viewPortHandler.setMaximumScaleX(0f)
                // A month shows at most 15 bars at once and the rest are reached by dragging; a
                // year shows up to 12.
                barChart.setVisibleXRangeMaximum(15f)
                barChart.setMaxVisibleValueCount(5)
                // Keep the parent from stealing horizontal drags while the chart is touched
                barChart.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            barChart.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            barChart.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    // Returning false lets the chart still receive the event, so its own drag and
                    // tap handling keeps working after the parent is blocked.
                    return@setOnTouchListener false
                }
            }
            EnumHelper.ReportCalendar.YEAR -> {
                barChart.isDragEnabled = true
                barChart.viewPortHandler.setMaximumScaleX(1f)
                barChart.setVisibleXRangeMaximum(12f)
                barChart.setMaxVisibleValueCount(5)
                // Scrolls back to the first bar so a rebuilt year chart always opens at the start.
                barChart.moveViewToX(0f)
            }
        }

        barChart.xAxis.apply {
            when (type) {
                EnumHelper.ReportCalendar.MONTH -> setLabelCount(15)
                EnumHelper.ReportCalendar.YEAR -> setLabelCount(12)
            }
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            setTextColor(
                ResourcesHelper.getColor(
                    context,
                    ThemeManager.getTheme().textColor
                )
            )
            textSize = 10f
            typeface = Typeface.DEFAULT_BOLD
            axisLineColor = ResourcesHelper.getColor(
                context,
                ThemeManager.getTheme().textColor
            )
            axisLineWidth = context.resources.getDimension(R.dimen.rect_line_def1)
            valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    // The axis value is truncated to an index, so 3.0 labels as
                    // chartList[3].dateStr, and any label position at or past the list end is left
                    // blank.
                    val index = value.toInt()
                    return if (index >= chartList.size) {
                        ""
                    } else {
                        chartList[index].dateStr
                    }
                }
            }
        }

        barChart.axisRight.isEnabled = false
        barChart.axisLeft.apply {
            // With negative amounts the left axis is kept only to draw a zero line, with labels,
            // axis line and grid hidden, and its minimum is freed so bars can go below zero;
            // otherwise the axis is hidden and pinned to 0 so bars rise from the bottom.
            if (isHasMinus) {
                isEnabled = true
                setDrawLabels(false)
                setDrawAxisLine(false)
                setDrawGridLines(false)
                setDrawZeroLine(true)
                zeroLineWidth = 1f
                resetAxisMinimum()
            } else {
                isEnabled = false
                axisMinimum = 0f
            }
        }

        // Clears any highlight left from the previous data so no marker stays on a bar that no
        // longer matches.
        barChart.highlightValue(null)
        barChart.invalidate()
    }

    fun createPieChart(
        context: Context,
        chartList: List<RecPieChartModel>,
        pieChart: PieChart,
        sum: Double,
        onCategoryClicked: ((CategoryModel) -> Unit)? = null
    ) {
        val dataList: ArrayList<PieEntry> = ArrayList()
        val colorList: ArrayList<Int> = ArrayList()

        // The palette repeats once there are more slices than colors: index 13 gets pie_chart_1
        // again, index 14 pie_chart_2.
        chartList.forEachIndexed { index, model ->
            dataList.add(PieEntry(model.money.toFloat(), model.category.category, model.category))
            colorList.add(
                ResourcesHelper.getColor(
                    context,
                    pieChartColorIds[index % pieChartColorIds.size]
                )
            )
        }

        val set: PieDataSet = PieDataSet(dataList, "")
        set.colors = colorList
        val pieData: PieData = PieData(set)

        set.apply {
            setDrawValues(true)
            setDrawIcons(true)
            sliceSpace = Utils.dpToPx(3).toFloat()
            selectionShift = Utils.dpToPx(2).toFloat()
            isAutomaticallyDisableSliceSpacing = false
            setAxisDependency(YAxis.AxisDependency.RIGHT)
            selectionShift = 0f
            valueLinePart1OffsetPercentage = 80f // 数值(百分比)与图表值之间的线
            valueLineColor = ResourcesHelper.getColor(
                context,
                ThemeManager.getTheme().textColor
            )
            valueLinePart1Length = 0.45f
            valueLinePart2Length = 0.20f
            valueLineVariableLength = true
            setYValuePosition(
                PieDataSet.ValuePosition.OUTSIDE_SLICE
            )
            valueTextColor = ResourcesHelper.getColor(context, ThemeManager.getTheme().textColor)
            valueTextSize = 12f
            valueFormatter = object : IValueFormatter {
                override fun getFormattedValue(
                    value: Float,
                    entry: Entry?,
                    dataSetIndex: Int,
                    viewPortHandler: ViewPortHandler?
                ): String {
                    // The share is truncated to one decimal place: value 37.46 with sum 200 gives
                    // 37.46 / 200 * 1000 = 187.3, cut to 187, then 18.7. With sum 0 the Double
                    // division yields infinity or NaN before the cast.
                    val result: Double = (value / sum * 1000).toInt().toDouble() / 10
                    val category: CategoryModel? = entry?.data as? CategoryModel
                    if (category == null) {
                        return ""
                    }
                    // Slices under 5 percent show "..." instead of the two-line label: value 8 of
                    // 200 gives 4.0, so "...".
                    return if (result < 5) {
                        "..."
                    } else {
                        "${result}%\n${category.category}"
                    }

                }
            }
        }

        pieChart.renderer = CustomPieChartRenderer(pieChart)
        pieChart.data = pieData
        pieChart.apply {
            isRotationEnabled = false
            setTransparentCircleAlpha(0)
            description.isEnabled = false
            setDrawEntryLabels(false)
            setEntryLabelColor(ResourcesHelper.getColor(context, R.color.black))
            setExtraOffsets(20f, 20f, 20f, 20f)
            isHighlightPerTapEnabled = true
            // Tapping a slice highlights it and, if a callback was given, hands it the slice's
            // category; entries without a CategoryModel and the nothing-selected event are
            // ignored.
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    val category: CategoryModel? = e?.data as? CategoryModel
                    if (category == null) {
                        return
                    } else {
                        onCategoryClicked?.invoke(category)
                    }
                }

                override fun onNothingSelected() {}
            })
            isDrawHoleEnabled = true
            holeRadius = 60f
            setDrawMarkers(false)
            setDrawCenterText(false)
            legend.isEnabled = false
        }.invalidate()
    }

    /**
     * Returns the palette in slice order, so a caller can match row i to the color of slice i by
     * taking i modulo the list size.
     */
    fun getInitColor(): List<Int> {
        return pieChartColorIds
    }

    /**
     * Only the x-axis text and line colors change; bar colors and the left axis keep what
     * createBarChart set.
     */
    fun setBarChartTheme(barChart: BarChart, themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme

        val xAxis = barChart.xAxis
        // The axis text color comes from ThemeTextColor for the new theme, while the axis line
        // below takes theme.textColor directly.
        xAxis.setTextColor(ThemeTextColor.resolveTextColor(barChart.context, "getContext(...)", theme, ResourcesHelper, barChart.context))
        xAxis.axisLineColor = ResourcesHelper.getColor(barChart.context, theme.textColor)

        barChart.invalidate()
    }

    /**
     * If the chart has no data or its data set is not a PieDataSet, nothing is recolored and only
     * the redraw runs, so call this after createPieChart.
     */
    fun setPieChartTheme(pieChart: PieChart, themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme

        (pieChart.data?.dataSet as? PieDataSet)?.let { set ->
            set.valueLineColor = ThemeTextColor.resolveTextColor(pieChart.context, "getContext(...)", theme, ResourcesHelper, pieChart.context)
            set.valueTextColor =
                ResourcesHelper.getColor(pieChart.context, theme.textColor)
        }

        pieChart.invalidate()
    }

}
