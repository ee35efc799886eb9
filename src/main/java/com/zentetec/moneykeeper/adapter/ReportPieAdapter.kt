/*
 * Binds one list row per category of a pie-chart report. Each row gets a colour swatch cycled from
 * colorList by position, the category icon and name, and an amount styled by report type. The
 * adapter can run under either an Activity or a Fragment: context and inflater come from the
 * activity when one is given, else from the fragment. Taps go to ReportPieChartFragment.clickItem
 * or ReportPieChartActivity.clickItemToDetail with the category id and name. The companion
 * callback matches rows by category id.
 */
package com.zentetec.moneykeeper.adapter

import android.app.Activity
import android.content.Context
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
import com.zentetec.moneykeeper.ReportPieChartActivity
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.RecPieChartModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder
import com.zentetec.moneykeeper.view.fragment.ReportPieChartFragment

/**
 * At least one of fragment or activity must be set, and the activity wins when both are. colorList
 * holds colour resource ids and must not be empty, or the modulo in binding divides by zero.
 */
class ReportPieAdapter(val colorList: List<Int>, val type: EnumHelper.ReportType,
                       val fragment: Fragment? = null, val activity: Activity? = null)
    : ListAdapter<RecPieChartModel, ReportPieAdapter.ChildItemHolder>(ReportDiffCallback) {

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        // With no activity, fragment!! throws NullPointerException if fragment is also null, and
        // requireContext throws if it is detached.
        var context: Context = activity ?: fragment!!.requireContext()

        val model = getItem(position)

        // 设置文字颜色
        ThemeManager.currentThemeLiveData.removeObservers(holder)
        // Observers from earlier binds of this recycled holder were just removed, so only the
        // current row's name follows theme changes.
        ThemeManager.currentThemeLiveData.observe(holder) {
            ThemeTextColorApplier.applyTextColor(it.theme, ResourcesHelper, context, holder.tvName)
        }

        // Colours repeat by position. For example, with 5 colours, position 7 uses colorList[2].
        holder.viewColor.setBackgroundColor(
                ResourcesHelper.getColor(context, colorList[position % colorList.size])
        )

        // 设置图标
        holder.ivIcon.setImageDrawable(ResourcesHelper.getDrawableByName(context, model.category.pic))
        // 标题
        holder.tvName.text = model.category.category
        when (type) {
            EnumHelper.ReportType.EXPENSE -> {
                // 支出
                holder.tvMoney.setTextColor(ResourcesHelper.getColor(context, R.color.text_red))
                holder.tvMoney.text = "-${NumberHelper.amountFormatter(model.money, 2)}"
            }
            EnumHelper.ReportType.INCOME -> {
                // 收入
                holder.tvMoney.setTextColor(ResourcesHelper.getColor(context, R.color.text_blue))
                holder.tvMoney.text = NumberHelper.amountFormatter(model.money, 2).toString()
            }
            EnumHelper.ReportType.BALANCE -> {
                // 结余
                holder.tvMoney.setTextColor(ResourcesHelper.getColor(context, R.color.text_black))
                holder.tvMoney.text = NumberHelper.amountFormatter(model.money, 2).toString()
            }
        }

        // Both checks run independently. If the host is neither of these types, a tap does
        // nothing.
        holder.clItem.setOnClickListener {
            if (fragment is ReportPieChartFragment) {
                fragment.clickItem(model.category.id,
                        model.category.category)
            }

            if (activity is ReportPieChartActivity) {
                activity.clickItemToDetail(model.category.id,
                        model.category.category)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        // The layout is inflated from the activity first, matching the context choice in
        // onBindViewHolder.
        val v = if (activity != null) {
            LayoutInflater.from(activity).inflate(R.layout.item_list_pie_chart, parent, false)
        } else {
            LayoutInflater.from(fragment?.requireContext()).inflate(R.layout.item_list_pie_chart, parent, false)
        }
        return ChildItemHolder(v)
    }

    /**
     * Extends LifeCycleViewHolder so it can serve as the LiveData owner in onBindViewHolder.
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
    companion object ReportDiffCallback : DiffUtil.ItemCallback<RecPieChartModel>() {
        override fun areItemsTheSame(
                oldItem: RecPieChartModel,
                newItem: RecPieChartModel): Boolean {
            // Rows are identified by category id, so the same category keeps its row across list
            // refreshes.
            return oldItem.category.id == newItem.category.id
        }
        override fun areContentsTheSame(
                oldItem: RecPieChartModel,
                newItem: RecPieChartModel
        ): Boolean {
            // Relies on RecPieChartModel's equals; any difference makes RecyclerView rebind that
            // row.
            return oldItem == newItem
        }
    }

}
