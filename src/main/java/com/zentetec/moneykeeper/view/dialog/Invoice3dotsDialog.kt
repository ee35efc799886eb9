/*
 * Shows a full-screen dialog with five option rows. Tapping a row closes the dialog, then passes
 * the listener both a position number and the matching Option. Tapping the outside area calls
 * onCancel first and then closes. The binding is only created in onCreate, so all view access and
 * listener setup happen there, after setContentView. Theme updates come from ThemeManager and are
 * tied to the dialog's own lifecycle owner.
 */
package com.zentetec.moneykeeper.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import com.zentetec.moneykeeper.databinding.DialogInvoice3DotsBinding
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog
import com.zentetec.moneykeeper.helper.WindowHelper

class Invoice3dotsDialog(
    context: Context,
    private val optionListener: OnClickOptionListener
) : LifeCycleDialog(context){

    companion object{
        val TAG: String = Invoice3dotsDialog::class.java.simpleName
    }

    enum class Option(){
        TransferLinkLogin,
        WidgetTutorial,
        PrizePool,
        ModifySyncAccount,
        UnbindBarcode,
    }

    interface OnClickOptionListener{
        fun onSelectOption(optionIndex : Int, option : Option)
        fun onCancel()
    }

    private lateinit var binding: DialogInvoice3DotsBinding
    /**
     * These getters read the lateinit binding on every access, so touching any of them before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private val clOutside get() = binding.clOutside
    private val clOption1 get() = binding.clOption1
    private val clOption2 get() = binding.clOption2
    private val clOption3 get() = binding.clOption3
    private val clOption4 get() = binding.clOption4
    private val clOption5 get() = binding.clOption5

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun initListener(){
        // The number passed with each option equals that Option's ordinal: for example, clOption3
        // sends 2 together with PrizePool, and PrizePool's ordinal is 2.
        clOption1.setOnClickListener {
            dismiss()
            optionListener.onSelectOption(0, Option.TransferLinkLogin)
        }
        clOption2.setOnClickListener {
            dismiss()
            optionListener.onSelectOption(1, Option.WidgetTutorial)
        }
        clOption3.setOnClickListener {
            dismiss()
            optionListener.onSelectOption(2, Option.PrizePool)
        }
        clOption4.setOnClickListener {
            dismiss()
            optionListener.onSelectOption(3, Option.ModifySyncAccount)
        }
        clOption5.setOnClickListener {
            dismiss()
            optionListener.onSelectOption(4, Option.UnbindBarcode)
        }
        // The order here is the reverse of the option rows: onCancel runs while the dialog is
        // still showing, and dismiss comes after.
        clOutside.setOnClickListener {
            optionListener.onCancel()
            dismiss()
        }

    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogInvoice3DotsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // MATCH_PARENT plus a transparent window background makes the inflated layout fill the
        // whole window, with no default dialog frame showing.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.let { WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        // This must come after setContentView, because the getters it uses need binding to be set.
        initListener()
        ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner){ loadTheme(it) }
    }
}
