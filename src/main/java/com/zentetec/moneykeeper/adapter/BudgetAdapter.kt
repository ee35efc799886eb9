/*
 * Shows each top-level BudgetModel as a themed card with spent total, budget and a remaining-share
 * progress bar, and nests its childList in an expandable inner list rendered by a
 * BudgetItemAdapter. Binding recolors the card through a ThemeManager LiveData observer owned by
 * the holder, sums costs over every child's records, and wires clicks that either toggle isOpen on
 * the model and rebind, or forward to BudgetActivity.showBudgetItem. List diffs use
 * BudgetDiffCallback, which BudgetItemAdapter also uses.
 */
package com.zentetec.moneykeeper.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.BudgetActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.BudgetModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder

/**
 * @Description: 简 陋 的 Budget Adapter
 */
class BudgetAdapter(val activity: AppCompatActivity) :
    ListAdapter<BudgetModel, BudgetAdapter.ChildItemHolder>(BudgetDiffCallback) {

  override fun onCreateViewHolder(
    parent: ViewGroup, viewType: Int
  ): ChildItemHolder = LayoutInflater.from(activity).inflate(
      R.layout.item_list_budget, parent, false
    ).run {
      ChildItemHolder(this)
    }

  /**
   * Rebuilds the card on every bind, including a fresh nested BudgetItemAdapter, and replaces both
   * click listeners, so a recycled holder shows only the current item.
   */
  override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
    val adapter = BudgetItemAdapter(activity)
    val currentPos = holder.adapterPosition

    with(ThemeManager) {
      // Removing the holder's earlier observers first keeps a recycled holder from stacking one
      // theme observer per bind; the holder then acts as the LifecycleOwner, and the colors are
      // reapplied whenever the theme changes.
      currentThemeLiveData.removeObservers(holder)
      currentThemeLiveData.observe(holder) { themeEnum ->
        val theme = themeEnum.theme

        holder.cardView.setCardBackgroundColor(
            ResourcesHelper.getColor(
                activity, theme.cardBackgroundColor
            )
        )
        holder.tvName.setTextColor(ResourcesHelper.getColor(activity, theme.textColor))
        holder.progressBar.progressDrawable =
          ResourcesHelper.getDrawableById(activity, theme.progressbar)
        // Tints the progress with the theme's button color at alpha 0x7F, about half opacity.
        holder.progressBar.progressTintList =
          ColorStateList.valueOf(
              ResourcesHelper.getColor(
                  activity, theme.button
              )
          ).withAlpha(0x7F)
      }
    }

    with(holder) {
      ivPic.setImageDrawable(
          ResourcesHelper.getDrawableByName(
              activity, getItem(currentPos).pic
          )
      )
    }

    with(holder) {
      tvName.text = getItem(currentPos).name
    }

    // Adds rate * amount over every record of every child; records (1.0, 50) and (0.5, 20) give 50
    // + 10 = 60.
    val totalCost = with(getItem(currentPos)) {
      var t = 0.0
      childList.forEach { bm ->
        bm.recList.forEach { re ->
          t += re.rate * re.amount
        }
      }
      t
    }

    // Percentage of the budget still left: budget 100 and cost 30 give (100 - 30) / 100 * 100 =
    // 70.
    var progress =
      (getItem(currentPos).budget - totalCost) / getItem(currentPos).budget * 100
    // Overspending makes the value negative (cost 120 gives -20), so it is clamped to 0 for the
    // bar.
    if (progress < 0) {
      progress = 0.0
    }

    // isOpen decides whether the nested list is shown, and the arrow is turned 180 degrees while
    // it is open.
    if (getItem(currentPos).isOpen) {
      with(holder.rvBudget) {
        visibility = View.VISIBLE
        holder.ivDown.rotation = 180f
      }
    } else {
      with(holder.rvBudget) {
        visibility = View.GONE
        holder.ivDown.rotation = 0f
      }
    }

    // Flips isOpen on the model itself and rebinds the row, so the branch above applies the new
    // state; the position is read at click time, not at bind time.
    holder.ivDown.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        getItem(holder.adapterPosition).apply {
          this.isOpen = !this.isOpen
        }
        notifyItemChanged(holder.adapterPosition)
      }
    })

    with(holder) {
      progressBar.progress = progress.toInt()
      tvMoney.text = NumberHelper.amountFormatter(totalCost, 2)
    }

    with(holder) {
      tvBudget.text = NumberHelper.amountFormatter(getItem(currentPos).budget, 2)
    }

    with(holder.rvBudget) {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      this.adapter = adapter
    }

    // Passes whether this budget has children, plus its id; clicks do nothing when the host
    // activity is not a BudgetActivity.
    holder.clBudget.setOnClickListener { v ->
      if (activity is BudgetActivity) {
        activity.showBudgetItem(
            getItem(holder.adapterPosition).childList.size != 0, getItem(
                holder.adapterPosition
            ).id
        )
      }
    }

    // The nested adapter is new, so the children are diffed against an empty list.
    adapter.submitList(getItem(currentPos).childList)
  }

  /**
   * Looks up each row view once per inflated layout; as a LifeCycleViewHolder it is also the
   * lifecycle owner for the theme observer.
   */
  inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
    val cardView: CardView = itemView.findViewById(R.id.card_view)
    val ivPic: ImageView = itemView.findViewById(R.id.iv_pic)
    val tvName: TextView = itemView.findViewById(R.id.tv_name)
    val tvMoney: TextView = itemView.findViewById(R.id.tv_money)
    val tvBudget: TextView = itemView.findViewById(R.id.tv_budget)
    val ivDown: ImageView = itemView.findViewById(R.id.iv_down)
    val rvBudget: RecyclerView = itemView.findViewById(R.id.rv_budget)
    val clBudget: ConstraintLayout = itemView.findViewById(R.id.cl_budget)
    val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
  }

  /**
   * Rows match by id, and contents match by BudgetModel equality.
   */
  companion object BudgetDiffCallback : DiffUtil.ItemCallback<BudgetModel>() {
    override fun areItemsTheSame(
      oldItem: BudgetModel, newItem: BudgetModel
    ): Boolean = oldItem.id == newItem.id


    override fun areContentsTheSame(
      oldItem: BudgetModel, newItem: BudgetModel
    ): Boolean = oldItem == newItem
  }
}
