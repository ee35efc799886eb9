/*
 * Shows a list of AccountModel rows in a RecyclerView, each with an icon, name, balance, initial
 * amount and rate, and opens AccountItemActivity with the account's id when a row is tapped. New
 * lists arrive through submitList and are diffed with the companion callback, which matches rows
 * by id and then compares them with equals. Each ChildItemHolder is a LifeCycleViewHolder and
 * serves as the LifecycleOwner for theme LiveData observers. Binding first removes that holder's
 * observers, so a recycled holder ends up with at most the one observer added for its current row.
 * Rows whose sort is -1 are drawn in grey and get no theme observer.
 */
package com.zentetec.moneykeeper.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentetec.moneykeeper.AccountItemActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.AccountModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder

class AccountItemAdapter(
    val context: Context,
) : ListAdapter<AccountModel, AccountItemAdapter.ChildItemHolder>(AccountItemDiffCallback) {

    companion object AccountItemDiffCallback : DiffUtil.ItemCallback<AccountModel>() {
        /**
         * Identity is the account id, so an edited account is diffed as a content change of the
         * same row rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: AccountModel, newItem: AccountModel) = oldItem.id == newItem.id
        /**
         * Any difference reported by equals triggers a rebind of that row.
         */
        override fun areContentsTheSame(oldItem: AccountModel, newItem: AccountModel) = oldItem == newItem
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        // Holders are reused across rows, so clearing first stops an earlier row's observer from
        // recolouring this one, for example a hidden row picking up theme colours.
        ThemeManager.currentThemeLiveData.removeObservers(holder)

        val adapterPosition = holder.adapterPosition

        // Hidden accounts (sort == -1) are shown greyed out and don't follow the theme
        if (getItem(adapterPosition).sort == -1) {
            // MULTIPLY with gray darkens the icon's colours without replacing its shape.
            holder.ivIcon.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY)
            holder.tvAccount.setTextColor(ResourcesHelper.getColor(context, R.color.text_gray_hide))
            holder.tvMoney.setTextColor(ResourcesHelper.getColor(context, R.color.text_gray_hide))
        } else {
            // A recycled holder may still carry the grey filter from a hidden row it showed
            // before.
            holder.ivIcon.clearColorFilter()
            // The colours are reapplied on every theme emission while the holder's lifecycle
            // allows observation.
            ThemeManager.currentThemeLiveData.observe(holder) {
                val theme = it.theme
                holder.tvAccount.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                ThemeTextColorApplier.applyTextColor(theme, ResourcesHelper, context, holder.tvMoney)
            }
        }

        holder.ivIcon.setImageDrawable(ResourcesHelper.getDrawableByName(context, getItem(adapterPosition).pic))
        holder.tvAccount.text = getItem(adapterPosition).name
        // Balance is formatted with two decimal places, as is the initial amount below.
        holder.tvMoney.text = NumberHelper.amountFormatter(getItem(adapterPosition).money, 2)

        holder.tvInit.text = "${context.resources.getText(R.string.txt_init_income)} : ${
            NumberHelper.amountFormatter(getItem(adapterPosition).initMoney, 2)
        }"

        // The rate is shown as a ratio "1:" followed by the rate formatted to two decimals.
        holder.tvRate.text = "${context.resources.getText(R.string.txt_rate)} : 1:${
            NumberHelper.amountFormatterDouble(getItem(adapterPosition).rate, 2)
        }"

        // The position is read at click time rather than captured at bind, so the id matches the
        // row's current place after the list changes.
        holder.clItem.setOnClickListener {
            // Requires the adapter's context to be an AppCompatActivity, otherwise this cast
            // throws ClassCastException.
            val activity = context as AppCompatActivity
            activity.supportFragmentManager
            val intent = Intent(context, AccountItemActivity::class.java)
            // The target activity receives the account id under the key "accountItem".
            intent.putExtra("accountItem", getItem(holder.adapterPosition).id)
            (context).startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_list_account_details, parent, false)
        return ChildItemHolder(view)
    }

    /**
     * Inner class, so it can reach the adapter's context; the base class supplies the lifecycle
     * used by observe.
     */
    inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
        val clItem = itemView.findViewById<ConstraintLayout>(R.id.cl_item)
        val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
        val tvAccount = itemView.findViewById<TextView>(R.id.tv_account)
        val tvMoney = itemView.findViewById<TextView>(R.id.tv_money)
        val tvInit = itemView.findViewById<TextView>(R.id.tv_init)
        val tvRate = itemView.findViewById<TextView>(R.id.tv_rate)
    }
}
