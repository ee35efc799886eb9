/*
 * Shows a full-screen, cancelable dialog with a wheel of nine theme colour names, starting on the
 * index stored under "app_theme". Scrolling the wheel updates selectedIndex and
 * selectedOptionString. Tapping the button row passes the choice to the listener, and the index is
 * saved and applied through ThemeManager only if the listener returns true. Tapping the outside
 * layout reports a cancel instead. The confirm button is restyled from
 * ThemeManager.currentThemeLiveData while dialogLifeCycleOwner is active.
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
import com.zentetec.moneykeeper.databinding.DialogSelectTopicColorBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.helper.WindowHelper
import com.zentetec.moneykeeper.helper.ThemeApplier
import java.util.Calendar

/**
 * 選擇主題色的對話框
 */
class SelectTopicColorDialog(
    context: Context,
    private val listener: OnSelectOptionListener,
) : LifeCycleDialog(context) {

    companion object {
        val TAG: String = "SelectTopicColorDialog"

        /**
         * Both lists follow the TopicOption declaration order and the indices used in
         * getSelectedOption. The first list marks the later seven names with "(VIP)", and the
         * second holds the same names unmarked for VIP users. A new colour has to be added at the
         * same position in both lists, the enum and getSelectedOption.
         */
        val topicOptionStringList = listOf(
            "時尚白",
            "沈穩藍",
            "溫暖黃(VIP)",
            "繽紛紅(VIP)",
            "新潮紫(VIP)",
            "奶茶棕(VIP)",
            "夏日橘(VIP)",
            "櫻花粉(VIP)",
            "海洋藍(VIP)",
        )

        val topicOptionVipStringList = listOf(
            "時尚白",
            "沈穩藍",
            "溫暖黃",
            "繽紛紅",
            "新潮紫",
            "奶茶棕",
            "夏日橘",
            "櫻花粉",
            "海洋藍",
        )
    }

    private lateinit var binding: DialogSelectTopicColorBinding

    var selectedIndex: Int = 0
    /**
     * This starting value only lasts until onCreate, where initData replaces it with the name at
     * the stored index.
     */
    var selectedOptionString: String =
        if (UserHelper.instance.isVip()) topicOptionVipStringList[0] else topicOptionStringList[0]

    /**
     * Maps the picker index to an enum value by position, so index 3 gives Red. Any index outside
     * 0..8 gives White1.
     */
    private fun getSelectedOption(): SelectTopicColorDialog.TopicOption {
        return when (selectedIndex) {
            0 -> SelectTopicColorDialog.TopicOption.White1
            1 -> SelectTopicColorDialog.TopicOption.Blue1
            2 -> SelectTopicColorDialog.TopicOption.Yellow
            3 -> SelectTopicColorDialog.TopicOption.Red
            4 -> SelectTopicColorDialog.TopicOption.Purple
            5 -> SelectTopicColorDialog.TopicOption.Brown
            6 -> SelectTopicColorDialog.TopicOption.Orange
            7 -> SelectTopicColorDialog.TopicOption.Pink
            8 -> SelectTopicColorDialog.TopicOption.Blue2
            else -> SelectTopicColorDialog.TopicOption.White1
        }
    }

    // option
    enum class TopicOption {
        White1,
        Blue1,
        Yellow,
        Red,
        Purple,
        Brown,
        Orange,
        Pink,
        Blue2;

        /**
         * Only White1 and Blue1 are free. The dialog itself never reads this, so any VIP check is
         * left to the caller, for example inside onSelectOption.
         */
        val requireVip: Boolean
            get() {
                return when (this) {
                    White1,
                    Blue1,
                    -> false

                    Yellow,
                    Red,
                    Purple,
                    Brown,
                    Orange,
                    Pink,
                    Blue2,
                    -> true
                }
            }
    }

    // interface
    interface OnSelectOptionListener {
        /**
         * The returned Boolean decides whether the choice is written to "app_theme" and applied.
         * The dialog is dismissed either way.
         */
        fun onSelectOption(index: Int, option: SelectTopicColorDialog.TopicOption, optionStr: String): Boolean
        fun onCancel()
    }

    init {
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSelectTopicColorBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // 設定dialog佔滿螢幕
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.let { WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }

        // initData has to run before initView, because initNumberPicker places the wheel at
        // selectedIndex.
        initData()
        initView()
        initListener()

        // 設定主題
        ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) { themeEnum: ThemeManager.ThemeEnum ->
            loadTheme(themeEnum)
        }
    }

    private val clAll: ConstraintLayout
        get() = binding.clAll
    private val clOutSide: ConstraintLayout
        get() = binding.clOutside
    private val llBtn: LinearLayout
        get() = binding.llBtn
    private val npPicker: NumberPicker
        get() = binding.npPicker
    private val tvBtnConfirm: TextView
        get() = binding.tvBtnConfirm
    private val tvTitle: TextView
        get() = binding.tvTitle

    private fun initView() {
        initNumberPicker()
    }

    private fun initData() {
        // The stored value is a string. A non-numeric value becomes 0, and an out-of-range number
        // falls back to 0 on the next line, so "12" opens on index 0.
        val themeId = Utils.getStringSet(context, "app_theme", "0").toIntOrNull() ?: 0
        val checkIndex = if (themeId in topicOptionStringList.indices) themeId else 0
        selectedIndex = checkIndex
        selectedOptionString = topicOptionStringList[selectedIndex]
        Log.e(TAG, "initData: selectedOptionIndex: ${selectedIndex}")
        Log.e(TAG, "initData: selectedOptionString: ${selectedOptionString}")
    }

    private fun initListener() {
        clOutSide.setOnClickListener {
            listener.onCancel()
            dismiss()
        }

        llBtn.setOnClickListener {
            val canSetTheme = listener.onSelectOption(selectedIndex, getSelectedOption(), selectedOptionString)
            if (canSetTheme) {
                // The index is saved as a decimal string, the same format initData parses on the
                // next opening.
                Utils.setStringSet(context, "app_theme", "${selectedIndex}")
                ThemeManager.setTheme(context)
            }
            Log.e(TAG, "initListener: index: $selectedIndex")
            Log.e(TAG, "initListener: string: $selectedOptionString")
            Log.e(TAG, "initListener: option: ${getSelectedOption()}")
            // The dialog dismisses after a confirm whether or not the theme was applied, and
            // onCancel is not called on this path.
            dismiss()
        }
    }

    private fun initNumberPicker() {
        // 選單 與設定最大最小值
        Calendar.getInstance().let { calendar ->
            val sourceList = topicOptionStringList
            // With nine names the range is 0..8. Its length must equal the displayedValues array
            // length, which holds for both lists because both have nine entries.
            val maxValue = sourceList.size - 1
            val minValue = 0
            npPicker.minValue = minValue
            npPicker.maxValue = maxValue
            npPicker.displayedValues = if (UserHelper.instance.isVip()) topicOptionVipStringList.toTypedArray() else topicOptionStringList.toTypedArray()
            npPicker.value = selectedIndex

            // 編輯屬性 number
            npPicker.wrapSelectorWheel = false // 禁止第一行和第三行循環循環
            // Blocking descendant focus stops keyboard entry, so the value can only change by
            // scrolling within minValue..maxValue.
            npPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS // 取消NumberPicker獲得焦點(如果設置了該屬性，則不能通过輸入改變NumberPicker值)

            // 設置數值改變監聽器
            npPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                selectedIndex = newVal
                // newVal always falls inside 0..8, so indexing either list is in bounds. The label
                // list is chosen by VIP status at the moment of each scroll.
                selectedOptionString = if (UserHelper.instance.isVip()) topicOptionVipStringList[selectedIndex] else topicOptionStringList[selectedIndex]
                Log.e(TAG, "initNumberPicker: index: $selectedIndex")
                Log.e(TAG, "initNumberPicker: string: $selectedOptionString")
                Log.e(TAG, "initNumberPicker: option: ${getSelectedOption()}")
            }
        }
    }

    /*
     * function : theme data
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        // This runs on every emission of the theme LiveData, so the confirm button's text styling
        // and rounded background follow theme changes while the dialog is open.
        val themeFromBuild = themeEnum.getTheme()
        ResourcesHelper.instance.apply {
            ThemeApplier.applyTheme(context, "context", themeFromBuild, this, context, tvBtnConfirm)
            tvBtnConfirm.background = getDrawableById(context, themeFromBuild.dialogForDoubleCorner)
        }
    }
}
