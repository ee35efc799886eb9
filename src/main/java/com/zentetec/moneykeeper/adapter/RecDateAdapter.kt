/*
 * Shows records grouped by date: each outer row has a date header and a nested vertical list whose
 * own RecAdapter shows that date's records. Outer rows are matched by date string, so a changed
 * group is rebound in place rather than recreated. All nested lists share one recycled view pool
 * and one swipe-state map owned by this adapter, so inner views and swipe state are shared across
 * date groups. Each bind re-registers the holder as a theme observer before filling the header and
 * submitting the inner list.
 */
package com.zentetec.moneykeeper.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.RecByDateModel
import com.zentetec.moneykeeper.model.RecParentModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemDecorationUtils
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder
import com.zentetec.moneykeeper.utils.Utils

class RecDateAdapter(
    val activity: Activity,
    val viewContext: RecAdapter.ViewContext = RecAdapter.ViewContext.DefaultAll
) : ListAdapter<RecByDateModel, RecDateAdapter.ChildItemHolder>(RecByDateDiffCallback) {

    private val recycledViewPool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(RecAdapter.DIFF_CALLBACK.getViewType(), 35) // 設置最大回收 ViewHolder 數量
    }

    /**
     * Passed by reference to every holder's RecAdapter, so swipe state for all date groups lives
     * in one map for as long as this adapter lives.
     */
    private val sharedSwipeRecordMap = mutableMapOf<RecParentModel, Boolean>()  //以日期分隔的rec group內的swipe record map

    companion object RecByDateDiffCallback : DiffUtil.ItemCallback<RecByDateModel>(){
        override fun areItemsTheSame(
            oldItem: RecByDateModel,
            newItem: RecByDateModel
        ): Boolean {
            // Two groups with the same dateStr count as the same row even if their records differ;
            // areContentsTheSame then decides whether to rebind.
            return oldItem.dateStr == newItem.dateStr
        }

        override fun areContentsTheSame(
            oldItem: RecByDateModel,
            newItem: RecByDateModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        // Holders are reused across positions, so old observers are removed first; otherwise each
        // bind would add another observer to the same holder.
        ThemeManager.currentThemeLiveData.removeObservers(holder)
        ThemeManager.currentThemeLiveData.observe(holder){ themeId ->
            val theme = themeId.theme
            holder.tvDate.setTextColor(
                ResourcesHelper.getColor(
                    activity, theme.textColor
                )
            )
        }

        val recByDateModel = getItem(position)
        holder.tvDate.text = CalendarHelper.getCalendarYMDE(recByDateModel.calendar.timeInMillis)

        // A recycled holder may still hold another date's list; submitting replaces it with this
        // date's records.
        holder.recAdapter.submitList(getItem(position).recList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.item_list_rec_date, parent, false)
        val childItemHolder = ChildItemHolder(
            view
        )

        // ViewHolder創建時設置垂直方向的 RecyclerView 配置
        childItemHolder.rvRec.apply {
            // Done once per holder at creation, not on every bind.
            setRecycledViewPool(recycledViewPool) //設置共享回收池，確保所有 RecyclerView 復用
            adapter = childItemHolder.recAdapter
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            val color = ContextCompat.getColor(context, R.color.line_gray)
            val dividerWidth = -2
            val leftMargin = Utils.dpToPx(20)
            val rightMargin = Utils.dpToPx(-20)
            val topMargin = 0
            addItemDecoration(ItemDecorationUtils(color, dividerWidth, leftMargin, topMargin, rightMargin))
        }

        return childItemHolder
    }

    inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
        /**
         * An inner class, so every holder's RecAdapter gets the outer adapter's activity,
         * viewContext and shared swipe map.
         */
        val recAdapter = RecAdapter(activity,viewContext).apply {
            setSharedSwipeRecordMap(sharedSwipeRecordMap)
        }
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)

        val rvRec:RecyclerView = itemView.findViewById(R.id.rv_rec)
    }
}
