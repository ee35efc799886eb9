/*
 * Shows categories as an editable list in which each row can open its child categories, be edited
 * or deleted, or be dragged by a handle. ListAdapter diffs rows by id and by equality. A drag step
 * swaps two entries in a copy of the newest list, sends that order to the hosting CategoryActivity
 * or CategoryChildActivity and resubmits it. pendingList holds a submitted list until its diff is
 * applied, so back-to-back moves build on each other. Touching the move handle switches move mode
 * on the host activity.
 */
package com.zentetec.moneykeeper.adapter

import android.annotation.SuppressLint
import android.content.Intent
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
import com.zentetec.moneykeeper.CategoryActivity
import com.zentetec.moneykeeper.CategoryChildActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemTouchHelperInterface
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder
import java.util.Collections

class CategoryEditAdapter(val activity: AppCompatActivity) :
    ListAdapter<CategoryModel, CategoryEditAdapter.ChildItemHolder>(
        CategoryDiffCallback),
    ItemTouchHelperInterface {

    /**
     * Rows with the same id count as the same item, and full equality decides whether they are
     * rebound, so a renamed category with an unchanged id is updated in place.
     */
    companion object CategoryDiffCallback : DiffUtil.ItemCallback<CategoryModel>() {
        override fun areItemsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean =
            oldItem == newItem
    }

    /**
     * Lets setEdit tell the activity only when move mode actually changes, not on every touch
     * event.
     */
    private var editMode = false
    // Last list handed to submitList whose diff hasn't been applied yet.
    private var pendingList: List<CategoryModel>? = null

    /**
     * Once a diff is applied, currentList already has the newest order, so the pending copy is no
     * longer needed.
     */
    override fun onCurrentListChanged(previousList: List<CategoryModel>, currentList: List<CategoryModel>) {
        pendingList = null
    }

    /**
     * If the host is neither activity type, only the flag changes.
     */
    private fun setEdit(value: Boolean) {
        if (editMode != value) {
            editMode = value
            if (activity is CategoryActivity) {
                activity.setMove(value)
            }
            if (activity is CategoryChildActivity) {
                activity.setMove(value)
            }
        }
    }

    inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
        val clItem: ConstraintLayout = itemView.findViewById(R.id.cl_item)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvCategory: TextView = itemView.findViewById(R.id.tv_category)
        val clChoose: ConstraintLayout = itemView.findViewById(R.id.cl_choose)
        val clEdit: ConstraintLayout = itemView.findViewById(R.id.cl_edit)
        val clDelete: ConstraintLayout = itemView.findViewById(R.id.cl_delete)
        val clMove: ConstraintLayout = itemView.findViewById(R.id.cl_move)
    }

    /**
     * submitList diffs in the background, so currentList can still show the order from before the
     * last move. Starting from pendingList keeps quick moves chained: with [A,B,C], moving 0→1
     * gives [B,A,C], and a following move 1→2 gives [B,C,A] instead of [A,C,B]. Collections.swap
     * exchanges only the two positions, so each call handles one step.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val list = (pendingList ?: currentList).toMutableList()
        Collections.swap(list, fromPosition, toPosition)
        if (activity is CategoryActivity) {
            activity.changeSortNum(list)
        }
        if (activity is CategoryChildActivity) {
            activity.changeSortNum(list)
        }

        // This is set before submitList so that a move arriving before the diff finishes builds on
        // this list.
        pendingList = list
        submitList(list)
    }

    override fun onBindViewHolder(holder: CategoryEditAdapter.ChildItemHolder, position: Int) {
        val curList = getItem(position)
        // Dropping earlier observers first stops a recycled holder from gathering one observer per
        // bind. The holder is the lifecycle owner, and the text is recoloured whenever the theme
        // changes.
        ThemeManager.currentThemeLiveData.removeObservers(holder)
        ThemeManager.currentThemeLiveData.observe(holder) {
            holder.tvCategory.setTextColor(ResourcesHelper.getColor(activity,
                it.theme.textColor))
        }


        val ivIcon = holder.ivIcon
        // Child rows have no icon. Top-level rows load the drawable whose name is in pic.
        if (curList.isChild) {
            ivIcon.visibility = View.GONE
        } else {
            ivIcon.visibility = View.VISIBLE
            ivIcon.setImageDrawable(ResourcesHelper.getDrawableByName(activity, curList.pic))

        }
        //category
        holder.tvCategory.text = curList.category

        // The item is looked up by holder.adapterPosition when the click happens, so a row that
        // has been dragged opens the entry it shows now. Only top-level rows open the child
        // screen, with their type number and id as extras.
        holder.clItem.setOnClickListener {
            if (!getItem(holder.adapterPosition).isChild)  {
                val intent = Intent(activity, CategoryChildActivity::class.java)
                intent.putExtra("category_type", getItem(holder.adapterPosition).type.typeNum)
                intent.putExtra("category_id", getItem(holder.adapterPosition).id)
                activity.startActivity(intent)
            }
        }

        val clChoose = holder.clChoose
        // The choose area is hidden for system categories.
        if (curList.isSystem) {
            clChoose.visibility = View.GONE
        } else {
            clChoose.visibility = View.VISIBLE
        }
        //clEdit clDelete

        holder.clEdit.setOnClickListener {
            // Top-level rows are edited through CategoryActivity and child rows through
            // CategoryChildActivity. If the host does not match, the click does nothing.
            if (!getItem(holder.adapterPosition).isChild) {
                if (activity is CategoryActivity) {
                    activity.editCategory(getItem(holder.adapterPosition).pic,
                        getItem(holder.adapterPosition).category,
                        getItem(holder.adapterPosition).id,
                        getItem(holder.adapterPosition).type.typeNum)
                }
            } else {
                if (activity is CategoryChildActivity) {
                    activity.editChildCategory(getItem(holder.adapterPosition).pic,
                        getItem(holder.adapterPosition).category,
                        getItem(holder.adapterPosition).id,
                        getItem(holder.adapterPosition).type.typeNum)
                }
            }

        }

        // This uses the item captured at bind time. A top-level delete also passes the type
        // number, and a child delete passes only the id and name.
        holder.clDelete.setOnClickListener {
            if (!curList.isChild) {
                if (activity is CategoryActivity) {
                    activity.deleteCategory(curList.id, curList.category, curList.type.typeNum)
                }
            } else {
                if (activity is CategoryChildActivity) {
                    activity.deleteCategory(curList.id, curList.category)
                }
            }

        }

        // ACTION_DOWN on the handle turns move mode on and ACTION_UP or ACTION_CANCEL turns it off.
        // These are consumed. Every other action returns false.
        holder.clMove.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        setEdit(true)
                        return true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        setEdit(false)
                        return true
                    }
                }
                return false
            }
        })

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CategoryEditAdapter.ChildItemHolder {
        // Inflating with the parent but without attaching gives the row the RecyclerView's layout
        // params and leaves attaching to the RecyclerView.
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.item_list_category_edit, parent, false)
        return ChildItemHolder(view)
    }

}
