/*
 * Offers a cancel-or-agree choice in a full-screen dialog on a transparent window. Either button
 * first dismisses the dialog and then calls the matching OnClickOptionListener method. onCreate
 * inflates the binding, sets up the window and attaches the listeners. It then observes the theme
 * LiveData through dialogLifeCycleOwner, so the button colors are applied again on every theme
 * change.
 */
package com.zentetec.moneykeeper.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.DialogUnbindBarcodeBinding
import com.zentetec.moneykeeper.helper.WindowHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog

/**
 * @explain 解绑条码的弹窗
 */
class UnbindBarcodeDialog(context: Context, private val onClickOptionListener: OnClickOptionListener) : LifeCycleDialog(context) {

	/**
	 * Public, but assigned only in onCreate, so reading it or calling initListener earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: DialogUnbindBarcodeBinding
	private val tvCancel get() = binding.tvCancel
	private val tvAgree get() = binding.tvAgree

	init {
		// The back key and taps outside also close the dialog, but they call neither onCancel nor
		// onAgree.
		setCancelable(true)
		setCanceledOnTouchOutside(true)
	}

	private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
		val theme = themeEnum.theme
		// Cancel is the emphasized button, with light text on a theme.button tint, while agree
		// gets hint-colored text on a light tint. setTint recolors the existing background, so the
		// layout must give each button one.
		tvCancel.setTextColor(ContextCompat.getColor(context, R.color.main_light_bg_0))
		tvCancel.background.setTint(ContextCompat.getColor(context, theme.button))
		tvAgree.setTextColor(ContextCompat.getColor(context, R.color.setting_dialog_text_hint_1))
		tvAgree.background.setTint(ContextCompat.getColor(context, R.color.main_light_bg_0))
	}

	fun initListener() {
		tvCancel.setOnClickListener {
			// Because dismiss comes first, the dialog is already closed when the listener runs.
			dismiss()
			onClickOptionListener.onCancel()
		}
		tvAgree.setOnClickListener {
			dismiss()
			onClickOptionListener.onAgree()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DialogUnbindBarcodeBinding.inflate(layoutInflater)
		setContentView(binding.root)
		window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		window?.let { WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }
		initListener()

		//监听主题变化
		ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) { theme ->
			loadTheme(theme!!)
		}
	}

	interface OnClickOptionListener {
		fun onCancel()
		fun onAgree()
	}

	companion object {
		/**
		 * Holds the simple class name, UnbindBarcodeDialog.
		 */
		val TAG: String = UnbindBarcodeDialog::class.java.simpleName
	}
}
