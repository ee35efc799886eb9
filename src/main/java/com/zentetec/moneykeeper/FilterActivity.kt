/*
 * Lets the user edit a booking filter and hands the finished filter back to the caller as an
 * activity result. onCreate reads the incoming filter, flag and type from the intent and stores
 * the filter on FilterViewModel. It then wires observers, builds four category adapters, attaches
 * listeners, hides one section by filter type and fills the views. Every dialog, switch and text
 * field writes into the view model's tmpFilterItem. The check button writes the text fields, calls
 * correctFilter, and returns the view model's filterItem with is_filter set to true.
 */
package com.zentetec.moneykeeper

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.zentetec.moneykeeper.adapter.CategoryMutableAdapter
import com.zentetec.moneykeeper.databinding.ActivityFilterBinding
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.EnumHelper.BookingType
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.FilterItemModel
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.viewModel.FilterViewModel
import java.util.Calendar

class FilterActivity : ThemeActivity() {

    private lateinit var filterBinding: ActivityFilterBinding

    private lateinit var filterViewModel: FilterViewModel

    // 類別相關Adapter
    private lateinit var categoryExpenseAdapter: CategoryMutableAdapter
    /**
     * Main and child adapters are kept in pairs per booking type, so each category dialog reuses
     * the same pair and notifyAdapter can refresh both lists of one type together.
     */
    private lateinit var childCategoryExpenseAdapter: CategoryMutableAdapter
    private lateinit var categoryIncomeAdapter: CategoryMutableAdapter
    private lateinit var childCategoryIncomeAdapter: CategoryMutableAdapter

    /**
     * Read from the is_filter extra and passed on to fetchAllCategory; the result intent always
     * sets it to true.
     */
    private var fromFilter: Boolean = false

    /**
     * Built by the account observer and used two ways: as the options of the account dialog, and
     * as the full count that setAccountString compares against to show the all-accounts label.
     */
    private var accountDialogModels = emptyList<DialogModel>()

    /**
     * Read from the filter_type extra, defaulting to 1, and mapped through
     * EnumHelper.setFilterType in setFilterTypeView.
     */
    private var filterType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterBinding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(filterBinding.root)
        filterViewModel = ViewModelProvider(this)[FilterViewModel::class.java]

        // Without a filter_model extra a default filter is built with two true flags, three empty
        // lists, two null dates, and 0.0 and 1E9, which are the values that setView shows as blank
        // and that the search button falls back to.
        filterViewModel.filterItem =
            intent.getParcelableExtra("filter_model") ?: FilterItemModel(
                true,
                true,
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                null,
                null,
                0.0,
                1E9
            )
        fromFilter = intent.getBooleanExtra("is_filter", false)
        filterType = intent.getIntExtra("filter_type", 1)
        // Runs after filterItem is assigned and before any observer or view reads tmpFilterItem,
        // since everything below works on tmpFilterItem.
        filterViewModel.intoFilter()
        initObserver()
        // initView must run before initListener, because the category click handlers pass the
        // adapters that initView creates.
        initView()
        initListener()
        setFilterTypeView()
        // Setting the switches here fires their change listeners, which write the same values back
        // into tmpFilterItem.
        setView()
        // Registered last so every bound view exists; LiveData delivers its current theme as soon
        // as the activity starts, so the colours are applied on first display as well as on later
        // changes.
        ThemeManager.currentThemeLiveData.observe(this) { themeEnum: ThemeManager.ThemeEnum ->
            loadTheme(themeEnum)
        }
    }

    /**
     * Paints the whole screen from one theme: bottomSheetBg for the background, and
     * theme.textColor for every label, input and icon tint.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme

        // 整體背景色
        filterBinding.clAll.background =
            ResourcesHelper.getDrawableById(this, theme.bottomSheetBg)

        // 文字顏色
        filterBinding.tvTitle.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvKeyword.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.etKeyword.setTextColor(
            ResourcesHelper.getColor(this, theme.textColor)
        )
        filterBinding.tvExpenseAndIncome.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvNormal.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvTransfer.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvCategoryAndAccount.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvExpenseStr.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvExpense.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvIncomeStr.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvIncome.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvAccountStr.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvAccount.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvDate.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvBegin.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvDateBegin.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvDateEnd.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvEnd.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvAmount.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.tvMin.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.etPriceMin.setTextColor(
            ResourcesHelper.getColor(this, theme.textColor)
        )
        filterBinding.tvMax.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        filterBinding.etPriceMax.setTextColor(
            ResourcesHelper.getColor(this, theme.textColor)
        )

        // Icon 顏色
        filterBinding.ivDateBegin.setColorFilter(
            ResourcesHelper.getColor(this, theme.textColor)
        )
        filterBinding.ivDateEnd.setColorFilter(
            ResourcesHelper.getColor(this, theme.textColor)
        )
        filterBinding.ivAccount.setColorFilter(
            ResourcesHelper.getColor(this, theme.textColor)
        )
        filterBinding.ivExpense.setColorFilter(
            ResourcesHelper.getColor(this, theme.textColor)
        )
        filterBinding.ivIncome.setColorFilter(
            ResourcesHelper.getColor(this, theme.textColor)
        )
    }

    /**
     * 初始化監聽事件
     */
    private fun initListener() {
        // 起始時間選擇事件
        filterBinding.clDateBegin.setOnClickListener {
            CalendarHelper.showCalendarDialog(
                this@FilterActivity,
                filterViewModel.tmpFilterItem.startCalendar?.timeInMillis
                    ?: Calendar.getInstance().timeInMillis,
                object : CalendarHelper.CustomDialogInterface {
                    // isOK true stores the picked day and shows it as year-month-day. Any other
                    // result clears the start bound to null and blanks its label, so cancelling
                    // also removes an existing start date.
                    override fun onCallback(isOK: Boolean, date: Calendar) {
                        if (isOK) {
                            // A new Calendar is filled from the callback's millis, so the filter
                            // keeps its own instance instead of the one the dialog passed in.
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = date.timeInMillis
                            filterViewModel.tmpFilterItem.startCalendar = calendar
                            filterBinding.tvDateBegin.text =
                                CalendarHelper.getCalendarYMD(date.timeInMillis)
                        } else {
                            filterViewModel.tmpFilterItem.startCalendar = null
                            filterBinding.tvDateBegin.text = ""
                        }
                    }
                },
            )
        }
        // 結束時間選擇事件
        filterBinding.clDateEnd.setOnClickListener {
            CalendarHelper.showCalendarDialog(
                this@FilterActivity,
                filterViewModel.tmpFilterItem.endCalendar?.timeInMillis
                    ?: Calendar.getInstance().timeInMillis,
                object : CalendarHelper.CustomDialogInterface {
                    // Same handling as the start date, but for endCalendar and tvDateEnd.
                    override fun onCallback(isOK: Boolean, date: Calendar) {
                        if (isOK) {
                            val endCalendar = Calendar.getInstance()
                            endCalendar.timeInMillis = date.timeInMillis
                            filterViewModel.tmpFilterItem.endCalendar = endCalendar
                            filterBinding.tvDateEnd.text =
                                CalendarHelper.getCalendarYMD(date.timeInMillis)
                        } else {
                            filterViewModel.tmpFilterItem.endCalendar = null
                            filterBinding.tvDateEnd.text = ""
                        }
                    }
                },
            )
        }
        // 開關事件(兩個皆無法取消)
        filterBinding.switchNormal.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked && !filterBinding.switchTransfer.isChecked) {
                filterBinding.switchNormal.isChecked = true
                Toast.makeText(
                    this,
                    getString(R.string.filter_switch_no_choose),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnCheckedChangeListener
            }
            filterViewModel.tmpFilterItem.isNormal = isChecked
        }
        filterBinding.switchTransfer.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked && !filterBinding.switchNormal.isChecked) {
                filterBinding.switchTransfer.isChecked = true
                Toast.makeText(
                    this,
                    getString(R.string.filter_switch_no_choose),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnCheckedChangeListener
            }
            filterViewModel.tmpFilterItem.isTransfer = isChecked
        }
        // 帳戶選擇事件
        filterBinding.clAccount.setOnClickListener {
            // The current accountList is passed in as the preselected items. The callback replaces
            // it with a new mutable copy of the selection and refreshes the label.
            DialogHelper.showRecycleModelDialog(
                this@FilterActivity,
                getString(R.string.txt_account_choose),
                accountDialogModels,
                getString(R.string.txt_correct),
                filterViewModel.tmpFilterItem.accountList,
                getString(R.string.regular_choose_notify),
            ) { selectList ->
                filterViewModel.tmpFilterItem.accountList =
                    selectList.toMutableList()
                filterBinding.tvAccount.text =
                    setAccountString(filterViewModel.tmpFilterItem.accountList)
            }
        }
        // 支出類別選擇事件
        filterBinding.clExpense.setOnClickListener {
            DialogHelper.categoryMutableDialog(
                this@FilterActivity,
                BookingType.EXPENSE,
                getString(R.string.txt_category_choose),
                getString(R.string.txt_main_category),
                getString(R.string.txt_child_category),
                filterViewModel,
                categoryExpenseAdapter,
                childCategoryExpenseAdapter,
                getString(R.string.txt_correct),
            ) { _, childCategory ->
                filterViewModel.tmpFilterItem.categoryExpenseList.clear()
                filterViewModel.tmpFilterItem.categoryExpenseList.addAll(
                    childCategory
                )
                filterBinding.tvExpense.text =
                    setCategoryString(
                        filterViewModel.tmpFilterItem.categoryExpenseList,
                        true
                    )
            }
        }
        // 收入類別選擇事件
        filterBinding.clIncome.setOnClickListener {
            DialogHelper.categoryMutableDialog(
                this@FilterActivity,
                BookingType.INCOME,
                getString(R.string.txt_category_choose),
                getString(R.string.txt_main_category),
                getString(R.string.txt_child_category),
                filterViewModel,
                categoryIncomeAdapter,
                childCategoryIncomeAdapter,
                getString(R.string.txt_correct),
            ) { _, childCategory ->
                filterViewModel.tmpFilterItem.categoryIncomeList.clear()
                filterViewModel.tmpFilterItem.categoryIncomeList.addAll(
                    childCategory
                )
                filterBinding.tvIncome.text =
                    setCategoryString(
                        filterViewModel.tmpFilterItem.categoryIncomeList,
                        false
                    )
            }
        }
        // 返回事件
        filterBinding.clBack.setOnClickListener {
            // Closes without calling setResult, so none of the edits in tmpFilterItem reach the
            // caller.
            finish()
        }
        // 搜尋事件
        filterBinding.clCheck.setOnClickListener {
            // The text fields are only read here, on search, and not while typing. Blank or
            // unparsable amounts fall back to 0.0 and 1E9; for example, "abc" in the max field
            // gives 1E9.
            filterViewModel.tmpFilterItem.keyWord = filterBinding.etKeyword.text.toString()
            filterViewModel.tmpFilterItem.minMoney =
                filterBinding.etPriceMin.text.toString().toDoubleOrNull() ?: 0.0
            filterViewModel.tmpFilterItem.maxMoney =
                filterBinding.etPriceMax.text.toString().toDoubleOrNull() ?: 1E9
            // correctFilter runs after the text fields are written and before filterItem is put
            // into the intent; the returned object is filterItem, not tmpFilterItem.
            filterViewModel.correctFilter()
            val resultIntent = Intent()
            resultIntent.putExtra(
                "filter_model", filterViewModel.filterItem
            )
            resultIntent.putExtra("is_filter", true)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * 初始化Observer，監聽LiveData
     */
    private fun initObserver() {
        // Each account becomes a DialogModel; a null name becomes an empty string.
        filterViewModel.accountModel.observe(this@FilterActivity) { accounts ->
            val tmpList = mutableListOf<DialogModel>()
            accounts.forEach { account ->
                tmpList.add(
                    DialogModel(
                        account.name ?: "",
                        account._id,
                        account.pic,
                        account.balance
                    )
                )
            }
            accountDialogModels = tmpList
            // An empty selection is treated as no choice yet and is filled with every account. For
            // example, with 3 accounts and nothing chosen, all 3 are added and the label shows the
            // all-accounts text.
            if (filterViewModel.tmpFilterItem.accountList.isEmpty()) {
                filterViewModel.tmpFilterItem.accountList.addAll(tmpList)
            }
            filterBinding.tvAccount.text = setAccountString(
                filterViewModel.tmpFilterItem.accountList
            )
        }
        // Once categories are loaded, both category labels are rebuilt, because setCategoryString
        // depends on the view model's choose-all flags.
        filterViewModel.isCategoryInit.observe(this@FilterActivity) { isInit ->
            if (isInit) {
                filterBinding.tvExpense.text = setCategoryString(
                    filterViewModel.tmpFilterItem.categoryExpenseList,
                    true
                )
                filterBinding.tvIncome.text = setCategoryString(
                    filterViewModel.tmpFilterItem.categoryIncomeList,
                    false
                )
            }
        }
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // 初始化帳戶資料
        filterViewModel.fetchAccount(this@FilterActivity)
        // 初始化類別資料
        filterViewModel.fetchAllCategory(this@FilterActivity, fromFilter)

        // Each adapter gets the view model, one of its four choose lists, the booking type and
        // this activity.
        categoryExpenseAdapter = CategoryMutableAdapter(
            filterViewModel,
            filterViewModel.categoryExpenseChooseList,
            BookingType.EXPENSE,
            this
        )
        childCategoryExpenseAdapter = CategoryMutableAdapter(
            filterViewModel,
            filterViewModel.childCategoryExpenseChooseList,
            BookingType.EXPENSE,
            this
        )
        categoryIncomeAdapter = CategoryMutableAdapter(
            filterViewModel,
            filterViewModel.categoryIncomeChooseList,
            BookingType.INCOME,
            this
        )
        childCategoryIncomeAdapter = CategoryMutableAdapter(
            filterViewModel,
            filterViewModel.childCategoryIncomeChooseList,
            BookingType.INCOME,
            this
        )
    }

    /**
     * ##帳戶顯示文字
     */
    private fun setAccountString(list: List<DialogModel>): String =
        buildString {
            // Joins the names with commas and no spaces, for example "Cash,Bank".
            list.forEach { model ->
                if (isNotEmpty()) {
                    append(",${model.name}")
                } else {
                    append(model.name)
                }
            }
        }.let {
            // When the selection is as large as the full account list, the all-accounts string
            // replaces the joined names. Before accounts load both sizes are 0, so an empty list
            // also shows the all-accounts text.
            if (list.size == accountDialogModels.size) {
                getString(R.string.filter_all_account)
            } else {
                it
            }
        }

    /**
     * ##類別顯示文字
     */
    private fun setCategoryString(list: List<CategoryModel>, isExpensive: Boolean): String {
        // The view model's choose-all flag for the given type wins over the list contents.
        if (isExpensive) {
            if (filterViewModel.isExpenseChooseAll) {
                return getString(R.string.filter_all_category)
            }
        } else {
            if (filterViewModel.isIncomeChooseAll) {
                return getString(R.string.filter_all_category)
            }
        }

        // An empty list with choose-all off shows the no-category text.
        if (list.size == 0) {
            return getString(R.string.filter_no_category)
        }

        if (list.size <= 2) {
            list.forEach { categoryModel ->
                return getString(R.string.filter_all_category)
            }
            return ""
        }
        // More than two items show the first two names, the filter_more text, the count and the
        // filter_stroke text; for five items the result starts "Food,Rent..." and then includes 5.
        return buildString {
            append("${list[0].category},${list[1].category}...")
            append(getString(R.string.filter_more))
            append(list.size)
            append(getString(R.string.filter_stroke))
        }
    }

    /**
     * 依照傳入的filter_type設定要過濾的類型
     */
    private fun setFilterTypeView(){
        // The section named by the type is hidden: the date row for CALENDAR, both category rows
        // for CATEGORY, the account row for ACCOUNT. PROJECT leaves every section visible.
        when(EnumHelper.setFilterType(filterType)){
            EnumHelper.FilterType.CALENDAR -> {
                filterBinding.tvDate.visibility = View.GONE
                filterBinding.clDateBegin.visibility = View.GONE
                filterBinding.clDateEnd.visibility = View.GONE
            }
            EnumHelper.FilterType.CATEGORY -> {
                filterBinding.clExpense.visibility = View.GONE
                filterBinding.clIncome.visibility = View.GONE
            }
            EnumHelper.FilterType.ACCOUNT -> {
                filterBinding.clAccount.visibility = View.GONE
            }
            EnumHelper.FilterType.PROJECT -> {}
        }
    }

    /**
     * 設置View
     */
    private fun setView() {
        // Fills every control from tmpFilterItem. Null dates become empty labels.
        filterBinding.etKeyword.setText(filterViewModel.tmpFilterItem.keyWord)
        filterBinding.switchNormal.isChecked = filterViewModel.tmpFilterItem.isNormal
        filterBinding.switchTransfer.isChecked = filterViewModel.tmpFilterItem.isTransfer
        filterBinding.tvExpense.text = setCategoryString(
            filterViewModel.tmpFilterItem.categoryExpenseList,
            true
        )
        filterBinding.tvIncome.text = setCategoryString(
            filterViewModel.tmpFilterItem.categoryIncomeList,
            false
        )
        filterBinding.tvAccount.text = setAccountString(
            filterViewModel.tmpFilterItem.accountList
        )
        filterBinding.tvDateBegin.text =
            filterViewModel.tmpFilterItem.startCalendar?.let {
                CalendarHelper.getCalendarYMD(it.timeInMillis)
            } ?: ""
        filterBinding.tvDateEnd.text =
            filterViewModel.tmpFilterItem.endCalendar?.let {
                CalendarHelper.getCalendarYMD(it.timeInMillis)
            } ?: ""
        // The defaults 0.0 and 1E9 are shown as empty fields, so saving with untouched fields
        // returns the same defaults through the fallbacks in the search handler.
        filterBinding.etPriceMin.setText(
            filterViewModel.tmpFilterItem.minMoney.let {
                if (it != 0.0) {
                    it.toString()
                } else {
                    ""
                }
            }
        )
        filterBinding.etPriceMax.setText(
            filterViewModel.tmpFilterItem.maxMoney.let {
                if (it != 1E9) {
                    it.toString()
                } else {
                    ""
                }
            }
        )
    }

    /**
     * ##Adapter更新
     */
    fun notifyAdapter(type: BookingType) {
        // Both the main and the child adapter of the given type are fully refreshed, because the
        // two lists of one type are shown together in the category dialog.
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
}
