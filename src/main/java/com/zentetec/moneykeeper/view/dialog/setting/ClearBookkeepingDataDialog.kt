/*
 * Asks the user to confirm or cancel clearing bookkeeping data and reports the choice through
 * OnClickBtnListener. onCreate inflates the binding, makes the window fill the screen, wires the
 * buttons and then observes the theme through the dialog's lifecycle owner. Each button calls the
 * listener before dismiss, so the callback runs while the dialog is still showing.
 */
package com.zentetec.moneykeeper.view.dialog.setting

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.DialogClearBookkeepingDataBinding
import com.zentetec.moneykeeper.helper.WindowHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class ClearBookkeepingDataDialog(context: Context, private val onClickBtnListener: OnClickBtnListener) : LifeCycleDialog(context) {

    //初始化Component Binding Object
    private lateinit var binding: DialogClearBookkeepingDataBinding
    /**
     * Each getter reads the lateinit binding, so none of them may be used before onCreate.
     */
    private val clAll get() = binding.clAll
    private val clOutSide get() = binding.clOutside
    private val tvTitle get() = binding.tvTitle
    private val tvDescriptionHint get() = binding.tvDescriptionHint
    private val tvDescription get() = binding.tvDescription
    private val tvBtnCancel get() = binding.tvBtnCancel
    private val tvBtnConfirm get() = binding.tvBtnConfirm

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun initListener() {
        // The window fills the screen, so taps around the card land on clOutSide and are reported
        // as a cancel; a back press cancels through setCancelable without calling the listener.
        clOutSide.setOnClickListener {
            onClickBtnListener.onCancel()
            dismiss()
        }
        tvBtnCancel.setOnClickListener {
            onClickBtnListener.onCancel()
            dismiss()
        }
        tvBtnConfirm.setOnClickListener {
            onClickBtnListener.onConfirm()
            dismiss()
        }
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme
        // Cancel takes the theme's button tint with light text, while Confirm keeps a light
        // background with hint-coloured text.
        tvBtnCancel.setTextColor(ContextCompat.getColor(context, R.color.main_light_bg_0))
        tvBtnCancel.background.setTint(ContextCompat.getColor(context, theme.button))
        tvBtnConfirm.setTextColor(ContextCompat.getColor(context, R.color.setting_dialog_text_hint_1))
        tvBtnConfirm.background.setTint(ContextCompat.getColor(context, R.color.main_light_bg_0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogClearBookkeepingDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.let { WindowHelper.setWindowBackgroundColor(0x000000, it) }
        initListener()

        // Reapplied on every theme change while the dialog's lifecycle owner is active; the !!
        // operator throws if the value is null.
        ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner){
            loadTheme(it!!)
        }
    }

    interface OnClickBtnListener{
        fun onCancel()
        fun onConfirm()
    }

    companion object{
        val TAG: String = ClearBookkeepingDataDialog::class.java.simpleName
    }
}
