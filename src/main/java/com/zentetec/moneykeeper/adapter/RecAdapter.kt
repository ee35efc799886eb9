/*
 * Shows a list of bookkeeping records in a RecyclerView, one swipeable row per record, with
 * separate handling for expense/income records and for transfers between accounts. The ListAdapter
 * diffs submitted lists with RecDiffCallback, onCreateViewHolder wraps each inflated row in a
 * swipe wrapper, and onBindViewHolder fills the row, wires the swipe listener, the theme observer
 * and the edit/delete clicks. Whether a row's delete area is open is kept in a map keyed by model,
 * which a caller can replace with its own map. The ViewContext passed at construction decides how
 * transfers are coloured and which of their amounts is shown. Edits open BookingEditActivity;
 * deletes go through a confirmation dialog and then to the host activity's deleteRec.
 */
package com.zentetec.moneykeeper.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.consumer.SpaceConsumer
import com.billy.android.swipe.listener.SimpleSwipeListener
import com.zentetec.moneykeeper.AccountItemActivity
import com.zentetec.moneykeeper.BookingEditActivity
import com.zentetec.moneykeeper.BudgetItemActivity
import com.zentetec.moneykeeper.MonthCalendarActivity
import com.zentetec.moneykeeper.ProjectDetailActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.ReportDetailActivity
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.RecModel
import com.zentetec.moneykeeper.model.RecParentModel
import com.zentetec.moneykeeper.model.RecTransferModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder

/**
 * Needs an Activity because it is used for resources, dialogs and starting activities, and is cast
 * to one of several host screens to delete records; viewContext defaults to the all-accounts view.
 */
class RecAdapter(
    val activity: Activity,
    val viewContext: ViewContext = ViewContext.DefaultAll // 依賴注入當前的帳本上下文
) : ListAdapter<RecParentModel, RecAdapter.ChildItemHolder>(DIFF_CALLBACK) {

    /**
     * Logs the injected context each time an adapter is built.
     */
    init {
        Log.e("RecAdapter", "Current ViewContext: $viewContext")
    }

    /**
     * Only affects transfer rows: DefaultAll shows every transfer the same way, SingleAccount
     * shows it from the point of view of the given account id.
     */
    @Keep
    sealed class ViewContext {
        @Keep
        object DefaultAll : ViewContext()

        @Keep
        data class SingleAccount(val accountId: Int) : ViewContext()
    }

    /**
     * An entry of true means that item's delete area is open; a missing entry or false means
     * closed. Lookups rely on the models' equals and hashCode, so an item whose content changes
     * may no longer find its entry.
     */
    private var sharedSwipeRecordMap: MutableMap<RecParentModel, Boolean> = mutableMapOf()

    /**
     * Replaces the map reference rather than copying it, so later swipes write into the caller's
     * map and the caller sees them.
     */
    fun setSharedSwipeRecordMap(shared: MutableMap<RecParentModel, Boolean>) {
        sharedSwipeRecordMap = shared
    }

    /**
     * DIFF_CALLBACK is one shared instance handed to the ListAdapter constructor.
     */
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
        val DIFF_CALLBACK: RecDiffCallback = RecDiffCallback()
    }

    /**
     * Every bind must reset all per-row state (swipe panel, swipe listener, theme observer, texts,
     * click listeners) because holders are recycled between items.
     */
    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        // The item is looked up by the position argument, which is valid while list updates are
        // pending.
        val item = getItem(position)
        // Read before the view is touched so the stored open/closed state is restored on the
        // recycled row.
        val sharedSwipeRecord = sharedSwipeRecordMap[item]

        // Only an explicit true opens the panel; null, meaning never swiped, hides it like false.
        if (sharedSwipeRecord == true) {
            holder.llSwipe.visibility = View.VISIBLE
        } else {
            holder.llSwipe.visibility = View.GONE
        }

        // The item view is the wrapper built in onCreateViewHolder; if the cast fails, the row is
        // bound without swipe handling.
        val wrapper = holder.itemView as? SmartSwipeWrapper
        if (wrapper != null) {
            // Clearing first stops consumers and listeners from earlier binds, including the one
            // added at creation, from piling up on the same wrapper.
            wrapper.removeAllConsumers()
            wrapper.addConsumer(SpaceConsumer())
                .enableHorizontal()
                .addListener(object : SimpleSwipeListener() {

                    // Runs repeatedly while a swipe moves or settles, so the panel state and the
                    // map are kept in step with the gesture.
                    override fun onSwipeProcess(
                        wrapper: SmartSwipeWrapper?,
                        consumer: SwipeConsumer?,
                        direction: Int,
                        settling: Boolean,
                        progress: Float
                    ) {
                        super.onSwipeProcess(
                            wrapper,
                            consumer,
                            direction,
                            settling,
                            progress
                        )
                        // The position is read at swipe time instead of using the bind-time
                        // argument, because the row may have moved or been removed since it was
                        // bound.
                        val position = holder.adapterPosition // 取得當下的位置
                        // Skips rows that are detached or past the end of the current list, where
                        // getItem would fail.
                        if (position != RecyclerView.NO_POSITION && position < itemCount) {
                            val model = getItem(position)

                            // 根據方向修正狀態 (防止 RecyclerView 打結用)
                            // direction 1 = 回歸
                            // direction 2 = 打開
                            if (direction == 1) {
                                // 回歸原位
                                holder.llSwipe.visibility = View.GONE
                                // Closing writes false rather than removing the entry, so the next
                                // bind hides the panel.
                                sharedSwipeRecordMap[model] = false
                            } else if (direction == 2) {
                                // 標記這個 Item "想要" 顯示刪除
                                holder.llSwipe.visibility = View.VISIBLE
                                // Any direction other than 1 or 2 leaves both the panel and the
                                // map unchanged.
                                sharedSwipeRecordMap[model] = true
                            }
                        }
                    }
                })
        }
        // holder is a ViewHolder that implements LifecycleOwner
        // 先移除所有舊的觀察者，再註冊新的，避免多次 observe
        ThemeManager.currentThemeLiveData.removeObservers(holder)
        // The holder is the LifecycleOwner, so the observer stops with the holder's lifecycle; the
        // removeObservers call above keeps one observer per holder.
        val currentThemeLiveData = ThemeManager.currentThemeLiveData
        // Only the name colour follows the theme; the money colour is set from the record below.
        currentThemeLiveData.observe(holder) { te ->
            // using ThemeManager to change color
            val theme = te.theme
            holder.tvName.setTextColor(ResourcesHelper.getColor(activity, theme.textColor))
        }

        // Plain expense or income records.
        if (item is RecModel) {
            holder.ivIcon.setImageDrawable(
                ResourcesHelper.getDrawableByName(
                    activity,
                    item.image
                )
            )
            holder.tvName.text = item.childCategory

            // For example account "Cash" with note "Lunch" shows "Cash - Lunch"; with a null or
            // empty note it shows only "Cash".
            if (item.note.isNullOrEmpty()) {
                holder.tvInformation.text = item.accountName.toString()
            } else {
                holder.tvInformation.text = item.accountName.toString() + " - " + item.note
            }

            // Type 1 is shown as an expense in red with a leading minus sign, type 2 as income in
            // blue without a sign.
            when (item.type) {
                1 -> {
                    holder.tvMoney.setTextColor(
                        ResourcesHelper.getColor(
                            activity,
                            R.color.text_red
                        )
                    )
                    holder.tvMoney.text =
                        "-" + NumberHelper.amountFormatter(item.amount, 2)
                }

                2 -> {
                    holder.tvMoney.setTextColor(
                        ResourcesHelper.getColor(
                            activity,
                            R.color.text_blue
                        )
                    )
                    holder.tvMoney.text =
                        NumberHelper.amountFormatter(item.amount, 2)
                }
            }
            // The exchange rate is shown as a ratio prefixed with "1:", formatted to two decimals.
            holder.tvRate.text =
                "1:" + NumberHelper.amountFormatterDouble(item.rate, 2)

            // click to edit
            holder.clItem.setOnClickListener {
                // The edit screen gets the record id and an edit type chosen from the record type,
                // expense for 1 and income for 2.
                val intent = Intent(activity, BookingEditActivity::class.java)
                intent.putExtra("booking_id", item.id)
                when (item.type) {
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
                activity.startActivity(intent)
            }

            // click to delete
            holder.clDelete.setOnClickListener {
                // alert
                DialogHelper.showTwoOptionDialog(
                    activity,
                    activity.getString(R.string.txt_delete_confirm),
                    activity.getString(R.string.txt_delete_rec),
                    activity.getString(R.string.txt_cancel),
                    activity.getString(R.string.txt_correct),
                    object : DialogHelper.CustomDialogInterface {
                        // On confirmation, type 1 is deleted as EXPENSE and any other type as
                        // INCOME. The delete is delegated to whichever of the five host screens
                        // this adapter lives in; with any other activity nothing is deleted.
                        override fun onCallback(isOK: Boolean) {
                            if (isOK) {
                                if (activity is MonthCalendarActivity) {
                                    activity.deleteRec(
                                        if (item.type == 1) EnumHelper.RecType.EXPENSE else EnumHelper.RecType.INCOME,
                                        item.id
                                    )
                                }

                                if (activity is BudgetItemActivity) {
                                    activity.deleteRec(
                                        if (item.type == 1) EnumHelper.RecType.EXPENSE else EnumHelper.RecType.INCOME,
                                        item.id
                                    )
                                }

                                if (activity is ProjectDetailActivity) {
                                    activity.deleteRec(
                                        if (item.type == 1) EnumHelper.RecType.EXPENSE else EnumHelper.RecType.INCOME,
                                        item.id
                                    )
                                }

                                if (activity is AccountItemActivity) {
                                    activity.deleteRec(
                                        if (item.type == 1) EnumHelper.RecType.EXPENSE else EnumHelper.RecType.INCOME,
                                        item.id
                                    )
                                }

                                if (activity is ReportDetailActivity) {
                                    activity.deleteRec(
                                        if (item.type == 1) EnumHelper.RecType.EXPENSE else EnumHelper.RecType.INCOME,
                                        item.id
                                    )
                                }
                            }
                        }
                    }
                )
            }
        } else if (item is RecTransferModel) {

            // Transfer records; they have both an outgoing and an incoming side plus a fee.
            holder.ivIcon.setImageDrawable(
                ResourcesHelper.getDrawableByName(
                    activity,
                    item.image
                )
            )
            holder.tvName.text = item.name
            // Reads as outgoing account, arrow, incoming account, then the fee label and the fee
            // to two decimals.
            holder.tvInformation.text =
                item.expenseAccount + "→" + item.incomeAccount + "," + activity.getString(R.string.txt_fee) + "：" + NumberHelper.amountFormatter(
                    item.fee,
                    2
                )

            // In the all-accounts view a transfer is orange. In a single-account view it is blue
            // only when that account receives the money, and red for every other account id.
            val colorRes = when (viewContext) {
                ViewContext.DefaultAll -> R.color.text_orange // 融合色 (橘)
                is ViewContext.SingleAccount -> {
                    if (viewContext.accountId == item.incomeAccountId) {
                        R.color.text_blue // 對進帳帳戶來說，這是淨流入
                    } else {
                        R.color.text_red  // 流出帳戶
                    }
                }
            }
            holder.tvMoney.setTextColor(ResourcesHelper.getColor(activity, colorRes))
            val expenseMoneyString =
                "-" + NumberHelper.amountFormatter(item.expenseAmount, 2)
            val incomeMoneyString =
                NumberHelper.amountFormatter(item.incomeAmount, 2)
            // Example: with SingleAccount(3) and incomeAccountId 3 the unsigned incomeAmount is
            // shown; with SingleAccount(5) on the same transfer, or in DefaultAll, the
            // expenseAmount with a minus sign is shown.
            val transferMoneyString = if (viewContext == ViewContext.DefaultAll) {
                expenseMoneyString
            } else if (viewContext is ViewContext.SingleAccount) {
                if (viewContext.accountId == item.incomeAccountId) {
                    incomeMoneyString
                } else {
                    expenseMoneyString
                }
            } else {
                expenseMoneyString
            }
            holder.tvMoney.text = transferMoneyString

            // The rate shown is always the outgoing side's rate, whatever the view context.
            holder.tvRate.text =
                "1:" + NumberHelper.amountFormatterDouble(
                    item.expenseRate,
                    2
                )

            // click to edit
            holder.clItem.setOnClickListener {
                // CWMoney transfers only show a toast; Default transfers open the editor in
                // transfer mode, passing historyId as the booking id.
                if (item is RecTransferModel.CWMoney) {
                    Toast.makeText(activity, "無法編輯CWMoney轉帳紀錄", Toast.LENGTH_SHORT).show()

                } else if (item is RecTransferModel.Default) {
                    val intent = Intent(activity, BookingEditActivity::class.java)
                    intent.putExtra("booking_id", item.historyId)
                    intent.putExtra(
                        "booking_edit_type",
                        EnumHelper.EditType.BOOKING_TRANSFER.typeNum
                    )
                    activity.startActivity(intent)
                }
            }

            // click to delete
            holder.clDelete.setOnClickListener {
                // Deleting follows the same split: CWMoney only shows a toast, and Default asks
                // for confirmation first.
                if (item is RecTransferModel.CWMoney) {
                    Toast.makeText(activity, "不支援刪除CWMoney轉帳紀錄", Toast.LENGTH_SHORT).show()
                } else if (item is RecTransferModel.Default) {
                    // alert
                    DialogHelper.showTwoOptionDialog(
                        activity,
                        activity.getString(R.string.txt_delete_confirm),
                        activity.getString(R.string.txt_delete_rec),
                        activity.getString(R.string.txt_cancel),
                        activity.getString(R.string.txt_correct),
                        object : DialogHelper.CustomDialogInterface {
                            // Transfers are deleted by historyId with the TRANSFER type, through
                            // the same host-activity dispatch as plain records.
                            override fun onCallback(isOK: Boolean) {
                                if (isOK) {
                                    if (activity is MonthCalendarActivity) {
                                        activity.deleteRec(
                                            EnumHelper.RecType.TRANSFER,
                                            item.historyId
                                        )
                                    }

                                    if (activity is BudgetItemActivity) {
                                        activity.deleteRec(
                                            EnumHelper.RecType.TRANSFER,
                                            item.historyId
                                        )
                                    }

                                    if (activity is ProjectDetailActivity) {
                                        activity.deleteRec(
                                            EnumHelper.RecType.TRANSFER,
                                            item.historyId
                                        )
                                    }

                                    if (activity is AccountItemActivity) {
                                        activity.deleteRec(
                                            EnumHelper.RecType.TRANSFER,
                                            item.historyId
                                        )
                                    }

                                    if (activity is ReportDetailActivity) {
                                        activity.deleteRec(
                                            EnumHelper.RecType.TRANSFER,
                                            item.historyId
                                        )
                                    }
                                }
                            }
                        }
                    )

                }
            }
        }
    }

    /**
     * viewType is not used; every row uses the same layout. The swipe wrapper becomes the holder's
     * item view, which is what onBindViewHolder casts back to SmartSwipeWrapper.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChildItemHolder {
        val wrapper = SmartSwipe.wrap(
            LayoutInflater.from(
                activity
            ).inflate(R.layout.item_list_rec, parent, false)
        )
            .addConsumer(SpaceConsumer())
            .enableHorizontal()
            .wrapper

        return ChildItemHolder(wrapper)
    }

    /**
     * Extends LifeCycleViewHolder so it can act as the LifecycleOwner for the theme observer; the
     * child views are looked up once per holder and reused on every bind.
     */
    inner class ChildItemHolder(v: View) :
        LifeCycleViewHolder(v) {
        val clItem: ConstraintLayout = v.findViewById(R.id.cl_item)
        val ivIcon: ImageView = v.findViewById(R.id.iv_icon)
        val tvName: TextView = v.findViewById(R.id.tv_name)
        val tvInformation: TextView = v.findViewById(R.id.tv_information)
        val tvMoney: TextView = v.findViewById(R.id.tv_money)
        val tvRate: TextView = v.findViewById(R.id.tv_rate)
        /**
         * The panel whose visibility tracks the swipe state stored in sharedSwipeRecordMap.
         */
        val llSwipe: LinearLayout = v.findViewById(R.id.ll_swipe)
        val clDelete: ConstraintLayout = v.findViewById(R.id.cl_delete)
    }

    /**
     * Drives ListAdapter's diffing: item identity decides whether a row is kept, moved or
     * replaced, and content equality decides whether it is rebound.
     */
    class RecDiffCallback : DiffUtil.ItemCallback<RecParentModel>() {

        override fun areItemsTheSame(
            oldItem: RecParentModel,
            newItem: RecParentModel
        ): Boolean {
            // Two CWMoney items are the same item only if all three of their entity ids match;
            // every other pair, including mixed types, is compared by _id alone.
            return when {
                // The fee entity may be null; the safe calls make two null fees compare equal, so
                // two CWMoney transfers without a fee match on their expense and income ids alone.
                oldItem is RecTransferModel.CWMoney && newItem is RecTransferModel.CWMoney -> {
                    val oldCW = oldItem as RecTransferModel.CWMoney
                    val newCW = newItem as RecTransferModel.CWMoney
                    // 比較支出、收入與手續費紀錄的 id 是否都相同
                    oldCW.expenseEntity._id == newCW.expenseEntity._id &&
                            oldCW.incomeEntity._id == newCW.incomeEntity._id &&
                            oldCW.feeEntity?._id == newCW.feeEntity?._id
                }

                else -> oldItem._id == newItem._id
            }
        }

        // uses the `equals()` method of data class
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: RecParentModel,
            newItem: RecParentModel
        ): Boolean {
            // 自動呼叫資料類別實作好的 equals() 方法，精準檢查欄位資料是否有任何變動
            return oldItem == newItem
        }

        /**
         * Returns the single view type constant, 0.
         */
        fun getViewType(): Int {
            return DEFAULT_VIEW_TYPE
        }
    }
}
