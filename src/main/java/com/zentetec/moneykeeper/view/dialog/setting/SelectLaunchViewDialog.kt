/*
 * A full-screen dialog lets the user pick one of five launch screens on a wheel and reports the
 * choice to the OnSelectOptionListener given at construction. Value changes on the picker update
 * selectedIndex and selectedText. Tapping the button row passes those two values, together with
 * the enum from getSelectedOption, to the listener and then dismisses. Tapping the outer layout
 * calls onCancel and dismisses instead. The view getters read binding, which onCreate assigns, so
 * no view may be touched before onCreate runs.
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
import com.zentetec.moneykeeper.databinding.DialogSelectLaunchViewBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog
import com.zentetec.moneykeeper.helper.WindowHelper
import java.util.Calendar
import com.zentetec.moneykeeper.helper.ThemeApplier

/**
 * SelectLaunchViewDialog lets the user pick the screen shown on launch with a NumberPicker.
 * it goes with DialogSelectLaunchViewBinding. which defines its appearance.
 *
 * @property listener implement to receive request you need.
 * */
class SelectLaunchViewDialog(context: Context, private val listener: OnSelectOptionListener) :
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
     * Order matters: position i is wheel value i and must line up with the when branches in
     * getSelectedOption, so index 3 gives "新增收入" and AddIncome.
     */
    private val options: List<String> = listOf(
        "主畫面",
        "月曆主畫面",
        "新增支出",
        "新增收入",
        "發票"
    )

    /**
     * Starts at 2 to match the fixed npPicker.value = 2, so confirming without scrolling reports
     * 2, AddExpense and "新增支出".
     */
    private var selectedIndex = 2 // 默認索引為2，對應新增支出
    private var selectedText: String // 選中的字串

    init {
        // This runs after options and selectedIndex are set, because Kotlin runs initializers and
        // init blocks in the order they are written.
        selectedText = options[selectedIndex]
    }

    companion object {
        val TAG: String = SelectLaunchViewDialog::class.java.simpleName
    }

    enum class LaunchViewOption {
        Main,           // 主畫面
        CalendarMain,   // 月曆主畫面
        AddExpense,     // 新增支出
        AddIncome,      // 新增收入
        Invoice         // 發票
    }


    /**
     * Maps the picker index to the enum by position; any index outside 0..4 falls back to Main.
     */
    private fun getSelectedOption(): LaunchViewOption {

        // index可以用來抓string

        return when (selectedIndex) {
            0 -> LaunchViewOption.Main
            1 -> LaunchViewOption.CalendarMain
            2 -> LaunchViewOption.AddExpense
            3 -> LaunchViewOption.AddIncome
            4 -> LaunchViewOption.Invoice
            else -> LaunchViewOption.Main
        }
    }

    /**
     * Assigned in onCreate; every view getter reads it and throws
     * UninitializedPropertyAccessException if used earlier.
     */
    private lateinit var binding: DialogSelectLaunchViewBinding

    /**
     * Interface to receive the selected option or the cancellation for caller.
     */
    interface OnSelectOptionListener {
        /**
         * Called when onClickConfirm is called.
         * [index] 選擇的選項在列表中的索引
         * [option] 選擇的開啟畫面
         * [optionStr] 選擇的選項的文字string 純string
         */
        fun onSelectOption(index: Int, option:LaunchViewOption ,optionStr: String)

        /**
         * Called when onClickCancel is called
         */
        fun onCancel()
    }

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun initListener() {
        //點擊外圍時取消
        clOutSide.setOnClickListener {
            listener.onCancel()
            dismiss()
        }

        // Confirmation is bound to the whole button row; the listener gets the values first, then
        // the dialog closes.
        llBtn.setOnClickListener {
            // 這里調用 onSelectOption 函數，傳遞選中的索引和文字字符串
            listener.onSelectOption(selectedIndex, getSelectedOption(), selectedText)
            Log.e(TAG, "initListener: index: $selectedIndex")
            Log.e(TAG, "initListener: string: $selectedText")
            Log.e(TAG, "initListener: option: ${getSelectedOption()}")
            dismiss()
        }
    }

    //初始化NumberPicker
    private fun initNumberPicker() {
        val currentDate = Calendar.getInstance()

        val minValue = 0
        val maxValue = options.size -1

        npPicker.minValue = minValue
        npPicker.maxValue = maxValue
        //選定展示值
        npPicker.displayedValues = options.toTypedArray()
        //每次打開都選定第3項
        npPicker.value = 2
        // With wrapping off, the wheel stops at 主畫面 and 發票 instead of cycling from the last label
        // back to the first.
        npPicker.wrapSelectorWheel = false
        // Keeps focus off the picker's inner text field, so the value changes only by scrolling,
        // not by typing.
        npPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        // 監聽滾輪值改變
        npPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            selectedIndex = newVal
            selectedText = options[newVal]
            Log.e(TAG, "initNumberPicker: index: $selectedIndex")
            Log.e(TAG, "initNumberPicker: string: $selectedText")
            Log.e(TAG, "initNumberPicker: option: ${getSelectedOption()}")

        }
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        //套用確認按鈕的主題
        val theme: ITheme = themeEnum.theme
        ThemeApplier.applyTheme(context, "context", theme, ResourcesHelper, context, tvBtnConfirm)
        //要上Double corner
        tvBtnConfirm.apply {
            // Set after applyTheme, so the confirm button ends up with the theme's
            // dialogForDoubleCorner drawable as its background.
            background = ResourcesHelper.getDrawableById(this@SelectLaunchViewDialog.context, theme.dialogForDoubleCorner)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSelectLaunchViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A full-screen transparent window lets clOutside cover the area around the content, so
        // taps there reach its click listener.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.let { WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        initView()
        initListener()

        // LiveData calls this for the current theme once the owner is active and again on each
        // later change, so the button is restyled while the dialog is open.
        ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) { themeEnum ->
            loadTheme(themeEnum = themeEnum)
        }
    }


    private fun initView(){
        initNumberPicker()
    }
}
