/*
 * Shows one category's budget and its records for a custom month period, and lets the user move
 * between periods and edit the budget. onCreate builds the binding, view model and adapter and
 * takes an optional period from the intent. It then registers LiveData observers before initView
 * reads the mode and category and requests the category. The category observer fills the header
 * and budget text, and the record observer feeds the list and totals a count and a balance. Arrow
 * clicks swap the period and request records again, and theme changes recolour the views through
 * loadTheme.
 */
package com.zentetec.moneykeeper

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.moneykeeper.adapter.RecDateAdapter
import com.zentetec.moneykeeper.databinding.ActivityBudgetItemBinding
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.CustomMonthGroup
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.RecModel
import com.zentetec.moneykeeper.model.RecTransferModel
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemDecorationUtils
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.viewModel.BudgetItemViewModel
import java.util.Calendar
import kotlinx.coroutines.launch

class BudgetItemActivity : ThemeActivity() {
    lateinit var budgetBinding: ActivityBudgetItemBinding
    lateinit var budgetViewModel: BudgetItemViewModel
    lateinit var recDateAdapter: RecDateAdapter

    /**
     * Kept in step with the stored category by the observer and used as the starting value of
     * every budget dialog.
     */
    var budget = 0.0
    var isMain = true
    var categoryId = 1
    /**
     * Starts as the period containing the current time, and onCreate replaces it with the intent's
     * group before initView first uses it.
     */
    private var customMonthGroup = CalendarHelper.getBelongedCustomMonthGroup(Calendar.getInstance())

    /**
     * A new Calendar is built on each read from the period's start, so after the arrows reassign
     * customMonthGroup the duration text is computed from the new period.
     */
    private val calendar: Calendar
        get() {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = customMonthGroup.startZonedDateTime.toInstant().toEpochMilli()
            return calendar
        }

    /**
     * Must run after initView, because isMain is only read from the intent there. In main mode the
     * minimum-budget flow is collected while the activity is at least STARTED, and each value
     * rebinds the budget listeners through BudgetFlowCollector. In the other mode a fixed listener
     * saves any entered amount with no minimum check and leaves the text colour as it was.
     */
    private fun initFlow() {
        if (isMain) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    budgetViewModel.getMinBudget(this@BudgetItemActivity, categoryId).collect(BudgetFlowCollector(this@BudgetItemActivity))
                }
            }
        } else {
            val onClickListener = View.OnClickListener {
                DialogHelper.showNumberEditDialog(this, getString(R.string.txt_budget_set), budget) { amount: Double ->
                    budgetBinding.budgetText.text = NumberHelper.amountFormatter(amount, 2)
                    budgetViewModel.changeBudget(this, isMain, amount)
                }
            }

            budgetBinding.budgetText.setOnClickListener(onClickListener)
            budgetBinding.budgetLayout.setOnClickListener(onClickListener)
        }
    }

    private fun initListener() {
        budgetBinding.backLayout.setOnClickListener {
            finish()
        }
        budgetBinding.rightArrowLayout.setOnClickListener {
            // The period is moved first so that the calendar getter and fetchRec both see the new
            // one; the left arrow below does the same in reverse.
            customMonthGroup = customMonthGroup.next
            budgetBinding.durationText.text = "${CalendarHelper.getYearMonthDay(CalendarHelper.getCustomMonthFirst(this, calendar).timeInMillis)}-${CalendarHelper.getYearMonthDay(CalendarHelper.getCustomMonthLast(this, calendar).timeInMillis)}"

            budgetViewModel.fetchRec(this, isMain, categoryId, customMonthGroup)
        }
        budgetBinding.leftArrowLayout.setOnClickListener {
            customMonthGroup = customMonthGroup.previous
            budgetBinding.durationText.text = "${CalendarHelper.getYearMonthDay(CalendarHelper.getCustomMonthFirst(this, calendar).timeInMillis)}-${CalendarHelper.getYearMonthDay(CalendarHelper.getCustomMonthLast(this, calendar).timeInMillis)}"

            budgetViewModel.fetchRec(this, isMain, categoryId, customMonthGroup)
        }
    }

    private fun initObserver() {
        // A budget of 0.0 shows the touch prompt in the gray hide colour instead of a formatted
        // number.
        budgetViewModel.categoryModel.observe(this) { categoryModel ->
            budget = categoryModel.budget
            budgetBinding.titleText.text = categoryModel.category
            budgetBinding.categoryText.text = categoryModel.category
            budgetBinding.iconImage.setImageDrawable(ResourcesHelper.getDrawableByName(this, categoryModel.pic))
            if (categoryModel.budget == 0.0) {
                budgetBinding.budgetText.setTextColor(ResourcesHelper.getColor(this, R.color.text_gray_hide))
                budgetBinding.budgetText.text = getString(R.string.txt_budget_touch)
            } else {
                budgetBinding.budgetText.setTextColor(ResourcesHelper.getColor(this, ThemeManager.theme.textColor))
                budgetBinding.budgetText.text = NumberHelper.amountFormatter(categoryModel.budget, 2)
            }
        }

        budgetViewModel.recModel.observe(this) { dateRecList ->
            val tempRecList = dateRecList.toMutableList()

            if (tempRecList.isNotEmpty()) {
                recDateAdapter.submitList(tempRecList)
            } else {
                recDateAdapter.submitList(emptyList())
            }

            // The balance is totalled over all date groups. A RecModel with type 1 subtracts
            // amount times rate, and any other type adds it. A transfer subtracts the expense and
            // the fee at expenseRate and adds the income at incomeRate. For example, a type 1
            // record of 100 at rate 1 plus a transfer of 50 out, fee 2 and 48 in, all at rate 1,
            // gives -100 - 50 - 2 + 48 = -104.
            var balance = 0.0
            var itemCount = 0
            for (dateRec in tempRecList) {
                for (rec in dateRec.recList) {
                    itemCount++
                    when (rec) {
                        is RecModel -> if (rec.type == 1) balance -= rec.amount * rec.rate
                        else balance += rec.amount * rec.rate
                        is RecTransferModel -> {
                            balance -= rec.expenseAmount * rec.expenseRate
                            balance -= rec.fee * rec.expenseRate
                            balance += rec.incomeAmount * rec.incomeRate
                        }
                    }
                }
            }
            budgetBinding.itemText.text = "${getString(R.string.txt_item)}$itemCount${getString(R.string.txt_item_stroke)}"

            val balanceString = SpannableString(getString(R.string.txt_balance) + NumberHelper.amountFormatter(balance, 2))
            // Characters from index 3 to the end are coloured red for a negative balance and blue
            // for zero or more, so -104 takes the red branch.
            if (balance < 0) {
                balanceString.setSpan(ForegroundColorSpan(ResourcesHelper.getColor(this, R.color.text_red)), 3, balanceString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            } else {
                balanceString.setSpan(ForegroundColorSpan(ResourcesHelper.getColor(this, R.color.text_blue)), 3, balanceString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }

            budgetBinding.balanceText.text = balanceString
        }
    }

    private fun initView() {
        // When the extras are absent, the activity falls back to main mode and category 1.
        isMain = intent.getBooleanExtra("isMain", true)
        categoryId = intent.getIntExtra("category_id", 1)

        // Uses the period already taken from the intent in onCreate, so a report's period is
        // honoured on first load.
        budgetViewModel.fetchCategory(this, isMain, categoryId, customMonthGroup)

        budgetBinding.durationText.text = "${CalendarHelper.getYearMonthDay(CalendarHelper.getCustomMonthFirst(this, calendar).timeInMillis)}-${CalendarHelper.getYearMonthDay(CalendarHelper.getCustomMonthLast(this, calendar).timeInMillis)}"
        // 預算物件
        budgetBinding.detailList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = recDateAdapter
            // Draws gray dividers between rows of the record list.
            addItemDecoration(ItemDecorationUtils(ContextCompat.getColor(context, R.color.line_gray), -2, Utils.dpToPx(20), 0, Utils.dpToPx(-20)))
        }
    }

    private fun loadTheme(theme: ThemeManager.ThemeEnum) {
        val themeItem = theme.theme
        budgetBinding.allLayout.background = ResourcesHelper.getColorDrawable(this, themeItem.informationBg)
        budgetBinding.topLayout.background = ResourcesHelper.getColorDrawable(this, themeItem.gradualStart)
        budgetBinding.titleText.setTextColor(ResourcesHelper.getColor(this, themeItem.textColorOnColorful))
        budgetBinding.durationText.setTextColor(ResourcesHelper.getColor(this, themeItem.textColor))
        budgetBinding.categoryText.setTextColor(ResourcesHelper.getColor(this, themeItem.textColor))
        budgetBinding.itemText.setTextColor(ResourcesHelper.getColor(this, themeItem.textColor))
        budgetBinding.balanceText.setTextColor(ResourcesHelper.getColor(this, themeItem.textColor))

        budgetBinding.backIcon.setColorFilter(ResourcesHelper.getColor(this, themeItem.textColorOnColorful))
        budgetBinding.leftIcon.setColorFilter(ResourcesHelper.getColor(this, themeItem.textColor))
        budgetBinding.rightIcon.setColorFilter(ResourcesHelper.getColor(this, themeItem.textColor))

        // The value is null until the first category arrives, and a null or 0.0 budget keeps the
        // gray hide colour, as the category observer does.
        val currentBudget = budgetViewModel.categoryModel.value?.budget
        if (currentBudget != null && currentBudget != 0.0) {
            budgetBinding.budgetText.setTextColor(ResourcesHelper.getColor(this, ThemeManager.theme.textColor))
        } else {
            budgetBinding.budgetText.setTextColor(ResourcesHelper.getColor(this, R.color.text_gray_hide))
        }

    }

    /**
     * Forwards the record's type and id together with the current mode, category and period.
     */
    fun deleteRec(type: EnumHelper.RecType, id: Int) {
        budgetViewModel.deleteRec(this, type, id, isMain, categoryId, customMonthGroup)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        budgetBinding = ActivityBudgetItemBinding.inflate(layoutInflater)
        setContentView(budgetBinding.root)

        budgetViewModel = ViewModelProvider(this).get(BudgetItemViewModel::class.java)

        recDateAdapter = RecDateAdapter(this)
        // The String-only getParcelableExtra overload is deprecated on newer Android versions,
        // hence the suppression on onCreate.
        val receivedCustomMonthGroup = intent.getParcelableExtra<CustomMonthGroup>("report_custom_month_group")
        if (receivedCustomMonthGroup != null) {
            customMonthGroup = receivedCustomMonthGroup
        }

        // The observers are registered before initView makes its first request. The adapter must
        // exist before initView attaches it, and initView must run before initFlow so that isMain
        // is set.
        initObserver()
        initView()
        initFlow()
        initListener()
        // Registered last, once the binding and view model exist, because loadTheme reads both.
        ThemeManager.currentThemeLiveData.observe(this) { loadTheme(it) }
    }

    override fun onResume() {
        super.onResume()

        // The category is requested again on every resume, so the header and budget reload
        // whenever the activity comes back to the foreground. On the first start this makes a
        // second request after the one in initView.
        budgetViewModel.fetchCategory(this, isMain, categoryId, customMonthGroup)
    }
}
