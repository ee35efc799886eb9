/*
 * Shows one card per account type, with the type's name, its TWD total and a nested list of that
 * type's accounts. Submitted AccountTypeModel lists are diffed through AccountDiffCallback. Each
 * bind then hands the type's account list to a fresh AccountItemAdapter inside the card's inner
 * RecyclerView. Card background and title color follow ThemeManager's theme LiveData, observed
 * with the holder as lifecycle owner, so each card reacts to theme changes while its holder is in
 * use.
 */
package com.zentetec.moneykeeper.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.AccountModel
import com.zentetec.moneykeeper.model.AccountTypeModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemDecorationUtils
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder

class AccountAdapter(val context: Context) : ListAdapter<AccountTypeModel, AccountAdapter.ChildItemHolder>(AccountDiffCallback) {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        // A new inner adapter on every bind, so a recycled card never shows the previous type's
        // accounts; its list is submitted at the end of this method.
        val adapter: ListAdapter<AccountModel, AccountItemAdapter.ChildItemHolder> = AccountItemAdapter(context)
        // The same holder is rebound as the list scrolls; clearing its earlier observers first
        // keeps one theme observer per card instead of adding one more per bind.
        ThemeManager.currentThemeLiveData.removeObservers(holder)
        ThemeManager.currentThemeLiveData.observe(holder) { themeEntity ->
            val theme = themeEntity.theme
            holder.cardView.setCardBackgroundColor(
                ResourcesHelper.getColor(
                    context,
                    theme.cardBackgroundColor
                )
            )
            ThemeTextColorApplier.applyTextColor(theme, ResourcesHelper, context, holder.tvAccount)
        }
        // The type name gets a fixed suffix, so a type named X shows as X followed by that suffix.
        holder.tvAccount.text = getItem(position).type.typeName + "帳戶"
        holder.tvAccountMoney.text = "TWD " + NumberHelper.amountFormatter(getItem(position).money, 2)
        with(holder.rvAccountDetails) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
            // Each addItemDecoration call stacks another divider, and the inner RecyclerView
            // survives recycling, so this check keeps exactly one divider per card.
            if (itemDecorationCount == 0) {
                addItemDecoration(ItemDecorationUtils(ContextCompat.getColor(context, R.color.line_gray), -2, 10, 0, -10))
            }
        }
        adapter.submitList(getItem(position).list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_list_account, parent, false)
        return ChildItemHolder(view)
    }

    inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
        val cardView = itemView.findViewById<CardView>(R.id.card_view)
        val tvAccount = itemView.findViewById<TextView>(R.id.tv_account)
        val tvAccountMoney = itemView.findViewById<TextView>(R.id.tv_account_money)
        val rvAccountDetails = itemView.findViewById<RecyclerView>(R.id.rv_account_details)
    }

    /**
     * Two types count as the same row when typeNum matches; equals then decides whether that row
     * must be rebound with new content.
     */
    companion object AccountDiffCallback : DiffUtil.ItemCallback<AccountTypeModel>() {
        override fun areItemsTheSame(oldItem: AccountTypeModel, newItem: AccountTypeModel): Boolean {
            return oldItem.typeNum == newItem.typeNum
        }

        override fun areContentsTheSame(oldItem: AccountTypeModel, newItem: AccountTypeModel): Boolean {
            return oldItem == newItem
        }
    }
}
