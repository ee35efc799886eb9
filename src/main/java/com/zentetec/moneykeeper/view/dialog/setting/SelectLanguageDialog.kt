/*
 * Shows a full-screen dialog where the user picks the app language, Traditional Chinese or
 * English, from a NumberPicker and reports it to the caller. The picker's change listener updates
 * selectedIndex and selectedOptionString. Confirming sends the index, the matching LanguageOption
 * and the label to OnSelectOptionListener, then dismisses; tapping the outside layout calls
 * onCancel. The companion exposes the label list so other code can turn a stored index back into
 * text. The views come from a binding inflated in onCreate, and the confirm button follows the
 * current theme through a lifecycle-bound observer.
 */
package com.zentetec.moneykeeper.view.dialog.setting

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentetec.moneykeeper.databinding.DialogSelectLanguageBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog
import com.zentetec.moneykeeper.helper.WindowHelper
import java.util.Calendar
import com.zentetec.moneykeeper.helper.ThemeApplier

class SelectLanguageDialog(
    context: Context,
    private val onSelectOptionListener: OnSelectOptionListener
) : LifeCycleDialog(context) {

    /**
     * Set in onCreate; the view getters depend on it, so none of them may run before then.
     */
    private lateinit var binding: DialogSelectLanguageBinding

    private val clAll: ConstraintLayout get() = binding.clAll
    private val clOutSide: ConstraintLayout get() = binding.clOutside
    private val llBtn: LinearLayout get() = binding.llBtn
    private val npPicker: NumberPicker get() = binding.npPicker
    private val tvBtnConfirm: TextView get() = binding.tvBtnConfirm
    private val tvTitle: TextView get() = binding.tvTitle

    /**
     * Defaults to index 1, which is "English" and LanguageOption.English.
     */
    private var selectedIndex: Int = 1
    private var selectedOptionString = languageOptionStrings[1]

    companion object {
        val TAG: String = SelectLanguageDialog::class.java.simpleName//log tag
        /**
         * A read-only view of the labels for callers outside the dialog, such as code that turns a
         * stored index into a label.
         */
        val languageOptionStringList: List<String> get() = languageOptionStrings

        /**
         * A label's position is its picker value: 0 is 繁體中文 → Chinese and 1 is English → English.
         */
        private val languageOptionStrings = listOf("繁體中文", "English")
    }

    interface OnSelectOptionListener {
        fun onCancel()
        fun onSelectOption(index: Int, option: LanguageOption, optionStr: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSelectLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The window is stretched to full screen with a transparent background, so the layout's
        // views, including clOutSide, cover the whole display.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.let { WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        initView()
        initListener()

        // 頁面主題佈景渲染
        ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) { themeEnum ->
            loadTheme(themeEnum)
        }
    }

    enum class LanguageOption {
        Chinese,
        English
    }

    /**
     * Converts the stored position to the enum. Any value other than 0 or 1 falls back to Chinese.
     */
    private fun getSelectedOption(): LanguageOption {
        return when (selectedIndex) {
            0 -> LanguageOption.Chinese
            1 -> LanguageOption.English
            else -> LanguageOption.Chinese
        }
    }

    /**
     * Set at construction, before onCreate runs.
     */
    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        initNumberPicker()
    }

    /** 初始化事件監聽 */
    private fun initListener() {
        clOutSide.setOnClickListener {
            onSelectOptionListener.onCancel()
            dismiss()
        }

        // Reports the last index and label the wheel produced, then dismisses.
        llBtn.setOnClickListener {
            onSelectOptionListener.onSelectOption(
                selectedIndex,
                getSelectedOption(),
                selectedOptionString
            )
            Log.e(TAG, "initListener: index: $selectedIndex")
            Log.e(TAG, "initListener: string: $selectedOptionString")
            Log.e(TAG, "initListener: option: ${getSelectedOption()}")
            dismiss()
        }

    }

    /** 初始化數字選擇器 */
    private fun initNumberPicker() {

        val calendar = Calendar.getInstance()

        val minIndex = 0
        // With two labels this is 1, so the wheel spans values 0..1.
        val maxIndex = languageOptionStrings.size - 1

        // 設定NumberPicker的最小和最大 index
        npPicker.minValue = minIndex
        npPicker.maxValue = maxIndex

        // 設定顯示值
        npPicker.displayedValues = languageOptionStrings.toTypedArray()

        // 設定當前選中的選項
        npPicker.value = 2

        // 防止循環
        // false 禁止循環滑動 true 允許循環滑動
        npPicker.wrapSelectorWheel = false

        // 禁用NumberPicker的鍵盤輸入功能
        npPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        // Indexes the label list with newVal, which the picker keeps within 0..1, and stores both
        // values for the confirm handler.
        npPicker.setOnValueChangedListener { _, _, newVal ->
            // 取得當前 index
            selectedIndex = newVal
            // 取得當前選中字符串
            selectedOptionString = languageOptionStrings[newVal]

            Log.e(TAG, "initNumberPicker: index: $selectedIndex")
            Log.e(TAG, "initNumberPicker: string: $selectedOptionString")
            Log.e(TAG, "initNumberPicker: option: ${getSelectedOption()}")
        }
    }

    /** 載入主題 */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        // applyTheme runs first, and then the background is replaced with the theme's
        // double-corner drawable.
        val theme = themeEnum.theme
        ThemeApplier.applyTheme(context, "context", theme, ResourcesHelper, context, tvBtnConfirm)
        tvBtnConfirm.background =
            ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner)
    }
}
