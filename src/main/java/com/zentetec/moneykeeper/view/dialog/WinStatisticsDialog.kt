/*
 * Shows a full-screen summary of the given winning invoices: how many there are and the sum of
 * their winPrizeAmount values. onCreate inflates the binding, fills the two counters, wires the
 * buttons and then observes the current theme through the dialog's lifecycle owner. Both action
 * buttons dismiss first and then hand off to OnClickOptionListener. The share path passes the
 * dialog itself so the caller can read winMoneyCount or call takeScreenshot.
 */
package com.zentetec.moneykeeper.view.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.databinding.DialogWinStatisticsBinding
import com.zentetec.moneykeeper.helper.WindowHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class WinStatisticsDialog(
    context: Context,
    val winInvList: List<InvoiceEntity>,
    private val onClickOptionListener: OnClickOptionListener
) : LifeCycleDialog(context) {

    //初始化Component Binding Object
    private lateinit var binding: DialogWinStatisticsBinding
    /**
     * These getters read binding on every access, so they throw until onCreate has assigned it.
     */
    private val clOutside get() = binding.clOutside
    private val tvSettingTransfer get() = binding.tvSettingTransfer
    private val tvShare get() = binding.tvShare

    private val tvWinInvCount get() = binding.tvInvCount
    private val tvWinMoneyCount get() = binding.tvMoneyCount

    /**
     * Sum of prize amounts, recomputed by initView; it stays zero until onCreate runs.
     */
    var winMoneyCount = 0
        private set

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun initListener() {
        clOutside.setOnClickListener {
            dismiss()
        }
        tvSettingTransfer.setOnClickListener {
            dismiss()
            onClickOptionListener.clickSettingTransfer()
        }
        tvShare.setOnClickListener {
            dismiss()
            onClickOptionListener.clickShare(this)
        }
    }

    private fun initView() {
        val winCount = winInvList.size
        // Reset before summing so that a second onCreate does not add onto the earlier total.
        winMoneyCount = 0
        winInvList.forEach {
            winMoneyCount+=it.winPrizeAmount
        }

        tvWinInvCount.text = "$winCount 張 發票中獎"
        // The first $ is a literal sign, so two invoices worth 200 and 1000 show "2 張 發票中獎" and
        // "$1200".
        tvWinMoneyCount.text = "$$winMoneyCount"
    }

    fun takeScreenshot(): Bitmap? {
        // drawToBitmap throws if the root view has not been laid out; runCatching turns that, or
        // any other failure, into null.
        return runCatching { binding.root.drawToBitmap(Bitmap.Config.ARGB_8888) }.getOrNull()
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme

        tvShare.setTextColor(ContextCompat.getColor(context, R.color.main_light_bg_0))
        tvShare.background.setTint(ContextCompat.getColor(context, theme.button))
        tvSettingTransfer.setTextColor(ContextCompat.getColor(context, R.color.setting_dialog_text_hint_1))
        tvSettingTransfer.background.setTint(ContextCompat.getColor(context, R.color.main_light_bg_0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogWinStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.let { WindowHelper.setWindowBackgroundColor(0x000000, it) }

        initView()
        initListener()

        // Runs loadTheme now and again on each later theme change; a null theme value would throw
        // at the !! operator.
        ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner){
            loadTheme(it!!)
        }
    }

    interface OnClickOptionListener{
        fun clickSettingTransfer()
        fun clickShare(winStatisticsDialog: WinStatisticsDialog)
    }

    companion object{
        val TAG: String = WinStatisticsDialog::class.java.simpleName
    }
}
