/*
 * Lists the accounts of SelectAccountSyncInvoiceDialog with icon and name, highlights at most one
 * tapped row, and reports the tapped position through OnSelectAccount. The selection is kept only
 * in onSelectPosition, and the owner learns of it through the callback.
 */
package com.zentetec.moneykeeper.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.view.dialog.SelectAccountSyncInvoiceDialog

class SelectSyncAccountAdapter(
    val context: Context,
    private val listAccount: List<SelectAccountSyncInvoiceDialog.AccountItem>,
    private val onSelectAccount: OnSelectAccount
) : RecyclerView.Adapter<SelectSyncAccountAdapter.ViewHolder>() {

    /**
     * -1 means nothing is selected yet, so every row starts with the white background.
     */
    var onSelectPosition = -1 // 用來追蹤當前選中的項目
    override fun getItemCount(): Int {
        return listAccount.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val d = listAccount[position]
        holder.iv.setImageDrawable(ResourcesHelper.getDrawableByName(context, d.image))
        holder.tv.text = d.name

        // This runs on every bind, so a tap, which rebinds all rows, writes one log line per bound
        // row.
        Log.e(TAG, "onBindViewHolder: select: $onSelectPosition, pos: $position")
        // 根據 onSelectPosition 設定背景
        if (onSelectPosition == position) {
            holder.bg.setBackgroundResource(R.color.inv_div_1) // 選中的背景
        } else {
            holder.bg.setBackgroundResource(R.color.white) // 預設背景
        }

        holder.itemView.setOnClickListener {
            // The callback runs before the highlight moves, so at that point onSelectPosition
            // still holds the previous choice.
            onSelectAccount.onSelected(position)
            onSelectPosition = position // 更新選中的位置
            // A full refresh is needed because the previously highlighted row must also rebind to
            // turn white again; for example, tapping 3 after 1 repaints both rows.
            notifyDataSetChanged() // 通知所有項目重新繪製
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_sync_account,
                parent,
                false
            )
        )
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var bg: ConstraintLayout = view.findViewById(R.id.cl_bg)
        var iv: ImageView = view.findViewById(R.id.iv)
        var tv: TextView = view.findViewById(R.id.tv)

    }

    /**
     * Implemented by the owner to learn which index of listAccount was tapped.
     */
    interface OnSelectAccount {
        fun onSelected(pos: Int)
    }
    companion object {
        val TAG = "SelectSyncAccountAdapter"
    }
}
