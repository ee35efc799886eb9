/*
 * Shows a list of money records on the home screen, each row being either a single income or
 * expense record or a transfer between two accounts, and lets the user open a row for editing or
 * delete it after confirming. Each row can be swiped sideways to show a delete panel.
 * onCreateViewHolder wraps each row in a SmartSwipe container whose listener writes the open or
 * closed state into swipeRecordMap. onBindViewHolder reads that state back so a recycled row shows
 * the right panel, then fills in the row and sets its click handlers. RecDiffCallback tells
 * ListAdapter which items match when a new list is submitted.
 */
package com.zentetec.moneykeeper.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.consumer.SpaceConsumer
import com.billy.android.swipe.listener.SimpleSwipeListener
import com.zentetec.moneykeeper.BookingEditActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.RecModel
import com.zentetec.moneykeeper.model.RecParentModel
import com.zentetec.moneykeeper.model.RecTransferModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder
import com.zentetec.moneykeeper.view.fragment.HomeFragment

class RecHomeAdapter(val fragment: Fragment) :
    ListAdapter<RecParentModel, RecHomeAdapter.ChildItemHolder>(RecDiffCallback) {

    /**
     * Remembers, for each item, whether its delete panel was swiped open (true) or closed (false);
     * items never swiped have no entry and show as closed. Keys are the model objects, so lookups
     * depend on the models' equals and hashCode, and entries are never removed here.
     */
    val swipeRecordMap: MutableMap<RecParentModel, Boolean> = mutableMapOf()

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        // The position argument stays valid while list updates are pending.
        val context = fragment.requireContext()
        // This context is captured once per bind and reused later by the delete click handlers and
        // their dialogs.
        val item = getItem(position)

        // 水平滑動記錄
        val canSwipe = swipeRecordMap[item]
        // Only an explicit true opens the panel, so both a missing entry (null) and false hide it,
        // and a recycled holder never keeps another item's panel state.
        if (canSwipe == true) {
            holder.llSwipe.visibility = View.VISIBLE
        } else {
            holder.llSwipe.visibility = View.GONE
        }

        // 主題設置
        ThemeManager.currentThemeLiveData.removeObservers(holder)
        // The holder itself is the lifecycle owner, and observers are cleared first so that
        // rebinding a recycled holder leaves only one theme observer on it.
        ThemeManager.currentThemeLiveData.observe(holder, Observer { themeEnum ->
            holder.tvName.setTextColor(themeEnum.theme.resolveTextColor(fragment.requireContext()))
        })

        // Items that are neither a RecModel nor a RecTransferModel leave every view and listener
        // as the previous binding set them.
        if (item is RecModel) {
            holder.ivIcon.setImageDrawable(ResourcesHelper.getDrawableByName(fragment.requireContext(), item.image))
            holder.tvName.text = item.childCategory
            // For example, accountName "Cash" with note "lunch" shows "Cash - lunch", while a null
            // or empty note shows just "Cash".
            if (item.note.isNullOrEmpty()) {
                holder.tvInformation.text = "${item.accountName}"
            } else {
                holder.tvInformation.text = "${item.accountName} - ${item.note}"
            }
            // Type 1 is shown as an expense, in red with a leading minus sign, and type 2 as an
            // income, in blue with no sign. Any other type leaves the amount text and colour
            // unchanged.
            when (item.type) {
                1 -> {
                    holder.tvMoney.setTextColor(ResourcesHelper.getColor(fragment.requireContext(), R.color.text_red))
                    holder.tvMoney.text = "-${NumberHelper.amountFormatter(item.amount, 2)}"
                }

                2 -> {
                    holder.tvMoney.setTextColor(ResourcesHelper.getColor(fragment.requireContext(), R.color.text_blue))
                    holder.tvMoney.text = NumberHelper.amountFormatter(item.amount, 2)
                }
            }
            holder.tvRate.text = "1:${NumberHelper.amountFormatterDouble(item.rate, 2)}"
            holder.clItem.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(fragment.requireContext(), BookingEditActivity::class.java)
                    // Editing passes _id as the booking id, while deleting below passes id.
                    intent.putExtra("booking_id", item._id)
                    // The edit type sent to BookingEditActivity follows the record type. For any
                    // type other than 1 or 2, no edit type extra is added.
                    when (item.type) {
                        1 -> {
                            intent.putExtra("booking_edit_type", EnumHelper.EditType.BOOKING_EXPENSE.typeNum)
                        }

                        2 -> {
                            intent.putExtra("booking_edit_type", EnumHelper.EditType.BOOKING_INCOME.typeNum)
                        }
                    }
                    fragment.requireActivity().startActivity(intent)
                }
            })
            holder.clDelete.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Deleting works only when the host is a HomeFragment, because deleteRec lives
                    // there; in any other host, tapping delete does nothing.
                    if (fragment is HomeFragment) {
                        val title = context.getString(R.string.txt_delete_confirm)
                        val content = context.getString(R.string.txt_delete_rec)
                        val cancel = context.getString(R.string.txt_cancel)
                        val correct = context.getString(R.string.txt_correct)
                        DialogHelper.showTwoOptionDialog(
                            context, title, content, cancel, correct,
                            object : DialogHelper.CustomDialogInterface {
                                override fun onCallback(isOK: Boolean) {
                                    if (isOK) {
                                        (fragment as HomeFragment).deleteRec(
                                            if (item.type == 1) EnumHelper.RecType.EXPENSE else EnumHelper.RecType.INCOME,
                                            item.id
                                        )
                                    }
                                }
                            })
                    }
                }
            })
        } else if (item is RecTransferModel) {
            holder.ivIcon.setImageDrawable(ResourcesHelper.getDrawableByName(fragment.requireContext(), item.image))
            holder.tvName.text = item.name
            // Builds text such as "Bank→Wallet,<fee label>：<fee>", joining the two account names
            // with an arrow and then adding the formatted fee.
            val message = "${item.expenseAccount}→${item.incomeAccount},${fragment.getString(R.string.txt_fee)}：${
                NumberHelper.amountFormatter(item.fee, 2)
            }"
            holder.tvInformation.text = message
            holder.tvMoney.setTextColor(ResourcesHelper.getColor(fragment.requireContext(), R.color.text_orange))
            // The amount shown for a transfer is the expense side, in orange with a minus sign,
            // and its rate is the expense rate.
            holder.tvMoney.text = "-${NumberHelper.amountFormatter(item.expenseAmount, 2)}"
            holder.tvRate.text = "1:${NumberHelper.amountFormatterDouble(item.expenseRate, 2)}"
            holder.clItem.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // CWMoney transfers cannot be edited, so tapping one only shows a toast. A
                    // Default transfer opens the editor with its historyId and the transfer edit
                    // type.
                    when (item) {
                        is RecTransferModel.CWMoney -> {
                            Toast.makeText(context, "無法編輯CWMoney轉帳紀錄",Toast.LENGTH_SHORT).show()
                        }
                        is RecTransferModel.Default -> {
                            val intent = Intent(fragment.requireContext(), BookingEditActivity::class.java)
                            intent.putExtra("booking_id", item.historyId)
                            intent.putExtra("booking_edit_type", EnumHelper.EditType.BOOKING_TRANSFER.typeNum)
                            fragment.requireActivity().startActivity(intent)
                        }
                    }
                }
            })
            holder.clDelete.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (fragment is HomeFragment) {
                        // As with editing, CWMoney transfers only show a toast. A Default transfer
                        // asks for confirmation and is then deleted by historyId as a TRANSFER.
                        when (item) {
                            is RecTransferModel.CWMoney -> {
                                Toast.makeText(context, "不支援刪除CWMoney轉帳紀錄",Toast.LENGTH_SHORT).show()
                            }

                            is RecTransferModel.Default -> {
                                val title = context.getString(R.string.txt_delete_confirm)
                                val content = context.getString(R.string.txt_delete_rec)
                                val cancel = context.getString(R.string.txt_cancel)
                                val correct = context.getString(R.string.txt_correct)
                                DialogHelper.showTwoOptionDialog(context, title, content, cancel, correct,
                                    object : DialogHelper.CustomDialogInterface {
                                        override fun onCallback(isOK: Boolean) {
                                            // The HomeFragment check is repeated inside the dialog
                                            // callback, which runs later, after the user answers.
                                            if (isOK && fragment is HomeFragment) {
                                                (fragment as HomeFragment).deleteRec(EnumHelper.RecType.TRANSFER, item.historyId)
                                            }
                                        }
                                    })
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        // The inflated row is wrapped in a SmartSwipe container, and the holder is built on that
        // wrapper, so itemView is the wrapper and findViewById searches the row inside it.
        val smartSwipeWrapper = SmartSwipe.wrap(
            LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_list_rec_home, parent, false)
        )
        // A SpaceConsumer with only horizontal swiping enabled lets the row slide left or right.
        val consumer = smartSwipeWrapper.addConsumer(SpaceConsumer()).enableHorizontal()
        val holder = ChildItemHolder(consumer.wrapper)
        consumer.addListener(object : SimpleSwipeListener() {
            override fun onSwipeProcess(
                wrapper: SmartSwipeWrapper?,
                consumer: SwipeConsumer?,
                direction: Int,
                settling: Boolean,
                progress: Float
            ) {
                super.onSwipeProcess(wrapper, consumer, direction, settling, progress)
                // During removals or pending list updates the holder may have no adapter position.
                // Returning early avoids calling getItem with NO_POSITION.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return
                val item = getItem(pos)
                // Swiping right opens the delete panel and swiping left closes it. Both the view
                // and the map are updated so the state survives recycling, and other directions
                // change nothing.
                when (direction) {
                    SwipeConsumer.DIRECTION_LEFT -> {
                        holder.llSwipe.visibility = View.GONE
                        swipeRecordMap[item] = false
                    }

                    SwipeConsumer.DIRECTION_RIGHT -> {
                        holder.llSwipe.visibility = View.VISIBLE
                        swipeRecordMap[item] = true
                    }
                }
            }
        })
        return holder
    }

    /**
     * Each view is looked up once, when the holder is created, and reused for every item bound to
     * it.
     */
    inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
        val clItem: ConstraintLayout = itemView.findViewById(R.id.cl_item)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvInformation: TextView = itemView.findViewById(R.id.tv_information)
        val tvMoney: TextView = itemView.findViewById(R.id.tv_money)
        val tvRate: TextView = itemView.findViewById(R.id.tv_rate)

        val llSwipe: LinearLayout = itemView.findViewById(R.id.ll_swipe)
        val clDelete: ConstraintLayout = itemView.findViewById(R.id.cl_delete)
    }

    /**
     * This companion object is the ItemCallback passed to the ListAdapter constructor.
     */
    companion object RecDiffCallback : DiffUtil.ItemCallback<RecParentModel>() {
        override fun areItemsTheSame(oldItem: RecParentModel, newItem: RecParentModel): Boolean {
            // Two CWMoney transfers count as the same item only when their expense, income and fee
            // entity ids all match. Two missing fee entities compare equal, as null == null. All
            // other items are matched by _id alone.
            return if(oldItem is RecTransferModel.CWMoney && newItem is RecTransferModel.CWMoney){
                oldItem.expenseEntity._id == newItem.expenseEntity._id && oldItem.incomeEntity._id == newItem.incomeEntity._id && oldItem.feeEntity?._id == newItem.feeEntity?._id
            }else oldItem._id == newItem._id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: RecParentModel, newItem: RecParentModel): Boolean {
            // Whether a matched row gets redrawn depends on the models' own equals; if it returns
            // false, the row is rebound.
            return oldItem == newItem
        }
    }
}
