/*
 * Shows account types as draggable rows, each with an expandable nested list of its accounts
 * backed by an AccountSortItemAdapter. Drags arrive through onItemMove, which swaps two entries in
 * a copy of the newest list, reports the new order to AccountSortActivity.changeSortNum, and
 * submits the copy. pendingList holds that submitted copy until ListAdapter commits it, so quick
 * successive moves build on one another instead of on a stale currentList. Touching a row's drag
 * handle switches the activity's move mode through setEdit. Every holder builds its own nested
 * adapter and ItemTouchHelper when it is created.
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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.AccountSortActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.AccountTypeModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemDecorationUtils
import com.zentetec.moneykeeper.utils.ItemTouchHelperInterface
import com.zentetec.moneykeeper.utils.ItemTouchHelperUtils
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder
import com.zentetec.moneykeeper.utils.Utils
import java.util.Collections

class AccountSortAdapter(val activity: AppCompatActivity) :
    ListAdapter<AccountTypeModel, AccountSortAdapter.ChildItemHolder>(AccountDiffCallback), ItemTouchHelperInterface {
    companion object AccountDiffCallback : DiffUtil.ItemCallback<AccountTypeModel>() {
        /**
         * Two types count as the same row when their typeNum matches, so a reorder is diffed as a
         * move rather than as changed content.
         */
        override fun areItemsTheSame(
            oldItem: AccountTypeModel,
            newItem: AccountTypeModel,
        ) = oldItem.typeNum == newItem.typeNum

        override fun areContentsTheSame(
            oldItem: AccountTypeModel,
            newItem: AccountTypeModel,
        ) = oldItem == newItem
    }

    /**
     * Mirrors the last mode sent to the activity, so setMove is called only when the mode actually
     * changes, not on every repeated ACTION_DOWN.
     */
    private var editing = false
    /**
     * This field and the two below are overwritten for every new holder and so refer to the most
     * recently created one; each holder keeps its own nested adapter in holder.accountAdapter.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    private lateinit var itemTouchHelperUtilsSecond: ItemTouchHelperUtils
    private lateinit var accountAdapter: AccountSortItemAdapter
    // Last list handed to submitList whose diff hasn't been applied yet.
    private var pendingList: List<AccountTypeModel>? = null

    /**
     * ListAdapter calls this once a submitted list is committed, so the next move starts again
     * from currentList.
     */
    override fun onCurrentListChanged(previousList: List<AccountTypeModel>, currentList: List<AccountTypeModel>) {
        pendingList = null
    }

    private fun setEdit(edit: Boolean) {
        if (editing != edit) {
            editing = edit
            (activity as? AccountSortActivity)?.setMove(editing)
        }
    }

    /**
     * Example: with [A,B,C], a move 0→1 submits [B,A,C]; if a move 1→2 arrives before that diff
     * commits, it swaps pendingList and gives [B,C,A], whereas the stale currentList would give
     * [A,C,B].
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // The copy is needed because ListAdapter's list must not be mutated, and submitting a new
        // instance makes the diff run.
        val items = (pendingList ?: currentList).toMutableList()
        Collections.swap(items, fromPosition, toPosition)

        (activity as? AccountSortActivity)?.changeSortNum(items)

        pendingList = items
        submitList(items)
    }

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        ThemeManager.currentThemeLiveData.removeObservers(holder)
        // The observer is bound to this holder's lifecycle and recolours the name and arrow
        // whenever the theme changes.
        ThemeManager.currentThemeLiveData.observe(holder) {
            val theme = it.theme
            holder.tvAccount.setTextColor(ResourcesHelper.getColor(activity, theme.textColor))
            holder.ivDown.setColorFilter(ResourcesHelper.getColor(activity, theme.textColor))
        }

        holder.ivIcon.setImageDrawable(ResourcesHelper.getDrawableByName(activity, getItem(position).pic))
        holder.tvAccount.text = getItem(position).type.typeName

        // Taps alternate per row. While this row's nested list is hidden, a tap shows it and turns
        // the arrow 180°; otherwise a tap hides it.
        holder.clDown.setOnClickListener {
            // The check tests for not VISIBLE, so an INVISIBLE list also counts as hidden and the
            // tap shows it.
            if (holder.clRv.visibility != View.VISIBLE) {
                holder.clRv.visibility = View.VISIBLE
                holder.ivDown.rotation = 180f
            } else {
                holder.clRv.visibility = View.GONE
                holder.ivDown.rotation = 0f
            }
        }

        // Touching the drag handle switches the activity into move mode
        holder.clMove.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    setEdit(true)
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    setEdit(false)
                    true
                }

                else -> false
            }
        }

        holder.rvAccount.apply {
            // A fresh LinearLayoutManager is set on every bind, replacing the one set at the
            // previous bind.
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = holder.accountAdapter
        }
        // The holder's nested adapter diffs this type's accounts against the list it showed last.
        holder.accountAdapter.submitList(getItem(position).list)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChildItemHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_list_account_sort, parent, false)
        val holder = ChildItemHolder(view)
        // The divider decoration is added once per holder here, because adding it in
        // onBindViewHolder would stack a duplicate on every rebind.
        holder.rvAccount.addItemDecoration(
            ItemDecorationUtils(
                ContextCompat.getColor(activity, R.color.line_gray),
                -12,
                Utils.dpToPx(20),
                -10,
                Utils.dpToPx(-20)
            )
        )
        accountAdapter = AccountSortItemAdapter(activity)
        holder.accountAdapter = accountAdapter
        // Drag callbacks for the nested list are routed to this holder's adapter, and the adapter
        // also keeps a reference to the same callback object.
        itemTouchHelperUtilsSecond = ItemTouchHelperUtils(accountAdapter)
        accountAdapter.itemTouchHelperUtilsSecond = itemTouchHelperUtilsSecond
        itemTouchHelper = ItemTouchHelper(itemTouchHelperUtilsSecond)
        itemTouchHelper?.attachToRecyclerView(holder.rvAccount)
        return holder
    }

    inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
        val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
        val tvAccount = itemView.findViewById<TextView>(R.id.tv_account)
        val clMove = itemView.findViewById<ConstraintLayout>(R.id.cl_move)
        val clDown = itemView.findViewById<ConstraintLayout>(R.id.cl_down)
        val ivDown = itemView.findViewById<ImageView>(R.id.iv_down)
        val clRv = itemView.findViewById<ConstraintLayout>(R.id.cl_rv)
        val rvAccount = itemView.findViewById<RecyclerView>(R.id.rv_account)
        /**
         * Always assigned in onCreateViewHolder before any bind reads it.
         */
        lateinit var accountAdapter: AccountSortItemAdapter
    }
}
