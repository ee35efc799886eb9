/*
 * Shows a full-screen confirmation dialog for deleting all data and passes the user's choice back
 * through OnClickBtnListener; the dialog itself deletes nothing. onCreate inflates the binding,
 * stretches the window over the screen with a transparent background, wires the click handlers and
 * then subscribes to the theme LiveData so the button colours follow the current theme. The view
 * getters read through binding on every access, so they only work after onCreate has assigned it.
 * Each click handler calls one listener method and then dismisses.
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
import com.zentetec.moneykeeper.databinding.DialogDeleteAllDataBinding
import com.zentetec.moneykeeper.helper.WindowHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog

/**
 * The caller supplies the listener, which is held for the dialog's lifetime and is its only way of
 * reporting the user's choice.
 */
class DeleteAllDataDialog(context: Context, val onClickBtnListener: OnClickBtnListener) : LifeCycleDialog(context) {
    companion object {
        val TAG: String = DeleteAllDataDialog::class.java.simpleName
    }

    /**
     * Assigned in onCreate; touching it or any getter below before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogDeleteAllDataBinding
    private val clOutSide: ConstraintLayout get() = binding.clOutside
    private val clAll: ConstraintLayout get() = binding.clAll
    private val tvTitle: TextView get() = binding.tvTitle
    private val tvDescription: TextView get() = binding.tvDescription
    private val tvDescriptionHint: TextView get() = binding.tvDescriptionHint
    private val tvBtnCancel: TextView get() = binding.tvBtnCancel
    private val tvBtnConfirm: TextView get() = binding.tvBtnConfirm

    /**
     * Lets back press and touches outside the window cancel the dialog.
     */
    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    interface OnClickBtnListener {
        fun onCancel()

        fun onConfirm()
    }

    // --------------------------------------------------------------------------------------------
    // ui event
    // --------------------------------------------------------------------------------------------
    private fun initListener() {
        // A tap on the outer layout counts as a cancel; the listener runs before dismiss, so the
        // caller hears the result while the dialog is still showing.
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
        // Only the Cancel button's background depends on the theme; the other colours come from
        // fixed resources.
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

        // Must come before setContentView, initListener and the theme observer, since all three
        // reach the views through binding.
        binding = DialogDeleteAllDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The full-screen, transparent window lets the layout's own views cover the screen instead
        // of the default dialog frame.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.let { WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }

        initListener()

        // Registered last so loadTheme finds the views ready; LiveData delivers the current theme
        // once the owner is active, then again on every change.
        ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) { themeEnum -> loadTheme(themeEnum!!) }
    }
}
