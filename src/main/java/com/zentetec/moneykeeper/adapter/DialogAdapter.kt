/*
 * Shows a single-choice list of DialogModel entries, where an entry with id 0 is drawn as an add
 * action instead of a choice. Each bind fills the row and decides whether the balance shows, from
 * isHasMoney and the app_show_account_balance preference. Text colors follow
 * ThemeManager.currentThemeLiveData, observed with the holder as lifecycle owner. Tapping a normal
 * row stores it in chosenItem, reports it through onChildSelected and rebinds every row; tapping
 * the add row calls onAddSelected.
 */
package com.zentetec.moneykeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder
import com.zentetec.moneykeeper.utils.Utils

/**
 * chosenItem may be null, and then every normal row is drawn grey; isHasMoney is read on each
 * bind, so changing it shows only after the next rebind.
 */
class DialogAdapter(
    val context: Context,
    var chosenItem: DialogModel?,
    var isHasMoney: Boolean
) : ListAdapter<DialogModel, DialogAdapter.ChildItemHolder>(DialogDiffCallback) {

    /**
     * GONE rather than INVISIBLE, so a hidden balance takes no room in the row.
     */
    private val hiddenVisibility = View.GONE

    /**
     * Called with the tapped normal item after chosenItem has been updated.
     */
    var onChildSelected: ((DialogModel) -> Unit)? = null
    var onAddSelected: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        return ChildItemHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_list_dialog,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        // Holders are recycled, so observers from an earlier binding are dropped first; otherwise
        // an old observer could keep recoloring this row for the item it showed before.
        ThemeManager.currentThemeLiveData.removeObservers(holder)

        val item = getItem(position)
        holder.apply {
            tvItem.text = item.name
            ivIcon.setImageDrawable(
                ResourcesHelper.getDrawableByName(
                    context,
                    item.pic
                )
            )

            if (item.id == 0) { // add button
                tvMoney.visibility = hiddenVisibility

                // The add row uses the theme's button color for both texts, reapplied whenever the
                // theme LiveData emits.
                ThemeManager.currentThemeLiveData.observe(
                    holder,
                    Observer { te ->
                        val currentTheme = te.theme
                        tvItem.setTextColor(
                            ResourcesHelper.getColor(context, currentTheme.button)
                        )
                        tvMoney.setTextColor(
                            ResourcesHelper.getColor(
                                context,
                                currentTheme.button
                            )
                        )
                    }
                )

                clItem.setOnClickListener {
                    onAddSelected?.invoke()
                }
            } else {
                if (isHasMoney) {
                    // toBoolean accepts only "true", ignoring case, so any other returned value
                    // hides the balance; "true" is passed as the default.
                    if (Utils.getStringSet(
                            context,
                            "app_show_account_balance",
                            "true"
                        ).toBoolean()
                    ) {
                        tvMoney.visibility = View.VISIBLE
                        tvMoney.text =
                            NumberHelper.amountFormatter(item.money, 2)

                        ThemeManager.currentThemeLiveData.observe(
                            holder,
                            Observer { te ->
                                val currentTheme = te.theme
                                val viewContext = tvMoney.context
                                tvMoney.setTextColor(
                                    ThemeTextColor.resolveTextColor(
                                        viewContext,
                                        "getContext(...)",
                                        currentTheme,
                                        ResourcesHelper,
                                        viewContext
                                    )
                                )
                            }
                        )
                    } else {
                        tvMoney.visibility = hiddenVisibility
                    }
                } else {
                    tvMoney.visibility = hiddenVisibility
                }

                // Matching uses DialogModel equality, not the id.
                if (item == chosenItem) {
                    ThemeManager.currentThemeLiveData.observe(
                        holder,
                        Observer { te ->
                            val currentTheme = te.theme
                            ThemeTextColorApplier.applyTextColor(
                                currentTheme,
                                ResourcesHelper,
                                context,
                                tvItem
                            )
                        }
                    )
                } else {
                    // Unchosen rows get a fixed grey that does not follow the theme.
                    tvItem.setTextColor(
                        ResourcesHelper.getColor(context, R.color.text_gray_hide)
                    )
                }

                clItem.setOnClickListener {
                    // The position is read at tap time, so the item matches the row's current
                    // place even if the list shifted after binding.
                    chosenItem = getItem(holder.adapterPosition)
                    onChildSelected?.invoke(chosenItem!!)
                    // A full rebind is needed because the previously chosen row, wherever it is,
                    // must lose its highlight too.
                    notifyDataSetChanged()
                }
            }
        }
    }

    inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
        val tvItem: TextView = itemView.findViewById(R.id.tv_item)
        val tvMoney: TextView = itemView.findViewById(R.id.tv_money)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val clItem: ConstraintLayout = itemView.findViewById(R.id.cl_item)
    }


    companion object DialogDiffCallback : DiffUtil.ItemCallback<DialogModel>() {
        /**
         * Rows are identified by name, so two entries with the same name count as one item for
         * DiffUtil, and a renamed entry counts as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: DialogModel, newItem: DialogModel): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: DialogModel, newItem: DialogModel): Boolean {
            return oldItem == newItem
        }

    }
}
