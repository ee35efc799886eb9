/*
 * Shows the records for one report slice (a category, a day or a month), grouped by date, with a
 * record count and a net balance, and lets the user narrow them through FilterActivity. onCreate
 * reads the slice type, date interval and category from the launching intent and pushes a
 * DataRequest into the view model. It then wires the observer, the views and the listeners, in
 * that order. Each emission of the view model's recByDateModel redraws the summary and the list.
 * The filter state lives in the view model's filterItemModelFlow and round-trips through
 * FilterActivity via filterResult.
 */
package com.zentetec.moneykeeper

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.moneykeeper.adapter.RecDateAdapter
import com.zentetec.moneykeeper.databinding.ActivityReportDetailBinding
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.CustomDateInterval
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.FilterItemModel
import com.zentetec.moneykeeper.model.RecModel
import com.zentetec.moneykeeper.model.RecTransferModel
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.viewModel.ReportDetailViewModel
import java.util.Calendar

class ReportDetailActivity : ThemeActivity() {
    private val reportViewModel: ReportDetailViewModel by viewModels()
    private lateinit var reportBinding: ActivityReportDetailBinding
    private lateinit var recDateAdapter: RecDateAdapter
    /**
     * Assigned in onCreate before initView and initListener read it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detailType: EnumHelper.DetailType
    /**
     * Set only from a filter result, then sent back to FilterActivity so it reopens in the same
     * state.
     */
    private var isFilter = false
    /**
     * The initial 1 is always replaced in onCreate by the intent extra, which defaults to 0.
     */
    private var category = 1

    // The current filter lives in the view model's flow
    private var filterItemModel: FilterItemModel
        get() = reportViewModel.filterItemModelFlow.value ?: FilterItemModel.default()
        set(value) {
            // Writing the flow is how a new filter reaches the view model; when the flow holds
            // null, the getter returns FilterItemModel.default().
            reportViewModel.filterItemModelFlow.value = value
        }

    /**
     * Registered as a property initializer because registering after the activity reaches STARTED
     * throws IllegalStateException.
     */
    val filterResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if(result.resultCode == RESULT_OK && result.data != null) {
            // A cancelled result or a null intent leaves the filter unchanged; a result without
            // filter_model resets the filter to the default.
            isFilter = result.data!!.getBooleanExtra("is_filter", false)
            val filterItemModel = result.data!!.getParcelableExtra<FilterItemModel>("filter_model")
            this.filterItemModel = filterItemModel ?: FilterItemModel.default()
        }
    }

    private fun initListener() {
        reportBinding.clBack.setOnClickListener { finish() }

        reportBinding.clFilter.setOnClickListener {
            val intent = Intent(this, FilterActivity::class.java)
            intent.putExtra("filter_model", filterItemModel)
            intent.putExtra("is_filter", isFilter)
            // Day and month views both send the CALENDAR filter type, so this extra does not tell
            // them apart.
            when(detailType) {
                EnumHelper.DetailType.CATEGORY -> intent.putExtra("filter_type", EnumHelper.FilterType.CATEGORY.num)
                EnumHelper.DetailType.CALENDAR_DAY -> intent.putExtra("filter_type", EnumHelper.FilterType.CALENDAR.num)
                EnumHelper.DetailType.CALENDAR_MONTH -> intent.putExtra("filter_type", EnumHelper.FilterType.CALENDAR.num)
            }
            filterResult.launch(intent)
        }
    }

    private fun initObserve() {
        // Totals are rebuilt from zero on every emission, so repeated emissions never accumulate.
        reportViewModel.recByDateModel.observe(this) { recByDateList ->
            var itemCount = 0
            var balance = 0.0
            for (recByDateModel in recByDateList) {
                for (recModel in recByDateModel.recList) {
                    when (recModel) {
                        is RecModel -> {
                            itemCount += 1
                            // Type 1 subtracts and every other type adds, after converting by
                            // rate; for example, amount 10 at rate 1.5 with type 1 moves the
                            // balance by -15.
                            if (recModel.type == 1) {
                                balance -= recModel.amount * recModel.rate
                            } else {
                                balance += recModel.amount * recModel.rate
                            }
                        }
                        is RecTransferModel -> {
                            itemCount += 1
                            // Expense side and fee are taken out before the income side is added
                            balance -= (recModel.expenseAmount * recModel.expenseRate)
                            // The fee is converted with the expense side's rate. For example,
                            // expense 100 at rate 1, fee 2 and income 98 at rate 1 give 100 + 2
                            // out and 98 in, a net change of -4, while the transfer counts as one
                            // item.
                            balance -= (recModel.fee * recModel.expenseRate)
                            balance += (recModel.incomeAmount * recModel.incomeRate)
                        }
                    }
                }
            }

            // The count is of individual records, not of date groups.
            reportBinding.tvItem.text = getString(R.string.txt_item) + itemCount + getString(R.string.txt_item_stroke)
            reportBinding.tvBalance.text = getString(R.string.txt_balance) + NumberHelper.amountFormatter(balance, 2)

            recDateAdapter.submitList(recByDateList)
        }
    }

    private fun initView() {
        when(detailType) {
            EnumHelper.DetailType.CATEGORY -> {
                // A missing extra yields null, which the TextView shows as empty text.
                val categoryName = intent.getStringExtra("report_detail_category_name")
                reportBinding.tvTitle.text = categoryName
            }
            EnumHelper.DetailType.CALENDAR_DAY -> {
                reportBinding.tvTitle.text = getString(R.string.report_detail_day)
            }
            EnumHelper.DetailType.CALENDAR_MONTH -> {
                reportBinding.tvTitle.text = getString(R.string.report_detail_month)
            }
        }

        // A vertical, non-reversed list backed by the adapter built in onCreate.
        reportBinding.rvDetail.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = recDateAdapter
        }
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.getTheme()
        // Colors come from the current theme, so this reruns on every theme change.
        reportBinding.clAll.background = ResourcesHelper.getColorDrawable(this, theme.informationBg)
        reportBinding.clTop.background = ResourcesHelper.getColorDrawable(this, theme.gradualStart)
        reportBinding.tvTitle.setTextColor(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        reportBinding.ivBack.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        reportBinding.ivFilter.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        reportBinding = ActivityReportDetailBinding.inflate(layoutInflater)
        setContentView(reportBinding.root)

        recDateAdapter = RecDateAdapter(this)
        val detailTypeInt = intent.getIntExtra("report_detail_type", 0)
        detailType = EnumHelper.setDetailType(detailTypeInt)

        // With no interval extra, the custom month group containing the current time is used.
        val customDateInterval = intent.getParcelableExtra<CustomDateInterval>("report_custom_interval_group") ?: CalendarHelper.getBelongedCustomMonthGroup(Calendar.getInstance())
        category = intent.getIntExtra("report_detail_category", 0)
        // The end bound is exclusive, as its name states; this request starts the view model's
        // query.
        reportViewModel.dataRequestFlow.value = ReportDetailViewModel.DataRequest(detailType, customDateInterval.startZonedDateTime, customDateInterval.endExclusiveZonedDateTime, category)

        // recDateAdapter was created above, because both initObserve and initView use it.
        initObserve()
        initView()
        initListener()

        // The observer fires with the current theme once the activity starts and again on each
        // change; the !! fails on a null theme.
        ThemeManager.currentThemeLiveData.observe(this) { themeEnum ->
            loadTheme(themeEnum!!)
        }
    }

    fun deleteRec(type: EnumHelper.RecType, id: Int) {
        // Passes this activity as the context for the view model's delete.
        reportViewModel.deleteRec(this, type, id)
    }
}
