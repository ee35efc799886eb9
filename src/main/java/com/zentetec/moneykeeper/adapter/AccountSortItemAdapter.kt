/*
 * Backs a drag-to-reorder list of accounts. Pressing a row's handle flips edit, whose setter turns
 * dragging on or off through itemTouchHelperUtilsSecond. Move callbacks reach onItemMove, which
 * swaps two entries in a working copy, passes the new order to AccountSortActivity and submits it.
 * pendingList keeps that copy until ListAdapter applies its diff, so quick successive moves build
 * on each other instead of on a currentList that is not yet updated.
 */
package com.zentetec.moneykeeper.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentetec.moneykeeper.AccountSortActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.AccountModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemTouchHelperInterface
import com.zentetec.moneykeeper.utils.ItemTouchHelperUtils
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder
import java.util.Collections

class AccountSortItemAdapter(
    val activity: AppCompatActivity
) : ListAdapter<AccountModel, AccountSortItemAdapter.ChildItemHolder>(AccountItemDiffCallback), ItemTouchHelperInterface {

    /**
     * Only target of edit's setter; while null, pressing the handle still flips edit but dragging
     * is never toggled.
     */
    var itemTouchHelperUtilsSecond: ItemTouchHelperUtils? = null
    // Last list handed to submitList whose diff hasn't been applied yet.
    private var pendingList: List<AccountModel>? = null

    /**
     * ListAdapter calls this once a submitted list's diff is applied; clearing pendingList makes
     * the next move read currentList again.
     */
    override fun onCurrentListChanged(previousList: List<AccountModel>, currentList: List<AccountModel>) {
        pendingList = null
    }

    // Dragging is only enabled while the move handle is pressed
    private var edit: Boolean = false
        set(value) {
            // Skips repeat calls, so a second ACTION_DOWN does not call setDraggable again.
            if (field == value) return
            field = value
            itemTouchHelperUtilsSecond?.setDraggable(value)
        }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Example: if [A,B,C] became [B,A,C] but is not applied yet, a move 1→2 works on [B,A,C]
        // and yields [B,C,A].
        val tmpAll = (pendingList ?: currentList).toMutableList()
        // Exchanges only the two positions: a move 0→2 on [A,B,C] gives [C,B,A], not [B,C,A].
        Collections.swap(tmpAll, fromPosition, toPosition)
        // Sort numbers are handed over before the list is submitted; other activity types get no
        // callback.
        if (activity is AccountSortActivity) activity.changeItemSortNum(tmpAll)
        pendingList = tmpAll
        submitList(tmpAll)
    }

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        val viewHolderPosition = holder.adapterPosition
        // Holders are reused, so the old observer is dropped first to keep one theme observer per
        // holder.
        ThemeManager.currentThemeLiveData.removeObservers(holder)
        ThemeManager.currentThemeLiveData.observe(holder) {
            holder.tvItem.setTextColor(
                ResourcesHelper.getColor(
                    activity,
                    it.theme.textColor
                )
            )
        }
        holder.ivIcon.setImageDrawable(ResourcesHelper.getDrawableByName(activity, getItem(viewHolderPosition).pic))
        holder.tvItem.text = getItem(viewHolderPosition).name
        // ACTION_DOWN, ACTION_UP and ACTION_CANCEL are consumed with true. All other actions return false and
        // leave edit unchanged.
        holder.clMove.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    edit = true
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    edit = false
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_list_account_sort_item, parent, false)
        return ChildItemHolder(view)
    }

    inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvItem: TextView = itemView.findViewById(R.id.tv_item)
        val clMove: ConstraintLayout = itemView.findViewById(R.id.cl_move)
    }

    /**
     * Rows match by id, so a reordered account counts as the same item moved; contents compare
     * with ==.
     */
    companion object AccountItemDiffCallback : DiffUtil.ItemCallback<AccountModel>() {
        override fun areItemsTheSame(oldItem: AccountModel, newItem: AccountModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AccountModel, newItem: AccountModel): Boolean {
            return oldItem == newItem
        }
    }

}
