/*
 * Shows a side menu as a vertical RecyclerView of rows, each with an icon, a title, a click
 * listener and an arrow. The rows come from parallel lists of drawable ids, string ids and hide
 * flags held in this view. init must run before clickMore or updateAdapter, because it assigns the
 * lateinit adapter and listener list. Each row watches the current theme through its own holder
 * and repaints its background, text colour and icon tint when the theme changes. clickMore flips
 * the adapter's open flag, which decides whether rows flagged as hidden are shown and how each
 * row's arrow is rotated.
 */
package com.zentetec.moneykeeper.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder

class SideSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * 侧边菜单显示的内容view
     */

    val drawables = listOf(
        R.drawable.icon_pay,
        R.drawable.icon_simulator,
        R.drawable.icon_coupon,
        R.drawable.icon_tag,
        R.drawable.icon_project,
        R.drawable.icon_stack,
        R.drawable.icon_square,
        R.drawable.icon_diamond,
        R.drawable.icon_coin,
        R.drawable.icon_set,
    )

    val titles = listOf(
        R.string.layer_pay,
        R.string.layer_simulator,
        R.string.layer_coupon,
        R.string.layer_regular,
        R.string.layer_project,
        R.string.layer_budget,
        R.string.layer_category,
        R.string.layer_article,
        R.string.layer_coin,
        R.string.layer_set
    )

    /**
     * Every flag is false, so no row is hidden when collapsed and clickMore changes only the arrow
     * rotation.
     */
    val hides = listOf(
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
    )

    /**
     * Assigned in init; the listener at index i is set on row i's itemView.
     */
    lateinit var onItemClickListenerList: List<OnClickListener>

    lateinit var adapter: SideSheetAdapter


    /**
     * Every row is rebound because onBindViewHolder reads isOpen to set visibility and the arrow
     * angle.
     */
    fun clickMore() {
        adapter.isOpen = !adapter.isOpen
        adapter.notifyDataSetChanged()
    }


    /**
     * findViewById searches this view's children, so the layout holding rv_side_item must already
     * be attached. Calling init again builds a fresh adapter, and the previous isOpen state is
     * dropped.
     */
    fun init(context: Context, onClickerList: List<OnClickListener>) {
        onItemClickListenerList = onClickerList
        val rv = findViewById<RecyclerView>(R.id.rv_side_item)
        adapter =
            SideSheetAdapter(context, drawables, titles, hides, onItemClickListenerList)
        rv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            context,
            androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
            false
        )
        rv.adapter = adapter
    }

    /**
     * Rebinds all rows without changing isOpen, so visibility, icons, titles and listeners are
     * reapplied.
     */
    fun updateAdapter() {
        adapter.notifyDataSetChanged()
    }

    class SideSheetAdapter(
        val context: Context,
        private val drawableList: List<Int>,
        private val titleList: List<Int>,
        private val hideList: List<Boolean>,
        private val onItemClickListenerList: List<OnClickListener>
    ) : RecyclerView.Adapter<SideSheetAdapter.SideSheetVH>() {

        /**
         * When true, every row is VISIBLE and its arrow is turned 180 degrees. When false, rows
         * whose hide flag is true are GONE and the arrow sits at 0.
         */
        var isOpen = false

        override fun onBindViewHolder(holder: SideSheetAdapter.SideSheetVH, position: Int) {
            // A recycled holder is bound many times, so its earlier observer is removed first.
            // Otherwise observers would pile up on the same holder.
            ThemeManager.currentThemeLiveData.removeObservers(holder)
            ThemeManager.currentThemeLiveData.observe(holder) {
                val theme = it.theme
                // Only T_1 uses main_1_3_central_bg, and every other theme gets
                // main_0_3_central_bg. Because this when is an expression, a new ThemeEnum
                // constant will not compile until it has a branch here.
                val colorDrawable = when (it) {
                    ThemeManager.ThemeEnum.T_0 -> ResourcesHelper.getColorDrawable(
                        context,
                        R.color.main_0_3_central_bg
                    )

                    ThemeManager.ThemeEnum.T_1 -> ResourcesHelper.getColorDrawable(
                        context,
                        R.color.main_1_3_central_bg
                    )

                    ThemeManager.ThemeEnum.T_2 -> ResourcesHelper.getColorDrawable(
                        context,
                        R.color.main_0_3_central_bg
                    )

                    ThemeManager.ThemeEnum.T_3 -> ResourcesHelper.getColorDrawable(
                        context,
                        R.color.main_0_3_central_bg
                    )

                    ThemeManager.ThemeEnum.T_4 -> ResourcesHelper.getColorDrawable(
                        context,
                        R.color.main_0_3_central_bg
                    )

                    ThemeManager.ThemeEnum.T_5 -> ResourcesHelper.getColorDrawable(
                        context,
                        R.color.main_0_3_central_bg
                    )

                    ThemeManager.ThemeEnum.T_6 -> ResourcesHelper.getColorDrawable(
                        context,
                        R.color.main_0_3_central_bg
                    )

                    ThemeManager.ThemeEnum.T_7 -> ResourcesHelper.getColorDrawable(
                        context,
                        R.color.main_0_3_central_bg
                    )

                    ThemeManager.ThemeEnum.T_8 -> ResourcesHelper.getColorDrawable(
                        context,
                        R.color.main_0_3_central_bg
                    )
                }

                holder.clItem.background = colorDrawable
                // The title text and the icon tint both take theme.textColor.
                holder.tvSide.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                holder.ivSide.setColorFilter(ResourcesHelper.getColor(context, theme.textColor))
            }

            if (isOpen) {
                holder.clItem.visibility = VISIBLE
                holder.ivDown.rotation = 180f

            } else {
                if (hideList[position]) {
                    holder.clItem.visibility = GONE
                } else {
                    holder.clItem.visibility = VISIBLE
                }
                holder.ivDown.rotation = 0f
            }

            // This cast assumes the row's params came from a RecyclerView parent. The height is
            // reset to WRAP_CONTENT on every bind, and requestLayout makes the row measure again.
            val layoutParams =
                holder.clItem.layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            holder.clItem.layoutParams = layoutParams
            holder.clItem.requestLayout()

            holder.ivSide.setImageDrawable(
                ResourcesHelper.getDrawableById(
                    context,
                    drawableList[position]
                )
            )
            holder.tvSide.text = context.resources.getString(titleList[position])

            // Setting the listener by position replaces the one left from the row's previous
            // binding.
            holder.itemView.setOnClickListener(onItemClickListenerList[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SideSheetAdapter.SideSheetVH {
            // Passing parent with false gives the row RecyclerView layout params, while
            // RecyclerView attaches the view itself.
            val view = LayoutInflater.from(context).inflate(
                R.layout.item_side_sheet,
                parent, false
            )

            return SideSheetVH(view)
        }

        override fun getItemCount(): Int {
            // The count depends on titleList alone.
            return titleList.size
        }

        /**
         * LifeCycleViewHolder lets the holder be passed as the owner to LiveData.observe and
         * removeObservers.
         */
        class SideSheetVH(itemView: View) : LifeCycleViewHolder(itemView) {
            val clItem: ConstraintLayout = itemView.findViewById(R.id.cl_item)
            var ivSide: ImageView = itemView.findViewById(R.id.iv_side)
            var tvSide: TextView = itemView.findViewById(R.id.tv_side)
            val ivDown: ImageView = itemView.findViewById(R.id.iv_down)
        }
    }
}
