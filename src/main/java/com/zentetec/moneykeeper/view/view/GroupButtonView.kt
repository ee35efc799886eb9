/*
 * Groups three restore buttons into one single-choice selector and reports the chosen index. Each
 * set*Model call binds a model to one button and attaches the shared clickListener. Until a
 * button's set call is made, that button does not report clicks to this group. On a click, the
 * matching button is selected, the others are cleared, and fileChooseAction receives the index.
 */
package com.zentetec.moneykeeper.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentetec.moneykeeper.databinding.ViewRestoreButtonPairBinding
import com.zentetec.moneykeeper.model.DatabaseDetail

class GroupButtonView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val logTag = "GroupButtonView"
    private val inflater = LayoutInflater.from(context)
    private val binding = ViewRestoreButtonPairBinding.inflate(inflater, this, true)
    /**
     * The list order fixes the reported indices: local is 0, cloud is 1 and cwMoney is 2.
     */
    private val buttons = listOf(binding.localFileButton, binding.cloudFileButton, binding.cwMoneyFileButton)
    /**
     * Receives the index of the chosen button. If it is null, selection still changes but nothing
     * is reported.
     */
    var fileChooseAction: ((Int) -> Unit)? = null
    fun setLocalDBModel(model: DatabaseDetail) {
        binding.localFileButton.setModel(model)
        binding.localFileButton.onClickRestoreButton = clickListener
    }

    fun setCloudDBModel(model: DatabaseDetail) {
        binding.cloudFileButton.setModel(model)
        binding.cloudFileButton.onClickRestoreButton = clickListener
    }

    fun setCwMoneyModel(model: DatabaseDetail) {
        binding.cwMoneyFileButton.setModel(model)
        binding.cwMoneyFileButton.onClickRestoreButton = clickListener
    }

    private val clickListener = object : OnClickRestoreButton {
        override fun onClick(view: View) {
            // Matches buttons by view id. If no id matches, every button ends up deselected and no
            // callback fires.
            buttons.forEachIndexed { index, button ->
                if (view.id == button.id) {
                    button.isSelected = true
                    fileChooseAction?.invoke(index)
                } else {
                    button.isSelected = false
                }
            }
        }
    }
}
