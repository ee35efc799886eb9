/*
 * Shows one category's report as a pie chart plus a list, for a single month or a single year.
 * onCreate reads the intent extras, builds the adapter and registers the LiveData observers.
 * initView then seeds the view model's calendar and mode and calls calendarUpdate. The view model
 * publishes a date label, and the calendarStr observer turns it into a fetch for calendarStart to
 * calendarEnd. The recPieChartList observer then draws the chart and fills the list. The
 * month/year toggle and the left/right arrows change the view model's state and call
 * calendarUpdate again, which repeats the same path. Tapping a slice opens ReportDetailActivity
 * for that slice's interval group.
 */
package com.zentetec.moneykeeper

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zentetec.moneykeeper.adapter.ReportPieAdapter
import com.zentetec.moneykeeper.databinding.ActivityReportPieChartBinding
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.ChartHelper
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.EnumHelper.DetailType
import com.zentetec.moneykeeper.helper.EnumHelper.ReportCalendar
import com.zentetec.moneykeeper.helper.EnumHelper.ReportType
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.model.RecPieChartModel
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.VipFragment
import com.zentetec.moneykeeper.viewModel.ReportPieDataViewModel

import java.util.Calendar

/**
 * Holds no report data itself; the calendar, the mode and the fetched list all live in
 * ReportPieDataViewModel.
 */
class ReportPieChartActivity : ThemeActivity() {

    private lateinit var binding: ActivityReportPieChartBinding

    private lateinit var viewModel: ReportPieDataViewModel
    private lateinit var adapter: ReportPieAdapter

    /**
     * Comes from the "report_category_id" extra, default 0, and is sent with every fetch.
     */
    var categoryId = 0
    /**
     * Set only from the intent in initView; later toggles change the view model's type, not this
     * field.
     */
    var reportType: ReportCalendar = ReportCalendar.MONTH

    /**
     * Recolors the toggles first, then stores the mode and recomputes the range; the new range
     * reaches the calendarStr observer, which fetches again.
     */
    private fun chooseYearMonth(type: ReportCalendar) {
        updateYearMonthColor(ThemeManager.getTheme(), type)
        viewModel.setReportType(type)
        viewModel.calendarUpdate()
    }

    private fun initListener() {
        binding.clBack.setOnClickListener {
            finish()
        }
        // 月
        binding.tvMonth.setOnClickListener {
            chooseYearMonth(ReportCalendar.MONTH)
        }
        // 年
        binding.tvYear.setOnClickListener {
            // Year mode is open only to VIP users. Others get a dialog; declining does nothing.
            // Confirming logs an analytics event tagged "report", then opens the VipFragment sheet
            // if the user is logged in, or LoginActivity if not.
            when (UserHelper.isVip()) {
                true -> {
                    chooseYearMonth(ReportCalendar.YEAR)
                }
                else -> {
                    DialogHelper.showTwoOptionDialog(context = this,
                        title = getString(R.string.vip_title),
                        msg = getString(R.string.vip_msg_report_year),
                        cancelStr = getString(R.string.txt_cancel),
                        correctStr = getString(R.string.vip_update),
                        callback = object : DialogHelper.CustomDialogInterface {
                            override fun onCallback(isOK: Boolean) {
                                if (isOK) {
                                    when (UserHelper.isLogin()) {
                                        true -> {
                                            AnalyticsHelper.sendEventLog(
                                                this@ReportPieChartActivity,
                                                "subscribe_type",
                                                "report"
                                            )
                                            val bottomSheetFragment = VipFragment()
                                            val fragmentManager = supportFragmentManager
                                            if (!bottomSheetFragment.isAdded) {
                                                bottomSheetFragment.show(fragmentManager, "")
                                            }
                                        }
                                        else -> {
                                            AnalyticsHelper.sendEventLog(
                                                this@ReportPieChartActivity,
                                                "login_page",
                                                "report"
                                            )
                                            val intent = Intent(
                                                this@ReportPieChartActivity, LoginActivity::class.java
                                            )
                                            startActivity(intent)
                                        }
                                    }
                                }
                            }
                        })
                }
            }


        }
        // 左右
        binding.clLeft.setOnClickListener {
            // Steps back one unit of the current mode. For example, in MONTH mode a March calendar
            // becomes February; calendarUpdate then publishes the new range, which triggers a
            // reload.
            when (viewModel.type) {
                ReportCalendar.MONTH -> {
                    viewModel.calendar.add(Calendar.MONTH, -1)
                    viewModel.calendarUpdate()
                }
                ReportCalendar.YEAR -> {
                    viewModel.calendar.add(Calendar.YEAR, -1)
                    viewModel.calendarUpdate()
                }
            }
        }

        // Mirror of the left arrow: steps forward one month or one year.
        binding.clRight.setOnClickListener {
            when (viewModel.type) {
                ReportCalendar.MONTH -> {
                    viewModel.calendar.add(Calendar.MONTH, 1)
                    viewModel.calendarUpdate()
                }
                ReportCalendar.YEAR -> {
                    viewModel.calendar.add(Calendar.YEAR, 1)
                    viewModel.calendarUpdate()
                }
            }
        }
    }

    private fun initObserver() {

        // An empty list hides the chart and the list and shows the no-data image. Otherwise the
        // money values are summed; for example, 120.5 and 79.5 give 200.0, shown with 2 decimals.
        // The same sum goes to the chart and the list goes to the adapter.
        viewModel.recPieChartList.observe(this) { list ->
            if (list.isEmpty()) {
                binding.clPiechart.visibility = View.GONE
                binding.rvReport.visibility = View.GONE

                binding.ivNoData.visibility = View.VISIBLE
            } else {
                binding.clPiechart.visibility = View.VISIBLE
                binding.rvReport.visibility = View.VISIBLE

                binding.ivNoData.visibility = View.GONE
                var sum = 0.0
                for (data in list) {
                    sum += data.money
                }
                binding.tvPiechartSum.text = NumberHelper.amountFormatter(sum, 2)
                setPieChart(list!!, sum)
                adapter.submitList(list)
            }

        }

        // Every emitted date label starts a fetch with the view model's current bounds and this
        // activity's categoryId, so each calendarUpdate that emits reloads the chart.
        viewModel.calendarStr.observe(this) {
            binding.tvDate.text = it
            viewModel.fetchPieData(
                context = this,
                start = viewModel.calendarStart,
                end = viewModel.calendarEnd,
                categoryId = categoryId
            )
        }

        // When the view model publishes a mode, chooseYearMonth recolors the toggles and
        // recomputes the calendar range.
        viewModel.reportTypeObserve.observe(this) {
            when (it) {
                ReportCalendar.MONTH -> {
                    chooseYearMonth(ReportCalendar.MONTH)
                }
                ReportCalendar.YEAR -> {
                    chooseYearMonth(ReportCalendar.YEAR)
                }
            }
        }
    }

    private fun initView() {
        // Missing extras fall back to 0. A report_calendar of 0L puts the calendar at the epoch,
        // and the type int is mapped to ReportCalendar by EnumHelper.
        categoryId = intent.getIntExtra("report_category_id", 0)
        val type = intent.getIntExtra("report_type_calendar", 0)
        viewModel.calendar.timeInMillis = intent.getLongExtra("report_calendar", 0L)
        reportType = EnumHelper.setReportCalendarType(type)
        viewModel.setReportType(reportType)
        viewModel.calendarUpdate()
        // 設定一般圖表的recycleView
        binding.rvReport.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@ReportPieChartActivity.adapter
        }
    }

    /**
     * Runs on each theme emission. It repaints backgrounds, text, icon tints, the no-data art and
     * the pie chart. The month/year toggles are recolored only once the view model holds a mode.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.getTheme()
        binding.clAll.background = ResourcesHelper.getColorDrawable(this, theme.informationBg)
        binding.clTop.background =
            ResourcesHelper.getColorDrawable(this, theme.gradualStart)

        binding.tvTitle.setTextColor(
            ResourcesHelper.getColor(
                this, theme.textColorOnColorful
            )
        )
        binding.tvDate.setTextColor(
            ResourcesHelper.getColor(
                this, theme.textColor
            )
        )
        binding.ivBack.setColorFilter(
            ResourcesHelper.getColor(
                this, theme.textColorOnColorful
            )
        )
        binding.ivLeft.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))
        binding.ivRight.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))
        binding.tvNoData.setTextColor(
            ResourcesHelper.getColor(
                this, theme.customRule.customLayerNoDataMainColor
            )
        )
        binding.imgNoData.setImageDrawable(theme.customRule.getNoDataCombinedDrawable(this))
        viewModel.reportTypeObserve.value?.let { updateYearMonthColor(theme, it) }
        ChartHelper.setPieChartTheme(binding.pieChart, themeEnum)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportPieChartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Scoped to this activity, so the view model and its calendar outlive configuration
        // changes.
        viewModel = ViewModelProvider(this).get(
            ReportPieDataViewModel::class.java
        )
        // "report_type" defaults to 0 and is mapped by EnumHelper; it picks the chart title string
        // and is passed to the adapter.
        val typeInt = intent.getIntExtra("report_type", 0)
        val type: ReportType = EnumHelper.setReportType(typeInt)
        binding.tvTitle.text = intent.getStringExtra("report_category_name") ?: ""
        binding.tvPiechartTitle.text = when (type) {
            ReportType.BALANCE -> getString(R.string.report_balance_all)
            ReportType.EXPENSE -> getString(R.string.report_expense_all)
            ReportType.INCOME -> getString(R.string.report_income_all)
        }
        // Must be assigned before initView, which attaches it to the RecyclerView.
        adapter = ReportPieAdapter(
            colorList = ChartHelper.getInitColor(),
            type = type,
            activity = this
        )
        // Observers are registered first, then initView seeds the state, then the click listeners
        // are attached.
        initObserver()
        initView()
        initListener()
        // The non-null assertion throws if the theme LiveData ever emits null.
        ThemeManager.currentThemeLiveData.observe(this) { themeEnum ->
            loadTheme(themeEnum!!)
        }
    }


    /**
     * Each slice click forwards the slice's id and category text to clickItemToDetail.
     */
    private fun setPieChart(chartList: List<RecPieChartModel>, sum: Double) {
        ChartHelper.createPieChart(this, chartList, binding.pieChart, sum) {
            clickItemToDetail(it.id, it.category)
        }
    }

    /**
     * The selected toggle gets the theme's reportChoose drawable and white text. The other gets
     * round_report_choose_no and gray text.
     */
    private fun updateYearMonthColor(theme: ITheme, type: ReportCalendar) {
        when (type) {
            ReportCalendar.MONTH -> {
                binding.tvMonth.run {
                    background =
                        ResourcesHelper.getDrawableById(this@ReportPieChartActivity, theme.reportChoose)
                    setTextColor(
                        ResourcesHelper.getColor(
                            this@ReportPieChartActivity,
                            R.color.text_white
                        )
                    )
                }
                binding.tvYear.run {
                    background = getDrawable(R.drawable.round_report_choose_no)
                    setTextColor(
                        ResourcesHelper.getColor(
                            this@ReportPieChartActivity,
                            R.color.text_gray
                        )
                    )
                }
            }
            ReportCalendar.YEAR -> {
                binding.tvMonth.run {
                    background = getDrawable(R.drawable.round_report_choose_no)
                    setTextColor(
                        ResourcesHelper.getColor(
                            this@ReportPieChartActivity,
                            R.color.text_gray
                        )
                    )
                }
                binding.tvYear.run {
                    background =
                        ResourcesHelper.getDrawableById(this@ReportPieChartActivity, theme.reportChoose)
                    setTextColor(
                        ResourcesHelper.getColor(
                            this@ReportPieChartActivity,
                            R.color.text_white
                        )
                    )
                }
            }
        }
    }

    // 去報表的詳細資訊 reportType : 多月或多年
    fun clickItemToDetail(categoryId: Int, categoryStr: String) {
        // Starts the detail screen only when reportTypeObserve has a value; with no mode
        // published, the tap does nothing.
        val intent = Intent(this, ReportDetailActivity::class.java)
        viewModel.reportTypeObserve.value?.let { reportType ->
            val group: Parcelable = when (reportType) {
                ReportCalendar.MONTH -> {
                    // MONTH mode sends the custom month group that contains the current calendar;
                    // YEAR mode sends the custom year group for it.
                    CalendarHelper.getBelongedCustomMonthGroup(viewModel.calendar)
                }
                ReportCalendar.YEAR -> {
                    CalendarHelper.getCustomYearGroup(viewModel.calendar)
                }
            }
            intent.apply {
                // The detail screen receives DetailType.CATEGORY, the Parcelable interval group,
                // and the tapped slice's category id and name.
                putExtra("report_detail_type", DetailType.CATEGORY)
                putExtra("report_custom_interval_group", group)
                putExtra("report_detail_category", categoryId)
                putExtra("report_detail_category_name", categoryStr)
            }
            startActivity(intent)
        }
    }
}
