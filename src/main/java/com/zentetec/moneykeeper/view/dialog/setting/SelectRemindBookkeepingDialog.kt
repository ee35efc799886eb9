/*
 * Shows a full-screen dialog with a wheel picker of the 24 whole hours and reports the chosen hour
 * to a listener supplied by the caller. The caller's initPosition seeds both the picker and the
 * selectedIndex/selectedHourText pair, and the picker's change listener keeps that pair in step
 * afterwards. onCreate must inflate the binding before it wires any views, and theme changes then
 * arrive through LiveData tied to the dialog's lifecycle owner. Confirming sends the index, enum
 * and label, then dismisses; tapping the outside area reports a cancel, then dismisses.
 */
package com.zentetec.moneykeeper.view.dialog.setting

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.NumberPicker

import com.zentetec.moneykeeper.databinding.DialogSelectRemindBookkeepingBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog

import com.zentetec.moneykeeper.helper.WindowHelper

import com.zentetec.moneykeeper.helper.ThemeApplier

/**
 * 选择提醒记账时间弹窗
 */
class SelectRemindBookkeepingDialog(
    context: Context,
    private val initPosition: Int,
    private val onSelectOptionListener: OnSelectOptionListener
) : LifeCycleDialog(context) {

    interface OnSelectOptionListener {
        /**
         * Receives the picker position, its HourOption and its label together, for example 8, H_8
         * and "8:00".
         */
        fun onSelectOption(index: Int, option: HourOption, optionStr: String)

        fun onCancel()
    }

    /**
     * Entry H_n stands for hour n, so each entry's ordinal equals its picker index.
     */
    enum class HourOption (){
        H_0,
        H_1,
        H_2,
        H_3,
        H_4,
        H_5,
        H_6,
        H_7,
        H_8,
        H_9,
        H_10,
        H_11,
        H_12,
        H_13,
        H_14,
        H_15,
        H_16,
        H_17,
        H_18,
        H_19,
        H_20,
        H_21,
        H_22,
        H_23
    }

    /**
     * Set in onCreate; every view getter below reads it, so touching any of them before onCreate
     * throws.
     */
    private lateinit var binding: DialogSelectRemindBookkeepingBinding

    private val clAll get() = binding.clAll
    private val clOutSide get() = binding.clOutside
    private val tvTitle get() = binding.tvTitle
    private val npPicker get() = binding.npPicker
    private val llBtn get() = binding.llBtn
    private val tvBtnConfirm get() = binding.tvBtnConfirm

    /**
     * Its 24 entries define the picker range 0..23; it must stay declared above selectedHourText,
     * whose initializer reads it.
     */
    private val hourLabels = listOf(
        "0:00",
        "1:00",
        "2:00",
        "3:00",
        "4:00",
        "5:00",
        "6:00",
        "7:00",
        "8:00",
        "9:00",
        "10:00",
        "11:00",
        "12:00",
        "13:00",
        "14:00",
        "15:00",
        "16:00",
        "17:00",
        "18:00",
        "19:00",
        "20:00",
        "21:00",
        "22:00",
        "23:00"
    )

    /**
     * Seeded from initPosition because setting the picker value does not fire the change listener,
     * so confirming without scrolling reports the starting hour.
     */
    private var selectedIndex = initPosition
    /**
     * An initPosition outside 0..23 throws here, at construction.
     */
    private var selectedHourText: String = hourLabels.get(initPosition)

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSelectRemindBookkeepingBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        window?.let {
            // Full-screen and transparent so that the layout's outside area receives taps that
            // would otherwise fall outside the dialog.
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
        // Runs after setContentView, so the binding-backed view getters are ready.
        findViewId()
        initListener()

        ThemeManager.currentThemeLiveData.observe(this.dialogLifeCycleOwner) {
            loadTheme(it)
        }
    }

    private fun getSelectedOption(): HourOption {
        // Maps index n to H_n, so 20 gives H_20; the else branch answers H_21 for any index the
        // picker range excludes.
        return when (selectedIndex) {
            0 -> HourOption.H_0
            1 -> HourOption.H_1
            2 -> HourOption.H_2
            3 -> HourOption.H_3
            4 -> HourOption.H_4
            5 -> HourOption.H_5
            6 -> HourOption.H_6
            7 -> HourOption.H_7
            8 -> HourOption.H_8
            9 -> HourOption.H_9
            10 -> HourOption.H_10
            11 -> HourOption.H_11
            12 -> HourOption.H_12
            13 -> HourOption.H_13
            14 -> HourOption.H_14
            15 -> HourOption.H_15
            16 -> HourOption.H_16
            17 -> HourOption.H_17
            18 -> HourOption.H_18
            19 -> HourOption.H_19
            20 -> HourOption.H_20
            21 -> HourOption.H_21
            22 -> HourOption.H_22
            23 -> HourOption.H_23
            else -> HourOption.H_21
        }
    }

    private fun initListener() {
        // Reports a cancel to the listener before dismissing, so the caller can tell this path
        // apart from a confirm.
        clOutSide.setOnClickListener {
            onSelectOptionListener.onCancel()
            dismiss()
        }

        // The click listener is on llBtn rather than tvBtnConfirm, which only carries the theme.
        llBtn.setOnClickListener {
            onSelectOptionListener.onSelectOption(selectedIndex, getSelectedOption(), selectedHourText)
            Log.e(TAG, "initListener: index: $selectedIndex")
            Log.e(TAG, "initListener: string: $selectedHourText")
            Log.e(TAG, "initListener: option: ${getSelectedOption()}")
            dismiss()
        }
    }

    private fun initNumberPicker() {
        npPicker.minValue = 0
        // displayedValues must have maxValue - minValue + 1 entries, which here is 24.
        npPicker.maxValue = hourLabels.size - 1
        npPicker.displayedValues = hourLabels.toTypedArray()
        npPicker.value = initPosition
        // Scrolling stops at 0:00 and 23:00 instead of wrapping around.
        npPicker.wrapSelectorWheel = false

        // 禁止子View获取焦点
        npPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        npPicker.setOnValueChangedListener { _, _, newVal ->
            selectedIndex = newVal
            selectedHourText = hourLabels.get(newVal)
            Log.e(TAG, "initNumberPicker: index: $selectedIndex")
            Log.e(TAG, "initNumberPicker: string: $selectedHourText")
            Log.e(TAG, "initNumberPicker: option: ${getSelectedOption()}")
        }
    }

    private fun findViewId() {
        initNumberPicker()
    }

    private fun loadTheme(theme: ThemeManager.ThemeEnum) {
        val t = theme.theme
        ThemeApplier.applyTheme(context, "context", t, ResourcesHelper, context, tvBtnConfirm)
        // Set after applyTheme, so this drawable is the confirm button's final background on each
        // theme change.
        tvBtnConfirm.background = ResourcesHelper.getDrawableById(context, t.dialogForDoubleCorner)
    }

    companion object {
        val TAG: String = SelectRemindBookkeepingDialog::class.java.simpleName
    }
}
