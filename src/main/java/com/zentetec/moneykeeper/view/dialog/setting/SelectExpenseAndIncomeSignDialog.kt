/*
 * Shows a full-screen dialog where the user scrolls a NumberPicker through four sign-label styles,
 * then reports the choice to the caller. The picker's change listener keeps selectedIndex and
 * selectedOptionString in step with the wheel. The confirm row passes the index, the matching
 * SignOption and the label to OnSelectOptionListener, then dismisses; tapping the outside layout
 * calls onCancel instead. Views are reached through the binding, which onCreate must inflate
 * first. A theme observer tied to the dialog's lifecycle restyles the confirm button.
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
import com.zentetec.moneykeeper.databinding.DialogSelectExpenseAndIncomeSignBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog
import com.zentetec.moneykeeper.helper.WindowHelper
import java.util.Calendar
import com.zentetec.moneykeeper.helper.ThemeApplier

class SelectExpenseAndIncomeSignDialog(
    context: Context,
    private val onSelectOptionListener: OnSelectOptionListener
) : LifeCycleDialog(context) {

    /**
     * Assigned only in onCreate; every view getter below reads through it, so touching a view
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogSelectExpenseAndIncomeSignBinding

    /**
     * Each getter re-reads the binding on every access instead of caching the view.
     */
    private val clAll: ConstraintLayout get() = binding.clAll
    private val clOutSide: ConstraintLayout get() = binding.clOutside
    private val llBtn: LinearLayout get() = binding.llBtn
    private val npPicker: NumberPicker get() = binding.npPicker
    private val tvBtnConfirm: TextView get() = binding.tvBtnConfirm
    private val tvTitle: TextView get() = binding.tvTitle

    /**
     * A label's position here is its picker value and matches the SignOption ordinal; for example,
     * value 1 shows "Out/In" and maps to OutAndIn.
     */
    private val signOptions = listOf("+/-", "Out/In", "Expense/Income", "支出/收入")
    /**
     * Starts at 2 to agree with the picker's initial value, so confirming without scrolling
     * reports (2, ExpenseAndIncome, "Expense/Income").
     */
    private var selectedIndex: Int = 2
    private var selectedOptionString = signOptions[2]

    enum class SignOption {
        PlusAndMinus, // 0 +/-
        OutAndIn, // 1 Out/In
        ExpenseAndIncome, // 2 Expense/Income
        ExpenseAndIncomeChinese // 3支出/收入
    }


    interface OnSelectOptionListener {
        fun onCancel()
        fun onSelectOption(index: Int, option: SignOption, optionStr: String)
    }

    companion object {
        val TAG: String = SelectExpenseAndIncomeSignDialog::class.java.simpleName//log tag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSelectExpenseAndIncomeSignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The window fills the screen and gets a transparent background, so the layout's own
        // views, including clOutSide, form the visible area and the tap-outside zone.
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

    /**
     * Maps by position. The picker range is 0..3, so the fallback branch is reached only if
     * selectedIndex is set outside that range.
     */
    private fun getSelectedOption(): SignOption {
        return when (selectedIndex) {
            0 -> SignOption.PlusAndMinus // 0 +/-
            1 -> SignOption.OutAndIn // 1 Out/In
            2 -> SignOption.ExpenseAndIncome // 2 Expense/Income
            3 -> SignOption.ExpenseAndIncomeChinese // 3 支出/收入
            else -> SignOption.PlusAndMinus // 默認值
        }
    }

    /**
     * Runs at construction, before onCreate.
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

        // Sends the values last stored by the picker listener, then closes the dialog.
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
        // Gives a range of 0..3, one wheel position for each label.
        val maxIndex = signOptions.size - 1

        // 設定NumberPicker的最小和最大 index
        npPicker.minValue = minIndex
        npPicker.maxValue = maxIndex

        // 設定顯示值
        npPicker.displayedValues = signOptions.toTypedArray()

        // 設定當前選中的選項
        npPicker.value = 2

        // 防止循環
        // false 禁止循環滑動 true 允許循環滑動
        npPicker.wrapSelectorWheel = false

        // 禁用NumberPicker的鍵盤輸入功能
        npPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        // newVal stays inside minValue..maxValue, so indexing signOptions with it stays in bounds.
        npPicker.setOnValueChangedListener { _, _, newVal ->
            // 取得當前 index
            selectedIndex = newVal
            // 取得當前選中字符串
            selectedOptionString = signOptions[newVal]

            Log.e(TAG, "initNumberPicker: index: $selectedIndex")
            Log.e(TAG, "initNumberPicker: string: $selectedOptionString")
            Log.e(TAG, "initNumberPicker: option: ${getSelectedOption()}")
        }
    }

    /** 載入主題 */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        // The background is assigned after applyTheme, so the theme's double-corner drawable is
        // what the confirm button ends up showing.
        val theme = themeEnum.theme
        ThemeApplier.applyTheme(context, "context", theme, ResourcesHelper, context, tvBtnConfirm)
        tvBtnConfirm.background =
            ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner)
    }
}
