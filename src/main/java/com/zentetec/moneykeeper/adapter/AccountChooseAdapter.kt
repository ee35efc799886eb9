/*
 * Shows a fixed list of AccountChooseModel entries, each with an icon looked up by name and a
 * label, and marks the entry whose label equals choose. Rows are created and bound by
 * AccountViewHolder. It uses the hosting fragment for a Context and, when that fragment is an
 * AccountChooseFragment, reports taps through setChoose. Unchosen rows take their text color from
 * ThemeManager's theme LiveData, observed with the holder as lifecycle owner.
 */
package com.zentetec.moneykeeper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.ItemListAccountChooseTypeBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleViewHolder
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountChooseFragment

class AccountChooseAdapter(private val fragment: Fragment, private val list: List<AccountChooseModel>, var choose: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = list[position]
        // onCreateViewHolder only ever makes AccountViewHolder, so this check passes for every
        // row.
        if (holder is AccountViewHolder) {
            holder.bind(fragment, model, choose)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AccountViewHolder.from(parent)
    }

    class AccountViewHolder(val binding: ItemListAccountChooseTypeBinding) : LifeCycleViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): AccountViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemListAccountChooseTypeBinding.inflate(layoutInflater, parent, false)
                return AccountViewHolder(binding)
            }
        }

        fun bind(fragment: Fragment, accountChooseModel: AccountChooseModel, choose: String) {
            // Removed first, so a recycled row that is now the chosen one keeps no observer from
            // an earlier bind that would repaint its blue text with the theme color.
            ThemeManager.currentThemeLiveData.removeObservers(this)
            binding.ivIcon.setImageDrawable(ResourcesHelper.getDrawableByName(fragment.requireContext(), accountChooseModel.image))
            binding.tvItem.text = accountChooseModel.item
            // Matching is by label text, so entries sharing a label are all shown as chosen.
            if (accountChooseModel.item == choose) {
                binding.clAccountChoose.setBackgroundColor(
                    ResourcesHelper.getColor(fragment.requireContext(), R.color.dialog_choose)
                )
                binding.tvItem.setTextColor(ResourcesHelper.getColor(fragment.requireContext(), R.color.text_blue))
            } else {
                binding.clAccountChoose.setBackgroundColor(
                    ResourcesHelper.getColor(fragment.requireContext(), R.color.transparent)
                )
                // Only unchosen rows follow the theme; the chosen row keeps its fixed blue text
                // across theme changes.
                ThemeManager.currentThemeLiveData.observe(this) { themeEntity ->
                    val theme = themeEntity.theme
                    val context = fragment.requireContext()
                    binding.tvItem.setTextColor(ThemeTextColor.resolveTextColor(context, "requireContext(...)", theme, ResourcesHelper, context))
                }
            }

            binding.clAccountChoose.setOnClickListener {
                // With any other host fragment, a tap does nothing.
                if (fragment is AccountChooseFragment) {
                    fragment.setChoose(accountChooseModel.item)
                }
            }
        }
    }
}
