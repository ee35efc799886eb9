/*
 * Shows projects in a reorder list where a drag handle and item moves rewrite the order. Touching
 * a row's handle toggles a moving flag that is forwarded to ProjectSortActivity. Each onItemMove
 * swaps two entries in a copy of the latest list, sends that copy to the activity to renumber, and
 * submits it. Because submitList diffs asynchronously, the copy is kept as pendingList until
 * onCurrentListChanged confirms it, so rapid moves build on each other.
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
import com.zentetec.moneykeeper.ProjectSortActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.ProjectModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemTouchHelperInterface
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder
import java.util.Collections

class ProjectSortAdapter(val activity: AppCompatActivity) :
    ListAdapter<ProjectModel, ProjectSortAdapter.ChildItemHolder>(ProjectDiffCallback),
    ItemTouchHelperInterface {

    companion object ProjectDiffCallback : DiffUtil.ItemCallback<ProjectModel>() {
        override fun areItemsTheSame(oldItem: ProjectModel, newItem: ProjectModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ProjectModel, newItem: ProjectModel): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Holds the last moving state forwarded to the activity.
     */
    private var moving = false
    // Last list handed to submitList whose diff hasn't been applied yet.
    private var pendingList: List<ProjectModel>? = null

    /**
     * Runs once a submitted list has been committed, so currentList is up to date again and the
     * pending copy can be dropped.
     */
    override fun onCurrentListChanged(previousList: List<ProjectModel>, currentList: List<ProjectModel>) {
        pendingList = null
    }
    /**
     * The activity is only notified on a real change and only when it is a ProjectSortActivity, so
     * repeated touch-downs don't notify it twice.
     */
    private fun setMove(value: Boolean) {
        if(moving != value){
            moving = value
            if(activity is ProjectSortActivity){
                activity.setMove(value)
            }
        }
    }

    // Swap the two items, tell the Activity about the new order and submit the list
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // With [A,B,C], a move 0→1 gives [B,A,C]; if a move 1→2 arrives before that diff lands,
        // using currentList would give [A,C,B] and lose the first swap, while pendingList gives
        // [B,C,A].
        val tempList = (pendingList ?: currentList).toMutableList()
        Collections.swap(tempList, fromPosition, toPosition)
        if(activity is ProjectSortActivity){
            // The activity gets the reordered copy before it is submitted.
            activity.changeItemSortNum(tempList)
        }
        pendingList = tempList
        submitList(tempList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        val itemView = LayoutInflater.from(activity)
            .inflate(R.layout.item_list_project_sort, parent, false)
        return ChildItemHolder(itemView)
    }

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        ThemeManager.currentThemeLiveData.removeObservers(holder)
        ThemeManager.currentThemeLiveData.observe(holder) {
            holder.tvItem.setTextColor(
                ResourcesHelper.getColor(
                    activity,
                    it.theme.textColor
                )
            )
        }
        // Unlike the main project list, a null pic is passed straight to the helper with no
        // fallback name.
        holder.ivIcon.setImageDrawable(ResourcesHelper.getDrawableByName(activity, getItem(position).pic))
        holder.tvItem.text = getItem(position).name
        // Returning true for ACTION_DOWN claims the gesture. Other events except ACTION_UP and ACTION_CANCEL are
        // returned as unhandled and don't change the move flag.
        holder.clMove.setOnTouchListener { _, event ->
            when (event?.action) {
                // Starts the moving state as soon as the handle is pressed.
                MotionEvent.ACTION_DOWN -> {
                    setMove(true)
                }
                // Both release and cancel end the move, so an interrupted gesture doesn't leave
                // the activity stuck in moving mode.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    setMove(false)

                }
                else -> {
                    return@setOnTouchListener false
                }
            }
            true
        }
    }

    inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvItem: TextView = itemView.findViewById(R.id.tv_item)
        val clMove: ConstraintLayout = itemView.findViewById(R.id.cl_move)
    }
}
