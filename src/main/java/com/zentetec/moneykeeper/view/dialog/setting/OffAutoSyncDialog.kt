/*
 * Shows a full-screen dialog asking the user to confirm turning auto sync off, and reports the
 * answer through OnClickBtnListener. onCreate inflates the binding, makes the window full-screen
 * and transparent, wires the click handlers and then observes the theme LiveData to recolour the
 * buttons. Cancellation by back press or an outside touch is reported through a cancel listener
 * set in init, while the button and outer-layout clicks report directly. The view getters depend
 * on binding, so they only work after onCreate.
 */
package com.zentetec.moneykeeper.view.dialog.setting

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.DialogOffAutoSyncBinding
import com.zentetec.moneykeeper.helper.WindowHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class OffAutoSyncDialog(context: Context, val onClickBtnListener: OnClickBtnListener) : LifeCycleDialog(context) {
    companion object {
        val TAG: String = OffAutoSyncDialog::class.java.simpleName
    }

    /**
     * Assigned in onCreate; the getters below read it on every access and throw if used earlier.
     */
    lateinit var binding: DialogOffAutoSyncBinding
    private val clAll: ConstraintLayout get() = binding.clAll
    private val clOutSide: ConstraintLayout get() = binding.clOutside
    private val tvTitle: TextView get() = binding.tvTitle
    private val tvDescription: TextView get() = binding.tvDescription
    private val tvBtnCancel: TextView get() = binding.tvBtnCancel
    private val tvBtnConfirm: TextView get() = binding.tvBtnConfirm


    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Back press or an outside touch cancels the dialog and runs this, so the caller hears
        // onCancel on those paths too; dismiss() in the click handlers does not call the cancel
        // listener, so a click does not report onCancel twice.
        setOnCancelListener { onClickBtnListener.onCancel() }
    }

    interface OnClickBtnListener {
        fun onCancel()

        fun onConfirm()
    }

    // --------------------------------------------------------------------------------------------
    // ui event
    // --------------------------------------------------------------------------------------------
    private fun initListener() {
        // A tap on the outer layout is treated like Cancel: the listener is notified first, then
        // the dialog closes.
        clOutSide.setOnClickListener {
            onClickBtnListener.onCancel()
            dismiss()
        }
        tvBtnCancel.setOnClickListener {
            onClickBtnListener.onCancel()
            dismiss()
        }
        // Confirm is the only path that reports onConfirm.
        tvBtnConfirm.setOnClickListener {
            onClickBtnListener.onConfirm()
            dismiss()
        }
    }

    // --------------------------------------------------------------------------------------------
    // ui logic
    // --------------------------------------------------------------------------------------------
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        // Only the Cancel background takes the theme's button colour; Confirm uses fixed resource
        // colours.
        val theme = themeEnum.theme

        tvBtnCancel.setTextColor(ContextCompat.getColor(context, R.color.main_light_bg_0))
        tvBtnCancel.background.setTint(ContextCompat.getColor(context, theme.button))

        tvBtnConfirm.setTextColor(ContextCompat.getColor(context, R.color.setting_dialog_text_hint_1))
        tvBtnConfirm.background.setTint(ContextCompat.getColor(context, R.color.main_light_bg_0))
    }

    // --------------------------------------------------------------------------------------------
    // override
    // --------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed before setContentView, initListener and the observer, all of which reach the
        // views through binding.
        binding = DialogOffAutoSyncBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The full-screen, transparent window lets the layout's views cover the screen instead of
        // the default dialog frame.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.let { WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }

        initListener()

        // Subscribed after the views exist; LiveData replays the current theme once the owner is
        // active and calls loadTheme again on each change.
        ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) { themeEnum -> loadTheme(themeEnum!!) }
    }
}
