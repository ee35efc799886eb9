/*
 * Shows recurring bookings and recurring transfers as list rows, each with an icon, a name, a
 * two-line summary, a coloured amount and an on/off switch. ListAdapter receives RegularModel
 * lists and uses RegularDiffCallback to match rows by subtype and idParent. onBindViewHolder then
 * fills each row differently for a RegularRecModel or a RegularTransferModel. Toggling the switch
 * can pass through a confirmation dialog and reaches checkSwitch or checkSwitchRestart only when
 * the host activity is a RegularActivity. Tapping a row starts RegularEditActivity with the model
 * and an edit-type number, while each holder separately observes ThemeManager's current theme to
 * recolour the name.
 */
package com.zentetec.moneykeeper.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.RegularActivity
import com.zentetec.moneykeeper.RegularEditActivity
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.RegularModel
import com.zentetec.moneykeeper.model.RegularRecModel
import com.zentetec.moneykeeper.model.RegularTransferModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder
import java.util.Calendar

/**
 * The activity is used for inflating, colours, strings and drawables, and for starting the edit
 * screen; when it is a RegularActivity, it also receives the switch changes.
 */
class RegularAdapter(val activity: Activity) : ListAdapter<RegularModel, RegularAdapter.ChildItemHolder>(
    diffCallback
) {

    companion object {
        /**
         * One callback instance is shared by every adapter; it keeps no state between calls.
         */
        val diffCallback = RegularDiffCallback()
    }

    /**
     * Every listener and observer is set again on each bind because holders are recycled, and old
     * callbacks would still capture the item the holder showed before.
     */
    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {

        // d is the item at this position; all closures below capture it, not the position.
        getItem(position).let { d ->

            ThemeManager.currentThemeLiveData.run {
                // Removing the holder's earlier observers before adding one keeps a recycled
                // holder at a single theme observer instead of gaining one per bind; the holder is
                // the lifecycle owner of the subscription.
                removeObservers(holder)
                observe(holder, Observer {
                    // Only the name colour follows theme changes; the amount colour is chosen from
                    // the booking type and is not refreshed by this observer.
                    it.theme.let { theme ->
                        holder.tvName.setTextColor(ResourcesHelper.getColor(activity, theme.textColor))
                    }
                })
            }
            // Only the two subtypes are filled in; any other RegularModel leaves a recycled row
            // showing what it last held.
            when (d) {
                is RegularRecModel -> {
                    holder.apply {
                        ivIcon.setImageDrawable(
                            ResourcesHelper.getDrawableByName(
                                activity,
                                d.categoryModel.pic
                            )
                        )

                        tvName.text = d.name

                        // An excepted value of 0 means no limit; otherwise the text shows
                        // progress, so real 3 with excepted 12 gives "3/12" followed by the
                        // regular_count string.
                        var count: String = if (d.excepted == 0) {
                            activity.getString(R.string.regular_unlimited)
                        } else {
                            "${d.real}/${d.excepted}${activity.getString(R.string.regular_count)}"
                        }

                        // An empty period list adds nothing; otherwise EnumHelper renders
                        // frequency and period after a leading " / ".
                        val periodDayStr = if (d.period.size == 0) {
                            ""
                        } else {
                            " / ${EnumHelper.periodDayTransfer(d.frequency, d.period)}"
                        }

                        // A null start gives an empty string, and that empty string selects the
                        // count-based second line below.
                        val startDate = d.start.let {
                            if (it != null) {
                                CalendarHelper.getYearMonthDay(it.timeInMillis)
                            } else {
                                ""
                            }

                        }
                        // A null end likewise becomes an empty string, so a range with a start but
                        // no end prints as "start~" with nothing after the tilde.
                        val endDate = d.end.let {
                            if (it != null) {
                                CalendarHelper.getYearMonthDay(it.timeInMillis)
                            } else {
                                ""
                            }
                        }
                        // With a start date, the second line shows the date range and drops both
                        // the period text and the count; without one, it shows the period text and
                        // the count instead.
                        tvInformation.text = if (startDate.isNotEmpty()) {
                            "${d.accountStr} - ${d.categoryModel.category}-${d.childCategoryModel.category}" + "\n" +
                                    "${activity.getString(R.string.regular_every)}${d.frequency.typeName} - $startDate~$endDate"
                        } else {
                            "${d.accountStr} - ${d.categoryModel.category}-${d.childCategoryModel.category}" + "\n" +
                                    "${activity.getString(R.string.regular_every)}${d.frequency.typeName}$periodDayStr" + " - $count"
                        }
                        tvMoney.apply {
                            // EXPENSE amounts are red; every other booking type, income included,
                            // is blue.
                            if (d.categoryModel.type == EnumHelper.BookingType.EXPENSE)
                                setTextColor(
                                    ResourcesHelper.getColor(
                                        context,
                                        R.color.text_red
                                    )
                                )
                            else {
                                setTextColor(
                                    ResourcesHelper.getColor(
                                        context,
                                        R.color.text_blue
                                    )
                                )
                            }
                            // The amount is formatted to two decimals by NumberHelper.
                            text = NumberHelper.amountFormatter(d.amount, 2)
                        }
                        switchRegular.run {
                            // Clearing the listener first stops the isChecked assignment from
                            // firing the listener left over from the holder's previous item.
                            setOnCheckedChangeListener(null)
                            // The switch shows "enabled", which is the inverse of isDisable.
                            isChecked = !d.isDisable

                            setOnCheckedChangeListener { buttonView, isChecked ->
                                if (isChecked) {
                                    // Date-ranged schedules are checked against their end date,
                                    // and d.end!! relies on end being set whenever start is.
                                    if (d.start != null) {
                                        val todayFirstTimeInMillis =
                                            CalendarHelper.getTodayFirst(d.end!!).timeInMillis
                                        val todayFirstTimeInMillis1 =
                                            CalendarHelper.getTodayFirst(Calendar.getInstance()).timeInMillis
                                        // This compares the values CalendarHelper.getTodayFirst
                                        // gives for the end date and for the current time; an end
                                        // at or before today leads to the dialog that offers to
                                        // set the schedule up again.
                                        if (todayFirstTimeInMillis <= todayFirstTimeInMillis1) {
                                            // 已過結束日，詢問重新設定
                                            DialogHelper.showTwoOptionDialog(
                                                context,
                                                context.getString(R.string.regular_restart2),
                                                context.getString(R.string.regular_restart_notice2),
                                                context.getString(R.string.txt_cancel),
                                                context.getString(R.string.regular_restart_set),
                                                object : DialogHelper.CustomDialogInterface {
                                                    override fun onCallback(isOK: Boolean) {
                                                        if (isOK) {
                                                            // Confirming opens the edit screen through clItem's
                                                            // click listener, which is assigned later in this
                                                            // same bind and so is already in place before any
                                                            // dialog can appear.
                                                            holder.clItem.performClick()
                                                        } else {
                                                            // Unchecking here fires this listener again with
                                                            // isChecked false, so the outer else branch runs and
                                                            // calls checkSwitch with true, storing the schedule
                                                            // as disabled.
                                                            buttonView?.isChecked = false
                                                        }
                                                    }
                                                })
                                        }
                                    } else if (d.real >= d.excepted && d.excepted != 0) {
                                        // 已滿次數狀態開關，詢問重開
                                        DialogHelper.showTwoOptionDialog(
                                            context,
                                            context.getString(R.string.regular_restart),
                                            context.getString(R.string.regular_restart_notice),
                                            context.getString(R.string.txt_cancel),
                                            context.getString(R.string.txt_open),
                                            object : DialogHelper.CustomDialogInterface {
                                                override fun onCallback(isOK: Boolean) {
                                                    if (isOK) {
                                                        if (activity is RegularActivity) {
                                                            // This branch runs only when the run count is used
                                                            // up (real reaches a non-zero excepted, such as 12
                                                            // of 12); isChecked is true here, so the activity
                                                            // receives false as the disabled state.
                                                            activity.checkSwitchRestart(
                                                                d.idParent,
                                                                !isChecked
                                                            )
                                                        }
                                                    } else {
                                                        // Cancelling reverts the switch, which re-enters the
                                                        // listener and reaches the disable call at the
                                                        // bottom.
                                                        buttonView?.isChecked = false
                                                    }
                                                }
                                            })
                                    } else {
                                        // 正常開關
                                        if (activity is RegularActivity) {
                                            // The second argument is the new disabled state, the
                                            // inverse of the switch, so switching on passes false.
                                            activity.checkSwitch(d.idParent, !isChecked)
                                        }
                                    }
                                } else {
                                    if (activity is RegularActivity) {
                                        // Switching off never asks for confirmation and passes
                                        // true.
                                        activity.checkSwitch(d.idParent, !isChecked)
                                    }
                                }
                            }
                        }

                        clItem.setOnClickListener {
                            // The model is sent as an extra, so its type must be one that
                            // Intent.putExtra accepts, such as Serializable or Parcelable.
                            val intent = Intent(activity, RegularEditActivity::class.java)
                            intent.putExtra("regular_model", d)
                            // The edit type follows the booking type; a booking type other than
                            // EXPENSE or INCOME adds no regular_edit_type extra.
                            when (d.categoryModel.type) {
                                EnumHelper.BookingType.EXPENSE -> intent.putExtra(
                                    "regular_edit_type",
                                    EnumHelper.RegularType.REGULAR_EXPENSE.typeNum
                                )
                                EnumHelper.BookingType.INCOME -> intent.putExtra(
                                    "regular_edit_type",
                                    EnumHelper.RegularType.REGULAR_INCOME.typeNum
                                )
                            }

                            // The edit screen is started from the host activity, so no
                            // RegularActivity check is needed on this path.
                            activity.startActivity(intent)
                        }
                    }
                }
                is RegularTransferModel -> {
                    holder.apply {
                        // The icon comes from a fixed drawable name instead of from the model.
                        ivIcon.setImageDrawable(
                            ResourcesHelper.getDrawableByName(
                                activity,
                                "image_transfer"
                            )
                        )
                        tvName.text = d.name
                        // Same rule as for bookings: excepted 0 shows the unlimited text, and
                        // otherwise shows real/excepted.
                        val count: String = if (d.excepted == 0) {
                            activity.getString(R.string.regular_unlimited)
                        } else {
                            "${d.real}/${d.excepted}${activity.getString(R.string.regular_count)}"
                        }
                        val periodDayStr = if (d.period.size == 0) {
                            ""
                        } else {
                            " / ${EnumHelper.periodDayTransfer(d.frequency, d.period)}"
                        }
                        // Unlike the booking branch, the start and end strings carry their own
                        // labels; an empty startStr again selects the count-based second line.
                        val startStr = d.start.let {
                            if (it != null) {
                                "${activity.getString(R.string.regular_start)}：${CalendarHelper.getYearMonthDay(
                                    it.timeInMillis
                                )}"
                            } else {
                                ""
                            }
                        }
                        val endStr = d.end.let {
                            if (it != null) {
                                "${activity.getString(R.string.regular_end)}：${CalendarHelper.getYearMonthDay(
                                    it.timeInMillis
                                )}"
                            } else {
                                ""
                            }
                        }
                        // The first line shows the source and destination account names and the
                        // fee to two decimals; the second line shows either the labelled dates or
                        // the period text and count.
                        tvInformation.text = if (startStr.isNotEmpty()) {
                            "${d.expenseAccount.name}→${d.incomeAccount.name} / ${activity.getString(R.string.txt_fee)}：${NumberHelper.amountFormatter(
                                d.fee,
                                2
                            )}" + "\n" +
                                    "${activity.getString(R.string.regular_every)}${d.frequency.typeName}/$startStr" + "  $endStr"
                        } else {
                            "${d.expenseAccount.name}→${d.incomeAccount.name} / ${activity.getString(R.string.txt_fee)}：${NumberHelper.amountFormatter(
                                d.fee,
                                2
                            )}" + "\n" +
                                    "${activity.getString(R.string.regular_every)}${d.frequency.typeName}$periodDayStr/ $count"

                        }
                        tvMoney.apply {
                            // Transfer amounts are always red, with no booking type check.
                            setTextColor(ResourcesHelper.getColor(context, R.color.text_red))
                            text = NumberHelper.amountFormatter(d.amount, 2)
                        }

                        switchRegular.run {
                            setOnCheckedChangeListener(null)
                            isChecked = !d.isDisable

                            // Same switch rules as for bookings: an expired date range offers to
                            // set the schedule up again, a used-up count offers a restart, and
                            // anything else sends the new disabled state.
                            setOnCheckedChangeListener { buttonView, isChecked ->
                                if (isChecked) {
                                    if (d.start != null) {
                                        val todayFirstTimeInMillis =
                                            CalendarHelper.getTodayFirst(d.end!!).timeInMillis
                                        val todayFirstTimeInMillis1 =
                                            CalendarHelper.getTodayFirst(Calendar.getInstance()).timeInMillis
                                        if (todayFirstTimeInMillis <= todayFirstTimeInMillis1) {
                                            // 已過結束日，詢問重新設定
                                            DialogHelper.showTwoOptionDialog(
                                                context,
                                                context.getString(R.string.regular_restart2),
                                                context.getString(R.string.regular_restart_notice2),
                                                context.getString(R.string.txt_cancel),
                                                context.getString(R.string.regular_restart_set),
                                                object : DialogHelper.CustomDialogInterface {
                                                    override fun onCallback(isOK: Boolean) {
                                                        if (isOK) {
                                                            // Confirming reuses the row click, which opens the
                                                            // transfer edit screen.
                                                            holder.clItem.performClick()
                                                        } else {
                                                            // Reverting re-enters this listener with isChecked
                                                            // false, so checkSwitch receives true.
                                                            buttonView?.isChecked = false
                                                        }
                                                    }
                                                })
                                        }
                                    } else if (d.real >= d.excepted && d.excepted != 0) {
                                        // 已滿次數狀態開關，詢問重開
                                        DialogHelper.showTwoOptionDialog(
                                            context,
                                            context.getString(R.string.regular_restart),
                                            context.getString(R.string.regular_restart_notice),
                                            context.getString(R.string.txt_cancel),
                                            context.getString(R.string.txt_open),
                                            object : DialogHelper.CustomDialogInterface {
                                                override fun onCallback(isOK: Boolean) {
                                                    if (isOK) {
                                                        if (activity is RegularActivity) {
                                                            // isChecked is true in this branch, so
                                                            // checkSwitchRestart receives false.
                                                            activity.checkSwitchRestart(
                                                                d.idParent,
                                                                !isChecked
                                                            )
                                                        }
                                                    } else {
                                                        buttonView?.isChecked = false
                                                    }
                                                }

                                            })
                                    } else {
                                        // 正常開關
                                        if (activity is RegularActivity) {
                                            // The new disabled state is false when switching on.
                                            activity.checkSwitch(d.idParent, !isChecked)
                                        }
                                    }
                                } else {
                                    if (activity is RegularActivity) {
                                        // Switching off passes true without a dialog.
                                        activity.checkSwitch(d.idParent, !isChecked)
                                    }
                                }
                            }
                        }

                        clItem.setOnClickListener {
                            // 進入編輯轉帳
                            val intent = Intent(activity, RegularEditActivity::class.java)
                            // The edit screen always receives the REGULAR_TRANSFER edit type for
                            // these rows.
                            intent.putExtra("regular_model", d)
                            intent.putExtra(
                                "regular_edit_type",
                                EnumHelper.RegularType.REGULAR_TRANSFER.typeNum
                            )
                            activity.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        // The row is inflated against parent without attaching it, so the parent's layout params
        // apply and the RecyclerView adds the view itself.
        val v = LayoutInflater.from(activity).inflate(R.layout.item_list_regular, parent, false)
        return ChildItemHolder(v!!)
    }

    /**
     * Each view is looked up once per holder; the LifeCycleViewHolder base is what lets
     * onBindViewHolder pass the holder as the lifecycle owner when observing the theme.
     */
    inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
        val clItem: ConstraintLayout = itemView.findViewById(R.id.cl_item)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvInformation: TextView = itemView.findViewById(R.id.tv_information)
        val tvMoney: TextView = itemView.findViewById(R.id.tv_money)
        val switchRegular: SwitchCompat = itemView.findViewById(R.id.switch_regular)

    }

    // diff callback for listadapter
    class RegularDiffCallback : DiffUtil.ItemCallback<RegularModel>() {
        /**
         * Two items match only when both have the same subtype and the same idParent; a recurring
         * booking and a transfer that both have idParent 5 count as different items, so the row is
         * replaced instead of rebound.
         */
        override fun areItemsTheSame(oldItem: RegularModel, newItem: RegularModel): Boolean {

            return when {
                (oldItem is RegularRecModel) && (newItem is RegularRecModel) -> oldItem.idParent == newItem.idParent
                (oldItem is RegularTransferModel) && (newItem is RegularTransferModel) -> oldItem.idParent == newItem.idParent
                else -> false
            }
        }

        /**
         * Content equality uses the models' equals; mixed subtypes are never equal, although
         * areItemsTheSame already keeps such pairs from reaching this check.
         */
        override fun areContentsTheSame(oldItem: RegularModel, newItem: RegularModel): Boolean {
            return when {
                (oldItem is RegularRecModel) && (newItem is RegularRecModel) -> oldItem == newItem
                (oldItem is RegularTransferModel) && (newItem is RegularTransferModel) -> oldItem == newItem
                else -> false
            }
        }
    }
}
