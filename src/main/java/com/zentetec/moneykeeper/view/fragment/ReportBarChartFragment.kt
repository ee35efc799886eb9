/*
 * Shows a bar chart, a total and a newest-first list for one report type, with a year/month toggle
 * and previous/next period arrows. The period state lives in a ReportViewModel scoped to the
 * parent fragment, so every sibling tab shares one calendar, one date range, one label and one
 * calendar mode. The fetched bars live in a ReportDataViewModel scoped to this fragment. Clicks
 * change the shared calendar and call calendarUpdate, the calendarStr observer refetches, and the
 * bar-list observer redraws the chart, total and list. onCreateView must run first, because the
 * binding, both view models and the adapter are lateinit and set there.
 */
package com.zentetec.moneykeeper.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.moneykeeper.LoginActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.ReportBarAdapter
import com.zentetec.moneykeeper.databinding.FragmentReportBarBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.ChartHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.model.RecBarChartModel
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.VipFragment
import com.zentetec.moneykeeper.viewModel.ReportDataViewModel
import com.zentetec.moneykeeper.viewModel.ReportViewModel
import java.util.Calendar

class ReportBarChartFragment : ThemeFragment(){

    private lateinit var reportBinding : FragmentReportBarBinding
    /**
     * Shared with the parent fragment and its other children, so changing its calendar or mode
     * moves every tab together.
     */
    private lateinit var reportViewModel: ReportViewModel
    /**
     * Owned by this fragment alone and holds only this report type's bar data.
     */
    private lateinit var reportDataViewModel : ReportDataViewModel

    private lateinit var reportAdapter: ReportBarAdapter

    /**
     * Set once in onCreateView from the "report_type" argument and never changed afterwards.
     */
    private lateinit var type : EnumHelper.ReportType

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_report_bar, container, false)
        reportBinding = FragmentReportBarBinding.bind(view)
        // requireParentFragment throws if this fragment is not hosted as a child fragment, so it
        // cannot be attached directly to an activity.
        reportViewModel = ViewModelProvider(requireParentFragment())[ReportViewModel::class.java]
        reportDataViewModel = ViewModelProvider(this)[ReportDataViewModel::class.java]

        // A missing arguments bundle and a missing key both yield 0, so the fragment still gets a
        // report type from setReportType(0).
        val type = arguments?.getInt("report_type") ?: 0
        this.type = EnumHelper.setReportType(type)

        // The adapter gets the calendar mode as it is now, and the data observer refreshes
        // timeType before each list submit.
        reportAdapter = ReportBarAdapter(reportViewModel.type, this.type, this)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row each time the fragment resumes, not only when new data arrives.
        reportAdapter.notifyDataSetChanged()
        val reportTypeName = when(type){
            EnumHelper.ReportType.EXPENSE -> "expense"
            EnumHelper.ReportType.INCOME -> "income"
            EnumHelper.ReportType.BALANCE -> "balance"
        }
        // Runs on every resume, so coming back from the login or VIP screen logs the enter event
        // again.
        AnalyticsHelper.sendEventLog(requireContext(),"report_trend_enter",reportTypeName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before initView publishes a range and mode, and the theme
        // observer comes last so that loadTheme can read a mode already set.
        initObserver()
        initView()
        initListener()
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) {
            loadTheme(it)
        }
    }

    /**
     * Colors the toggle, stores the mode in the shared view model and recomputes the range; the
     * reportTypeObserve observer also calls this, so mode changes from sibling tabs restyle this
     * tab.
     */
    private fun chooseYearMonth(type : EnumHelper.ReportCalendar){
        updateYearMonthColor(ThemeManager.getTheme(),type)
        reportViewModel.setReportType(type)
        reportViewModel.calendarUpdate()

    }

    private fun initListener(){
        reportBinding.tvDate.setOnClickListener {
            // Opening the calendar only works when the parent is a ReportFragment; under any other
            // parent the tap does nothing.
            val parentFragment = this.parentFragment
            if (parentFragment is ReportFragment) {
                parentFragment.openCalendar()
            }
        }

        reportBinding.tvYear.setOnClickListener {
            when(type){
                EnumHelper.ReportType.EXPENSE ->  AnalyticsHelper.sendEventLog(requireContext(),"report_trend_expense_click","yearly")
                EnumHelper.ReportType.INCOME ->  AnalyticsHelper.sendEventLog(requireContext(),"report_trend_income_click","yearly")
                EnumHelper.ReportType.BALANCE ->  AnalyticsHelper.sendEventLog(requireContext(),"report_trend_balance_click","yearly")
            }
            chooseYearMonth(EnumHelper.ReportCalendar.YEAR)
        }

        reportBinding.tvMonth.setOnClickListener {
            // Month mode is limited to VIP users; for anyone else the dialog is shown and the
            // current mode stays as it is.
            if(!UserHelper.isVip()) {
                DialogHelper.showTwoOptionDialog(requireContext(),getString(R.string.vip_title),getString(R.string.vip_msg_report_day),getString(R.string.txt_cancel),getString(R.string.vip_update), object: DialogHelper.CustomDialogInterface {
                    override fun onCallback(isOK: Boolean) {
                        // Cancel does nothing; OK leads to login for a guest, or to the VIP sheet
                        // for a logged-in user.
                        if(isOK){
                            if(!UserHelper.isLogin()){
                                val eventType = "login_page"
                                val eventName = "report"
                                AnalyticsHelper.sendEventLog(requireContext(), eventType,eventName)
                                val intent = Intent(requireContext(), LoginActivity::class.java)
                                startActivity(intent)
                            }else{
                                val eventType = "subscribe_type"
                                val eventName = "report"
                                AnalyticsHelper.sendEventLog(requireContext(), eventType,eventName)
                                val vipFragment = VipFragment()
                                val fragmentManager: FragmentManager= requireActivity().supportFragmentManager
                                // Shown on the activity's fragment manager with an empty tag.
                                if(!vipFragment.isAdded) vipFragment.show(fragmentManager,"")
                            }
                        }
                    }
                })

            }else{
                when(type){
                    EnumHelper.ReportType.EXPENSE ->  AnalyticsHelper.sendEventLog(requireContext(),"report_trend_expense_click","monthly")
                    EnumHelper.ReportType.INCOME ->  AnalyticsHelper.sendEventLog(requireContext(),"report_trend_income_click","monthly")
                    EnumHelper.ReportType.BALANCE ->  AnalyticsHelper.sendEventLog(requireContext(),"report_trend_balance_click","monthly")
                }
                chooseYearMonth(EnumHelper.ReportCalendar.MONTH)
            }
        }
        // Moves the shared calendar back one unit of the current mode, for example from March to
        // February in MONTH mode or back one year in YEAR mode. calendarUpdate must follow,
        // because add only changes the Calendar in place and does not rebuild the range or the
        // label.
        reportBinding.clLeft.setOnClickListener{
            when (reportViewModel.type){
                EnumHelper.ReportCalendar.MONTH -> {
                    reportViewModel.calendar.add(Calendar.MONTH,-1)
                    reportViewModel.calendarUpdate()
                }
                EnumHelper.ReportCalendar.YEAR -> {
                    reportViewModel.calendar.add(Calendar.YEAR,-1)
                    reportViewModel.calendarUpdate()
                }
            }
        }

        // Mirrors the left arrow, moving forward one month or one year with no upper limit.
        reportBinding.clRight.setOnClickListener{
            when (reportViewModel.type){
                EnumHelper.ReportCalendar.MONTH -> {
                    reportViewModel.calendar.add(Calendar.MONTH,1)
                    reportViewModel.calendarUpdate()
                }
                EnumHelper.ReportCalendar.YEAR -> {
                    reportViewModel.calendar.add(Calendar.YEAR,1)
                    reportViewModel.calendarUpdate()
                }
            }
        }
    }

    private fun initObserver(){
        // These two observers follow this fragment's view lifecycle. Each date
        // change refetches this fragment's report type for the shared range, so every tab stays on
        // the same period.
        reportViewModel.calendarStr.observe(viewLifecycleOwner) {
            reportBinding.tvDate.text = it
            // Refetches with the shared start, end and mode combined with this fragment's own
            // report type.
            reportDataViewModel.fetchBarData(requireContext(),reportViewModel.calendarStart,reportViewModel.calendarEnd,type,reportViewModel.type)
        }

        reportViewModel.reportTypeObserve.observe(viewLifecycleOwner) {
            when(it){
                EnumHelper.ReportCalendar.MONTH -> chooseYearMonth(EnumHelper.ReportCalendar.MONTH)
                EnumHelper.ReportCalendar.YEAR -> chooseYearMonth(EnumHelper.ReportCalendar.YEAR)
            }
        }

        reportDataViewModel.getRecBarChartList().observe(viewLifecycleOwner) {
            setBarChart(it)
            // The total is the plain sum of every bar's money; for example bars of 10.0 and 25.5
            // give 35.5, which is formatted with 2 as the decimal argument.
            var allMoney = 0.0
            it.forEach{ item ->
                allMoney+= item.money
            }
            val allStr = when(reportViewModel.type){
                EnumHelper.ReportCalendar.MONTH -> getString(R.string.report_all_month)
                EnumHelper.ReportCalendar.YEAR -> getString(R.string.report_all_year)
            }
            // Expense totals get a literal minus sign before the amount, while income and balance
            // totals are shown with no added sign.
            reportBinding.tvAll.text = when(reportAdapter.type){
                EnumHelper.ReportType.EXPENSE -> "$allStr： -"+ NumberHelper.amountFormatter(allMoney, 2)
                EnumHelper.ReportType.INCOME,EnumHelper.ReportType.BALANCE -> "$allStr："+ NumberHelper.amountFormatter(allMoney, 2)
            }

            // timeType is set before submitList so that rows bound for the new list use the
            // current mode.
            reportAdapter.timeType = reportViewModel.type
            // the list is shown newest first
            reportAdapter.submitList(it.reversed())

        }
    }



    private fun initView(){
        // Builds the range and label first, republishes the current mode, and fetches at once so
        // the chart fills even before any date change.
        reportViewModel.calendarUpdate()
        reportViewModel.setReportType(reportViewModel.type)
        reportDataViewModel.fetchBarData(requireContext(),reportViewModel.calendarStart,reportViewModel.calendarEnd,type,reportViewModel.type)
        reportBinding.rvReport.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = reportAdapter
        }
        // For this report type, tvMonth gets the matching *_day string and tvYear the matching
        // *_month string.
        updateButtonNameWithReportType(type)
        // Applies the toggle styling and recomputes the range for whatever mode the shared view
        // model already holds.
        chooseYearMonth(reportViewModel.type)


    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum){
        val theme = themeEnum.getTheme()
        // Every theme-dependent color is reapplied on each theme emission, so the views need no
        // other refresh for a theme switch.
        reportBinding.clAll.background = ResourcesHelper.getColorDrawable(requireContext(), theme.informationBg)
        reportBinding.tvDate.setTextColor(ResourcesHelper.getColor(requireContext(), theme.textColor))
        reportBinding.tvAll.setTextColor(ResourcesHelper.getColor(requireContext(), theme.textColor))

        reportBinding.ivLeft.setColorFilter(ResourcesHelper.getColor(requireContext(), theme.textColor))
        reportBinding.ivRight.setColorFilter(ResourcesHelper.getColor(requireContext(), theme.textColor))

        // The mode LiveData has no value until setReportType runs at least once; while it is null
        // the toggle colors are left unchanged.
        val calendarType = reportViewModel.reportTypeObserve.value
        if(calendarType!=null) updateYearMonthColor(theme,calendarType)

        ChartHelper.setBarChartTheme(reportBinding.barChart,themeEnum)

    }

    private fun updateButtonNameWithReportType(type: EnumHelper.ReportType) {
        reportBinding.tvMonth.setText(when (type) {
            EnumHelper.ReportType.EXPENSE -> R.string.report_expense_day
            EnumHelper.ReportType.INCOME -> R.string.report_income_day
            EnumHelper.ReportType.BALANCE -> R.string.report_balance_day
        })

        reportBinding.tvYear.setText(when (type) {
            EnumHelper.ReportType.EXPENSE -> R.string.report_expense_month
            EnumHelper.ReportType.INCOME -> R.string.report_income_month
            EnumHelper.ReportType.BALANCE -> R.string.report_balance_month
        })
    }

    private fun setBarChart(chartList: List<RecBarChartModel>){
        // The chart only shows an average when this report type's getTypeNum() is 2.
        val showAverage = (type.getTypeNum() == 2)

        // Passes the shared calendar so the chart can lay out bars for the current month or year
        // in the current mode.
        ChartHelper.createBarChart(requireContext(), chartList,reportBinding.barChart,reportViewModel.type,reportViewModel.calendar,showAverage)
    }


    /**
     * The selected button gets the theme's reportChoose drawable and white text, and the other
     * button gets round_report_choose_no with gray text; both branches set both buttons, so no
     * earlier styling is left behind.
     */
    private fun updateYearMonthColor(theme : ITheme,type: EnumHelper.ReportCalendar) {
        when(type){
            EnumHelper.ReportCalendar.MONTH -> {
                with(reportBinding.tvMonth) {
                    background = ResourcesHelper.getDrawableById(requireContext(), theme.reportChoose)
                    setTextColor(ResourcesHelper.getColor(requireContext(), R.color.text_white))
                }
                with(reportBinding.tvYear) {
                    background = requireContext().getDrawable(R.drawable.round_report_choose_no)
                    setTextColor(ResourcesHelper.getColor(requireContext(), R.color.text_gray))
                }
            }
            EnumHelper.ReportCalendar.YEAR -> {
                with(reportBinding.tvMonth) {
                    background = requireContext().getDrawable(R.drawable.round_report_choose_no)
                    setTextColor(ResourcesHelper.getColor(requireContext(), R.color.text_gray))
                }
                with(reportBinding.tvYear) {
                    background = ResourcesHelper.getDrawableById(requireContext(), theme.reportChoose)
                    setTextColor(ResourcesHelper.getColor(requireContext(), R.color.text_white))
                }
            }
        }
    }

}
