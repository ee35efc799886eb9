package com.zentetec.moneykeeper.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets rows be long-pressed and dragged up or down while draggable is on, and reports each move to
 * the adapter. Swiping is off.
 */
class ItemTouchHelperUtils(private val adapter: ItemTouchHelperInterface) : ItemTouchHelper.Callback() {

    private var draggable = false

    fun setDraggable(draggable: Boolean) {
        this.draggable = draggable
    }

    override fun isLongPressDragEnabled(): Boolean = draggable

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
