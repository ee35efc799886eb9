/*
 * Edits one recurring transfer. It covers the amount from a calculator view, the paying and
 * receiving accounts, project, fee, name, frequency with its days, and either a run count or a
 * start and end date. All fields live in the RegularTransferModel held by the activity-scoped
 * RegularTransferViewModel. Each regularModelObserver emission redraws the whole page, while the
 * pickers and text watchers write single fields straight into the same model and update their own
 * labels. isPeriodic chooses count or date mode and is passed to addRegular or editRegular when
 * the host activity's correct button fires; almost every other control hides the calculator first.
 */
package com.zentetec.moneykeeper.view.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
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
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.databinding.FragmentRegularTransferBinding
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.CalculatorItem
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.RegularTransferModel
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.view.CalculatorView
import com.zentetec.moneykeeper.viewModel.RegularTransferViewModel
import java.time.ZonedDateTime
import java.util.Calendar

/**
 * 定期轉帳: the transfer page of RegularAddActivity ("writ_type" NEW) and RegularEditActivity
 * (EDIT, model handed over through setRegularModel). The view model is the host activity's, which
 * closes when it reports isClose.
 */
class RegularTransferFragment : ThemeFragment() {
    private lateinit var transferBinding: FragmentRegularTransferBinding
    private lateinit var writeType: EnumHelper.WriteType
    /**
     * Taken from the activity's ViewModelProvider, so the host activity and this page share one
     * instance and one model.
     */
    private val transferViewModel: RegularTransferViewModel by lazy {
        ViewModelProvider(requireActivity())[RegularTransferViewModel::class.java]
    }
    private var accountList: List<DialogModel> = emptyList()
    private var projectList: List<DialogModel> = emptyList()

    // true = period (count), false = date (start to end)
    private var isPeriodic: Boolean = true

    /**
     * Read on each access, so every handler works on the model the view model currently holds.
     * Handlers mutate it in place, and only some of them re-emit it.
     */
    private val model get() = transferViewModel.regularModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_regular_transfer, container, false)
        transferBinding = FragmentRegularTransferBinding.bind(view)
        // requireArguments throws when the fragment has no arguments; a missing writ_type key
        // reads as 0 before it is mapped to a write type.
        writeType = EnumHelper.setWriteType(requireArguments().getInt("writ_type"))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initView()
        initListener()
        // The page recolors each time the theme changes while the view exists.
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) { loadTheme(it) }
    }

    override fun onResume() {
        super.onResume()
        // The lists are fetched on each resume, so accounts or projects added elsewhere appear in
        // the pickers.
        transferViewModel.fetchProject(requireContext())
        transferViewModel.fetchAccount(requireContext())
    }

    /**
     * Same rule as RegularFragment.setModel: a model without a start date is in count mode and
     * gets today as start and end.
     */
    fun setRegularModel(model: RegularTransferModel) {
        // Mutates the passed model before handing it over. E.g. a model with start null gets today
        // as start and end and opens in count mode, while one with a start opens in date mode. The
        // mode takes effect when the observer clicks the matching radio button.
        if (model.start == null) {
            model.start = Calendar.getInstance()
            model.end = Calendar.getInstance()
            isPeriodic = true
        } else {
            isPeriodic = false
        }
        transferViewModel.fetchRegularModel(model)
    }

    private fun initObserver() {
        // Each emission rewrites every field. setText on the fee and name also fires their text
        // watchers, so the model's fee and name are written back from the shown text.
        transferViewModel.regularModelObserver.observe(viewLifecycleOwner) { model ->
            transferBinding.viewCalculator.setCalculator(model.amount)
            // Sets model.amount and recomputes the received amount with the current account rates.
            adjustAmount(model.amount)
            // Account icons are looked up by the drawable name stored in pic.
            transferBinding.ivExpenseAccount.setImageDrawable(ResourcesHelper.getDrawableByName(requireContext(), model.expenseAccount.pic))
            transferBinding.tvExpenseAccount.text = model.expenseAccount.name
            transferBinding.tvExpenseCurrency.text = model.expenseAccount.currency
            transferBinding.ivIncomeAccount.setImageDrawable(ResourcesHelper.getDrawableByName(requireContext(), model.incomeAccount.pic))
            transferBinding.tvIncomeAccount.text = model.incomeAccount.name
            transferBinding.tvIncomeCurrency.text = model.incomeAccount.currency
            transferBinding.tvProject.text = model.projectStr
            transferBinding.etName.setText(model.name)
            // The fee watcher parses back the formatted text that amountFormatterDouble produces
            // here.
            transferBinding.etFee.setText(NumberHelper.amountFormatterDouble(model.fee, 3))
            transferBinding.tvFrequency.text = getString(R.string.regular_every) + model.frequency.typeName
            // excepted 0 means unlimited; e.g. 12 shows 12 followed by the count suffix.
            transferBinding.tvCount.text = if (model.excepted == 0) getString(R.string.regular_unlimited)
                else model.excepted.toString() + getString(R.string.regular_count)
            // Both dates are dereferenced with !!; setRegularModel fills them for models that came
            // without a start.
            transferBinding.tvStart.text = CalendarHelper.getYearMonthDay(model.start!!.timeInMillis)
            transferBinding.tvEnd.text = CalendarHelper.getYearMonthDay(model.end!!.timeInMillis)
            transferBinding.tvDate.text = EnumHelper.periodDayTransfer(model.frequency, model.period)
            // Clicking the radio button checks it, which runs the group listener that sets
            // isPeriodic and the visible rows.
            if (isPeriodic) transferBinding.radioCount.performClick() else transferBinding.radioDate.performClick()
        }
        transferViewModel.accountModel.observe(viewLifecycleOwner) { list ->
            accountList = list.map { DialogModel(it.name, it._id, it.pic, it.balance) }
        }
        transferViewModel.projectModel.observe(viewLifecycleOwner) { list ->
            projectList = list.map { DialogModel(it.name, it._id, it.pic) }
        }
    }

    private fun initView() {
        // Gives the fee a decimal number keyboard.
        transferBinding.etFee.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        transferBinding.viewCalculator.setTopBar(false)
        // Waits until the fragment is resumed before sliding the calculator up, and runs once per
        // view.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            showCalculator(true)
        }
        setSwipe()
        // The delete button is shown only when editing; defaults are loaded only for new entries.
        transferBinding.btnDelete.visibility = if (writeType == EnumHelper.WriteType.EDIT) View.VISIBLE else View.INVISIBLE
        if (writeType == EnumHelper.WriteType.NEW) {
            transferViewModel.setInit(requireContext())
        }
    }

    private fun initListener() {
        transferBinding.viewCalculator.setClickListener(object : CalculatorView.CalculatorClickInterface {
            override fun clickAction(calculatorItem: CalculatorItem) {
                adjustAmount(calculatorItem.amount)
            }
        })
        transferBinding.viewCalculator.setDismissListener(object : CalculatorView.CalculatorDismissInterface {
            override fun dismissAction() {
                showCalculator(false)
            }
        })
        transferBinding.clExpenseNumber.setOnClickListener {
            // Hides the soft keyboard through the window token of clExpense, which sits in the
            // same window as the focused field.
            val manager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(transferBinding.clExpense.windowToken, 0)
            // The focus listeners hide the calculator, so focus is cleared before it is shown.
            transferBinding.etName.clearFocus()
            transferBinding.etFee.clearFocus()
            showCalculator(true)
        }
        // 轉出、轉入帳戶對調
        transferBinding.clTransfer.setOnClickListener {
            // Swapped in place. fetchRegularModel re-emits the model, so the observer redraws both
            // accounts and recomputes the received amount with the swapped rates.
            val expense = model.expenseAccount
            model.expenseAccount = model.incomeAccount
            model.incomeAccount = expense
            transferViewModel.fetchRegularModel(model)
        }
        transferBinding.clExpenseAccount.setOnClickListener { chooseAccount(true) }
        transferBinding.clIncomeAccount.setOnClickListener { chooseAccount(false) }
        transferBinding.clProject.setOnClickListener {
            showCalculator(false)
            // The current projectNum is passed as the preselected entry. The first callback takes
            // a picked project and the second creates one through addProjectDialog; both write
            // name and id into the model.
            DialogHelper.showRecycleAddDialog(requireContext(), getString(R.string.txt_project_choose), projectList.toMutableList(),
                getString(R.string.txt_project_add), model.projectNum, false,
                { bean ->
                    transferBinding.tvProject.text = bean.name
                    model.projectStr = bean.name
                    model.projectNum = bean.id
                },
                {
                    transferViewModel.addProjectDialog(requireContext()) {
                        transferBinding.tvProject.text = it.name
                        model.projectStr = it.name
                        model.projectNum = it.id
                    }
                })
        }
        // Any focus change, gained or lost, hides the calculator.
        transferBinding.etFee.setOnFocusChangeListener { _, _ -> showCalculator(false) }
        // The fee is rewritten on every keystroke; e.g. a lone dot becomes .0 and parses as 0.0.
        transferBinding.etFee.addTextChangedListener(textWatcher { text ->
            // "12." is read as 12.0; blank input is a fee of 0.
            model.fee = if (text.isBlank()) 0.0 else (if (text.endsWith(".")) text + "0" else text).toDouble()
        })
        transferBinding.etName.setOnFocusChangeListener { _, _ -> showCalculator(false) }
        transferBinding.etName.addTextChangedListener(textWatcher { text -> model.name = text })

        // 選擇頻率
        transferBinding.clFrequency.setOnClickListener {
            showCalculator(false)
            // The dialog is preselected at frequencyNum - 1 (0-based) and at the frequency's
            // typeId. Its callback brings one index, which EnumHelper.setFrequency maps to a
            // Frequency.
            val arrayNum = (1..50).map { it.toString() }
            val frequencyType = EnumHelper.Frequency.values().map { it.typeName }
            DialogHelper.showFrequencyPickerDialog(requireContext(), getString(R.string.txt_frequency), arrayNum, frequencyType,
                model.frequencyNum - 1, model.frequency.typeId) { mleft ->
                model.frequencyNum = 1
                // The period is reset when the frequency changes: DAY none, WEEK and MONTH one
                // 1-based day, YEAR [month, day].
                if (EnumHelper.setFrequency(mleft) != model.frequency) {
                    // Only a changed frequency resets the period; picking the same one keeps the
                    // chosen days.
                    model.frequency = EnumHelper.setFrequency(mleft)
                    model.period = when (model.frequency) {
                        EnumHelper.Frequency.DAY -> listOf()
                        EnumHelper.Frequency.WEEK, EnumHelper.Frequency.MONTH -> listOf(1)
                        EnumHelper.Frequency.YEAR -> listOf(1, 1)
                    }
                    transferBinding.tvDate.text = EnumHelper.periodDayTransfer(model.frequency, model.period)
                }
                transferBinding.tvFrequency.text = getString(R.string.regular_every) + EnumHelper.setFrequency(mleft).typeName
            }
        }

        // 選擇日期
        transferBinding.clDate.setOnClickListener {
            // A daily transfer has no day to choose, so only a toast is shown and the calculator
            // is left as it is.
            if (model.frequency == EnumHelper.Frequency.DAY) {
                Toast.makeText(requireContext(), getString(R.string.regular_day_notify), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            showCalculator(false)
            if (model.frequency == EnumHelper.Frequency.YEAR) {
                val arrayMonth = (1..12).map { it.toString() + getString(R.string.regular_month) }
                val arrayDate = (1..31).map { it.toString() + getString(R.string.regular_day) }
                // Preselected from the stored 1-based month and day, each minus 1 for the 0-based
                // pickers.
                DialogHelper.showDoublePickerDialog(requireContext(), getString(R.string.txt_date), arrayMonth, arrayDate,
                    model.period[0] - 1, model.period[1] - 1) { mleft, mright ->
                    // Days past the end of the month are clamped, e.g. February 31 becomes 28.
                    val month = mleft + 1
                    // E.g. April 31 becomes 30; February is capped at 28 in every year.
                    val lastDay = when (month) { 2 -> 28; 4, 6, 9, 11 -> 30; else -> 31 }
                    model.period = listOf(month, minOf(mright + 1, lastDay))
                    transferBinding.tvDate.text = EnumHelper.periodDayTransfer(model.frequency, model.period)
                }
            } else {
                // WEEK takes its labels from arr_week and MONTH from arr_month. The callback
                // returns a list of positions, so period can hold several days.
                val arrayString = resources.getStringArray(
                    if (model.frequency == EnumHelper.Frequency.WEEK) R.array.arr_week else R.array.arr_month)
                // The period is 1-based and the dialog works with 0-based positions.
                DialogHelper.showRecycleDialog(requireContext(), getString(R.string.txt_date), arrayString.toList(), getString(R.string.txt_correct),
                    model.period.map { it - 1 }, getString(R.string.regular_choose_notify)) { mArr ->
                    model.period = mArr.map { it + 1 }
                    transferBinding.tvDate.text = EnumHelper.periodDayTransfer(model.frequency, model.period)
                }
            }
        }

        // Count mode shows the count row, date mode the start and end rows.
        transferBinding.radioChoose.setOnCheckedChangeListener { _, mId ->
            if (mId == transferBinding.radioCount.id || mId == transferBinding.radioDate.id) {
                // Only the two mode buttons change the mode; any other id, such as -1 when the
                // group is cleared, is ignored.
                isPeriodic = mId == transferBinding.radioCount.id
                val count = if (isPeriodic) View.VISIBLE else View.GONE
                val date = if (isPeriodic) View.GONE else View.VISIBLE
                transferBinding.tvCountStr.visibility = count
                transferBinding.ll4.visibility = count
                transferBinding.tvStartStr.visibility = date
                transferBinding.tvEndStr.visibility = date
                transferBinding.ll5.visibility = date
            }
        }

        // 選擇次數: index 0 is unlimited, so the index equals the count.
        transferBinding.clCount.setOnClickListener {
            showCalculator(false)
            // Has 501 entries: index 0 is unlimited and index n is the count n, up to 500.
            // excepted doubles as the preselected index.
            val numList = listOf(getString(R.string.regular_unlimited)) + (1..500).map { it.toString() + getString(R.string.regular_count) }
            DialogHelper.showPickerDialog(requireContext(), getString(R.string.regular_count_text), numList, model.excepted) { mleft ->
                model.excepted = mleft
                transferBinding.tvCount.text = numList[mleft]
            }
        }

        // 選擇開始日期
        transferBinding.clStart.setOnClickListener {
            // Without both dates stored, the picker does not open.
            val start = model.start ?: return@setOnClickListener
            val end = model.end ?: return@setOnClickListener
            onShowDatePickerClick(start) { calendar ->
                if (CalendarHelper.getTodayFirst(calendar).timeInMillis > CalendarHelper.getTodayFirst(end).timeInMillis) {
                    // A start day after the end day is refused and the model is left unchanged;
                    // the same day passes, since the check is strict.
                    Toast.makeText(requireContext(), getString(R.string.regular_start_small), Toast.LENGTH_SHORT).show()
                } else {
                    model.start = CalendarHelper.getTodayFirst(calendar)
                    transferBinding.tvStart.text = CalendarHelper.getYearMonthDay(model.start!!.timeInMillis)
                }
            }
        }

        // 選擇結束日期
        transferBinding.clEnd.setOnClickListener {
            val start = model.start ?: return@setOnClickListener
            val end = model.end ?: return@setOnClickListener
            onShowDatePickerClick(end) { calendar ->
                if (CalendarHelper.getTodayFirst(calendar).timeInMillis < CalendarHelper.getTodayFirst(start).timeInMillis) {
                    // An end day before the start day is refused; the same day passes.
                    Toast.makeText(requireContext(), getString(R.string.regular_end_big), Toast.LENGTH_SHORT).show()
                } else {
                    model.end = CalendarHelper.getTodayLast(calendar)
                    transferBinding.tvEnd.text = CalendarHelper.getYearMonthDay(model.end!!.timeInMillis)
                }
            }
        }

        // correct 按下才會存檔
        (activity as? RegularAddActivity)?.setCorrectListener(object : RegularAddActivity.CorrectInterface {
            override fun correctAction() {
                if (isSameAccount()) return
                transferViewModel.addRegular(requireContext(), isPeriodic)
            }
        }, EnumHelper.RecType.TRANSFER)

        (activity as? RegularEditActivity)?.setCorrectListener(object : RegularEditActivity.CorrectInterface {
            override fun correctAction() {
                // Editing refuses an amount of 0 before the account check; the add path above
                // checks only the accounts.
                if (model.amount == 0.0) {
                    Toast.makeText(requireContext(), getString(R.string.regular_no_money), Toast.LENGTH_SHORT).show()
                    return
                }
                if (isSameAccount()) return
                transferViewModel.editRegular(requireContext(), isPeriodic)
            }
        })

        // 刪除定期轉帳
        transferBinding.btnDelete.setOnClickListener {
            // Deletes by the model's parent and child ids.
            transferViewModel.deleteRegular(requireContext(), model.idParent, model.idChild)
        }
    }

    /** As on the other transfer pages, an account cannot transfer to itself. */
    private fun isSameAccount(): Boolean {
        // Accounts are compared by id only; equal ids show a toast and block saving.
        if (model.expenseAccount.id != model.incomeAccount.id) return false
        Toast.makeText(requireContext(), getString(R.string.txt_account_repeat), Toast.LENGTH_SHORT).show()
        return true
    }

    private fun chooseAccount(isExpense: Boolean) {
        showCalculator(false)
        // The label of the chosen side is updated at once. The account itself is looked up by id
        // in the view model, with isExpense saying which side it fills.
        val label = if (isExpense) transferBinding.tvExpenseAccount else transferBinding.tvIncomeAccount
        DialogHelper.showRecycleAddDialog(requireContext(), getString(R.string.account_choose), accountList.toMutableList(),
            getString(R.string.account_add), if (isExpense) model.expenseAccount.id else model.incomeAccount.id, true,
            { bean ->
                label.text = bean.name
                transferViewModel.findAccountById(requireContext(), bean.id, isExpense)
            },
            {
                transferViewModel.addAccountDialogFragment(requireActivity()) {
                    label.text = it.name
                    transferViewModel.findAccountById(requireContext(), it.id, isExpense)
                }
            })
    }

    /** The received amount follows the account rates, e.g. 100 at rate 30 into rate 1 is 3000. */
    private fun adjustAmount(amount: Double) {
        model.amount = amount
        transferBinding.tvExpenseMoney.text = NumberHelper.amountFormatter(amount, 3)
        // The received amount is the expense rate times the amount divided by the income rate;
        // e.g. 3000 at rate 1 into rate 30 gives 100.
        transferBinding.tvIncomeMoney.text = NumberHelper.amountFormatter(
            model.expenseAccount.rate * amount / model.incomeAccount.rate, 3)
    }

    private fun textWatcher(onText: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Null text is passed on as an empty string, which the fee watcher reads as 0.
            onText(s?.toString() ?: "")
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    private fun onShowDatePickerClick(preselected: Calendar, onSelected: (Calendar) -> Unit) {
        showCalculator(false)
        // Dates up to 100 years before or after now can be picked.
        val constraints = CalendarConstraints.Builder()
            .setStart(ZonedDateTime.now().minusYears(100L).toInstant().toEpochMilli())
            .setEnd(ZonedDateTime.now().plusYears(100L).toInstant().toEpochMilli())
        // The picker opens on the date already stored for that end of the range.
        val materialDatePicker = MaterialDatePicker.Builder.datePicker()
            .setSelection(preselected.timeInMillis)
            .setTheme(R.style.MaterialCalendarTheme)
            .setCalendarConstraints(constraints.build())
            .build()
        materialDatePicker.addOnPositiveButtonClickListener { selection ->
            // The selection is UTC midnight of the picked day; that day is placed in the local zone.
            onSelected(CalendarHelper.setPickedDay(Calendar.getInstance().apply { clear() }, selection))
        }
        materialDatePicker.show(childFragmentManager, "materialDatePicker")
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme
        val context = requireContext()
        transferBinding.clAllPage.background = ResourcesHelper.getColorDrawable(context, theme.informationBg)
        transferBinding.clTop.background = ResourcesHelper.getDrawableById(context, theme.topGradiant)
        transferBinding.clInformation.background = ResourcesHelper.getColorDrawable(context, theme.informationBg)
        val textColor = ThemeTextColor.resolveTextColor(context, "requireContext(...)", theme, ResourcesHelper, context)
        listOf<TextView>(transferBinding.tvExpenseAccount, transferBinding.tvIncomeAccount, transferBinding.tvExpense,
            transferBinding.tvIncome, transferBinding.tvProject, transferBinding.tvProjectStr, transferBinding.tvFeeStr,
            transferBinding.etFee, transferBinding.etName, transferBinding.tvNameStr, transferBinding.tvFrequencyStr,
            transferBinding.tvFrequency, transferBinding.tvDateStr, transferBinding.tvDate, transferBinding.tvCount,
            transferBinding.tvCountStr, transferBinding.tvStart, transferBinding.tvStartStr, transferBinding.tvEnd,
            transferBinding.tvEndStr).forEach { it.setTextColor(textColor) }
        // Both radio buttons take their button tint and text color from the theme's radioColor
        // state list, so checked and unchecked states can differ.
        listOf(transferBinding.radioCount, transferBinding.radioDate).forEach {
            it.buttonTintList = ContextCompat.getColorStateList(context, theme.radioColor)
            it.setTextColor(ContextCompat.getColorStateList(context, theme.radioColor))
        }
    }

    private fun setSwipe() {
        // A vertical swipe in either direction hides the calculator.
        SmartSwipe.wrap(transferBinding.clAll).addConsumer(SpaceConsumer()).enableVertical()
            .addListener(object : SimpleSwipeListener() {
                override fun onSwipeProcess(wrapper: SmartSwipeWrapper?, consumer: SwipeConsumer?, direction: Int, settling: Boolean, progress: Float) {
                    super.onSwipeProcess(wrapper, consumer, direction, settling, progress)
                    // Hides the calculator on a swipe toward the top or bottom while the swipe is
                    // in progress.
                    if (direction == SwipeConsumer.DIRECTION_TOP || direction == SwipeConsumer.DIRECTION_BOTTOM) showCalculator(false)
                }
            })
    }

    private fun showCalculator(isShow: Boolean) {
        val calculator = transferBinding.viewCalculator
        // Returns when the view is already in the requested state; e.g. hiding it while it is gone
        // does nothing, and so does showing it while it is visible.
        if (isShow == (calculator.visibility == View.VISIBLE)) return
        // The view stays visible while pop_down runs and is hidden when it ends.
        calculator.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(requireContext(), if (isShow) R.anim.pop_up else R.anim.pop_down)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // Brought to the front as the pop-up starts, so it draws over the form.
                if (isShow) calculator.bringToFront()
            }
            override fun onAnimationEnd(animation: Animation?) {
                if (!isShow) calculator.visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        calculator.startAnimation(animation)
    }
}
