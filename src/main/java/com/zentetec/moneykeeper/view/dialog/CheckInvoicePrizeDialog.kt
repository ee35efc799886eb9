/*
 * Shows a full-screen "checking prizes" overlay with a progress spinner, the invoice count and the
 * two-month period of the given InvoicePeriod. onCreate inflates the binding, stretches the window
 * to full screen with a transparent background, and fills in the texts. It then subscribes to the
 * theme LiveData so the spinner tint follows the current theme. The view getters read the binding,
 * so they only work once onCreate has assigned it.
 */
package com.zentetec.moneykeeper.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentetec.moneykeeper.databinding.DialogCheckInvoicePrizeBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.WindowHelper
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class CheckInvoicePrizeDialog(
    context: Context,
    private val invoicePeriod: InvoicePeriod,
    private val invoiceCount: Int
) : LifeCycleDialog(context) {

    companion object {
        val TAG: String = CheckInvoicePrizeDialog::class.java.simpleName
    }

    /**
     * Assigned in onCreate; the getters below throw UninitializedPropertyAccessException if they
     * are used before that.
     */
    private lateinit var binding: DialogCheckInvoicePrizeBinding

    private val clAll: ConstraintLayout
        get() = binding.clAll
    private val clOutside: ConstraintLayout
        get() = binding.clOutside
    private val pbDraw: ProgressBar
        get() = binding.pbDraw
    private val tvInvCount: TextView
        get() = binding.tvInvCount
    private val tvJob: TextView
        get() = binding.tvJob
    private val tvPeriod: TextView
        get() = binding.tvPeriod

    init {
        // The back key and outside touches cannot close this dialog, so it stays up until some
        // code calls dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun initView() {
        // For example, an invoiceCount of 3 gives "共3張".
        tvInvCount.text = "共" + invoiceCount + "張"

        // The when has no else branch, so it must cover every Period value; adding a value to
        // Period stops this from compiling until a label is added here.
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

        // Only the spinner's indeterminate drawable is tinted, using the theme's button color.
        pbDraw.indeterminateDrawable.setTint(
            ResourcesHelper.getColor(context, theme.button)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogCheckInvoicePrizeBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // MATCH_PARENT with a transparent window background makes the layout's own views fill and
        // draw the whole screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.let {
            WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }

        // initView runs before the observer is added, so the texts are set before the first theme
        // callback.
        initView()

        // LiveData calls this with the current theme if one is already set, then again on each
        // change while dialogLifeCycleOwner is active.
        ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
            loadTheme(it)
        }

    }

}
