/*
 * Lists categories with a checkbox each, so the user can pick several categories to move. The
 * picks are kept in a CategoryMoveViewModel. Rows are diffed by id and equality, as in the edit
 * list. At bind time each checkbox takes its state from the view model's categoryChooseList, and
 * later toggles add or remove that row's id through addList and removeList.
 */
package com.zentetec.moneykeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder
import com.zentetec.moneykeeper.viewModel.CategoryMoveViewModel

class CategoryMoveAdapter(val activity: AppCompatActivity, val viewModel: ViewModel) :
    ListAdapter<CategoryModel, CategoryMoveAdapter.ChildItemHolder>(
        CategoryDiffCallback) {

    /**
     * The same id counts as the same row, and full equality decides whether it is rebound.
     */
    companion object CategoryDiffCallback : DiffUtil.ItemCallback<CategoryModel>() {
        override fun areItemsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: CategoryModel,
            newItem: CategoryModel,
        ): Boolean = oldItem == newItem
    }

    inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
        val clItem: ConstraintLayout = itemView.findViewById(R.id.cl_item)
        val cbCheck: CheckBox = itemView.findViewById(R.id.cb_check)
        val tvCategory: TextView = itemView.findViewById(R.id.tv_category)
    }

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        val curList = getItem(holder.adapterPosition)
        // Removing earlier observers keeps rebinds from stacking theme observers on the holder,
        // and the text colour follows the current theme.
        ThemeManager.currentThemeLiveData.removeObservers(holder)
        ThemeManager.currentThemeLiveData.observe(holder) {
            holder.tvCategory
                .setTextColor(ResourcesHelper.getColor(activity, it.theme.textColor))
        }

        //category
        holder.tvCategory.text = curList.category

        val cbCheck = holder.cbCheck
        // The checkbox is wired only when the view model is a CategoryMoveViewModel. Otherwise it
        // keeps whatever state it had from inflation or an earlier bind.
        if (viewModel is CategoryMoveViewModel) {
            cbCheck.isChecked = viewModel.categoryChooseList.contains(curList.id)
            cbCheck.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The id is read by adapter position at the moment of the toggle, so the
                    // change applies to the item the row shows now.
                    viewModel.addList(getItem(holder.adapterPosition).id)
                } else {
                    viewModel.removeList(getItem(holder.adapterPosition).id)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        // The row is inflated against the parent without attaching, so RecyclerView adds it
        // itself.
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.item_list_category_move, parent, false)
        return ChildItemHolder(view)
    }

}
