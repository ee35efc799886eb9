/*
 * Shows a pie chart, a total and a per-category list for one report type (expense, income or
 * balance) over a month or year period. The period and its month/year setting live in a
 * ReportViewModel shared with the parent fragment. onCreateView reads the type and builds the
 * binding and adapter; onViewCreated then registers observers, sets up the view and attaches
 * listeners, in that order. Each new period string triggers a fetch into this fragment's own
 * ReportDataViewModel, whose list observer redraws the chart and list or shows the empty state.
 * Tapping a slice opens ReportPieChartActivity with the type, category and period as extras.
 */
package com.zentetec.moneykeeper.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.LoginActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.ReportPieChartActivity
import com.zentetec.moneykeeper.adapter.ReportPieAdapter
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.databinding.FragmentReportPieBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.ChartHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.EnumHelper.ReportCalendar
import com.zentetec.moneykeeper.helper.EnumHelper.ReportType
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.model.RecPieChartModel
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.VipFragment
import com.zentetec.moneykeeper.viewModel.ReportDataViewModel
import com.zentetec.moneykeeper.viewModel.ReportViewModel
import java.util.Calendar

class ReportPieChartFragment : ThemeFragment() {

    /**
     * All five are assigned in onCreateView, so any use before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reportBinding: FragmentReportPieBinding
    lateinit var reportViewModel: ReportViewModel
    lateinit var reportDataViewModel: ReportDataViewModel
    lateinit var reportAdapter: ReportPieAdapter
    lateinit var reportType: ReportType

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_report_pie, container, false)
        reportBinding = FragmentReportPieBinding.bind(view)

        // Scoped to the parent fragment, so every child of that parent that asks for
        // ReportViewModel gets this same instance and sees the same calendar;
        // requireParentFragment throws if this fragment is not nested.
        reportViewModel = ViewModelProvider(requireParentFragment())[ReportViewModel::class.java]
        // Scoped to this fragment alone, so each report tab keeps its own fetched pie data.
        reportDataViewModel = ViewModelProvider(this)[ReportDataViewModel::class.java]

        // A missing argument falls back to 0, which is still passed to EnumHelper.setReportType.
        val reportId = arguments?.getInt("report_type") ?: 0
        reportType = EnumHelper.setReportType(reportId)
        val colorArray = ChartHelper.getInitColor()
        reportAdapter = ReportPieAdapter(colorArray, reportType, this)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every visible row on each resume, even when the list has not changed.
        reportAdapter.notifyDataSetChanged()
        when (reportType) {
            ReportType.EXPENSE -> AnalyticsHelper.sendEventLog(
                requireContext(),
                "report_category_enter",
                "expense"
            )

            ReportType.INCOME -> AnalyticsHelper.sendEventLog(
                requireContext(),
                "report_category_enter",
                "income"
            )

            ReportType.BALANCE -> AnalyticsHelper.sendEventLog(
                requireContext(),
                "report_category_enter",
                "balance"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before initView, so they already exist when initView calls
        // calendarUpdate and chooseYearMonth.
        initObserve()
        initView()
        initListener()

        // 主題監聽
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) {
            // LiveData hands over the current theme once the view lifecycle is started, then again
            // on each change.
            loadTheme(it)
        }
    }

    private fun initListener() {
        reportBinding.tvDate.setOnClickListener {
            // Opening the calendar is left to the parent; if the parent is not a ReportFragment,
            // the tap does nothing.
            val fragment = this.parentFragment
            if (fragment is ReportFragment) {
                fragment.openCalendar()
            }
        }

        reportBinding.tvMonth.setOnClickListener {
            // Only expense and income taps are logged; a balance tab switches to monthly without
            // an event.
            when (reportType) {
                ReportType.EXPENSE -> AnalyticsHelper.sendEventLog(
                    requireContext(),
                    "report_category_expense_click",
                    "monthly"
                )
                ReportType.INCOME -> AnalyticsHelper.sendEventLog(
                    requireContext(),
                    "report_category_income_click",
                    "monthly"
                )
                ReportType.BALANCE -> {}
            }
            chooseYearMonth(ReportCalendar.MONTH)
        }
        reportBinding.tvYear.setOnClickListener {
            // 會員限定功能
            if (!UserHelper.isVip) {
                DialogHelper.showTwoOptionDialog(
                    requireContext(),
                    getString(R.string.vip_title),
                    getString(R.string.vip_msg_report_year),
                    getString(R.string.txt_cancel),
                    getString(R.string.vip_update),
                    object : DialogHelper.CustomDialogInterface {
                        override fun onCallback(isOK: Boolean) {
                            if (isOK) {
                                // Confirming the upgrade sends a logged-out user to LoginActivity;
                                // a logged-in user gets the VipFragment sheet, shown with an empty
                                // tag.
                                if (!UserHelper.isLogin) {
                                    AnalyticsHelper.sendEventLog(requireContext(), "login_page", "report")
                                    val intent = Intent(requireContext(), LoginActivity::class.java)
                                    startActivity(intent)
                                } else {
                                    AnalyticsHelper.sendEventLog(requireContext(), "subscribe_type", "report")
                                    val fragment = VipFragment()
                                    val fragmentManager = requireActivity().supportFragmentManager
                                    if (!fragment.isAdded) fragment.show(fragmentManager, "")
                                }
                            }
                        }
                    })
            } else {
                when (reportType) {
                    ReportType.EXPENSE -> AnalyticsHelper.sendEventLog(
                        requireContext(),
                        "report_category_expense_click",
                        "yearly"
                    )
                    ReportType.INCOME -> AnalyticsHelper.sendEventLog(
                        requireContext(),
                        "report_category_income_click",
                        "yearly"
                    )
                    ReportType.BALANCE -> {}
                }
                chooseYearMonth(ReportCalendar.YEAR)
            }
        }
        reportBinding.clLeft.setOnClickListener {
            val fragment = this.parentFragment
            // Steps the shared calendar back one unit of the current granularity, and Calendar.add
            // rolls across years, e.g. January 2024 in MONTH mode becomes December 2023.
            // calendarUpdate then recomputes the range, and the parent's yearCheck runs
            // afterwards.
            when (reportViewModel.type) {
                ReportCalendar.MONTH -> {
                    reportViewModel.calendar.add(Calendar.MONTH, -1)
                    reportViewModel.calendarUpdate()
                }
                ReportCalendar.YEAR -> {
                    reportViewModel.calendar.add(Calendar.YEAR, -1)
                    reportViewModel.calendarUpdate()
                }
            }
            if (fragment is ReportFragment) {
                fragment.yearCheck()
            }
        }
        reportBinding.clRight.setOnClickListener {
            val fragment = this.parentFragment
            // Mirrors the left arrow: December 2023 plus one month becomes January 2024, and in
            // YEAR mode 2023 becomes 2024.
            when (reportViewModel.type) {
                ReportCalendar.MONTH -> {
                    reportViewModel.calendar.add(Calendar.MONTH, 1)
                    reportViewModel.calendarUpdate()
                }
                ReportCalendar.YEAR -> {
                    reportViewModel.calendar.add(Calendar.YEAR, 1)
                    reportViewModel.calendarUpdate()
                }
            }
            if (fragment is ReportFragment) {
                fragment.yearCheck()
            }
        }
    }

    private fun initObserve() {
        // This observer is bound to this fragment's view lifecycle. Each new
        // period string refetches the pie data for this tab's reportType.
        reportViewModel.calendarStr.observe(
            viewLifecycleOwner
        ) {
            reportBinding.tvDate.text = it
            // Reads calendarStart and calendarEnd as they stand when the string is emitted, so
            // calendarUpdate must set them before it publishes the new string.
            reportDataViewModel.fetchPieData(
                requireContext(),
                reportViewModel.calendarStart,
                reportViewModel.calendarEnd,
                reportType
            )
        }
        reportViewModel.reportTypeObserve.observe(
            viewLifecycleOwner
        ) {
            // A month/year change published by any holder of the shared ViewModel is applied here
            // through chooseYearMonth, which redraws the highlight and recomputes the range.
            when (it) {
                ReportCalendar.MONTH -> chooseYearMonth(ReportCalendar.MONTH)
                ReportCalendar.YEAR -> chooseYearMonth(ReportCalendar.YEAR)
            }
        }

        reportDataViewModel.getRecPieChartList().observe(
            viewLifecycleOwner
        ) { list ->
            if (list.isEmpty()) {
                reportBinding.clPiechart.visibility = View.GONE
                reportBinding.rvReport.visibility = View.GONE
                reportBinding.ivNoData.visibility = View.VISIBLE
            } else {
                reportBinding.clPiechart.visibility = View.VISIBLE
                reportBinding.rvReport.visibility = View.VISIBLE
                reportBinding.ivNoData.visibility = View.GONE
                // The total is the plain sum of each entry's money, e.g. 120.5 and 79.5 give
                // 200.0. It is formatted by NumberHelper.amountFormatter with 2 and also passed to
                // the chart.
                var sumDouble = 0.0
                list.forEach { sumDouble += it.money }
                reportBinding.tvPiechartSum.text = NumberHelper.amountFormatter(sumDouble, 2)
                setPieChart(list, sumDouble)
                reportAdapter.submitList(list)
            }
        }
    }

    private fun initView() {
        // Used as an expression, so this when must cover every ReportType; adding a type needs a
        // title here.
        val title = when (reportType) {
            ReportType.EXPENSE -> getString(R.string.report_expense_all)
            ReportType.INCOME -> getString(R.string.report_income_all)
            ReportType.BALANCE -> getString(R.string.report_balance_all)
        }
        reportBinding.tvPiechartTitle.text = title

        // Recomputes the range and fetches right away, without waiting for the calendarStr
        // observer. That observer fetches again on its own emission, so the first load can run
        // more than once.
        reportViewModel.calendarUpdate()
        reportDataViewModel.fetchPieData(
            requireContext(),
            reportViewModel.calendarStart,
            reportViewModel.calendarEnd,
            reportType
        )
        reportBinding.rvReport.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = reportAdapter
        }
        // Applies the granularity already stored in the shared ViewModel, so a tab created later
        // matches the one chosen earlier.
        chooseYearMonth(reportViewModel.type)
    }

    private fun loadTheme(theme: ThemeManager.ThemeEnum) {
        val themeData = theme.theme
        reportBinding.clAll.background = ResourcesHelper.getColorDrawable(
            requireContext(), themeData.informationBg
        )
        val dateContext = requireContext()
        // The date text and both arrow tints get their colour from the same
        // ThemeTextColor.resolveTextColor call, so they always match.
        reportBinding.tvDate.setTextColor(
            ThemeTextColor.resolveTextColor(
                dateContext,
                "requireContext(...)",
                themeData,
                ResourcesHelper,
                dateContext
            )
        )
        val leftContext = requireContext()
        reportBinding.ivLeft.setColorFilter(
            ThemeTextColor.resolveTextColor(
                leftContext,
                "requireContext(...)",
                themeData,
                ResourcesHelper,
                leftContext
            )
        )
        val rightContext = requireContext()
        reportBinding.ivRight.setColorFilter(
            ThemeTextColor.resolveTextColor(
                rightContext,
                "requireContext(...)",
                themeData,
                ResourcesHelper,
                rightContext
            )
        )
        reportBinding.tvNoData.setTextColor(
            ResourcesHelper.getColor(
                requireContext(), themeData.customRule
                    .customLayerNoDataMainColor
            )
        )
        reportBinding.imgNoData.setImageDrawable(
            themeData.customRule.getNoDataCombinedDrawable(requireContext())
        )
        // Before any month/year value has been set, the highlight is skipped here; chooseYearMonth
        // paints it later with ThemeManager.theme.
        reportViewModel.reportTypeObserve.value?.let { updateYearMonthColor(themeData, it) }
        // Re-themes the existing chart only; slices are not rebuilt until the next data emission.
        ChartHelper.setPieChartTheme(reportBinding.pieChart, theme)
    }

    private fun setPieChart(chartList: List<RecPieChartModel>, sumDouble: Double) {
        // The chart's slice-tap callback passes the tapped entry's id and category to clickItem.
        ChartHelper.createPieChart(
            requireContext(),
            chartList,
            reportBinding.pieChart,
            sumDouble,
        ) {
            clickItem(it.id, it.category)
        }
    }

    private fun chooseYearMonth(type: ReportCalendar) {
        // Uses the theme current at call time rather than one passed in, so calls from listeners
        // and observers pick up the active theme.
        val theme = ThemeManager.theme
        updateYearMonthColor(theme, type)
        // Highlight first, then store the type, then recompute the range, so the range is derived
        // from the newly stored granularity.
        reportViewModel.setReportType(type)
        reportViewModel.calendarUpdate()
    }

    /**
     * The selected button gets the theme's reportChoose background with white text; the other gets
     * the fixed round_report_choose_no drawable with gray text.
     */
    private fun updateYearMonthColor(theme: ITheme, type: ReportCalendar) {
        when (type) {
            ReportCalendar.MONTH -> {
                reportBinding.tvMonth.apply {
                    background = ResourcesHelper.getDrawableById(
                        requireContext(),
                        theme.reportChoose
                    )
                    setTextColor(
                        ResourcesHelper.getColor(
                            requireContext(),
                            R.color.text_white
                        )
                    )
                }
                reportBinding.tvYear.apply {
                    background = requireContext().getDrawable(R.drawable.round_report_choose_no)
                    setTextColor(
                        ResourcesHelper.getColor(
                            requireContext(),
                            R.color.text_gray_hide
                        )
                    )
                }
            }
            ReportCalendar.YEAR -> {
                reportBinding.tvMonth.apply {
                    background = requireContext().getDrawable(R.drawable.round_report_choose_no)
                    setTextColor(
                        ResourcesHelper.getColor(
                            requireContext(),
                            R.color.text_gray_hide
                        )
                    )
                }
                reportBinding.tvYear.apply {
                    background = ResourcesHelper.getDrawableById(
                        requireContext(),
                        theme.reportChoose
                    )
                    setTextColor(
                        ResourcesHelper.getColor(
                            requireContext(),
                            R.color.text_white
                        )
                    )
                }
            }
        }
    }

    /**
     * Passes the type and granularity as their numeric codes and the period as calendar
     * milliseconds.
     */
    fun clickItem(categoryId: Int, categoryStr: String) {
        val intent = Intent(requireContext(), ReportPieChartActivity::class.java)
        intent.putExtra("report_type", reportType.typeNum)
        intent.putExtra("report_category_id", categoryId)
        intent.putExtra("report_category_name", categoryStr)
        intent.putExtra("report_type_calendar", reportViewModel.type.num)
        intent.putExtra("report_calendar", reportViewModel.calendar.timeInMillis)
        startActivity(intent)
    }
}
