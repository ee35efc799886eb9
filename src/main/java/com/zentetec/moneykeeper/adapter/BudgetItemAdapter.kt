/*
 * Renders one nested row for each child BudgetModel inside a BudgetAdapter card, showing the name,
 * spent total, budget and a remaining-share progress bar. The text color and progress drawable
 * come from a ThemeManager LiveData observer tied to the holder. Costs come only from the child's
 * own recList. A row click forwards to BudgetActivity.showBudgetItem. Diffing uses BudgetAdapter's
 * BudgetDiffCallback.
 */
package com.zentetec.moneykeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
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
class BudgetItemAdapter(val activity: AppCompatActivity) :
    ListAdapter<BudgetModel, BudgetItemAdapter.ChildItemHolder>(BudgetAdapter.BudgetDiffCallback) {

  override fun onCreateViewHolder(
    parent: ViewGroup, viewType: Int
  ): ChildItemHolder = LayoutInflater.from(activity).inflate(
      R.layout.item_list_budget_item, parent, false
    ).let {
      ChildItemHolder(it)
    }

  override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
    // Reads the position from the holder, and every getItem call below uses that value.
    val currentPos = holder.adapterPosition

    with(ThemeManager) {
      // Clears earlier observers on the recycled holder before observing, so a theme change
      // updates each holder once.
      currentThemeLiveData.removeObservers(holder)
      currentThemeLiveData.observe(holder) { themeEnum ->
        val theme = themeEnum.theme
        with(holder) {
          tvName.setTextColor(ResourcesHelper.getColor(activity, theme.textColor))
          progressBar.progressDrawable =
            ResourcesHelper.getDrawableById(activity, theme.progressbar)
        }
      }
    }

    with(holder) {
      tvName.text = getItem(currentPos).name
    }

    // Sums rate * amount over this child's records only; records (2.0, 10) and (1.0, 5) give 20 +
    // 5 = 25.
    val totalCost = with(getItem(currentPos)) {
      var t = 0.0
      recList.forEach { r ->
        t += r.rate * r.amount
      }
      t
    }

    // Budget 50 and cost 25 give (50 - 25) / 50 * 100 = 50 percent left; an overspend gives a
    // negative value, which is clamped to 0.
    var progress =
      (getItem(currentPos).budget - totalCost) / getItem(currentPos).budget * 100
    if (progress < 0) {
      progress = 0.0
    }

    with(holder) {
      progressBar.progress = progress.toInt()
      tvMoney.text = NumberHelper.amountFormatter(totalCost, 2)
    }

    with(holder) {
      tvBudget.text = NumberHelper.amountFormatter(getItem(currentPos).budget, 2)
    }

    // Reads the position again at click time; the flag tells showBudgetItem whether this child has
    // children of its own.
    holder.clBudget.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        if (activity is BudgetActivity) {
          activity.showBudgetItem(
              getItem(holder.adapterPosition).childList.size != 0, getItem(
                  holder.adapterPosition
              ).id
          )
        }
      }
    })
  }

  /**
   * Holds only the row's text, layout and progress views; this layout has no image, arrow or
   * nested list.
   */
  inner class ChildItemHolder(itemView: View) : LifeCycleViewHolder(itemView) {
    val tvName: TextView = itemView.findViewById(R.id.tv_name)
    val tvMoney: TextView = itemView.findViewById(R.id.tv_money)
    val tvBudget: TextView = itemView.findViewById(R.id.tv_budget)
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
