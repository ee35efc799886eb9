/*
 * Presents a cancel-or-rebind choice in a full-screen dialog on a transparent window. Either
 * button dismisses the dialog and then calls the matching OnClickOptionListener method. onCreate
 * has to run first, because binding, and with it both button getters, is set there. The theme is
 * observed through dialogLifeCycleOwner, and each theme value makes loadTheme recolor the buttons.
 */
package com.zentetec.moneykeeper.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.DialogVerifyCodeModifiedBinding
import com.zentetec.moneykeeper.helper.WindowHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog

/**
 * @explain 条码被更改弹窗
 */
class VerifyCodeModifiedDialog(context: Context, private val onClickOptionListener: OnClickOptionListener) : LifeCycleDialog(context) {

	private lateinit var binding: DialogVerifyCodeModifiedBinding
	private val tvCancel get() = binding.tvCancel
	private val tvRebind get() = binding.tvRebind

	init {
		// Closing by the back key or an outside tap calls neither clickCancel nor clickRebind, so
		// callers cannot count on a callback for every close.
		setCancelable(true)
		setCanceledOnTouchOutside(true)
	}

	private fun initListener() {
		tvRebind.setOnClickListener {
			// Dismissing first means the dialog is already closed when clickRebind runs.
			dismiss()
			onClickOptionListener.clickRebind()
		}
		tvCancel.setOnClickListener {
			dismiss()
			onClickOptionListener.clickCancel()
		}
	}

	/** 载入主题 */
	private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
		val theme = themeEnum.theme
		tvRebind.setTextColor(ContextCompat.getColor(context, R.color.main_light_bg_0))
		// Rebind takes the theme's button color as its tint and cancel keeps the light background
		// color. setTint acts on the background each button already has, so the layout must supply
		// one.
		tvRebind.background.setTint(ContextCompat.getColor(context, theme.button))
		tvCancel.setTextColor(ContextCompat.getColor(context, R.color.setting_dialog_text_hint_1))
		tvCancel.background.setTint(ContextCompat.getColor(context, R.color.main_light_bg_0))
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DialogVerifyCodeModifiedBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// Stretches the window to the full screen and makes it transparent, so only the inflated
		// layout is visible.
		window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		window?.let { WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }
		initListener()

		//监听主题变化
		ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) { theme ->
			loadTheme(theme!!)
		}
	}

	interface OnClickOptionListener {
		fun clickCancel()
		fun clickRebind()
	}

	companion object {
		/**
		 * Holds the simple class name, VerifyCodeModifiedDialog.
		 */
		val TAG: String = VerifyCodeModifiedDialog::class.java.simpleName
	}
}
