/*
 * Lets the user create, edit, save or delete a transfer between two accounts, keeping the
 * transfer's working state in transferViewModel.transferModel. Click handlers, text watchers and
 * the calculator write straight into that model. Whenever the view model emits
 * transferModelObserver, the observer repaints the whole screen from the model and recomputes the
 * converted amount. onCreateView binds the layout, reads the write type and resets the model for
 * new entries. onViewCreated then wires observers, view state, listeners and theme in that order,
 * and onResume refetches the account and project lists used by the pick dialogs.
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
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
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
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.databinding.FragmentBookingTransferBinding
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.EnumHelper.WriteType
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.CalculatorItem
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.TransferModel
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.ThemeTextColorResolver
import com.zentetec.moneykeeper.view.view.CalculatorView
import com.zentetec.moneykeeper.viewModel.BookingTransferViewModel
import java.math.BigDecimal
import java.time.ZonedDateTime
import java.util.Calendar

class BookingTransferFragment : ThemeFragment() {

    /**
     * Dialog rows for the account picker, rebuilt by the accountModel observer; empty until the
     * view model first emits, so a picker opened before then shows no rows.
     */
    private var accountItems: List<DialogModel> = emptyList()
    /**
     * Dialog rows for the project picker, rebuilt by the projectModel observer and empty until its
     * first emission.
     */
    private var projectItems: List<DialogModel> = emptyList()
    private lateinit var transferBinding: FragmentBookingTransferBinding
    /**
     * Set in onCreateView from the fragment arguments; initView and initListener read it
     * afterwards, so it must be assigned before onViewCreated runs.
     */
    private lateinit var writeType: WriteType
    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this), so it
     * survives view recreation but not the fragment itself.
     */
    internal val transferViewModel by lazy {
        ViewModelProvider(this)[BookingTransferViewModel::class.java]
    }

    /**
     * Stores the entered amount as fromAmount and converts it into toAmount as amount × expense
     * rate ÷ income rate. For example, 10 with an expense rate of 30 and an income rate of 1 gives
     * 300. Both labels are then reformatted with three decimals.
     */
    private fun adjustAmount(amount: Double) {
        val rate = transferViewModel.transferModel.expenseAccount.rate
        val incomeRate = transferViewModel.transferModel.incomeAccount.rate
        val adjustedAmount = rate * amount / incomeRate
        transferViewModel.transferModel.fromAmount = amount
        transferViewModel.transferModel.toAmount = adjustedAmount
        transferBinding.fromAmountText.text =
            NumberHelper.amountFormatter(transferViewModel.transferModel.fromAmount, 3)
        transferBinding.toAmountText.text = NumberHelper.amountFormatter(transferViewModel.transferModel.toAmount, 3)
    }

    private fun initListener() {

        // Each calculator result becomes the new source amount and is immediately converted for
        // the receiving account.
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

        // Tapping the amount area takes focus away from both text fields before showing the
        // calculator, so the soft keyboard and the calculator are not on screen together.
        transferBinding.amountArea.setOnClickListener {
            val imm =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(transferBinding.keyboardAnchor.windowToken, 0) // 強制隱藏鍵盤
            transferBinding.noteEdit.clearFocus()
            transferBinding.feeEdit.clearFocus()
            showCalculator(true)
        }

        // Swaps the two accounts inside the model and republishes it. The observer then repaints
        // icons, names and currencies and reruns adjustAmount, so toAmount is recomputed with the
        // swapped rates.
        transferBinding.swapButton.setOnClickListener {
            val expense = transferViewModel.transferModel.expenseAccount.copy()
            val income = transferViewModel.transferModel.incomeAccount
            transferViewModel.transferModel.expenseAccount = income
            transferViewModel.transferModel.incomeAccount = expense
            transferViewModel.fetchTransferModel(transferViewModel.transferModel)
        }

        // Moves the date one day back in place; the calculator is closed first so it does not
        // cover the date change.
        transferBinding.prevDayButton.setOnClickListener {
            showCalculator(false)
            setCalendar(-1)
        }

        transferBinding.nextDayButton.setOnClickListener {
            showCalculator(false)
            setCalendar(1)
        }

        // Opens a date picker preset to the model's date and limited to ten years on either side
        // of the current moment.
        transferBinding.dateText.setOnClickListener {

            showCalculator(false)
            val selectDateTime = transferViewModel.transferModel.date.timeInMillis
            val constraintsBuilderRange = CalendarConstraints.Builder()
            constraintsBuilderRange.setStart(
                ZonedDateTime.now()
                    .minusYears(10).toInstant().toEpochMilli()
            )
            constraintsBuilderRange.setEnd(
                ZonedDateTime.now()
                    .plusYears(10).toInstant().toEpochMilli()
            )

            val materialDatePicker =
                MaterialDatePicker.Builder.datePicker()
                    .setSelection(selectDateTime)
                    .setTheme(R.style.MaterialCalendarTheme)
                    .setCalendarConstraints(constraintsBuilderRange.build())
                    .build()

            // The picker's selection is read in UTC, and its day is applied to a default-zone
            // Calendar that keeps the model's time of day.
            materialDatePicker.addOnPositiveButtonClickListener { selection: Long ->
                val calendar = Calendar.getInstance()
                // Starts from the model's current date so that only the day changes and the time
                // of day is kept.
                calendar.timeInMillis = transferViewModel.transferModel.date.timeInMillis
                CalendarHelper.setPickedDay(calendar, selection)
                setCalendar(calendar)
            }

            materialDatePicker.show(childFragmentManager, "materialDatePicker")

        }

        // Picks the sending account. Either selecting an existing row or creating a new account
        // updates the label at once and asks the view model to load that account with true, the
        // flag used here for the sending side.
        transferBinding.expenseAccountArea.setOnClickListener {

            DialogHelper.showRecycleAddDialog(
                requireContext(), getString(R.string.account_choose),
                accountItems.toMutableList(), getString(R.string.account_add),
                transferViewModel.transferModel.expenseAccount.id, true,
                {
                    transferBinding.expenseAccountName.text = it.name
                    transferViewModel.findAccountById(requireContext(), it.id, true)
                },
                {
                    transferViewModel.addAccountDialogFragment(requireActivity()) {
                        transferBinding.expenseAccountName.text = it.name
                        transferViewModel.findAccountById(requireContext(), it.id, true)
                    }
                }
            )

        }

        // Picks the receiving account; same flow as the sending side but with false passed to
        // findAccountById.
        transferBinding.incomeAccountArea.setOnClickListener {

            DialogHelper.showRecycleAddDialog(
                requireContext(), getString(R.string.account_choose),
                accountItems.toMutableList(), getString(R.string.account_add),
                transferViewModel.transferModel.incomeAccount.id, true,
                {
                    transferBinding.incomeAccountName.text = it.name
                    transferViewModel.findAccountById(requireContext(), it.id, false)
                },
                {
                    transferViewModel.addAccountDialogFragment(requireActivity()) {
                        transferBinding.incomeAccountName.text = it.name
                        transferViewModel.findAccountById(requireContext(), it.id, false)
                    }
                }
            )

        }

        // Picks a project. The chosen row's name and id are written into the model directly, and
        // the label updates without a round trip through the view model.
        transferBinding.projectArea.setOnClickListener {

            showCalculator(false)
            DialogHelper.showRecycleAddDialog(
                requireContext(), getString(R.string.txt_project_choose),
                projectItems.toMutableList(), getString(R.string.txt_project_add),
                transferViewModel.transferModel.projectNum, false,
                {
                    transferBinding.projectName.text = it.name
                    transferViewModel.transferModel.projectStr = it.name
                    transferViewModel.transferModel.projectNum = it.id
                },
                {
                    transferViewModel.addProjectDialog(requireContext()) {
                        transferBinding.projectName.text = it.name
                        transferViewModel.transferModel.projectStr = it.name
                        transferViewModel.transferModel.projectNum = it.id
                    }
                }
            )

        }

        // The fee field closes the calculator when focus changes, and writes each edit into the
        // model as a number.
        transferBinding.feeEdit.also {
            it.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus -> showCalculator(false) }

            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {


                    // An empty or whitespace-only field counts as a zero fee rather than leaving
                    // the previous value in place.
                    if (s.isNullOrBlank()) {

                        transferViewModel.transferModel.fee = 0.0

                        return
                    }
                    var sTemp = s.toString()
                    if (s.contains(".")) {
                        val sSplit = s.split(".")
                        if (sSplit.size == 1)
                            sTemp = "${sTemp}0"
                    }

                    // Anything that does not parse as a number falls back to 0.0. For example, "."
                    // stores 0.0, while "12." parses as 12.0.
                    transferViewModel.transferModel.fee = sTemp.toDoubleOrNull() ?: 0.0
                }
            })
        }

        // The note field also closes the calculator on focus change and mirrors its text into the
        // model.
        transferBinding.noteEdit.also {
            it.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus -> showCalculator(false) }

            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                    // Whitespace-only notes are stored as an empty string.
                    if (s.isNullOrBlank()) {
                        transferViewModel.transferModel.note = ""
                        return
                    }

                    transferViewModel.transferModel.note = s.toString()
                }
            })

        }

        // Saving rejects a transfer whose two sides are the same account. Otherwise it stores the
        // transfer and calls setInit, which resets the model so another transfer can be entered
        // without leaving the screen.
        transferBinding.saveButton.setOnClickListener {
            if (transferViewModel.transferModel.expenseAccount.id ==
                transferViewModel.transferModel.incomeAccount.id
            ) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.txt_account_repeat),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            transferViewModel.saveTransfer(requireContext())
            transferViewModel.setInit(requireContext())
        }

        // Confirm stores the transfer as new or as an edit depending on writeType, after the same
        // same-account check. It then closes the hosting activity.
        transferBinding.confirmButton.setOnClickListener {
            when (writeType) {
                WriteType.NEW -> {
                    if (transferViewModel.transferModel.expenseAccount.id ==
                        transferViewModel.transferModel.incomeAccount.id
                    ) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.txt_account_repeat),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    transferViewModel.saveTransfer(requireContext())
                    requireActivity().finish()
                }

                WriteType.EDIT -> {
                    if (transferViewModel.transferModel.expenseAccount.id ==
                        transferViewModel.transferModel.incomeAccount.id
                    ) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.txt_account_repeat),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    transferViewModel.editTransfer(requireContext())
                    requireActivity().finish()
                }
            }
        }

        // In new mode this button saves the transfer as a common entry under a name the user
        // types, prefilled with the note. In edit mode initView labels it delete, and it removes
        // the transfer after a confirmation dialog.
        transferBinding.commonButton.setOnClickListener {
            when (writeType) {
                WriteType.NEW -> {
                    if (transferViewModel.transferModel.expenseAccount.id ==
                        transferViewModel.transferModel.incomeAccount.id
                    ) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.txt_account_repeat),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    DialogHelper.showEditDialog(
                        requireContext(),
                        getString(R.string.txt_common_name),
                        transferViewModel.transferModel.note
                    ) {
                        transferViewModel.saveCommonTransfer(requireContext(), it)
                    }
                }

                WriteType.EDIT -> {
                    if (transferViewModel.transferModel.expenseAccount.id ==
                        transferViewModel.transferModel.incomeAccount.id
                    ) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.txt_account_repeat),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    DialogHelper.showTwoOptionDialog(
                        requireContext(),
                        getString(R.string.txt_delete_confirm),
                        getString(R.string.txt_delete_rec),
                        getString(R.string.txt_cancel),
                        getString(R.string.txt_correct),
                        object : DialogHelper.CustomDialogInterface {
                            override fun onCallback(isOK: Boolean) {
                                // Only the confirming choice deletes and closes the activity;
                                // cancelling leaves the screen unchanged.
                                if (isOK) {
                                    transferViewModel.deleteTransfer(requireContext())
                                    requireActivity().finish()
                                }

                            }
                        })
                }
            }
        }
    }

    private fun initObserver() {
        // Repaints from transferViewModel.transferModel rather than from the emitted value. The
        // calculator is seeded with the current amount before adjustAmount recomputes the
        // converted one.
        transferViewModel.transferModelObserver.observe(viewLifecycleOwner) {

            setCalendar(transferViewModel.transferModel.date)
            transferBinding.viewCalculator.setCalculator(transferViewModel.transferModel.fromAmount)
            adjustAmount(transferViewModel.transferModel.fromAmount)


            transferBinding.expenseIcon.setImageDrawable(
                ResourcesHelper.getDrawableByName(
                    requireContext(),
                    transferViewModel.transferModel.expenseAccount.pic
                )
            )
            transferBinding.expenseAccountName.text =
                transferViewModel.transferModel.expenseAccount.name
            transferBinding.expenseCurrency.text = transferViewModel.transferModel.expenseAccount.currency


            transferBinding.incomeIcon.setImageDrawable(
                ResourcesHelper.getDrawableByName(
                    requireContext(),
                    transferViewModel.transferModel.incomeAccount.pic
                )
            )
            transferBinding.incomeAccountName.text = transferViewModel.transferModel.incomeAccount.name
            transferBinding.incomeCurrency.text = transferViewModel.transferModel.incomeAccount.currency



            transferBinding.dateText.text =
                CalendarHelper.getYearMonthDay(transferViewModel.transferModel.date.timeInMillis)
            transferBinding.projectName.text = transferViewModel.transferModel.projectStr
            // Going through BigDecimal.toPlainString keeps large fees out of scientific notation;
            // for example, 1.0E7 is shown as 10000000. Calling setText fires the fee watcher,
            // which writes the same value back into the model.
            transferBinding.feeEdit.setText(
                BigDecimal(transferViewModel.transferModel.fee.toString()).toPlainString()
            )
            transferBinding.noteEdit.setText(transferViewModel.transferModel.note)

        }

        // Maps each account to a dialog row carrying its name, id, picture and balance.
        transferViewModel.accountModel.observe(viewLifecycleOwner) {
            val list = arrayListOf<DialogModel>()
            it.forEach {
                list.add(
                    DialogModel(
                        it.name,
                        it._id,
                        it.pic,
                        it.balance
                    )
                )
            }
            accountItems = list
        }
        // Project rows carry name, id and picture but no balance; the project name is dereferenced
        // with !!.
        transferViewModel.projectModel.observe(viewLifecycleOwner) {
            val list = arrayListOf<DialogModel>()
            it.forEach {
                list.add(DialogModel(it.name!!, it._id, it.pic))
            }
            projectItems = list
        }

    }

    /**
     * Restricts the fee field to decimal numbers and hides the calculator's top bar.
     */
    private fun initView() {
        transferBinding.feeEdit.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        transferBinding.viewCalculator.setTopBar(false)

        // The calculator opens only once the view reaches RESUMED, so a new screen starts with
        // amount entry ready.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            showCalculator(true)
        }

        setSwipe()

        // New transfers show the save controls and offer saving as common. Edits hide the save
        // controls and relabel the shared button as delete, which matches the branch taken in its
        // click handler.
        when (writeType) {
            WriteType.NEW -> {
                transferBinding.saveButton.visibility = View.VISIBLE
                transferBinding.saveGroup.visibility = View.VISIBLE

                transferBinding.commonButton.text = getString(R.string.txt_save_common)
            }
            WriteType.EDIT -> {
                transferBinding.saveButton.visibility = View.GONE
                transferBinding.saveGroup.visibility = View.GONE

                transferBinding.commonButton.text = getString(R.string.txt_delete)
            }
        }
    }

    /**
     * Applies the current theme's background colours and drawables, then resolves text and arrow
     * tint colours from the theme for each labelled view.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        themeEnum.theme.apply {
            transferBinding.infoView.background =
                ResourcesHelper.getColorDrawable(requireContext(), informationBg)
            transferBinding.topGradientView.background =
                ResourcesHelper.getDrawableById(requireContext(), topGradiant)
            transferBinding.infoView2.background =
                ResourcesHelper.getColorDrawable(requireContext(), informationBg)
            transferBinding.tabbarView.background =
                ResourcesHelper.getColorDrawable(requireContext(), tabbarBg)


            val resource = ResourcesHelper
            transferBinding.dateText.setTextColor(
                ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", this, resource, requireContext())
            )
            transferBinding.expenseAccountName.setTextColor(
                ThemeTextColorResolver.resolveColorfulTextColor(requireContext(), "requireContext(...)", this, resource, requireContext())
            )
            transferBinding.incomeAccountName.setTextColor(
                ThemeTextColorResolver.resolveColorfulTextColor(requireContext(), "requireContext(...)", this, resource, requireContext())
            )
            transferBinding.feeTitle.setTextColor(
                ThemeTextColorResolver.resolveColorfulTextColor(requireContext(), "requireContext(...)", this, resource, requireContext())
            )
            transferBinding.incomeTitle.setTextColor(
                ThemeTextColorResolver.resolveColorfulTextColor(requireContext(), "requireContext(...)", this, resource, requireContext())
            )
            transferBinding.projectName.setTextColor(
                ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", this, resource, requireContext())
            )
            transferBinding.noteTitle.setTextColor(
                ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", this, resource, requireContext())
            )
            transferBinding.accountTitle.setTextColor(
                ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", this, resource, requireContext())
            )
            transferBinding.feeEdit.setTextColor(
                ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", this, resource, requireContext())
            )
            transferBinding.noteEdit.setTextColor(
                ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", this, resource, requireContext())
            )

            transferBinding.expenseArrow.setColorFilter(
                ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", this, resource, requireContext())
            )
            transferBinding.incomeArrow.setColorFilter(
                ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", this, resource, requireContext())
            )
        }
    }

    private fun setSwipe() {
        // Wraps the scroll target so it can be dragged vertically with space-style overscroll, and
        // listens for drag progress.
        SmartSwipe.wrap(transferBinding.swipeTarget)
            .addConsumer(SpaceConsumer())
            .enableVertical()
            .addListener(object : SimpleSwipeListener() {
                override fun onSwipeProcess(
                    wrapper: SmartSwipeWrapper,
                    consumer: SwipeConsumer,
                    direction: Int,
                    settling: Boolean,
                    progress: Float
                ) {
                    super.onSwipeProcess(wrapper, consumer, direction, settling, progress)
                    // 垂直滑動時收起計算機
                    when (direction) {
                        4 -> {
                            showCalculator(false)
                        }
                        8 -> {
                            showCalculator(false)
                        }
                    }
                }
            })
    }

    /**
     * Shows or hides the calculator with a pop animation. Each branch returns early when the view
     * is already in the requested state, so repeated calls do not replay the animation.
     */
    private fun showCalculator(isShow: Boolean) {
        if (isShow) {
            if (transferBinding.viewCalculator.isVisible) return
            // Visibility is set before the animation starts so the view is laid out and drawn
            // while it pops up.
            transferBinding.viewCalculator.visibility = View.VISIBLE
            val popUpAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.pop_up)
            popUpAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(p0: Animation?) {

                }

                override fun onAnimationRepeat(p0: Animation?) {
                }

                override fun onAnimationStart(p0: Animation?) {
                    transferBinding.viewCalculator.visibility = View.VISIBLE
                    // Brought to the front so the calculator overlays the form instead of being
                    // drawn under sibling views.
                    transferBinding.viewCalculator.bringToFront()
                }

            })
            transferBinding.viewCalculator.startAnimation(popUpAnimation)
        } else {
            if (!transferBinding.viewCalculator.isVisible) return
            val popDownAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.pop_down)
            popDownAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(p0: Animation?) {
                    // GONE is applied only after the pop-down finishes; setting it earlier would
                    // hide the view before the animation could be seen.
                    transferBinding.viewCalculator.visibility = View.GONE
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }

                override fun onAnimationStart(p0: Animation?) {
                }

            })
            transferBinding.viewCalculator.startAnimation(popDownAnimation)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_booking_transfer, container, false)
        transferBinding = FragmentBookingTransferBinding.bind(v)
        // requireArguments throws if the fragment was created without arguments; the integer under
        // "writ_type" is mapped to a WriteType by EnumHelper.
        val writeType = requireArguments().getInt("writ_type")
        this.writeType = EnumHelper.setWriteType(writeType)
        // Only new transfers reset the model here. In edit mode the model is expected to come from
        // setBookingModel.
        if (this.writeType == WriteType.NEW) {
            transferViewModel.setInit(requireContext())
        }

        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to the fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 畫面仍在前景時，先收起計算機
                if (viewLifecycleOwnerLiveData.value?.lifecycle?.currentState?.isAtLeast(
                        Lifecycle.State.RESUMED
                    ) == true
                ) {
                    // The resumed-view check comes first because viewLifecycleOwnerLiveData is
                    // null when no view exists, and transferBinding would not be usable then. When
                    // the calculator is open, back only closes it.
                    if (transferBinding.viewCalculator.isVisible) {
                        showCalculator(false)
                        return
                    }
                }
                // 在次關閉此次攔截
                isEnabled = false
                // 讓 Activity 處理返回鍵邏輯
                activity?.onBackPressed()
                isEnabled = true // 恢復攔截，下次按返回鍵仍由此處理
            }
        })
    }

    /**
     * Refetching on every resume keeps the account and project pickers current with changes made
     * elsewhere; the results arrive through the accountModel and projectModel observers.
     */
    override fun onResume() {
        super.onResume()
        transferViewModel.fetchProject(requireContext())
        transferViewModel.fetchAccount(requireContext())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before listeners, so the first model emission repaints the form
        // before any user input is handled.
        initObserver()
        initView()
        initListener()

        // Restyles the screen each time the current theme changes, including once on registration
        // if a theme value is already set.
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) {
            loadTheme(it!!)
        }
    }

    /**
     * Pushes an existing transfer into the view model; the resulting emission makes the observer
     * paint it into every field.
     */
    fun setBookingModel(model: TransferModel) {
        transferViewModel.fetchTransferModel(model)
    }

    /**
     * Replaces the model's date with the given Calendar instance, then refreshes the date label.
     */
    private fun setCalendar(calendar: Calendar) {
        transferViewModel.transferModel.date = calendar
        transferBinding.dateText.text = CalendarHelper.getYearMonthDay(calendar.timeInMillis)
    }

    /**
     * Shifts the model's own Calendar in place. Calendar.DATE rolls across month and year
     * boundaries, so 31 January plus one gives 1 February.
     */
    private fun setCalendar(day: Int) {
        transferViewModel.transferModel.date.add(Calendar.DATE, day)
        transferBinding.dateText.text =
            CalendarHelper.getYearMonthDay(transferViewModel.transferModel.date.timeInMillis)
    }

}
