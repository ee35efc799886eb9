/*
 * A popup marker for a bar chart that shows the date and amount of the highlighted bar. When a bar
 * is highlighted, the chart calls refreshContent with that bar's entry. The date text is built
 * from the entry's attached RecBarChartModel, using the date format chosen by type, and the money
 * text comes from the entry's Y value. getOffset then places the marker so it sits centred above
 * the point.
 */
package com.zentetec.moneykeeper.view.view

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.model.RecBarChartModel

/**
 * type picks the date format: MONTH shows year, month and day, and YEAR shows only year and month.
 */
class BarChartMarkerView(context: Context, layoutResource: Int, val type: EnumHelper.ReportCalendar) :
    MarkerView(context, layoutResource) {
    private val dateText: TextView = findViewById(R.id.tv_date)
    private val moneyText: TextView = findViewById(R.id.tv_money)

    override fun getOffset(): MPPointF {
        // Shifts the marker left by half its width and up 70 px. For example, with a width of 200
        // the offset is (-100, -70), so the marker sits centred horizontally over the bar and
        // above it.
        return MPPointF.getInstance(-(width / 2).toFloat(), -70F)
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null && e is BarEntry) {
            val yValue = e.y // 取點的Y值
            val data = e.data // 取點相關資料
            // Every BarEntry handed to this marker must carry a RecBarChartModel as its data, or
            // this cast throws.
            val chartModel = data as RecBarChartModel
            when (type) {
                EnumHelper.ReportCalendar.MONTH -> {
                    val year = chartModel.startZonedDateTime.year
                    val month = chartModel.startZonedDateTime.monthValue
                    val day = chartModel.startZonedDateTime.dayOfMonth
                    dateText.text =
                        "$year${context.getString(R.string.regular_year)}$month${context.getString(R.string.regular_month)}$day${
                            context.getString(
                                R.string.regular_day
                            )
                        }"
                }
                EnumHelper.ReportCalendar.YEAR -> {
                    val year = chartModel.startZonedDateTime.year
                    val month = chartModel.startZonedDateTime.monthValue
                    dateText.text =
                        "$year${context.getString(R.string.regular_year)}$month${context.getString(R.string.regular_month)}"
                }
            }
            // Passes 2 to the shared amount formatter along with the bar height as a Double.
            moneyText.text = NumberHelper.amountFormatter(yValue.toDouble(), 2)
        }
        // The base MarkerView measures and lays out the view here. It runs even when e is null or
        // not a BarEntry, and in that case the previous texts are kept.
        super.refreshContent(e, highlight)
    }
}
