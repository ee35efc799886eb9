/*
 * Lists plain strings as tappable rows and highlights the row equal to choose. A tap stores that
 * row's string in choose and redraws every row, so the old highlight clears and the new one
 * appears. choose is public, so the current pick can be preset or read from outside.
 */
package com.zentetec.moneykeeper.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.R

class AccountBankAdapter(val context: Context) :
    ListAdapter<String, AccountBankAdapter.ChildItemHolder>(BankDiffCallback) {

    /**
     * Starting value; no row is highlighted unless a list entry equals this string.
     */
    var choose = "無"

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        holder.tvItem.text = getItem(position)

        // Context.getColor needs API 23, so on older versions no row colors are set here and no
        // highlight is drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Matching is by value, so equal strings in the list are highlighted together.
            if (choose == getItem(position)) {
                holder.clItem.setBackgroundColor(context.getColor(R.color.dialog_choose))
                holder.tvItem.setTextColor(context.getColor(R.color.text_blue))
            } else {
                holder.clItem.setBackgroundColor(context.getColor(R.color.white))
                holder.tvItem.setTextColor(context.getColor(R.color.text_black))
            }
        }

        holder.clItem.setOnClickListener {
            choose = getItem(position)
            // A full refresh, because both the previously chosen row and the new one must change
            // color.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_list_account_bank, parent, false)
        return ChildItemHolder(view)
    }

    inner class ChildItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvItem: TextView = itemView.findViewById(R.id.tv_item)
        val clItem: ConstraintLayout = itemView.findViewById(R.id.cl_item)
    }

    /**
     * A string is its own identity, so both checks compare by value.
     */
    companion object BankDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
