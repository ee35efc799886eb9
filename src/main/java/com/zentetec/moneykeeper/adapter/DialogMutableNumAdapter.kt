/*
 * Shows a list of strings as rows that can be toggled in a dialog, with the choose list holding
 * the positions of the selected rows. Binding paints selected rows in text_blue and the others in
 * text_gray_hide. A click adds or removes that row's position, keeps the list in ascending order
 * and rebinds every row. Because choose is the same list object the caller passed in, the caller
 * reads the final selection straight from it.
 */
package com.zentetec.moneykeeper.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.ResourcesHelper

class DialogMutableNumAdapter(val context: Context, var choose: MutableList<Int>) :
    ListAdapter<String, DialogMutableNumAdapter.ChildItemHolder>(
        DialogDiffCallback
    ) {


    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        // The position is taken from the holder, and that value feeds both getItem and the
        // selection check.
        val actualPosition = holder.adapterPosition
        holder.tvItem.text = getItem(actualPosition)
        if (choose.contains(actualPosition)) holder.tvItem.setTextColor(
            ResourcesHelper.getColor(
                this.context, R.color.text_blue
            )
        )
        else holder.tvItem.setTextColor(ResourcesHelper.getColor(this.context, R.color.text_gray_hide))

        // The listener reads adapterPosition when the click happens, so it acts on the row's
        // current position. For example, tapping row 2 while choose is [0, 3] gives [0, 2, 3].
        holder.clItem.setOnClickListener {
            if (choose.contains(holder.adapterPosition)) choose.remove(holder.adapterPosition)
            else {
                choose.add(holder.adapterPosition)
                choose.sort()
            }
            // Every row is rebound because a toggle changes only the colors, not the submitted
            // strings, so ListAdapter's diffing would see no change.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        val view =
            LayoutInflater.from(this.context).inflate(R.layout.item_list_dialog, parent, false)
        return ChildItemHolder(view)
    }

    inner class ChildItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvItem: TextView = itemView.findViewById(R.id.tv_item)
        val clItem: ConstraintLayout = itemView.findViewById(R.id.cl_item)
    }


    /**
     * Both checks use string equality, so two equal labels count as the same item when a new list
     * is submitted.
     */
    companion object DialogDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

    }

}
