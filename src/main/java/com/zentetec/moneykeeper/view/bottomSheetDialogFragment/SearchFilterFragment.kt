/*
 * Shows a bottom sheet where the user edits a search filter: account, expense and income
 * categories, the normal and transfer switches, a date range and an amount range. Every edit is
 * written straight into `tmpFilterItem` on the activity-scoped `SearchViewModel`, so the sheet and
 * its host share one working copy. `onResume` calls `intoFilter` and then redraws every field from
 * `tmpFilterItem` through `setView`. Only the check button reads the amount fields, calls
 * `correctFilter` and dismisses; the back button only dismisses. Both paths pass through
 * `onDismiss`, which forwards to the listener registered with `setOnDismissListener`.
 */
package com.zentetec.moneykeeper.view.bottomSheetDialogFragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.CategoryMutableAdapter
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.databinding.FragmentSearchFilterBinding
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper.BookingType
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.theme.ThemeBottomSheetDialogFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.theme.ThemeManager.ThemeEnum
import com.zentetec.moneykeeper.viewModel.SearchViewModel
import java.util.Calendar

class SearchFilterFragment : ThemeBottomSheetDialogFragment() {
    /**
     * Comes from the activity's `ViewModelProvider` in `onCreateView`, so the activity and any of
     * its fragments that ask for `SearchViewModel` reach this same instance.
     */
    lateinit var searchViewModel: SearchViewModel
    lateinit var filterBinding: FragmentSearchFilterBinding

    /**
     * The four adapters are built in `initView` over the view model's choose lists. They are then
     * handed to `DialogHelper.categoryMutableDialog` each time a category row is tapped, and
     * `notifyAdapter` refreshes them.
     */
    lateinit var categoryExpenseAdapter: CategoryMutableAdapter
    lateinit var categoryIncomeAdapter: CategoryMutableAdapter
    lateinit var childCategoryExpenseAdapter: CategoryMutableAdapter
    lateinit var childCategoryIncomeAdapter: CategoryMutableAdapter
    /**
     * Holds only one listener; a later `setOnDismissListener` call replaces the earlier one.
     */
    private var onDismissListener: DialogInterface.OnDismissListener? = null


    //初始化Listener
    private fun initListener() {
        // When no start date is set, the calendar dialog opens on the current time.
        filterBinding.dateBeginLayout.setOnClickListener {
            CalendarHelper.showCalendarDialog(requireContext(),
                (searchViewModel.tmpFilterItem.startCalendar
                    ?: Calendar.getInstance()).timeInMillis, object :
                    CalendarHelper.CustomDialogInterface {
                    override fun onCallback(isOK: Boolean, date: Calendar) {
                        if (isOK) {
                            // The picked time is copied into a new `Calendar`, so the filter does
                            // not hold the callback's own `date` object. Cancelling the dialog
                            // (`isOK` false) clears the start date and its label instead.
                            searchViewModel.tmpFilterItem.startCalendar = Calendar.getInstance()
                                .also { it.timeInMillis = date.timeInMillis }
                            filterBinding.dateBeginText.text =
                                CalendarHelper.getCalendarYMD(date.timeInMillis)
                        } else {
                            searchViewModel.tmpFilterItem.startCalendar = null
                            filterBinding.dateBeginText.text = ""
                        }
                    }
                })
        }

        // Mirrors the start-date row: it opens on the stored end date or on now, and cancelling
        // clears the end date.
        filterBinding.dateEndLayout.setOnClickListener {
            CalendarHelper.showCalendarDialog(requireContext(),
                (searchViewModel.tmpFilterItem.endCalendar
                    ?: Calendar.getInstance()).timeInMillis, object :
                    CalendarHelper.CustomDialogInterface {
                    override fun onCallback(isOK: Boolean, date: Calendar) {
                        if (isOK) {
                            searchViewModel.tmpFilterItem.endCalendar = Calendar.getInstance()
                                .also { it.timeInMillis = date.timeInMillis }
                            filterBinding.dateEndText.text =
                                CalendarHelper.getCalendarYMD(date.timeInMillis)
                        } else {
                            searchViewModel.tmpFilterItem.endCalendar = null
                            filterBinding.dateEndText.text = ""
                        }
                    }
                })
        }

        filterBinding.accountLayout.setOnClickListener {
            DialogHelper.showRecycleModelDialog(
                requireContext(),
                getString(R.string.txt_account_choose),
                searchViewModel.accountAllList,
                getString(R.string.txt_correct),
                searchViewModel.tmpFilterItem.accountList,
                getString(R.string.regular_choose_notify)
            ) { choose: List<DialogModel> ->
                searchViewModel.tmpFilterItem.accountList.clear()
                // Replaces the stored list with a fresh mutable copy of the dialog's choice. The
                // label shows the "all accounts" text when the count matches every account.
                searchViewModel.tmpFilterItem.accountList = choose.toMutableList()
                filterBinding.accountText.text = setAccountString(searchViewModel.tmpFilterItem.accountList)
            }
        }

        filterBinding.expenseLayout.setOnClickListener {
            DialogHelper.categoryMutableDialog(this, BookingType.EXPENSE,
                getString(R.string.txt_category_choose), getString(R.string.txt_main_category), getString(R.string.txt_child_category),
                searchViewModel, categoryExpenseAdapter, childCategoryExpenseAdapter,
                getString(R.string.txt_correct)
            ) { _, childCategory ->
                searchViewModel.tmpFilterItem.categoryExpenseList.clear()
                // Only the second callback argument (the child categories) is kept; the first
                // argument is ignored.
                searchViewModel.tmpFilterItem.categoryExpenseList.addAll(childCategory)
                filterBinding.expenseText.text = setCategoryString(searchViewModel.tmpFilterItem.categoryExpenseList, true)
            }
        }

        filterBinding.incomeLayout.setOnClickListener {
            DialogHelper.categoryMutableDialog(this, BookingType.INCOME,
                getString(R.string.txt_category_choose), getString(R.string.txt_main_category), getString(R.string.txt_child_category),
                searchViewModel, categoryIncomeAdapter, childCategoryIncomeAdapter,
                getString(R.string.txt_correct)
            ) { _, childCategory ->
                searchViewModel.tmpFilterItem.categoryIncomeList.clear()
                searchViewModel.tmpFilterItem.categoryIncomeList.addAll(childCategory)
                filterBinding.incomeText.text = setCategoryString(searchViewModel.tmpFilterItem.categoryIncomeList, false)
            }
        }

        // At least one of the two switches must stay on. Turning this one off while transfer is
        // already off forces it back on, shows a toast and returns before `isNormal` is written.
        filterBinding.normalSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (!isChecked) {
                if (!filterBinding.transferSwitch.isChecked) {
                    filterBinding.normalSwitch.isChecked = true
                    Toast.makeText(requireContext(), getString(R.string.filter_switch_no_choose), Toast.LENGTH_SHORT)
                        .show()
                    return@setOnCheckedChangeListener
                }
            }
            searchViewModel.tmpFilterItem.isNormal = isChecked
        }

        // Same rule as the normal switch, with the roles swapped.
        filterBinding.transferSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (!isChecked) {
                if (!filterBinding.normalSwitch.isChecked) {
                    filterBinding.transferSwitch.isChecked = true
                    Toast.makeText(requireContext(), getString(R.string.filter_switch_no_choose), Toast.LENGTH_SHORT)
                        .show()
                    return@setOnCheckedChangeListener
                }
            }
            searchViewModel.tmpFilterItem.isTransfer = isChecked
        }

        // Dismisses without calling `correctFilter`, although edits made so far are already in
        // `tmpFilterItem`.
        filterBinding.backLayout.setOnClickListener { requireDialog().dismiss() }

        filterBinding.checkLayout.setOnClickListener {
            // Blank or unparsable amounts fall back to 0.0 for the minimum and 1e9 for the
            // maximum, the same values `setView` shows as empty. For example, typing "abc" as the
            // minimum stores 0.0, and the field appears blank when the sheet reopens.
            searchViewModel.tmpFilterItem.minMoney = filterBinding.priceMinEdit.text.toString().toDoubleOrNull() ?: 0.0
            searchViewModel.tmpFilterItem.maxMoney = (filterBinding.priceMaxEdit.text.toString().toDoubleOrNull() ?: 1e9)
            // This runs only after both amounts have been written, and before the sheet is
            // dismissed.
            searchViewModel.correctFilter()
            requireDialog().dismiss()
        }
    }

    //初始化Observer
    private fun initObserver() {
        // Uses the fragment itself as the lifecycle owner. Each emission rebuilds `accountAllList`
        // as `DialogModel`s built from each account's name, id, pic and balance.
        searchViewModel.accountModel.observe(this) { t ->
            val result = t.map { DialogModel(it.name, it._id, it.pic, it.balance) }
            searchViewModel.accountAllList = result.toMutableList()

            //以下設置默認全選所有帳本
            if (searchViewModel.tmpFilterItem.accountList.isEmpty()) {
                searchViewModel.tmpFilterItem.accountList.addAll(result)
                filterBinding.accountText.text = setAccountString(searchViewModel.tmpFilterItem.accountList)
            }
        }
    }


    private fun initView() {
        // Main and child adapters exist for each booking type, and each wraps a different choose
        // list from the view model.
        categoryExpenseAdapter = CategoryMutableAdapter(searchViewModel,
            searchViewModel.categoryExpenseChooseList, BookingType.EXPENSE, fragment = this)
        childCategoryExpenseAdapter = CategoryMutableAdapter(searchViewModel,
            searchViewModel.childCategoryExpenseChooseList, BookingType.EXPENSE, fragment = this)

        categoryIncomeAdapter = CategoryMutableAdapter(searchViewModel,
            searchViewModel.categoryIncomeChooseList, BookingType.INCOME, fragment = this)
        childCategoryIncomeAdapter = CategoryMutableAdapter(searchViewModel,
            searchViewModel.childCategoryIncomeChooseList, BookingType.INCOME, fragment = this)

        // Called after `initObserver` in `onViewCreated`, so the `accountModel` observer is
        // already registered before the fetch.
        searchViewModel.fetchAccount(requireContext())
    }


    /**
     * Runs on every `currentThemeLiveData` emission. It sets the sheet background from the theme
     * and applies the same resolved text color to every label, value text, amount field and icon
     * tint.
     */
    private fun loadTheme(themeEnum: ThemeEnum) {
        val theme = themeEnum.theme

        filterBinding.allLayout.background = ResourcesHelper.getDrawableById(requireContext(), theme.bottomSheetBg)
        filterBinding.titleText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })

        filterBinding.expenseAndIncomeText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.normalText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.transferText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.categoryAndAccountText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.expenseStrText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.expenseText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.incomeStrText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.incomeText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.accountStrText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.accountText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })

        filterBinding.dateText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.beginText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.dateBeginText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.dateEndText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.endText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })

        filterBinding.amountText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.minText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.priceMinEdit.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.maxText.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.priceMaxEdit.setTextColor(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })

        filterBinding.backIcon.setColorFilter(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.checkIcon.setColorFilter(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.accountIcon.setColorFilter(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.expenseIcon.setColorFilter(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
        filterBinding.incomeIcon.setColorFilter(requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", theme, ResourcesHelper, it) })
    }






    /**
     * Joins account names with commas, for example "Cash,Card". When the list size equals
     * `accountAllList.size`, the joined text is dropped and the "all accounts" string is returned.
     * Only sizes are compared, so 3 chosen out of 3 gives "all".
     */
    private fun setAccountString(list: List<DialogModel>): String {
        var str = ""
        for (c in list) {
            if (str.isNotEmpty()) {
                str += ("," + c.name)
            } else {
                str = "$str${c.name}"
            }
        }
        if (list.size == searchViewModel.accountAllList.size) {
            return getString(R.string.filter_all_account)
        } else {
            return str
        }
    }

    /**
     * The view model's choose-all flag for the given type wins over the list's contents. After
     * that, an empty list gives the "no category" text, one or two entries are joined with commas,
     * and longer lists are cut short.
     */
    private fun setCategoryString(list: MutableList<CategoryModel>, isExpensive: Boolean): String {
        if (isExpensive && searchViewModel.isExpenseChooseAll) {
            return getString(R.string.filter_all_category)
        } else if (!isExpensive && searchViewModel.isIncomeChooseAll) {
            return getString(R.string.filter_all_category)
        }

        if (list.size == 0) {
            return getString(R.string.filter_no_category)
        } else if (list.size <= 2) {
            var str = ""
            for (c in list) {
                if (str.isNotEmpty()) {
                    str += ("," + c.category)
                } else {
                    str = "$str${c.category}"
                }
            }
            return str
        } else {
            // With five categories starting "Food", "Rent", this gives "Food,Rent..." followed by
            // the `filter_more` text, "5" and the `filter_stroke` text.
            return "${list[0].category},${list[1].category}...${getString(R.string.filter_more)}${list.size}${getString(R.string.filter_stroke)}"
        }
    }


    //重新設置所有view的內容
    private fun setView() {
        // Setting the switches here fires their change listeners, which write the same values back
        // into `tmpFilterItem`.
        filterBinding.normalSwitch.isChecked = searchViewModel.tmpFilterItem.isNormal
        filterBinding.transferSwitch.isChecked = searchViewModel.tmpFilterItem.isTransfer

        filterBinding.expenseText.text = setCategoryString(searchViewModel.tmpFilterItem.categoryExpenseList, true)
        filterBinding.incomeText.text = setCategoryString(searchViewModel.tmpFilterItem.categoryIncomeList, false)
        filterBinding.accountText.text = setAccountString(searchViewModel.tmpFilterItem.accountList)

        // A missing start or end date is shown as an empty label rather than a placeholder.
        filterBinding.dateBeginText.text = if (null != searchViewModel.tmpFilterItem.startCalendar) {
            CalendarHelper.getCalendarYMD(searchViewModel.tmpFilterItem.startCalendar!!.timeInMillis)
        } else {
            ""
        }
        filterBinding.dateEndText.text = if (null != searchViewModel.tmpFilterItem.endCalendar) {
            CalendarHelper.getCalendarYMD(searchViewModel.tmpFilterItem.endCalendar!!.timeInMillis)
        } else {
            ""
        }

        // 0.0 is the fallback minimum written by the check button, so it is shown as an empty
        // field.
        filterBinding.priceMinEdit.setText(
            if (searchViewModel.tmpFilterItem.minMoney == 0.0) {
                ""
            } else {
            "${searchViewModel.tmpFilterItem.minMoney}"
        })

        // 1e9 is the fallback maximum written by the check button, so it is shown as an empty
        // field. Any other value is shown through Kotlin's default `Double` formatting, for
        // example "250.0".
        filterBinding.priceMaxEdit.setText(if (searchViewModel.tmpFilterItem.maxMoney == 1e9) { "" } else {
            "${searchViewModel.tmpFilterItem.maxMoney}"
        })

    }


    /**
     * A public entry point that refreshes both the main and child adapters of one booking type
     * with a full `notifyDataSetChanged`.
     */
    fun notifyAdapter(type: BookingType) {
        when (type) {
            BookingType.EXPENSE -> {
                categoryExpenseAdapter.notifyDataSetChanged()
                childCategoryExpenseAdapter.notifyDataSetChanged()
            }

            BookingType.INCOME -> {
                categoryIncomeAdapter.notifyDataSetChanged()
                childCategoryIncomeAdapter.notifyDataSetChanged()
            }
        }
    }



    //---------------------------------------------------------------------------------
    //頁面生命週期
    //初始化view和viewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        //初始化view
        val view = inflater.inflate(R.layout.fragment_search_filter, container, false)
        // `filterBinding` is assigned here, before `onViewCreated` and `onResume` read it.
        filterBinding = FragmentSearchFilterBinding.bind(view)

        searchViewModel = ViewModelProvider(requireActivity())[SearchViewModel::class.java]

        bottomSheetSet()

        //回傳視圖
        return view
    }

    //頁面回復時，回復視圖中物件的狀態
    override fun onResume() {
        // Runs on every resume, not just the first. This re-syncs the view model and then redraws
        // all fields from `tmpFilterItem`.
        super.onResume()
        searchViewModel.intoFilter()
        setView()
    }

    //視圖生成時初始化邏輯
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the observer is in place before `initView` calls `fetchAccount`, and the
        // adapters exist before `initListener` wires the category rows that use them.
        initObserver()
        initView()
        initListener()


        //初始化主題
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) { themeEnum ->
            loadTheme(themeEnum!!)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes the fragment's current dialog to the registered listener, if one is set. This
        // happens whether the sheet was closed by back, by check or by any other dismissal.
        onDismissListener?.onDismiss(getDialog())
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        onDismissListener = listener
    }

}
