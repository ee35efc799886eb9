/*
 * Shows categories as a multi-select RecyclerView list, with each row's checked state taken from
 * the shared chooseCategoryList. Binding matches rows to that list by id. Tapping a parent
 * category asks the view model to fetch its child categories. Tapping the check area also toggles
 * the category through the view model, re-sorts the list by id and asks the host screen to
 * refresh. Calls go to FilterViewModel or SearchViewModel depending on the runtime type, so any
 * other view model type makes taps do nothing beyond the adapter's own refresh and sorting.
 */
package com.zentetec.moneykeeper.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.FilterActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.SearchFilterFragment
import com.zentetec.moneykeeper.viewModel.FilterViewModel
import com.zentetec.moneykeeper.viewModel.SearchViewModel

/**
 * The adapter itself only sorts chooseCategoryList; additions and removals are delegated to the
 * view model. Either activity or fragment must be supplied, since context lookups fall back to the
 * fragment with a non-null assertion.
 */
class CategoryMutableAdapter(
    val viewModel: ViewModel,
    val chooseCategoryList: MutableList<CategoryModel>,
    val type: EnumHelper.BookingType,
    val activity: ComponentActivity? = null,
    val fragment: Fragment? = null,
) :
    ListAdapter<CategoryModel, CategoryMutableAdapter.ChildItemHolder>(CategoryDiffCallback) {
    /**
     * Rows count as the same item when their ids match, and as unchanged when the models are equal
     * by equals.
     */
    companion object CategoryDiffCallback : DiffUtil.ItemCallback<CategoryModel>() {
        override fun areItemsTheSame(oldItem: CategoryModel, newItem: CategoryModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CategoryModel, newItem: CategoryModel) =
            oldItem == newItem
    }

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        val itemData = getItem(holder.adapterPosition)
        // The activity wins when both hosts are given; if both are null this throws a
        // NullPointerException.
        val context = activity ?: fragment!!.requireContext()

        // The holder is the lifecycle owner, so clearing its earlier observers first stops
        // observers from piling up each time a recycled holder is rebound.
        ThemeManager.currentThemeLiveData.removeObservers(holder)
        ThemeManager.currentThemeLiveData.observe(holder) { themeType: ThemeManager.ThemeEnum ->
            ThemeTextColorApplier.applyTextColor(
                themeType.theme,
                ResourcesHelper,
                context,
                holder.tvCategory,
            )
        }

        // Reset to unchecked and normal weight before the scan, because a recycled holder may
        // still show the previous row's selected state.
        holder.ivCheck.setImageDrawable(
            ResourcesHelper.getDrawableById(
                context,
                R.drawable.icon_check_unclick
            )
        )
        holder.tvCategory.setTypeface(null, Typeface.NORMAL)

        // Selection is matched by id, not object equality; the loop does not break, so a duplicate
        // id only reapplies the same checked style.
        for (item in chooseCategoryList) {
            if (item.id == itemData.id) {
                holder.ivCheck.setImageDrawable(
                    ResourcesHelper.getDrawableById(
                        context,
                        R.drawable.icon_check_click
                    )
                )
                holder.tvCategory.setTypeface(null, Typeface.BOLD)
            }
        }

        holder.tvCategory.text = itemData.category
        holder.ivIcon.setImageDrawable(
            ResourcesHelper.getDrawableByName(
                context,
                itemData.pic
            )
        )

        // Only parent rows (isChild false) trigger a child fetch; every tap then rebinds all rows.
        holder.clItem.setOnClickListener {
            // NO_POSITION means the holder is being removed or laid out, so there is no item to
            // act on.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            if (!getItem(holder.adapterPosition).isChild) {
                if (viewModel is FilterViewModel)
                    viewModel.fetchChildCategory(
                        context,
                        getItem(holder.adapterPosition).id
                    )

                if (viewModel is SearchViewModel)
                    viewModel.fetchChildCategory(
                        context,
                        getItem(holder.adapterPosition).id
                    )
            }

            notifyDataSetChanged()
        }

        holder.clCheck.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            if (!getItem(holder.adapterPosition).isChild) {
                if (viewModel is FilterViewModel)
                    viewModel.fetchChildCategory(
                        context,
                        getItem(holder.adapterPosition).id
                    )

                if (viewModel is SearchViewModel)
                    viewModel.fetchChildCategory(
                        context,
                        getItem(holder.adapterPosition).id
                    )
            }

            // Toggle selection: remove the category if already chosen, otherwise add it
            var needAdd = true
            // If the tapped id is already chosen, the matching stored instance is removed and the
            // scan stops at the first match; otherwise needAdd stays true and the bound item is
            // added.
            for (item in chooseCategoryList) {
                if (getItem(holder.adapterPosition).id == item.id) {
                    needAdd = false
                    if (viewModel is FilterViewModel)
                        viewModel.removeCategory(type, item)

                    if (viewModel is SearchViewModel)
                        viewModel.removeCategory(type, item)

                    break
                }
            }
            if (needAdd) {
                if (viewModel is FilterViewModel)
                    viewModel.addCategory(type, itemData)

                if (viewModel is SearchViewModel)
                    viewModel.addCategory(type, itemData)
            }
            // Keeps the chosen list in ascending id order, e.g. ids 7, 3, 5 become 3, 5, 7; empty
            // or single-item lists are left as they are.
            if (chooseCategoryList.size > 1)
                chooseCategoryList.sortWith { o: CategoryModel, o1: CategoryModel ->
                    compareValues(
                        o.id,
                        o1.id
                    )
                }
            // The host refreshes the adapter for this booking type; a host of any other class gets
            // no callback.
            if (activity is FilterActivity)
                activity.notifyAdapter(type)
            if (fragment is SearchFilterFragment)
                fragment.notifyAdapter(type)
        }
    }

    /**
     * The view is inflated against the parent for layout params but not attached, since
     * RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        val context = activity ?: fragment!!.requireContext()
        return ChildItemHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_list_category_mutable, parent, false)
        )
    }

    /**
     * Looks up the row's views once per holder so binding can reuse them.
     */
    inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
        val clItem: ConstraintLayout = itemView.findViewById(R.id.cl_item)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvCategory: TextView = itemView.findViewById(R.id.tv_category)
        val ivCheck: ImageView = itemView.findViewById(R.id.iv_check)
        val clCheck: ConstraintLayout = itemView.findViewById(R.id.cl_check)
    }
}
