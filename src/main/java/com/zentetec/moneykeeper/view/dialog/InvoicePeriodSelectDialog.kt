/*
 * Shows a full-screen dialog with two checkboxes whose labels come from the constructor strings.
 * The user's choice is kept in selectedOption, which starts as Option1. The confirm button and the
 * outside area both close the dialog and report the current choice, so there is no cancel result.
 * Each checkbox handler sets both boxes itself, so only one can be checked at a time. Whenever
 * ThemeManager's LiveData sends a new theme, the confirm button's background and text styling are
 * updated, for as long as the dialog's lifecycle owner is active.
 */
package com.zentetec.moneykeeper.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import com.zentetec.moneykeeper.databinding.DialogInvoiceSelectPeriodBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog
import com.zentetec.moneykeeper.helper.ThemeApplier
import com.zentetec.moneykeeper.helper.WindowHelper

class InvoicePeriodSelectDialog(
    context: Context,
    val strOption1: String,
    val strOption2: String,
    private val optionListener: OnClickOptionListener
) : LifeCycleDialog(context){

    companion object{
        val TAG: String = InvoicePeriodSelectDialog::class.java.simpleName
    }

    enum class Option(){
        Option1,
        Option2
    }

    interface OnClickOptionListener{
        fun onSelectOption(option: Option)
    }

    private lateinit var binding: DialogInvoiceSelectPeriodBinding

    private val clOutside get() = binding.clOutside
    private val cbOption1 get() = binding.cbOption1
    private val cbOption2 get() = binding.cbOption2
    private val llOption1 get() = binding.llOption1
    private val llOption2 get() = binding.llOption2
    private val clConfirm get() = binding.clConfirm
    private val clOption get() = binding.clOption
    private val clBg get() = binding.clBg
    private val tvConfirm get() = binding.tvConfirm

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * If the user never taps a checkbox, Option1 is what gets reported.
     */
    private var selectedOption : Option = Option.Option1

    private fun initListener(){
        // Tapping outside does not cancel; it reports the current choice exactly like the confirm
        // button.
        clOutside.setOnClickListener {
            dismiss()
            optionListener.onSelectOption(selectedOption)
        }

        // A CheckBox switches its own state before this runs, so setting both states here keeps a
        // second tap from unchecking it. For example, tapping cbOption1 twice leaves it checked
        // and keeps Option1.
        cbOption1.setOnClickListener {
            selectedOption = Option.Option1
            cbOption1.isChecked = true
            cbOption2.isChecked = false
        }

        cbOption2.setOnClickListener {
            selectedOption = Option.Option2
            cbOption1.isChecked = false
            cbOption2.isChecked = true
        }
        
        clConfirm.setOnClickListener { 
            dismiss()
            optionListener.onSelectOption(selectedOption)
        }
    }

    private fun initView(){
        // The labels are set once, when the dialog is created; changing them needs a new dialog.
        cbOption1.text = strOption1
        cbOption2.text = strOption2
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme
        ThemeApplier.applyTheme(context, "context", theme, ResourcesHelper, context, tvConfirm)
        // The confirm background is looked up from the current theme's dialogForDoubleCorner
        // drawable, so it changes each time the theme changes.
        clConfirm.background = ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogInvoiceSelectPeriodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.let { WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        // initView and initListener must run after setContentView, because the view getters need
        // binding; the theme observer comes last, so the views it styles already exist.
        initView()
        initListener()
        ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner){ loadTheme(it) }
    }
}
