/*
 * Shows a full-screen dialog on a transparent window, in which tapping the clOutside area
 * dismisses it and the confirm area is restyled from the current theme. onCreate has to inflate
 * the binding first, because every view getter reads binding and would throw if used earlier. It
 * then observes the app-wide theme LiveData through dialogLifeCycleOwner, so loadTheme runs for
 * the current theme and again on each later change while that owner is active.
 */
package com.zentetec.moneykeeper.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.databinding.DialogTransferLinkBankCodeBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.WindowHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog

/**
 * @explain 转账关联银行代码弹窗
 */
class TransferLinkBankCodeDialog(context: Context, private val onClickBankCodeListener: OnClickBankCodeListener) : LifeCycleDialog(context) {

	/**
	 * Assigned only in onCreate, so none of the getters below may be read before onCreate has run.
	 */
	private lateinit var binding: DialogTransferLinkBankCodeBinding

	private val clAll get() = binding.clAll
	private val ivSearch get() = binding.ivSearch
	private val clOutside get() = binding.clOutside
	private val clConfirm get() = binding.clConfirm
	private val rvBank get() = binding.rvBank
	private val tvTitle get() = binding.tvTitle
	private val tvConfirm get() = binding.tvConfirm

	init {
		// Lets the back key and taps outside the window cancel the dialog.
		setCancelable(true)
		setCanceledOnTouchOutside(true)
	}

	/** 初始化监听事件 */
	private fun initListener() {
		// Closing through this path reports nothing to onClickBankCodeListener.
		clOutside.setOnClickListener {
			dismiss()
		}
	}

	/** 载入主题 */
	private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
		val theme = themeEnum.theme
		tvConfirm.setTextColor(ThemeTextColor.resolveTextColor(context, "getContext(...)", theme, ResourcesHelper, context))
		// Replaces the confirm container's background with the theme's dialogForDoubleCorner
		// drawable, so it follows theme changes together with the text color.
		ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner).let { clConfirm.background = it }
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DialogTransferLinkBankCodeBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// The window fills the screen and gets a transparent background, so the inflated layout
		// draws both the panel and its surroundings.
		window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		window?.let { WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }
		initListener()

		//监听主题变化
		ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) { theme ->
			loadTheme(theme!!)
		}
	}

	interface OnClickBankCodeListener {
		fun onSelectOption(index: Int, bankCode: Int, bankName: String)
		fun onCancel()
	}

	companion object {
		val TAG: String = TransferLinkBankCodeDialog::class.java.simpleName
	}
}
