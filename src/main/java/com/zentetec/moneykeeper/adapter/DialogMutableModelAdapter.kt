/*
 * Shows DialogModel entries as a multi-select list and keeps the selection in chooseList, matched
 * against rows by id. Each bind draws the name grey, then lets the current theme recolor it when
 * the item's id is in chooseList. The balance shows when the app_show_account_balance preference
 * reads true. A tap toggles that id in or out of chooseList, keeps the list ordered by id and
 * rebinds all rows, while clickAll selects or clears everything at once.
 */
package com.zentetec.moneykeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.ItemListDialogBinding
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder
import com.zentetec.moneykeeper.utils.Utils

class DialogMutableModelAdapter(
    val context: Context,
    var chooseList: MutableList<DialogModel>
) :
    ListAdapter<DialogModel, DialogMutableModelAdapter.ChildItemHolder>(DialogDiffCallback) {

    private val hiddenVisibility = View.GONE

    /**
     * Decides by size alone: if chooseList has as many entries as the shown list, it is cleared;
     * otherwise it is replaced by all shown items. With 3 of 5 selected, one call selects all 5,
     * and a second call clears them.
     */
    fun clickAll() {
        if (chooseList.size == currentList.size) {
            chooseList.clear()
        } else {
            chooseList.clear()
            chooseList.addAll(currentList)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        return ChildItemHolder(
            ItemListDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        // Drops observers left by the item this recycled holder showed before, so a former
        // selection's color is not reapplied.
        ThemeManager.currentThemeLiveData.removeObservers(holder)

        val item = getItem(position)
        holder.binding.ivIcon.setImageDrawable(
            ResourcesHelper.getDrawableByName(context, item.pic)
        )

        holder.binding.tvItem.text = item.name

        if (Utils.getStringSet(
                context,
                "app_show_account_balance",
                "true"
            ).toBoolean()
        ) {//有設定，於是顯示
            holder.binding.tvMoney.visibility = View.VISIBLE
            holder.binding.tvMoney.text = NumberHelper.amountFormatter(
                item.money, 2
            )
        } else {//沒有設定，於是隱藏
            holder.binding.tvMoney.visibility = hiddenVisibility
        }
        // Grey is set first as the unselected look; the loop below overrides it through the theme
        // only for a selected id.
        holder.binding.tvItem.setTextColor(
            ResourcesHelper.getColor(context, R.color.text_gray_hide)
        )

        for (selectedItem in chooseList) {
            if (item.id == selectedItem.id) {
                ThemeManager.currentThemeLiveData.observe(
                    holder,
                    Observer {
                        val currentTheme = it.theme
                        ThemeTextColorApplier.applyTextColor(
                            currentTheme,
                            ResourcesHelper,
                            context,
                            holder.binding.tvItem
                        )
                    }
                )
            }
        }

        holder.binding.clItem.setOnClickListener {
            var removeFlag = false
            for (selectedItem in chooseList) {
                // The position is read at tap time, so the toggle applies to the row's current
                // item.
                if (getItem(holder.adapterPosition).id == selectedItem.id) {
                    chooseList.remove(selectedItem)
                    removeFlag = true
                    // Leaving right after the removal stops iteration over a list that just
                    // changed.
                    break
                }
            }
            if (!removeFlag) {
                chooseList.add(getItem(holder.adapterPosition))
            }
            // apply returns the same list, so chooseList keeps its instance and is only sorted in
            // place by id; for example, ids 4, 1, 3 become 1, 3, 4.
            chooseList = chooseList.apply {
                if (size > 1) sortBy {
                    it.id
                }
            }
            notifyDataSetChanged()
        }
    }

    companion object DialogDiffCallback : DiffUtil.ItemCallback<DialogModel>() {
        override fun areItemsTheSame(oldItem: DialogModel, newItem: DialogModel): Boolean {
            // Identity and contents both use equality, so any changed field makes DiffUtil treat
            // the entry as removed and reinserted rather than updated.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DialogModel, newItem: DialogModel): Boolean {
            return oldItem == newItem
        }
    }

    inner class ChildItemHolder(val binding: ItemListDialogBinding) :
        LifeCycleViewHolder(binding.root)
}
