/*
 * Week-day header row whose labels come from a string array, rotated to match the calendar's first
 * day of week. The label in the selected date's column is marked selected. The light variant
 * colors its text with main_0_6_button_text_on_colorful_bg.
 */
package com.zentetec.moneykeeper.view.calendar

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekBar
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.ResourcesHelper

class CustomWeekBarLight(context: Context) : WeekBar(context) {

    private var selectedIndex = 0

    init {
        // 加载布局文件
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true)
        setTextColor(
            ResourcesHelper.getColor(
                context,
                R.color.main_0_6_button_text_on_colorful_bg
            )
        )
    }

    /**
     * weekStart 1 maps index directly. 2 reads one entry ahead, wrapping index 6 to entry 0.
     * Anything else reads one entry behind, wrapping index 0 to entry 6. Because of this, index
     * must stay within 0..6 and the array needs at least seven entries.
     */
    private fun getWeekString(index: Int, weekStart: Int): String {
        val weekArray =
            context.resources.getStringArray(R.array.week_string_array_custom)
        return when (weekStart) {
            1 -> {
                weekArray[index]
            }
            2 -> {
                when (index) {
                    6 -> weekArray[0]
                    else -> weekArray[index + 1]
                }
            }
            else -> {
                if (index == 0) {
                    weekArray[6]
                } else {
                    weekArray[index - 1]
                }
            }
        }
    }

    override fun onDateSelected(calendar: Calendar?, weekStart: Int, isClick: Boolean) {
        // With selectedIndex initially 0, the first selection un-marks child 0 before marking the
        // chosen column.
        getChildAt(selectedIndex).isSelected = false
        val viewIndex = getViewIndexByCalendar(calendar, weekStart)
        val view = getChildAt(viewIndex)
        view.isSelected = true
        selectedIndex = viewIndex
    }

    /**
     * Each child is cast to TextView, so a child of another type throws.
     */
    override fun onWeekStartChange(weekStart: Int) {
        // 循环设置周次标题
        for (i in 0 until this.childCount) {
            // 得到对应位置的控件
            val view = this.getChildAt(i)
            // 设置显示文本(周中文、日中文)
            (view as TextView).text = getWeekString(i, weekStart)
        }
    }
}
