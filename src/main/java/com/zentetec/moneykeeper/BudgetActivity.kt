/*
 * Shows a budget screen for one custom month: a list of categories with their records, the total
 * budget, the amounts used and remaining, and a progress bar. onCreate reads the saved budget,
 * then sets up the list observer, the views, the flow of the minimum allowed budget and the click
 * listeners. The budget setter and the list observer both end in setProgressBar, which combines
 * budget with the summed money. Moving between months replaces customMonthGroup and then assigns
 * calendarStr, whose setter fetches that month's data again.
 */
package com.zentetec.moneykeeper

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.moneykeeper.adapter.BudgetAdapter
import com.zentetec.moneykeeper.databinding.ActivityBudgetBinding
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.viewModel.BudgetViewModel
import java.util.Calendar
import kotlinx.coroutines.launch

class BudgetActivity : ThemeActivity() {
    private lateinit var budgetBinding: ActivityBudgetBinding
    private lateinit var budgetViewModel: BudgetViewModel
    private lateinit var budgetAdapter: BudgetAdapter
    /**
     * Assigning budget also updates moneyText and the progress bar, so it must only be assigned
     * after budgetBinding is inflated, as onCreate does.
     */
    var budget  = 0.0
        set(value) {
            field = value
            budgetBinding.moneyText.text = NumberHelper.amountFormatter(field, 2)
            setProgressBar()
        }

    /**
     * Lowest budget the edit dialog accepts, filled from the view model's flow; it stays 0.0 until
     * the first value arrives.
     */
    var budgetMin : Double = 0.0

    /**
     * Holds the negated spending total; its setter only refreshes useText, and setProgressBar is
     * the only place that writes it.
     */
    var use = 0.0
        set(value) {
            field = value
            budgetBinding.useText.text = "${getString(R.string.txt_use)}  ${NumberHelper.amountFormatter(value, 2)}"
        }

    var remain = 0.0
        set(value) {
            field = value
            budgetBinding.remainText.text = "${getString(R.string.txt_remain)}  ${NumberHelper.amountFormatter(value, 2)}"
        }
    /**
     * Total of amount times rate over every record in the current list; the observer resets it to
     * 0.0 on each new list.
     */
    var money = 0.0

    /**
     * Starts as the custom month that contains the current moment; the left and right buttons step
     * it back or forward.
     */
    var customMonthGroup = CalendarHelper.getBelongedCustomMonthGroup(Calendar.getInstance())

    // Start of the currently selected custom month
    val calendar : Calendar
        get(){
            // A new Calendar is built on every read, so callers can change the one they get
            // without affecting customMonthGroup.
            val c = Calendar.getInstance()
            c.timeInMillis = customMonthGroup.startZonedDateTime.toInstant().toEpochMilli()
            return c
        }


    var calendarStr = ""
        set(value) {
            // The setter fetches data for customMonthGroup before showing the label, so
            // customMonthGroup must be updated before calendarStr is assigned.
            field = value
            budgetViewModel.fetchBudget(this, customMonthGroup)
            budgetBinding.durationText.text = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        budgetBinding = ActivityBudgetBinding.inflate(layoutInflater)
        setContentView(budgetBinding.root)
        budgetViewModel = ViewModelProvider(this)[BudgetViewModel::class.java]
        budgetAdapter = BudgetAdapter(this)
        // The budget is stored as a string under this key; with nothing stored, the default "0"
        // gives a budget of 0.0.
        budget = Utils.getStringSet(this, "app_total_monthly_budget", "0").toDouble()
        initObserver()
        initView()
        initFlow()
        initListener()

        ThemeManager.currentThemeLiveData.observe(this) { themeEnum ->
            loadTheme(themeEnum!!)
        }
    }


    override fun onResume() {
        super.onResume()
        // Fetching again and re-reading the stored budget on resume picks up changes made while
        // another screen was in front.
        budgetViewModel.fetchBudget(this, customMonthGroup)
        budget = Utils.getStringSet(this, "app_total_monthly_budget", "0").toDouble()
    }


    private fun initFlow() {
        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and starts a new collection of
            // getBudgetMin when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                budgetViewModel.getBudgetMin(this@BudgetActivity).collect {
                    budgetMin = it
                }
            }
        }
    }

    private fun initListener() {
        budgetBinding.leftLayout.setOnClickListener {
            // The month group changes first, so the label and the fetch in calendarStr's setter
            // both use the new month.
            customMonthGroup = customMonthGroup.previous
            calendarStr = CalendarHelper.getCustomWholeMonthStr(this, calendar)
        }
        budgetBinding.rightLayout.setOnClickListener {
            customMonthGroup = customMonthGroup.next
            calendarStr = CalendarHelper.getCustomWholeMonthStr(this, calendar)
        }
        budgetBinding.questionIcon.setOnClickListener {

            DialogHelper.showOneOptionWithThreeDialog(this,
                getString(R.string.txt_budget_notify_title),
                getString(R.string.txt_budget_notify_function),
                getString(R.string.txt_budget_notify),
                getString(R.string.txt_budget_notify_hint),
                getString(R.string.txt_correct2)
            )
        }

        budgetBinding.backLayout.setOnClickListener {
            finish()
        }

        val budgetClickListener = View.OnClickListener {
            DialogHelper.showNumberEditDialog(
                this,
                getString(R.string.txt_budget_set),
                budget
            ){
                // The budget may not be set below the minimum required by the categories
                if(it < budgetMin){
                      Toast.makeText(this@BudgetActivity, getString(R.string.txt_budget_wrong), Toast.LENGTH_SHORT).show()
                }
                else{
                    // budget is set first so the screen updates, then the value is saved locally
                    // and passed to the view model as a string.
                    budget = it
                    Utils.setStringSet(this, "app_total_monthly_budget", it.toString())
                    budgetViewModel.setBudget(this, it.toString())
                }
            }
        }

        budgetBinding.moneyText.setOnClickListener(budgetClickListener)
        budgetBinding.editIcon.setOnClickListener(budgetClickListener)

    }

    private fun initObserver() {

        budgetViewModel.budgetModel.observe(this){
            budgetAdapter.submitList(it)
            // The total is reset before the sum so that a repeated emission does not add to the
            // previous total.
            money = 0.0
            // Sum the converted amounts of all records in all child categories
            it.forEach { item0->
                item0.childList.forEach { item1 ->
                    item1.recList.forEach { rec ->
                        money += rec.amount * rec.rate
                    }
                }
            }
            // Redraws the bar with the new money total against the current budget.
            setProgressBar()
        }

    }

    private fun initView() {
        calendarStr = CalendarHelper.getCustomWholeMonthStr(this, calendar)
        budgetViewModel.fetchBudget(this, customMonthGroup)
        budgetBinding.categoryList.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = budgetAdapter
        }



    }

    /**
     * Applies the chosen theme's background, card, progress drawable, text and icon colours to the
     * screen's views.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme

        budgetBinding.allLayout.background =
            ResourcesHelper.getColorDrawable(this, theme.centralBg)
        budgetBinding.topLayout.background =
            ResourcesHelper.getColorDrawable(this, theme.gradualStart)

        budgetBinding.cardView.setCardBackgroundColor(ResourcesHelper.getColor(this,theme.cardBackgroundColor))

        budgetBinding.progressBar.progressDrawable =  ResourcesHelper.getDrawableById(this,theme.progressbar)

        budgetBinding.titleText.setTextColor(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        budgetBinding.durationText.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        budgetBinding.budgetAllText.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        budgetBinding.currencyText.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        budgetBinding.moneyText.setTextColor(ResourcesHelper.getColor(this, theme.textColor))


        budgetBinding.backIcon.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        budgetBinding.editIcon.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))

        budgetBinding.leftIcon.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))
        budgetBinding.rightIcon.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))
        budgetBinding.questionIcon.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))

    }

   // Progress shows the percentage of the budget that remains
   private fun setProgressBar(){
        // use is money with its sign flipped, and a zero total stays 0.0; for example, budget 1000
        // and money 300 give use -300, remain 700 and progress 70.
        use = if(money != 0.0) money * -1
        else money
        remain = budget + use
        // When spending goes past the budget, remain is negative and the bar is clamped to 0. With
        // a budget of 0.0 the division gives an infinity or NaN, and NaN.toInt() is 0.
        val percentage = (remain / budget) * 100
        budgetBinding.progressBar.progress =
            if (percentage < 0) 0
            else percentage.toInt()
    }

    /**
     * Opens BudgetItemActivity for one category and passes the current month group, so the detail
     * screen shows the same custom month.
     */
    fun showBudgetItem(isMain: Boolean, categoryId: Int) {
        val intent = Intent(this, BudgetItemActivity::class.java)
        intent.putExtra("isMain", isMain)
        intent.putExtra("category_id", categoryId)
        intent.putExtra("report_custom_month_group", customMonthGroup)
        startActivity(intent)
    }
}
