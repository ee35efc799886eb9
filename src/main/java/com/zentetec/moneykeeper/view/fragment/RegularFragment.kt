/*
 * Edits one recurring bookkeeping entry: its amount, category, frequency, period days, account,
 * project, name, and either a run count or a start/end range. The entry lives in the model of a
 * fragment-scoped RegularAddViewModel. Click listeners and dialogs write user input straight into
 * the fields of regularViewModel.getRegularModel(), while the model's LiveData observer pushes a
 * whole model back into the views, and setModel seeds that model for an existing entry. The
 * calculator view is the default input panel: it opens once the view resumes and is hidden by most
 * other interactions, by vertical swipes and by the back key. Saving, editing and deleting go to
 * the view model through the host activity's confirm button or the delete button, and the view
 * model's close signal is relayed to the activity-scoped view model.
 */
package com.zentetec.moneykeeper.view.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.consumer.SpaceConsumer
import com.billy.android.swipe.listener.SimpleSwipeListener
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.RegularAddActivity
import com.zentetec.moneykeeper.RegularEditActivity
import com.zentetec.moneykeeper.adapter.CategoryAdapter
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.databinding.FragmentRegularBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.CalculatorItem
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.RegularRecModel
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.ThemeTextColorResolver
import com.zentetec.moneykeeper.view.view.CalculatorView
import com.zentetec.moneykeeper.viewModel.RegularAddViewModel
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.Calendar

/**
 * Reads the booking type and write type from its arguments. EDIT shows the delete button and NEW
 * asks the view model to initialise a fresh model. isPeriodic is the one piece of form state kept
 * outside the model; it is passed to addRegular and editRegular to say whether the count row or
 * the date-range rows apply.
 */
class RegularFragment : ThemeFragment() {
    /**
     * Assigned in onCreateView. Any access before that, or after the view is gone, throws, which
     * is why the back callback registered in onCreate checks the view lifecycle first.
     */
    private lateinit var regularBinding: FragmentRegularBinding
    /**
     * Decoded from the "booking_type" argument in onCreateView; requireArguments() throws if the
     * fragment was created without arguments.
     */
    private lateinit var bookingType: EnumHelper.BookingType
    private lateinit var writeType: EnumHelper.WriteType

    /**
     * Activity-scoped instance shared with the host activity; this fragment uses it only to pass
     * on the close signal.
     */
    private val sharedRegularViewModel: RegularAddViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RegularAddViewModel::class.java)
    }

    /**
     * Separate fragment-scoped instance that owns the model being edited. Its isClose values are
     * forwarded to sharedRegularViewModel. The observer is bound to the fragment's lifecycle, not
     * the view's, and is added once, on the first access of this property.
     */
    private val regularViewModel: RegularAddViewModel by lazy {
        ViewModelProvider(this).get(RegularAddViewModel::class.java).apply {
            isClose.observe(this@RegularFragment) { isClose -> sharedRegularViewModel.postIsCloseMessage(isClose) }
        }
    }

    /**
     * Dialog rows rebuilt by the account observer in initObserver; the list stays empty until the
     * fetch in onResume delivers data.
     */
    private var accountList: List<DialogModel> = emptyList()
    private var projectList: List<DialogModel> = emptyList()

    // true = period、false = date
    private var isPeriodic: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_regular, container, false)

        // 获取布局控件（ui）
        regularBinding = FragmentRegularBinding.bind(view)

        // 获取   type 传递过来的参数
        bookingType = EnumHelper.setBookingType(requireArguments().getInt("booking_type"))
        // The key is spelled "writ_type"; a caller using any other key gets Bundle's default of 0
        // from getInt.
        writeType = EnumHelper.setWriteType(requireArguments().getInt("writ_type"))

        return view
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume, so the account and project pickers see items added elsewhere
        // before returning here.
        regularViewModel.fetchProject(requireContext())
        regularViewModel.fetchAccount(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so the dispatcher only consults it
        // while the fragment is at least started and removes it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Only while the view is resumed does back first close an open calculator; in
                    // every other state the press is passed straight on.
                    if (viewLifecycleOwnerLiveData.value?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                        if (regularBinding.viewCalculator.visibility == View.VISIBLE) {
                            showCalculator(false)
                            return
                        }
                    }

                    // Disabling this callback before re-dispatching lets the press reach the next
                    // callback or the activity's default handling instead of re-entering this one;
                    // the callback is re-enabled for the next press.
                    isEnabled = false
                    activity?.onBackPressed()
                    isEnabled = true
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData delivers to these observers only once the view lifecycle is started, by which
        // time initListener has attached the radio-group listener that the model observer's
        // performClick relies on.
        initObserver()
        initView()
        initListener()

        // LiveData hands over its current value when observation starts, so the current theme is
        // applied at once and again on every later change while the view exists.
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) {
            loadTheme(it)
        }
    }

    /**
     * Colours the page sections, the category block, every label and both radio buttons from the
     * theme. The amount uses the colourful text resolver, the other labels share one resolver, and
     * the radio buttons take the theme's colour state list for both tint and text.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme

        regularBinding.clAllPage.background = ResourcesHelper.getColorDrawable(requireContext(),theme.informationBg)
        regularBinding.clTop.background = ResourcesHelper.getDrawableById(requireContext(),theme.topGradiant)
        regularBinding.clInformation.background = ResourcesHelper.getColorDrawable(requireContext(),theme.informationBg)

        regularBinding.clType.background = ResourcesHelper.getDrawableById(requireContext(),theme.customRule.categoryViewBackgroundDrawableRes)
        regularBinding.tvTypeParent.setTextColor(ResourcesHelper.getColor(requireContext(),theme.customRule.categoryTextColor))
        regularBinding.tvTypeChild.setTextColor(ResourcesHelper.getColor(requireContext(),theme.customRule.categoryTextColor))

        regularBinding.tvMoney.setTextColor(ThemeTextColorResolver.resolveColorfulTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))
        regularBinding.etName.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))

        regularBinding.tvNameStr.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))
        regularBinding.tvAccountStr.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))
        regularBinding.tvAccount.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))
        regularBinding.tvProject.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))
        regularBinding.tvProjectStr.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))

        regularBinding.tvFrequencyStr.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))
        regularBinding.tvFrequency.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))
        regularBinding.tvDateStr.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))
        regularBinding.tvDate.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))

        regularBinding.tvCount.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))
        regularBinding.tvCountStr.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))
        regularBinding.tvStart.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))
        regularBinding.tvStartStr.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))
        regularBinding.tvEnd.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))
        regularBinding.tvEndStr.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", theme, ResourcesHelper, requireContext()))

        regularBinding.radioCount.buttonTintList = ContextCompat.getColorStateList(requireContext(), theme.radioColor)
        regularBinding.radioCount.setTextColor(ContextCompat.getColorStateList(requireContext(), theme.radioColor))
        regularBinding.radioDate.buttonTintList = ContextCompat.getColorStateList(requireContext(), theme.radioColor)
        regularBinding.radioDate.setTextColor(ContextCompat.getColorStateList(requireContext(), theme.radioColor))
    }

    /**
     * Each input writes directly into regularViewModel.getRegularModel() and updates its own view
     * at the same time, so the screen and the model stay in step without a round trip through the
     * observer.
     */
    private fun initListener() {
        // 計算機監聽
        regularBinding.viewCalculator.setClickListener(object : CalculatorView.CalculatorClickInterface {
            override fun clickAction(calculatorItem: CalculatorItem) {
                // Each calculator key press reports the running amount. The amount is shown and
                // stored in the model, where editRegular's zero check reads it.
                regularBinding.tvMoney.text = NumberHelper.amountFormatter(calculatorItem.amount, 3)
                regularViewModel.getRegularModel().amount = calculatorItem.amount
            }
        })

        regularBinding.viewCalculator.setDismissListener(object : CalculatorView.CalculatorDismissInterface {
            override fun dismissAction() {
                showCalculator(false)
            }
        })

        // 顯示計算機
        regularBinding.tvMoney.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // activity!! throws if the fragment is detached when the click arrives.
                val inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(regularBinding.tvMoney.windowToken, 0)
                // Clearing focus fires etName's focus listener, so its showCalculator(false) runs
                // before the showCalculator(true) below rather than after it.
                regularBinding.etName.clearFocus() // 消除上次記住的對焦點
                showCalculator(true)
            }
        })

        // 選擇類別
        regularBinding.clType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                AnalyticsHelper.sendEventLog(requireContext(), "add_page_cate_enter","")
                showCalculator(false)

                // 加入類別的adapter
                val adapter = CategoryAdapter(requireContext(), regularViewModel, regularViewModel.getRegularModel().categoryModel, bookingType)
                // Both adapters are seeded with the model's current parent and child category, so
                // the dialog opens on the existing choice. The confirm callback writes the new
                // pair to the views and then to the model.
                val childAdapter = CategoryAdapter(requireContext(), regularViewModel, regularViewModel.getRegularModel().childCategoryModel, bookingType)

                DialogHelper.categoryDialog(this@RegularFragment, bookingType, "選擇分類",
                    "主分類","子分類", regularViewModel, adapter, childAdapter, "確認",
                    { category, childCategory ->
                        regularBinding.tvTypeParent.text = category.category // 更新父類別文字
                        regularBinding.ivType.setImageDrawable(ResourcesHelper.getDrawableByName(requireContext(),category.pic)) // 更換父類別圖片
                        regularBinding.tvTypeChild.text = childCategory.category // 更新子類別文字

                        regularViewModel.getRegularModel().categoryModel = category
                        regularViewModel.getRegularModel().childCategoryModel = childCategory
                    })
            }
        })

        // 選擇頻率
        regularBinding.clFrequency.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showCalculator(false)

                // Both picker lists index from 0. Entry i of the number list shows i+1, so
                // frequencyNum 1 preselects position 0, and the frequency list follows DAY, WEEK,
                // MONTH, YEAR order, preselected by frequency.typeId.
                val arrayNum = ArrayList<String>()
                for (i in 1..50) arrayNum.add(i.toString())
                val frequencyType = listOf<String>(EnumHelper.Frequency.DAY.typeName, EnumHelper.Frequency.WEEK.typeName, EnumHelper.Frequency.MONTH.typeName,
                    EnumHelper.Frequency.YEAR.typeName)

                DialogHelper.showFrequencyPickerDialog(requireContext(),getString(R.string.txt_frequency), arrayNum, frequencyType,
                    regularViewModel.getRegularModel().frequencyNum-1,
                    regularViewModel.getRegularModel().frequency.typeId,
                    { mleft ->
                        regularViewModel.getRegularModel().frequencyNum = 1
                        // frequencyNum is reset to 1 on every confirm. The period is reset only
                        // when the frequency actually changes, so re-picking the same frequency
                        // keeps the chosen days. The defaults are no days for DAY, day 1 for WEEK
                        // and MONTH, and month 1 day 1 for YEAR, all in the 1-based form the date
                        // dialogs expect.
                        if(EnumHelper.setFrequency(mleft) != regularViewModel.getRegularModel().frequency) {
                            regularViewModel.getRegularModel().frequency = EnumHelper.setFrequency(mleft)
                            when(regularViewModel.getRegularModel().frequency) {
                                EnumHelper.Frequency.DAY -> regularViewModel.getRegularModel().period = listOf()
                                EnumHelper.Frequency.WEEK -> regularViewModel.getRegularModel().period = listOf(1)
                                EnumHelper.Frequency.MONTH -> regularViewModel.getRegularModel().period = listOf(1)
                                EnumHelper.Frequency.YEAR -> regularViewModel.getRegularModel().period = listOf(1,1)
                            }

                            regularBinding.tvDate.text = EnumHelper.periodDayTransfer(regularViewModel.getRegularModel().frequency, regularViewModel.getRegularModel().period)
                        }

                        // The frequency label is rebuilt even when the frequency is unchanged.
                        regularBinding.tvFrequency.text = getString(R.string.regular_every) + EnumHelper.setFrequency(mleft).typeName
                    })
            }
        })

        // 选择日期
        regularBinding.clDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // DAY has no day choice, so the click only shows a notice and returns. Unlike the
                // other pickers, it leaves the calculator as it is.
                if(regularViewModel.getRegularModel().frequency == EnumHelper.Frequency.DAY) {
                    Toast.makeText(requireContext(), getString(R.string.regular_day_notify), Toast.LENGTH_SHORT).show()
                    return
                }

                showCalculator(false)

                when(regularViewModel.getRegularModel().frequency) {
                    EnumHelper.Frequency.WEEK -> {
                        // week
                        val arrayString =  resources.getStringArray(R.array.arr_week)

                        // Stored period values are 1-based while dialog positions are 0-based. For
                        // example, period [1, 3] preselects positions 0 and 2, and a confirmed [0,
                        // 2] is stored back as [1, 3].
                        val selectedList = ArrayList<Int>() // 預設選中某些選項
                        for (s in regularViewModel.getRegularModel().period) selectedList.add(s-1)

                        DialogHelper.showRecycleDialog(requireContext(),getString(R.string.txt_date), arrayString.toList(),getString(R.string.txt_correct),
                            selectedList, getString(R.string.regular_choose_notify), { mArr ->
                                val resultList = ArrayList<Int>()
                                for (i in mArr) resultList.add(i + 1)
                                regularViewModel.getRegularModel().period = resultList

                                regularBinding.tvDate.text = EnumHelper.periodDayTransfer(regularViewModel.getRegularModel().frequency, regularViewModel.getRegularModel().period)
                            })

                    }
                    EnumHelper.Frequency.MONTH -> {
                        // month
                        val arrayString =  resources.getStringArray(R.array.arr_month)

                        val selectedList = ArrayList<Int>() // 預設選中某些選項
                        // Same 1-based to 0-based mapping as the week branch, applied to the
                        // month-day string array.
                        for (s in regularViewModel.getRegularModel().period) selectedList.add(s-1)

                        DialogHelper.showRecycleDialog(requireContext(),getString(R.string.txt_date), arrayString.toList(),getString(R.string.txt_correct),
                            selectedList, getString(R.string.regular_choose_notify), { mArr ->
                                val resultList = ArrayList<Int>()
                                for (i in mArr) resultList.add(i + 1)
                                regularViewModel.getRegularModel().period = resultList

                                regularBinding.tvDate.text = EnumHelper.periodDayTransfer(regularViewModel.getRegularModel().frequency, regularViewModel.getRegularModel().period)
                            })
                    }
                    EnumHelper.Frequency.YEAR -> {
                        // year
                        val arrayMonth = ArrayList<String>()
                        // Month labels 1..12 and day labels 1..31, so picker position p stands for
                        // value p+1.
                        for (i in 1..12) arrayMonth.add(i.toString() + getString(R.string.regular_month))

                        val arrayDate = ArrayList<String>()
                        for (i in 1..31) arrayDate.add(i.toString() + getString(R.string.regular_day))

                        // YEAR expects period to hold the month and then the day, so it needs at
                        // least two items; the frequency handler sets [1, 1] when switching to
                        // YEAR.
                        val positionMonth = (regularViewModel.getRegularModel().period[0]) - 1
                        val positionDate = (regularViewModel.getRegularModel().period[1]) - 1

                        DialogHelper.showDoublePickerDialog(requireContext(), getString(R.string.txt_date), arrayMonth, arrayDate, positionMonth, positionDate,
                            { mleft, mright ->
                                // year
                                val month = mleft + 1
                                // The day is clamped to the month's length. In months with 31 days
                                // the day is mright+1. April 31 arrives as mright 30 and is stored
                                // as [4, 30], and February 30 arrives as mright 29 and is stored
                                // as [2, 28].
                                when(month) {
                                    1, 3, 5, 7, 8, 10, 12 -> {
                                        regularViewModel.getRegularModel().period = listOf(month, mright + 1)
                                    }
                                    // February is capped at 28, so day 29 is clamped as well as 30
                                    // and 31.
                                    2 -> {
                                        when(mright) {
                                            28, 29, 30 -> {
                                                regularViewModel.getRegularModel().period = listOf(month, 28)
                                            }
                                            else -> {
                                                regularViewModel.getRegularModel().period = listOf(month, mright + 1)
                                            }
                                        }
                                    }
                                    4,6,9,11 -> {
                                        if(mright == 30) {
                                            regularViewModel.getRegularModel().period = listOf(month, 30)
                                        } else {
                                            regularViewModel.getRegularModel().period = listOf(month, mright + 1)
                                        }
                                    }
                                }

                                regularBinding.tvDate.text = EnumHelper.periodDayTransfer(regularViewModel.getRegularModel().frequency, regularViewModel.getRegularModel().period)
                            })
                    }
                    // Never reached, because DAY returned early above; the branch only makes the
                    // when cover every Frequency.
                    EnumHelper.Frequency.DAY -> {}
                }
            }
        })

        // 選擇帳戶
        regularBinding.clEmpty.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showCalculator(false)
                showCalculator(false)

                // The chooser receives a mutable copy of accountList and the current accountNum as
                // preselection. Both the pick callback and the add-new callback write the name and
                // id to the model, so a newly created account becomes the selection at once.
                DialogHelper.showRecycleAddDialog(requireContext(),getString(R.string.account_choose), accountList.toMutableList(),
                    getString(R.string.account_add), regularViewModel.getRegularModel().accountNum, true,
                    { model ->
                        // 帳戶
                        regularBinding.tvAccount.text = model.name
                        regularViewModel.getRegularModel().accountStr = model.name
                        regularViewModel.getRegularModel().accountNum = model.id
                    },
                    {
                        regularViewModel.addAccountDialogFragment(requireActivity()) { addId ->
                            // 帳戶(新增回傳)
                            regularBinding.tvAccount.text = addId.name
                            regularViewModel.getRegularModel().accountStr = addId.name
                            regularViewModel.getRegularModel().accountNum = addId.id
                        }
                    })
            }
        })

        // 選擇專案
        regularBinding.clProject.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showCalculator(false)

                // Same flow as the account chooser, using projectList and projectNum; the add-new
                // path goes through addProjectDialog and stores the returned project as the
                // selection.
                DialogHelper.showRecycleAddDialog(requireContext(),getString(R.string.txt_project_choose), projectList.toMutableList(),
                    getString(R.string.txt_project_add), regularViewModel.getRegularModel().projectNum, false,
                    { model ->
                        // 專案
                        regularBinding.tvProject.text = model.name
                        regularViewModel.getRegularModel().projectStr = model.name
                        regularViewModel.getRegularModel().projectNum = model.id
                    },
                    {
                        regularViewModel.addProjectDialog(requireContext()) { addId ->
                            // 專案(新增回傳)
                            regularBinding.tvProject.text = addId.name
                            regularViewModel.getRegularModel().projectStr = addId.name
                            regularViewModel.getRegularModel().projectNum = addId.id
                        }
                    })
            }
        })

        // 輸入名字
        regularBinding.etName.apply {
            // Any focus change on the name field, gained or lost, hides the calculator.
            setOnFocusChangeListener(object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View, hasFocus: Boolean) {
                    showCalculator(false)
                }
            })

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    // Null or empty text stores an empty string, so this path never writes a null
                    // name. The observer's setText also lands here and writes back the same value.
                    if(charSequence == null || charSequence.isEmpty()) {
                        regularViewModel.getRegularModel().name = ""
                    } else {
                        regularViewModel.getRegularModel().name = charSequence.toString()
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }

        // checkbox選擇
        regularBinding.radioChoose.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            // Switching mode sets isPeriodic and swaps which rows are visible: the count row in
            // periodic mode, the start and end rows in date mode.
            override fun onCheckedChanged(radioGroup: RadioGroup, mId: Int) {
                if (mId == regularBinding.radioCount.id) {
                    isPeriodic = true
                    regularBinding.tvCountStr.visibility = View.VISIBLE
                    regularBinding.linearLayout4.visibility = View.VISIBLE
                    regularBinding.tvStartStr.visibility = View.GONE
                    regularBinding.tvEndStr.visibility = View.GONE
                    regularBinding.linearLayout5.visibility = View.GONE
                } else if (mId == regularBinding.radioDate.id) {
                    isPeriodic = false
                    regularBinding.tvCountStr.visibility = View.GONE
                    regularBinding.linearLayout4.visibility = View.GONE
                    regularBinding.tvStartStr.visibility = View.VISIBLE
                    regularBinding.tvEndStr.visibility = View.VISIBLE
                    regularBinding.linearLayout5.visibility = View.VISIBLE
                }
            }
        })

        // 選擇次數
        regularBinding.clCount.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showCalculator(false)
                val numList = ArrayList<String>()

                // Position 0 means unlimited and position n means n runs, up to 500. excepted
                // stores the picker position directly, for example 0 for unlimited or 12 for
                // twelve runs.
                numList.add(getString(R.string.regular_unlimited))

                for(i in 1..500) {
                    numList.add(i.toString() + getString(R.string.regular_count))
                }

                DialogHelper.showPickerDialog(requireContext(), getString(R.string.regular_count_text),numList,
                    regularViewModel.getRegularModel().excepted, { mleft ->
                        regularViewModel.getRegularModel().excepted = mleft

                        if(mleft == 0) {
                            regularBinding.tvCount.text = getString(R.string.regular_unlimited)
                        } else {
                            regularBinding.tvCount.text = mleft.toString() + getString(R.string.regular_count)
                        }
                    })
            }
        })

        // 選擇開始日期
        regularBinding.clStart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Both bounds must already be set; if either is null the click does nothing. Days
                // are compared by their start, so picking the same day as the end is allowed.
                val start = regularViewModel.getRegularModel().start ?: return
                val end = regularViewModel.getRegularModel().end ?: return

                onShowDatePickerClick(start, onSelected = { calendar ->
                    if(CalendarHelper.getTodayFirst(calendar).timeInMillis > CalendarHelper.getTodayFirst(end).timeInMillis) {
                        Toast.makeText(requireContext(), getString(R.string.regular_start_small), Toast.LENGTH_SHORT).show()
                    } else {
                        val todayStart = CalendarHelper.getTodayFirst(calendar)
                        // Start is stored at the first moment of the picked day and end, below, at
                        // the last moment, so a one-day range covers the whole day.
                        regularViewModel.getRegularModel().start = todayStart

                        regularBinding.tvStart.text = CalendarHelper.getYearMonthDay(todayStart.timeInMillis)
                    }
                })
            }
        })

        // 選擇結束日期
        regularBinding.clEnd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val start = regularViewModel.getRegularModel().start ?: return
                val end = regularViewModel.getRegularModel().end ?: return

                onShowDatePickerClick(end, onSelected = { calendar ->
                    if(CalendarHelper.getTodayFirst(calendar).timeInMillis < CalendarHelper.getTodayFirst(start).timeInMillis) {
                        Toast.makeText(requireContext(), getString(R.string.regular_end_big), Toast.LENGTH_SHORT).show()
                    } else {
                        val todayEnd = CalendarHelper.getTodayLast(calendar)
                        regularViewModel.getRegularModel().end = todayEnd

                        regularBinding.tvEnd.text = CalendarHelper.getYearMonthDay(todayEnd.timeInMillis)
                    }
                })
            }
        })

        // correct 按下才會存檔
        (activity as? RegularAddActivity)?.setCorrectListener(object : RegularAddActivity.CorrectInterface {
            // Takes effect only when the host is a RegularAddActivity. The record type passed
            // alongside maps one-to-one from bookingType. Unlike the edit path, no amount check
            // happens here.
            override fun correctAction() {
                regularViewModel.addRegular(requireContext(),bookingType, isPeriodic)
            }
        },when(bookingType) {
            EnumHelper.BookingType.EXPENSE -> EnumHelper.RecType.EXPENSE
            EnumHelper.BookingType.INCOME -> EnumHelper.RecType.INCOME
        })

        // 刪除定期記帳
        regularBinding.btnDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Deletes the entry identified by the parent and child ids held in the current
                // model.
                regularViewModel.deleteRegular(requireContext(), regularViewModel.getRegularModel().idParent, regularViewModel.getRegularModel().idChild)
            }
        })

        (activity as? RegularEditActivity)?.setCorrectListener(object : RegularEditActivity.CorrectInterface{
            override fun correctAction() {
                // Edit confirms are refused while the amount is exactly 0.0.
                if(regularViewModel.getRegularModel().amount == 0.0) {
                    Toast.makeText(requireContext(), getString(R.string.regular_no_money), Toast.LENGTH_SHORT).show()
                    return
                }
                regularViewModel.editRegular(requireContext(), bookingType, isPeriodic)
            }
        })
    }

    /**
     * Shows a Material date picker preselected on the given day and limited to 100 years either
     * side of now. The confirmed day is handed back as a Calendar, and range checks are left to
     * the caller.
     */
    private fun onShowDatePickerClick(preselected: Calendar, onSelected: (Calendar) -> Unit) {
        showCalculator(false)

        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setStart(ZonedDateTime.now().minusYears(100L).toInstant().toEpochMilli())
            .setEnd(ZonedDateTime.now().plusYears(100L).toInstant().toEpochMilli()) // 100 年
        val materialDatePicker = MaterialDatePicker.Builder.datePicker()
            .setSelection(preselected.timeInMillis) // 设置预选日期
            .setTheme(R.style.MaterialCalendarTheme)
            .setCalendarConstraints(constraintsBuilderRange.build())
            .build()

        // The selection arrives as UTC-midnight epoch milliseconds, and its date is placed into
        // a default-time-zone Calendar.
        materialDatePicker.addOnPositiveButtonClickListener { selection ->
            val calendar = Calendar.getInstance()
            // clear() wipes every field of the fresh instance, including the current time of day,
            // before setPickedDay fills in the chosen day.
            calendar.clear()
            CalendarHelper.setPickedDay(calendar, selection) // 需要是MS

            // 返回Calendar
            onSelected(calendar)
        }

        materialDatePicker.show(childFragmentManager, "materialDatePicker")
    }

    private fun initObserver() {
        // Pushes a whole model into the views. start and end are dereferenced with !!, so any
        // model delivered here must have both set.
        regularViewModel.getRegularModelObserver().observe(viewLifecycleOwner) { model ->
            // 輸入名字
            regularBinding.etName.setText(model.name)

            // 計算機
            regularBinding.viewCalculator.setCalculator(model.amount)
            regularBinding.tvMoney.text = NumberHelper.amountFormatter(model.amount, 3)

            // 類別
            regularBinding.ivType.setImageDrawable(ResourcesHelper.getDrawableByName(requireContext(),model.categoryModel.pic)) // 更換父類別圖片
            regularBinding.tvTypeParent.text = model.categoryModel.category // 父類別文字
            regularBinding.tvTypeChild.text = model.childCategoryModel.category // 子類別文字

            // 頻率
            regularBinding.tvFrequency.text = getString(R.string.regular_every) + model.frequency.typeName

            // 次數
            if(model.excepted == 0) {
                // 無限次
                regularBinding.tvCount.text = getString(R.string.regular_unlimited)
            } else {
                regularBinding.tvCount.text = model.excepted.toString() + getString(R.string.regular_count)
            }

            // 開始日期
            regularBinding.tvStart.text = CalendarHelper.getYearMonthDay(model.start!!.timeInMillis)

            // 結束日期
            regularBinding.tvEnd.text = CalendarHelper.getYearMonthDay(model.end!!.timeInMillis)

            // week, month, year 日期
            regularBinding.tvDate.text = EnumHelper.periodDayTransfer(model.frequency, model.period)

            // 帳戶
            regularBinding.tvAccount.text = model.accountStr

            // 專案
            regularBinding.tvProject.text = model.projectStr

            // performClick fires the radio-group listener, which applies the matching row
            // visibility. isPeriodic therefore has to be settled, as setModel does, before the
            // model is delivered.
            if(isPeriodic) {
                // period
                regularBinding.radioCount.performClick()
            } else {
                // date
                regularBinding.radioDate.performClick()
            }
        }

        // 帳戶
        regularViewModel.getAccountModel().observe(viewLifecycleOwner) { list ->
            val accountModelList = ArrayList<DialogModel>()
            for(item in list) {
                // Accounts carry their balance into DialogModel; projects below are built without
                // one.
                accountModelList.add(DialogModel(item.name, item._id, item.pic, item.balance))
            }
            // Replaced as a whole list; a dialog already open keeps the copy it was given.
            accountList  = accountModelList
        }

        // 專案
        regularViewModel.getProjectModel().observe(viewLifecycleOwner) { list ->
            val projectModelList = ArrayList<DialogModel>()
            for(item in list) {
                projectModelList.add(DialogModel(item.name, item._id, item.pic))
            }
            projectList = projectModelList
        }
    }

    private fun initView() {
        // The calculator first opens only once the view reaches resumed; launchWhenResumed
        // suspends again if the view drops below that state.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            showCalculator(true)
        }

        setSwipe()
        regularBinding.viewCalculator.setTopBar(false)

        if(writeType == EnumHelper.WriteType.EDIT) {
            regularBinding.btnDelete.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the button's layout space for non-edit entries.
            regularBinding.btnDelete.visibility = View.INVISIBLE
        }

        if (writeType == EnumHelper.WriteType.NEW) {
            // Only a new entry is initialised here; in other modes the model has to reach the view
            // model another way, such as setModel.
            regularViewModel.setInit(requireContext(), bookingType)
        }
    }

    private fun setSwipe() {
        // Wraps the content so it can be dragged vertically; while a drag in either vertical
        // direction progresses, the calculator is hidden.
        val swipeWrapper = SmartSwipe.wrap(regularBinding.clAll)
        swipeWrapper.addConsumer(SpaceConsumer()).enableVertical()
            .addListener(object : SimpleSwipeListener() {
                override fun onSwipeProcess(
                    wrapper: SmartSwipeWrapper?,
                    consumer: SwipeConsumer?,
                    direction: Int,
                    settling: Boolean,
                    progress: Float
                ) {
                    super.onSwipeProcess(wrapper, consumer, direction, settling, progress)
                    when (direction) {
                        SwipeConsumer.DIRECTION_TOP -> showCalculator(false)

                        SwipeConsumer.DIRECTION_BOTTOM -> showCalculator(false)
                    }
                }
            })
    }

    /**
     * Visibility serves as the state flag: showing does nothing when the view is already visible,
     * and hiding does nothing when it is not. During the hide animation the view stays VISIBLE
     * until onAnimationEnd sets GONE. A show request in that window is therefore skipped, and a
     * repeated hide restarts the pop-down animation.
     */
    private fun showCalculator(isShow: Boolean) {
        if (isShow) {
            if (regularBinding.viewCalculator.visibility != View.VISIBLE) {
                // 显示 CalculatorView 的动画效果
                regularBinding.viewCalculator.visibility = View.VISIBLE
                val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.pop_up)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        regularBinding.viewCalculator.visibility = View.VISIBLE
                        regularBinding.viewCalculator.bringToFront()
                    }

                    override fun onAnimationEnd(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                regularBinding.viewCalculator.startAnimation(animation)
            }
        } else {
            if (regularBinding.viewCalculator.visibility == View.VISIBLE) {
                // 隐藏 CalculatorView 的动画效果
                val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.pop_down)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        regularBinding.viewCalculator.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                regularBinding.viewCalculator.startAnimation(animation)
            }
        }
    }

    /**
     * Seeds the editor from an existing model. A null start is treated as a count-based entry:
     * start and end become today, as two separate Calendar objects, and the mode is periodic. A
     * set start selects date-range mode. fetchRegularModel then hands the model to the view model,
     * whose observer fills the views.
     */
    fun setModel(model: RegularRecModel) {
        val today = Calendar.getInstance()
        val todayEnd = Calendar.getInstance()

        if (model.start == null) {
            model.start = today
            model.end = todayEnd
            isPeriodic = true
        } else {
            isPeriodic = false
        }

        regularViewModel.fetchRegularModel(model)
    }
}
