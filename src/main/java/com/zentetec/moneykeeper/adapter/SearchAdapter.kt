/*
 * Binds search results to rows of item_list_search, where each result is either a booking
 * (RecModel) or a transfer (RecTransferModel). Tapping a row sends it to BookingEditActivity with
 * an id and an edit type in the Intent. ListAdapter holds the list and diffs each newly submitted
 * list through RecDiffCallback. Each bind also ties a theme-colour observer to the holder's own
 * lifecycle, so the name colour follows theme changes while the row is in use.
 */
package com.zentetec.moneykeeper.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zentetec.moneykeeper.BookingEditActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.RecModel
import com.zentetec.moneykeeper.model.RecParentModel
import com.zentetec.moneykeeper.model.RecTransferModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder

class SearchAdapter(
    val context: Context
) : ListAdapter<RecParentModel, SearchAdapter.ChildItemHolder>(RecDiffCallback) {

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        val d = getItem(position)
        // A recycled holder may still carry an observer from an earlier bind, so every observer
        // owned by this holder is removed first; this keeps observers from piling up across
        // rebinds.
        ThemeManager.currentThemeLiveData.removeObservers(holder)
        // Observing with the holder as owner limits delivery to the holder's lifecycle, and
        // LiveData hands over the current theme as soon as the owner is active.
        ThemeManager.currentThemeLiveData.observe(holder) {
            holder.tvName.setTextColor(ResourcesHelper.getColor(context, it.theme.textColor))
        }
        // Only these two subtypes are drawn, and d is smart-cast inside each branch, which the
        // click listeners below also capture.
        when (d) {
            is RecModel -> {
                holder.ivIcon.setImageDrawable(
                    ResourcesHelper.getDrawableByName(
                        context, d.image
                    )
                )
                holder.tvName.text = d.childCategory
                // With a null or empty note the second line is just the account name; otherwise
                // account "Cash" with note "lunch" gives "Cash - lunch".
                if (d.note.isNullOrEmpty()) holder.tvInformation.text = d.accountName.toString()
                else holder.tvInformation.text = d.accountName + " - " + d.note

                // 1 = expense, 2 = income
                when (d.type) {
                    // Type 1 (expense) is shown in red, with a minus sign placed before the
                    // formatted amount.
                    1 -> {
                        (holder.tvMoney.context.run {
                            holder.tvMoney.setTextColor(
                                ResourcesHelper.getColor(this, R.color.text_red)
                            )
                        })
                        holder.tvMoney.text =
                            "-" + NumberHelper.amountFormatter(d.amount, 2)
                    }
                    // Type 2 (income) is shown in blue with no sign.
                    2 -> {
                        (holder.tvMoney.context.run {
                            holder.tvMoney.setTextColor(
                                ResourcesHelper.getColor(this, R.color.text_blue)
                            )
                        })
                        holder.tvMoney.text = NumberHelper.amountFormatter(d.amount, 2)
                    }
                }
                // The rate is shown as a ratio: "1:" followed by the rate as formatted by
                // amountFormatterDouble.
                holder.tvRate.text = "1:" + NumberHelper.amountFormatterDouble(d.rate, 2)

                // setOnClickListener replaces any listener from an earlier bind, so a recycled row
                // always opens the item it was bound to last.
                holder.clItem.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val intent = Intent(context, BookingEditActivity::class.java)
                        // The editor receives the booking id and, for types 1 and 2 only, the kind
                        // of edit to open; any other type sends no edit-type extra.
                        intent.putExtra("booking_id", d.id)
                        when (d.type) {
                            1 -> {
                                intent.putExtra(
                                    "booking_edit_type",
                                    EnumHelper.EditType.BOOKING_EXPENSE.typeNum
                                )
                            }
                            2 -> {
                                intent.putExtra(
                                    "booking_edit_type",
                                    EnumHelper.EditType.BOOKING_INCOME.typeNum
                                )
                            }
                        }
                        context.startActivity(intent)
                    }
                })
            }
            is RecTransferModel -> {
                holder.ivIcon.setImageDrawable(
                    ResourcesHelper.getDrawableByName(
                        context,
                        d.image
                    )
                )
                holder.tvName.text = d.name
                val getFeeStr = context.getString(R.string.txt_fee)
                // Builds "expense account→income account," followed by the fee label, a full-width
                // colon and the formatted fee.
                holder.tvInformation.text =
                    d.expenseAccount + "→" + d.incomeAccount + "," + getFeeStr + "：" + NumberHelper.amountFormatter(
                        d.fee,
                        2
                    )
                (holder.tvMoney.context.run {
                    holder.tvMoney.setTextColor(
                        ResourcesHelper.getColor(
                            this,
                            R.color.text_orange
                        )
                    )
                })
                // Transfers are coloured orange and show the expense-side amount and rate, with a
                // minus sign as for expenses.
                holder.tvMoney.text =
                    "-" + NumberHelper.amountFormatter(d.expenseAmount, 2)
                holder.tvRate.text = "1:" + NumberHelper.amountFormatterDouble(d.expenseRate, 2)

                holder.clItem.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Only RecTransferModel.Default opens the editor, and it passes historyId
                        // rather than the record id; RecTransferModel.CWMoney shows a short toast
                        // instead.
                        when (d) {
                            is RecTransferModel.Default -> {
                                val intent = Intent(context, BookingEditActivity::class.java)
                                intent.putExtra(
                                    "booking_id",
                                    d.historyId
                                )
                                intent.putExtra("booking_edit_type", EnumHelper.EditType.BOOKING_TRANSFER.typeNum)

                                context.startActivity(intent)
                            }
                            is RecTransferModel.CWMoney -> Toast.makeText(context, "無法編輯CWMoney轉帳紀錄", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }
        }
    }

    /**
     * Views are looked up once per holder. Because LifeCycleViewHolder is passed to observe, the
     * holder serves as the lifecycle owner for the theme observer.
     */
    inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
        val clItem = itemView.findViewById<ConstraintLayout>(R.id.cl_item)
        val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        val tvInformation = itemView.findViewById<TextView>(R.id.tv_information)
        val tvMoney = itemView.findViewById<TextView>(R.id.tv_money)
        val tvRate = itemView.findViewById<TextView>(R.id.tv_rate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        // attachToRoot is false so that RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return ChildItemHolder(
            LayoutInflater.from(context).inflate(R.layout.item_list_search, parent, false)
        )
    }

    /**
     * Supplies the identity and content checks that ListAdapter uses to tell moved, changed and
     * new rows apart between submitted lists.
     */
    companion object RecDiffCallback : DiffUtil.ItemCallback<RecParentModel>() {
        override fun areItemsTheSame(
            oldItem: RecParentModel,
            newItem: RecParentModel
        ): Boolean {
            // Two RecTransferModel.CWMoney items match when all three underlying entity ids agree;
            // a missing fee entity on both sides counts as equal, because both safe calls yield
            // null.
            return if (oldItem is RecTransferModel.CWMoney && newItem is RecTransferModel.CWMoney) {
                oldItem.expenseEntity._id == newItem.expenseEntity._id && oldItem.incomeEntity._id == newItem.incomeEntity._id && oldItem.feeEntity?._id == newItem.feeEntity?._id
            } else {
                // Any other pair, including a pair of mixed types, is matched on _id alone.
                oldItem._id == newItem._id
            }
        }

        override fun areContentsTheSame(
            oldItem: RecParentModel,
            newItem: RecParentModel
        ): Boolean {
            // Relies on the models' equals; a false result makes ListAdapter rebind that row.
            return oldItem == newItem
        }
    }
}
