/*
 * Binds one list row per bar-chart period of a report. Each row shows the period label, a colour
 * swatch and a signed, coloured amount. The swatch colour depends on the amount's sign and on
 * whether the report is a month or year view. The amount's format depends on the report type.
 * ListAdapter diffs each new list through the companion callback, so rows are matched by dateStr
 * and rebound only when their models differ. Tapping a row opens RecDetailActivity one granularity
 * finer: days for a month view, months for a year view. Each holder is itself a lifecycle owner,
 * so theme observers are cleared and re-added on every bind.
 */
package com.zentetec.moneykeeper.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.RecDetailActivity
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.RecBarChartModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder

/**
 * timeType is mutable. The swatch colour reads it at bind time, but the click listener reads it at
 * click time, so a change reaches the click extras of rows already on screen while their swatches
 * keep their old colour until rebound.
 */
class ReportBarAdapter(
        var timeType: EnumHelper.ReportCalendar,
        val type: EnumHelper.ReportType,
        val fragment: Fragment) : ListAdapter<RecBarChartModel, ReportBarAdapter.ChildItemHolder>(ReportDiffCallback) {

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        // requireContext throws IllegalStateException if the fragment is detached, so binding
        // needs an attached fragment.
        val context = fragment.requireContext()
        // 列表项的数据
        val model = getItem(position)

        // 设置文字颜色
        ThemeManager.currentThemeLiveData.removeObservers(holder)
        // The earlier removeObservers call keeps a recycled holder from building up observers from
        // past binds. Those stale observers would recolour this row with old callbacks.
        ThemeManager.currentThemeLiveData.observe(holder) {
            ThemeTextColorApplier.applyTextColor(it.theme, ResourcesHelper, context, holder.tvName)
        }

        // 设置背景颜色
        if (model.money < 0) {
            // 负数设置
            holder.viewColor.setBackgroundColor(ResourcesHelper.getColor(context, R.color.bar_chart_minus))
        } else {

            // Only non-negative amounts reach this branch; any negative amount gets the minus
            // colour whatever the time type.
            when (timeType) {
                EnumHelper.ReportCalendar.MONTH -> {
                    // 月视图
                    holder.viewColor.setBackgroundColor(ResourcesHelper.getColor(context, R.color.bar_chart_month))
                }
                EnumHelper.ReportCalendar.YEAR -> {
                    // 年视图
                    holder.viewColor.setBackgroundColor(ResourcesHelper.getColor(context, R.color.bar_chart_year))
                }
            }

        }
        // 设置日期
        holder.tvName.text = model.dateDetailStr
        when (type) {
            EnumHelper.ReportType.EXPENSE -> {
                // 支出
                holder.tvMoney.setTextColor(ResourcesHelper.getColor(context, R.color.text_red))
                // Expense amounts get a minus sign put in front of the formatted amount, which has
                // 2 decimals.
                holder.tvMoney.text = "-${NumberHelper.amountFormatter(model.money, 2)}"
            }
            EnumHelper.ReportType.INCOME -> {
                // 收入
                holder.tvMoney.setTextColor(ResourcesHelper.getColor(context, R.color.text_blue))
                holder.tvMoney.text = NumberHelper.amountFormatter(model.money, 2).toString()
            }
            // Positive and negative balances get a fixed blue or red. A zero balance instead
            // follows the theme through a second observer on this holder, which lives until the
            // next bind clears it.
            EnumHelper.ReportType.BALANCE -> {
                // 结余
                if (model.money > 0) {
                    // 正数蓝色
                    holder.tvMoney.setTextColor(ResourcesHelper.getColor(context, R.color.text_blue))
                } else if (model.money < 0) {
                    // 负数红色
                    holder.tvMoney.setTextColor(ResourcesHelper.getColor(context, R.color.text_red))
                } else {
                    // 等于0时按当前主题设置文字颜色
                    ThemeManager.currentThemeLiveData.observe(holder) {
                        ThemeTextColorApplier.applyTextColor(it.theme, ResourcesHelper, context, holder.tvMoney)
                    }
                }
                holder.tvMoney.text = NumberHelper.amountFormatter(model.money, 2).toString()
            }
        }

        // The listener captures this bind's model and replaces any listener set by a previous bind
        // of the same holder.
        holder.clItem.setOnClickListener {
            val intent = Intent(fragment.requireContext(), RecDetailActivity::class.java)
            intent.putExtra("report_type", type.typeNum)
            intent.putExtra("report_custom_interval_group", model.customDateInterval)
            // MONTH sends DAY and YEAR sends MONTH, so the detail screen splits the tapped period
            // into the next smaller unit.
            when (timeType) {
                EnumHelper.ReportCalendar.MONTH -> {
                    intent.putExtra("timeDuration", EnumHelper.TimeDuration.DAY.typeNum)
                }
                EnumHelper.ReportCalendar.YEAR -> {
                    intent.putExtra("timeDuration", EnumHelper.TimeDuration.MONTH.typeNum)
                }
            }
            fragment.requireContext().startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        // Inflating with attachToRoot false lets RecyclerView add the view itself while still
        // using the parent's layout params.
        val v = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_list_bar_chart, parent, false)
        return ChildItemHolder(v)
    }

    /**
     * Because the holder extends LifeCycleViewHolder, it can be passed as the owner to
     * LiveData.observe in onBindViewHolder.
     */
    inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
        val clItem = itemView.findViewById(R.id.cl_item) as ConstraintLayout
        // 颜色
        val viewColor = itemView.findViewById(R.id.view_color) as View
        // 图标
        val ivIcon = itemView.findViewById(R.id.iv_icon) as ImageView
        // 标题
        val tvName = itemView.findViewById(R.id.tv_name) as TextView
        // 金额
        val tvMoney = itemView.findViewById(R.id.tv_money) as TextView
    }

    // 伴生对象同时作为列表的差异比较回调
    companion object ReportDiffCallback : DiffUtil.ItemCallback<RecBarChartModel>() {
        override fun areItemsTheSame(
                oldItem: RecBarChartModel,
                newItem: RecBarChartModel): Boolean {
            // Rows with equal dateStr count as the same item, so a refreshed list updates them in
            // place instead of removing and inserting.
            return oldItem.dateStr == newItem.dateStr
        }
        override fun areContentsTheSame(
                oldItem: RecBarChartModel,
                newItem: RecBarChartModel
        ): Boolean {
            // Relies on RecBarChartModel's equals; a false result makes RecyclerView rebind that
            // row.
            return oldItem == newItem
        }
    }

}
