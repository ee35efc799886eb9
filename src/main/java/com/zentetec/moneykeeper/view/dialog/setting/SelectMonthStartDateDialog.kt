/*
 * A full-screen dialog lets the user pick the day a month starts, from 1 to 28 or month end, on a
 * wheel and reports it to the OnSelectOptionListener given at construction. selectedIndex and
 * selectedText hold the current choice. setSelectedOption can preset them, value changes on the
 * picker update them, and tapping the button row sends them, together with the DayOption from
 * getSelectedOption, before dismissing. Outside taps and cancelling, such as with the back key, go
 * to onCancel instead. The view getters read binding, which is valid only from onCreate on.
 */
package com.zentetec.moneykeeper.view.dialog.setting

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentetec.moneykeeper.databinding.DialogSelectMonthStartDateBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog
import com.zentetec.moneykeeper.helper.WindowHelper
import com.zentetec.moneykeeper.helper.ThemeApplier

class SelectMonthStartDateDialog(
    context: Context,
    private val listener: OnSelectOptionListener
) :
    LifeCycleDialog(context) {
    // 是一個ConstraintLayout/全部
    private val clAll: ConstraintLayout get() = binding.clAll
    // 也是一個ConstraintLayout/點旁邊
    private val clOutSide: ConstraintLayout get() = binding.clOutside
    // 一個LinearLayout
    private val llBtn: LinearLayout get() = binding.llBtn
    // 一個NumberPicker
    private val npPicker: NumberPicker get() = binding.npPicker
    // 一個TextView/確認
    private val tvBtnConfirm: TextView get() = binding.tvBtnConfirm
    // 一個TextView/標題
    private val tvTitle: TextView get() = binding.tvTitle

    /**
     * Twenty-nine labels, one per DayOption in declaration order; entry i equals
     * values()[i].localizedDescription, so index 28 is "月末" and D29.
     */
    private val options: List<String> = listOf(
        "1日",
        "2日",
        "3日",
        "4日",
        "5日",
        "6日",
        "7日",
        "8日",
        "9日",
        "10日",
        "11日",
        "12日",
        "13日",
        "14日",
        "15日",
        "16日",
        "17日",
        "18日",
        "19日",
        "20日",
        "21日",
        "22日",
        "23日",
        "24日",
        "25日",
        "26日",
        "27日",
        "28日",
        "月末"
    )

    /**
     * Stays 0, day 1, unless setSelectedOption runs before the dialog is created.
     */
    private var selectedIndex = 0 // 默認索引為0，對應1日
    private var selectedText: String // 選中的字串

    init {
        selectedText = options[selectedIndex]
    }

    companion object {
        val TAG: String = SelectMonthStartDateDialog::class.java.simpleName
    }

    enum class DayOption() {
        D1,
        D2,
        D3,
        D4,
        D5,
        D6,
        D7,
        D8,
        D9,
        D10,
        D11,
        D12,
        D13,
        D14,
        D15,
        D16,
        D17,
        D18,
        D19,
        D20,
        D21,
        D22,
        D23,
        D24,
        D25,
        D26,
        D27,
        D28,
        D29;      // 29代表月末

        /**
         * Derived from declaration position, so reordering the constants changes the day: D1 has
         * ordinal 0 and value 1, and D29 has ordinal 28 and value 29.
         */
        private val dayValue: Int = this.ordinal + 1

        fun getDayValue(): Int = dayValue

        /**
         * Any value of 29 or more reads "月末", which, with D29 last, means only D29; D5 gives "5日".
         */
        val localizedDescription: String
            get() = if (this.getDayValue() >= 29) {
                "月末"
            } else {
               "${this.getDayValue()}日"
            }
    }


    /**
     * Index i yields the constant with ordinal i, so 27 gives D28 and 28 gives D29; indices
     * outside 0..28 fall back to D1.
     */
    private fun getSelectedOption(): DayOption {
        return when (selectedIndex) {
            0 -> DayOption.D1
            1 -> DayOption.D2
            2 -> DayOption.D3
            3 -> DayOption.D4
            4 -> DayOption.D5
            5 -> DayOption.D6
            6 -> DayOption.D7
            7 -> DayOption.D8
            8 -> DayOption.D9
            9 -> DayOption.D10
            10 -> DayOption.D11
            11 -> DayOption.D12
            12 -> DayOption.D13
            13 -> DayOption.D14
            14 -> DayOption.D15
            15 -> DayOption.D16
            16 -> DayOption.D17
            17 -> DayOption.D18
            18 -> DayOption.D19
            19 -> DayOption.D20
            20 -> DayOption.D21
            21 -> DayOption.D22
            22 -> DayOption.D23
            23 -> DayOption.D24
            24 -> DayOption.D25
            25 -> DayOption.D26
            26 -> DayOption.D27
            27 -> DayOption.D28
            28 -> DayOption.D29
            else -> DayOption.D1
        }
    }

    /**
     * Assigned in onCreate; each view getter reads it and throws
     * UninitializedPropertyAccessException if used before then.
     */
    private lateinit var binding: DialogSelectMonthStartDateBinding

    /**
     * Interface to receive the selected option or the cancellation for caller.
     */
    interface OnSelectOptionListener {
        /**
         * Called when onClickConfirm is called.
         * [index] 選擇的選項在列表中的索引
         * [option] 選擇的 DayOption
         * [optionStr] 選擇的選項的文字string 純string
         */
        fun onSelectOption(index: Int, option: DayOption, optionStr: String)

        /**
         * Called when onClickCancel is called
         */
        fun onCancel()
    }

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Back-key cancels and touch-outside cancels reach the caller through this listener. The
        // clOutside handler calls onCancel itself, because dismiss does not fire a cancel
        // listener.
        setOnCancelListener { listener.onCancel() }
    }

    private fun initListener() {
        //點擊外圍時取消
        clOutSide.setOnClickListener {
            listener.onCancel()
            dismiss()
        }

        llBtn.setOnClickListener {

            // 這里調用 onSelectOption 函數，傳遞選中的索引和文字字符串
            listener.onSelectOption(selectedIndex, getSelectedOption(), selectedText)
            // dismiss does not trigger the cancel listener, so after a confirm the caller gets
            // only onSelectOption.
            dismiss()
        }
    }

    //初始化NumberPicker
    private fun initNumberPicker() {
        // The wheel starts at whatever selectedIndex holds when onCreate runs.
        val minValue = 0
        val maxValue = options.size - 1

        npPicker.minValue = minValue
        npPicker.maxValue = maxValue
        //選定展示值
        npPicker.displayedValues = options.toTypedArray()
        //每次打開都選定的點
        npPicker.value = selectedIndex
        // With wrapping off, the wheel stops at 1日 and 月末 instead of cycling around.
        npPicker.wrapSelectorWheel = false
        npPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        // 監聽滾輪值改變
        npPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            selectedIndex = newVal
            // The min and max set above keep newVal within 0..28, so this lookup stays in range.
            selectedText = options[newVal]
        }
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        //套用確認按鈕的主題
        val theme: ITheme = themeEnum.theme
        ThemeApplier.applyTheme(context, "context", theme, ResourcesHelper, context, tvBtnConfirm)
        //要上Double corner
        tvBtnConfirm.apply {
            // Assigned after applyTheme, so the theme's dialogForDoubleCorner drawable is the
            // confirm button's final background.
            background =
                ResourcesHelper.getDrawableById(this@SelectMonthStartDateDialog.context, theme.dialogForDoubleCorner)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSelectMonthStartDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A full-screen transparent window lets clOutside cover the area around the content and
        // catch taps outside it.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.let { WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        // findViewId only sets up the picker, which needs the binding assigned just above.
        findViewId()
        initListener()

        //改變主題
        ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) { themeEnum ->
            loadTheme(themeEnum = themeEnum)
        }
    }

    /**
     * Uses the ordinal as the index, so D15 sets index 14 and text "15日". Because initNumberPicker
     * reads selectedIndex in onCreate, call this before the dialog is shown for the wheel to start
     * there; a later call changes only what confirm reports.
     */
    fun setSelectedOption(option: DayOption) {
        // 更新 selectedIndex 和 selectedText
        selectedIndex = option.ordinal
        selectedText = options[selectedIndex]
    }

    private fun findViewId() {
        initNumberPicker()
    }
}
