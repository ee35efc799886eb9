/*
 * Asks whether to run the prize check for an invoice period now, and reports the choice to an
 * OnClickOptionListener. onCreate inflates the binding, sizes the window, sets the period label
 * and wires the two buttons. It then observes the theme LiveData to color the period text and both
 * buttons. Each button closes the dialog and calls one listener method. Closing by back key or
 * outside touch calls neither method.
 */
package com.zentetec.moneykeeper.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.DialogNowDrawBinding
import com.zentetec.moneykeeper.helper.WindowHelper
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class NowDrawDialog(
    context: Context,
    private val invoicePeriod: InvoicePeriod,
    private val onClickOptionListener: OnClickOptionListener
) : LifeCycleDialog(context){

    companion object {
        val TAG: String = NowDrawDialog::class.java.simpleName
    }

    private lateinit var binding: DialogNowDrawBinding

    private val tvCancel: TextView
        get() = binding.tvCancel
    private val tvNowDraw: TextView
        get() = binding.tvNowDraw
    private val tvPeriod: TextView
        get() = binding.tvPeriod

    init {
        // Unlike CheckInvoicePrizeDialog, this dialog can be closed by the back key or an outside
        // touch, and neither sends a listener callback.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun initListener(){
        tvCancel.setOnClickListener {
            // dismiss runs first, so the dialog is already closing when the listener callback
            // runs.
            dismiss()
            onClickOptionListener.clickCancel()
        }
        tvNowDraw.setOnClickListener {
            dismiss()
            onClickOptionListener.clickNowDraw()
        }
    }

    private fun initView() {
        // The label mapping is the same as in CheckInvoicePrizeDialog. It is exhaustive with no
        // else branch, so a new Period value must be added here as well.
        tvPeriod.text = when (invoicePeriod.period){
            InvoicePeriod.Period.P1_2 -> "1-2月"
            InvoicePeriod.Period.P3_4 -> "3-4月"
            InvoicePeriod.Period.P5_6 -> "5-6月"
            InvoicePeriod.Period.P7_8 -> "7-8月"
            InvoicePeriod.Period.P9_10 -> "9-10月"
            InvoicePeriod.Period.P11_12 -> "11-12月"
        }
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum){
        val theme = themeEnum.theme

        // Picks the period text color for each theme. For example, T_2 maps to
        // main_2_1_gradual_start, and T_6, T_7 and T_8 all share main_6_1_gradual_start. With no
        // else branch, a new ThemeEnum value must be given a color here.
        val textPeriodColor = when(themeEnum){
            ThemeManager.ThemeEnum.T_0 -> {
                R.color.main_0_5_tabbar_bg
            }
            ThemeManager.ThemeEnum.T_1 -> {
                R.color.main_1_1_gradual_start
            }
            ThemeManager.ThemeEnum.T_2 -> {
                R.color.main_2_1_gradual_start
            }
            ThemeManager.ThemeEnum.T_3 -> {
                R.color.main_3_1_gradual_start
            }
            ThemeManager.ThemeEnum.T_4 -> {
                R.color.main_4_1_gradual_start
            }
            ThemeManager.ThemeEnum.T_5 -> {
                R.color.main_5_1_gradual_start
            }
            ThemeManager.ThemeEnum.T_6, ThemeManager.ThemeEnum.T_7, ThemeManager.ThemeEnum.T_8  -> {
                R.color.main_6_1_gradual_start
            }
        }
        tvPeriod.setTextColor(
            ContextCompat.getColor(context, textPeriodColor)
        )
        // The confirm button has fixed light text on a background tinted with the theme's button
        // color.
        tvNowDraw.setTextColor(
            ContextCompat.getColor(context, R.color.main_light_bg_0)
        )
        tvNowDraw.background.setTint(
            ContextCompat.getColor(context, theme.button)
        )

        // The cancel button's colors do not depend on the theme, but they are applied again on
        // every theme callback along with the rest.
        tvCancel.setTextColor(
            ContextCompat.getColor(context, R.color.setting_dialog_text_hint_1)
        )
        tvCancel.background.setTint(
            ContextCompat.getColor(context, R.color.main_light_bg_0)
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogNowDrawBinding.inflate(layoutInflater)

        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.let { WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }

        initView()
        initListener()

        // LiveData delivers the current theme, if one is set, and each later change while
        // dialogLifeCycleOwner is active.
        ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
            loadTheme(it)
        }
    }

    /**
     * Implemented by the caller to learn which button closed the dialog.
     */
    interface OnClickOptionListener {

        fun clickCancel()
        fun clickNowDraw()

    }

}
