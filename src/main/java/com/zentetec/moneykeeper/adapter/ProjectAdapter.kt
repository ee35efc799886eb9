/*
 * Shows each project as a swipeable row with its icon, name, and formatted expense and income.
 * onCreateViewHolder wraps each inflated row in a SmartSwipe wrapper, and a swipe listener shows
 * or hides the edit/delete strip depending on the swipe direction. onBindViewHolder fills the row,
 * subscribes it to theme changes, and wires its clicks. Edit and delete clicks go to the
 * ProjectViewModel dialogs, and a row tap opens ProjectDetailActivity.
 */
package com.zentetec.moneykeeper.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.consumer.SpaceConsumer
import com.billy.android.swipe.listener.SimpleSwipeListener
import com.zentetec.moneykeeper.ProjectDetailActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.ProjectModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder
import com.zentetec.moneykeeper.viewModel.ProjectViewModel

class ProjectAdapter(val context: Context, val viewModel: ProjectViewModel) :
    ListAdapter<ProjectModel, ProjectAdapter.ChildItemHolder>(ProjectDiffCallback) {

    /**
     * Rows are matched by id, and a matched row is redrawn only when ProjectModel's equals reports
     * a difference.
     */
    companion object ProjectDiffCallback : DiffUtil.ItemCallback<ProjectModel>() {
        override fun areItemsTheSame(oldItem: ProjectModel, newItem: ProjectModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ProjectModel, newItem: ProjectModel): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_list_project, parent, false)
        // The row is wrapped with a horizontal SpaceConsumer, and the wrapper, not the inflated
        // view, becomes the holder's root.
        val swipeConsumer = SmartSwipe.wrap(itemView).addConsumer(SpaceConsumer()).enableHorizontal()

        // findViewById on the wrapper still reaches the inflated children, because the inflated
        // view sits inside the wrapper.
        val holder = ChildItemHolder(swipeConsumer.wrapper)

        // The strip starts hidden so that a freshly created row shows no buttons until a right
        // swipe reveals them.
        holder.llSwipe.visibility = View.GONE

        // The edit/delete buttons are only shown while the item is swiped open
        swipeConsumer.addListener(object : SimpleSwipeListener() {
            override fun onSwipeProcess(
                wrapper: SmartSwipeWrapper?,
                consumer: SwipeConsumer?,
                direction: Int,
                settling: Boolean,
                progress: Float
            ) {
                super.onSwipeProcess(wrapper, consumer, direction, settling, progress)
                // A right swipe makes the strip visible and a left swipe hides it again; any other
                // direction leaves it unchanged.
                when (direction) {
                    SwipeConsumer.DIRECTION_LEFT -> {
                        holder.llSwipe.visibility = View.GONE
                    }
                    SwipeConsumer.DIRECTION_RIGHT -> {
                        holder.llSwipe.visibility = View.VISIBLE
                    }
                }
            }
        })

        return holder
    }

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        // Reads the item through the holder's current adapter position rather than the bind
        // argument.
        val pos = holder.adapterPosition
        // Holders are rebound many times, so the old observer is dropped first to keep one theme
        // observer per holder, with the holder as lifecycle owner.
        ThemeManager.currentThemeLiveData.removeObservers(holder)
        ThemeManager.currentThemeLiveData.observe(holder) {
            val theme = it.theme
            ThemeTextColorApplier.applyTextColor(theme, ResourcesHelper, context, holder.tvItem)
        }
        holder.ivIcon.setImageDrawable(
            ResourcesHelper.getDrawableByName(
                context,
                getItem(pos).pic ?: "ic_project"
            )
        )
        holder.tvItem.text = getItem(pos).name
        holder.tvExpense.text = NumberHelper.amountFormatter(getItem(pos).getExpense(), 2)
        holder.tvIncome.text = NumberHelper.amountFormatter(getItem(pos).getIncome(), 2)

        holder.clEdit.setOnClickListener {
            // The item is looked up again at click time, so the dialog gets whatever item the
            // holder shows now rather than the one from bind time.
            viewModel.editProjectDialog(context, getItem(holder.adapterPosition))
        }

        holder.clDelete.setOnClickListener {
            viewModel.deleteProjectDialog(context, getItem(holder.adapterPosition))
        }

        holder.clItem.setOnClickListener {
            val intent = Intent(context, ProjectDetailActivity::class.java)
            // The detail screen receives the project id, not the model, together with the view
            // model's customMonthGroup.
            intent.putExtra("project", getItem(holder.adapterPosition).id)
            intent.putExtra("report_custom_month_group", viewModel.customMonthGroup)
            context.startActivity(intent)
        }
    }

    inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
        val clItem: ConstraintLayout = itemView.findViewById(R.id.cl_item)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvItem: TextView = itemView.findViewById(R.id.tv_item)
        val tvExpense: TextView = itemView.findViewById(R.id.tv_expense)
        val tvIncome: TextView = itemView.findViewById(R.id.tv_income)
        val llSwipe: LinearLayout = itemView.findViewById(R.id.ll_swipe)
        val clEdit: ConstraintLayout = itemView.findViewById(R.id.cl_edit)
        val clDelete: ConstraintLayout = itemView.findViewById(R.id.cl_delete)
    }
}
