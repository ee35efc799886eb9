/*
 * Shows saved common transactions of one RecType in a RecyclerView and passes row actions to the
 * hosting BookingCommonFragment. Drag reordering runs through onItemMove, which swaps items in a
 * copy of the newest list, lets the fragment renumber it, and submits it. pendingList holds that
 * copy until ListAdapter applies the diff, and onCurrentListChanged then clears it. Presses on the
 * move handle go through setShow, which tells the fragment only when the state changes. isEdit
 * decides whether a row shows its amount or the clChoose container.
 */
package com.zentetec.moneykeeper.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.BookingCommonModel
import com.zentetec.moneykeeper.model.CommonModel
import com.zentetec.moneykeeper.model.TransferCommonModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemTouchHelperInterface
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder
import com.zentetec.moneykeeper.view.fragment.BookingCommonFragment
import java.util.Collections

// 其餘常用交易首頁
class BookingCommonAdapter(val fragment: Fragment, val type: EnumHelper.RecType, private var isEdit: Boolean) :
        ListAdapter<CommonModel, BookingCommonAdapter.ChildItemHolder>(CommonDiffCallback), ItemTouchHelperInterface {

    // Last list handed to submitList whose diff hasn't been applied yet.
    private var pendingList: List<CommonModel>? = null

    /**
     * Runs once ListAdapter has committed a submitted list, so later moves start from currentList
     * again.
     */
    override fun onCurrentListChanged(previousList: List<CommonModel>, currentList: List<CommonModel>) {
        pendingList = null
    }

    /**
     * Each drag step builds on the last submitted list. With [A,B,C], moving 0→1 gives [B,A,C]. If
     * a 1→2 move arrives before that diff lands, it works on pendingList and gives [B,C,A], not a
     * swap on the older currentList.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val list = (pendingList ?: currentList).toMutableList()
        Collections.swap(list, fromPosition, toPosition)
        // The fragment gets the swapped order before it is submitted, so it can update sort
        // numbers for this type.
        if (fragment is BookingCommonFragment)
            (fragment as BookingCommonFragment).changeSortNum(list, type)
        pendingList = list
        submitList(list)
    }

    /**
     * Calls setMove only on a true/false change, so repeated DOWN or UP events don't notify the
     * fragment twice.
     */
    private fun setShow(p: Boolean) {
        if (showing != p) {
            showing = p
            if (fragment is BookingCommonFragment)
                (fragment as BookingCommonFragment).setMove(p, type)
        }
    }

    /**
     * True while the move handle is held down; starts false.
     */
    private var showing = false

    /**
     * Only sets the flag; rows already on screen keep their layout until they are bound again.
     */
    fun changeEditState(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        // The item is read at the holder's current adapter position rather than at the position
        // argument.
        val nowPosition = holder.adapterPosition
        // Holders are reused, so observers from an earlier bind are removed first; this keeps one
        // theme observer per holder.
        ThemeManager.currentThemeLiveData.removeObservers(holder)
        // On a theme change, recolours the name and amount from the theme: red for expense, blue
        // for income, the plain text colour for transfer.
        ThemeManager.currentThemeLiveData.observe(holder) {
            val theme = it.theme
            holder.tvName.setTextColor(ResourcesHelper.getColor(fragment.requireContext(), theme.textColor))
            when (type) {
                EnumHelper.RecType.EXPENSE -> {
                    holder.tvMoney.setTextColor(ResourcesHelper.getColor(fragment.requireContext(), theme.textRed))
                }
                EnumHelper.RecType.INCOME -> {
                    holder.tvMoney.setTextColor(ResourcesHelper.getColor(fragment.requireContext(), theme.textBlue))
                }
                EnumHelper.RecType.TRANSFER -> {
                    holder.tvMoney.setTextColor(ResourcesHelper.getColor(fragment.requireContext(), theme.textColor))

                }
            }
        }
        val model = getItem(nowPosition) // 資料
        // 依造資料選圖
        if (model is BookingCommonModel) {
            holder.ivIcon.setImageDrawable(ResourcesHelper.getDrawableByName(fragment.requireContext(), model.childCategoryModel.pic))
            holder.tvName.text = model.name
            holder.tvInformation.text = model.accountStr + "｜" + model.childCategoryModel.category
            // Edit mode hides the amount and shows clChoose; the normal mode does the reverse.
            if (isEdit) {
                holder.tvMoney.visibility = View.GONE
                holder.clChoose.visibility = View.VISIBLE
            } else {
                holder.tvMoney.visibility = View.VISIBLE
                holder.clChoose.visibility = View.GONE
                // Expense amounts get a leading minus and income amounts none, both formatted to 2
                // decimals. The TRANSFER branch sets no text here.
                when (type) {
                    EnumHelper.RecType.EXPENSE -> {
                        holder.tvMoney.run {
                            setTextColor(ResourcesHelper.getColor(context, R.color.text_red))
                            text = "-${NumberHelper.amountFormatter(model.amount, 2)}"
                        }
                    }
                    EnumHelper.RecType.INCOME -> {
                        holder.tvMoney.run {
                            setTextColor(ResourcesHelper.getColor(context, R.color.text_blue))
                            text = NumberHelper.amountFormatter(model.amount, 2).toString()
                        }
                    }
                    EnumHelper.RecType.TRANSFER -> {}
                }
            }
        } else if (model is TransferCommonModel) {
            holder.ivIcon.setImageDrawable(ResourcesHelper.getDrawableByName(fragment.requireContext(), "image_transfer"))
            holder.tvName.text = model.name
            holder.tvInformation.text = model.expenseAccount.name + " → " + model.incomeAccount.name
            if (isEdit) {
                holder.tvMoney.visibility = View.GONE
                holder.clChoose.visibility = View.VISIBLE
            } else {
                holder.tvMoney.visibility = View.VISIBLE
                holder.clChoose.visibility = View.GONE
                holder.tvMoney.run {
                    setTextColor(ResourcesHelper.getColor(context, ThemeManager.theme.textColor))
                    text = "-${NumberHelper.amountFormatter(model.fromAmount, 2)}"
                }
            }
        }

        // DOWN on the handle marks it held, and UP or CANCEL clears it; both consume the event.
        // Other actions return false and are passed on.
        holder.clMove.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    setShow(true)
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    setShow(false)
                    true
                }
                else -> false
            }
        }
        holder.clMove.setOnClickListener {
        }

        // Maps this adapter's RecType to the matching EditType and opens the editor for the row's
        // _id.
        holder.clEdit.setOnClickListener {
            if (fragment is BookingCommonFragment)
                when (type) {
                    EnumHelper.RecType.EXPENSE -> (fragment as BookingCommonFragment).editCommon(getItem(holder.adapterPosition)._id, EnumHelper.EditType.COMMON_EXPENSE)
                    EnumHelper.RecType.INCOME -> (fragment as BookingCommonFragment).editCommon(getItem(holder.adapterPosition)._id, EnumHelper.EditType.COMMON_INCOME)
                    EnumHelper.RecType.TRANSFER -> (fragment as BookingCommonFragment).editCommon(getItem(holder.adapterPosition)._id, EnumHelper.EditType.COMMON_TRANSFER)
                }
        }
        // Sends the row's _id and type for deletion; the safe cast makes this do nothing under any
        // other fragment.
        holder.clDelete.setOnClickListener {
            (fragment as? BookingCommonFragment)?.deleteCommon(getItem(holder.adapterPosition)._id, type)
        }
        // A tap in edit mode opens the editor, as clEdit does. Otherwise the model captured at
        // bind time is handed to jumpFromCommon.
        holder.clItem.setOnClickListener {
            if (fragment is BookingCommonFragment)
                if (isEdit) {
                    when (type) {
                        EnumHelper.RecType.EXPENSE -> (fragment as BookingCommonFragment).editCommon(getItem(holder.adapterPosition)._id, EnumHelper.EditType.COMMON_EXPENSE)
                        EnumHelper.RecType.INCOME -> (fragment as BookingCommonFragment).editCommon(getItem(holder.adapterPosition)._id, EnumHelper.EditType.COMMON_INCOME)
                        EnumHelper.RecType.TRANSFER -> (fragment as BookingCommonFragment).editCommon(getItem(holder.adapterPosition)._id, EnumHelper.EditType.COMMON_TRANSFER)
                    }
                } else {
                    (fragment as BookingCommonFragment).jumpFromCommon(model, type)
                }
        }
    }

    /**
     * Inflates with the fragment's context, and attachToRoot is false because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        return ChildItemHolder(LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_list_booking_comman, parent, false))
    }

    /**
     * As a LifeCycleViewHolder, the holder is the lifecycle owner the theme observer in
     * onBindViewHolder is tied to.
     */
    inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
        val clItem: ConstraintLayout = itemView.findViewById(R.id.cl_item)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvInformation: TextView = itemView.findViewById(R.id.tv_information)
        val tvMoney: TextView = itemView.findViewById(R.id.tv_money)
        val clChoose: ConstraintLayout = itemView.findViewById(R.id.cl_choose)
        val clMove: ConstraintLayout = itemView.findViewById(R.id.cl_move)
        val clDelete: ConstraintLayout = itemView.findViewById(R.id.cl_delete)
        val clEdit: ConstraintLayout = itemView.findViewById(R.id.cl_edit)
    }

    /**
     * Both checks use ==, so an edited item is not seen as the same item and DiffUtil treats it as
     * a removal plus an insertion.
     */
    companion object CommonDiffCallback : DiffUtil.ItemCallback<CommonModel>() {
        override fun areItemsTheSame(oldItem: CommonModel, newItem: CommonModel): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: CommonModel, newItem: CommonModel): Boolean {
            return oldItem == newItem
        }
    }
}
