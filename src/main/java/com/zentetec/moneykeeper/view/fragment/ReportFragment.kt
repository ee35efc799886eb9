/*
 * Drives a report screen that shows either a pie or a bar chart family, each as a ViewPager2 of
 * child chart fragments with tabs, plus a month or year picker grid. The fragment keeps the chosen
 * chart family and the visible 12-year range. ReportViewModel holds the calendar type and a shared
 * Calendar, which picker cells, arrow buttons and tabs change before they call calendarUpdate.
 * LiveData from the view model and from ThemeManager feeds back into initCalendar and loadTheme,
 * which rebuild the grid and recolor views. Setup runs in onCreateView, then onViewCreated, and
 * onResume rebuilds the grid again; without VIP only monthly pie and yearly bar reports stay
 * reachable.
 */
package com.zentetec.moneykeeper.view.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.get
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentetec.moneykeeper.LoginActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.adapter.ViewPagerAdapter
import com.zentetec.moneykeeper.databinding.FragmentReportBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.ThemeTextColorResolver
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.VipFragment
import com.zentetec.moneykeeper.viewModel.ReportViewModel
import java.util.Calendar

/**
 * Needs onCreateView to run before any other method, because every method reads the lateinit
 * binding and view model that it assigns.
 */
class ReportFragment : ThemeFragment() {

    private lateinit var reportBinding: FragmentReportBinding
    private lateinit var reportViewModel: ReportViewModel
    /**
     * Changed only by initTab. The calendar tab listener reads it to decide whether a month or
     * year choice needs VIP, so it must already hold the new family before any tab change that
     * initTab causes.
     */
    private var reportChartType: EnumHelper.ReportChartType = EnumHelper.ReportChartType.PIE
    /**
     * startYear and endYear bound the 12-year page shown in YEAR mode, with endYear = startYear +
     * 11. In MONTH mode yearCheck still shifts them so the page keeps holding the calendar year.
     */
    var startYear: Int = 0
    var endYear: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToParent false and binds the generated binding to that view, so the
        // binding and the returned root are the same view tree.
        val v = inflater.inflate(R.layout.fragment_report, container, false)
        reportBinding = FragmentReportBinding.bind(v)
        // The provider is scoped to this fragment, so the picker state lives in this fragment's
        // own ViewModel instance.
        reportViewModel = ViewModelProvider(this)[ReportViewModel::class.java]
        return v
    }

    override fun onResume() {
        super.onResume()
        // Redraws the picker on each resume so the orange cell matches the view model's calendar.
        // onViewCreated has already run by this point, so the binding and the year range are set.
        initCalendar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before initView because initView's initTab can call
        // setReportType. Listeners come last, but LiveData delivers values only once the view
        // lifecycle is started, so the tab listener is in place by the time the observers act on a
        // type change.
        initObserver()
        initView()
        initListener()
        // The current theme is delivered once the view starts and again on every change. The !!
        // makes a null theme throw here rather than inside loadTheme.
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) { theme ->
            loadTheme(theme!!)
        }
    }

    /**
     * Recolors the fixed containers, the three tab strips and the header from the given theme. It
     * then rebuilds the grid, because the cells get their text color only when they are created.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme
        reportBinding.clAll.background = ResourcesHelper.getColorDrawable(requireContext(), theme.centralBg)
        reportBinding.clTop.background = ResourcesHelper.getColorDrawable(requireContext(), theme.gradualStart)
        reportBinding.clDate.background = ResourcesHelper.getColorDrawable(requireContext(), theme.cardBackgroundColor)
        reportBinding.glCalendar.background = ResourcesHelper.getColorDrawable(requireContext(), theme.cardBackgroundColor)
        reportBinding.clChoose.background = ResourcesHelper.getColorDrawable(requireContext(), theme.gradualStart)

        reportBinding.tabCategoryLayout.background = ResourcesHelper.getColorDrawable(requireContext(), theme.gradualStart)
        val pieHintColor = ResourcesHelper.getColor(requireContext(), theme.tabTextHint)
        val pieContext = requireContext()
        // The first argument colors unselected tabs with the theme's hint color; the second colors
        // the selected tab.
        reportBinding.tabCategoryLayout.setTabTextColors(
            pieHintColor,
            ThemeTextColorResolver.resolveColorfulTextColor(pieContext, "requireContext(...)", theme, ResourcesHelper, pieContext)
        )

        reportBinding.tabBalanceLayout.background = ResourcesHelper.getColorDrawable(requireContext(), theme.gradualStart)
        val barHintColor = ResourcesHelper.getColor(requireContext(), theme.tabTextHint)
        val barContext = requireContext()
        reportBinding.tabBalanceLayout.setTabTextColors(
            barHintColor,
            ThemeTextColorResolver.resolveColorfulTextColor(barContext, "requireContext(...)", theme, ResourcesHelper, barContext)
        )

        reportBinding.tabCalendarLayout.background = ResourcesHelper.getColorDrawable(requireContext(), theme.gradualStart)
        val typeHintColor = ResourcesHelper.getColor(requireContext(), theme.tabTextHint)
        val typeContext = requireContext()
        reportBinding.tabCalendarLayout.setTabTextColors(
            typeHintColor,
            ThemeTextColorResolver.resolveColorfulTextColor(typeContext, "requireContext(...)", theme, ResourcesHelper, typeContext)
        )

        val titleContext = requireContext()
        // The title uses the colorful resolver, while the date and both arrows below use
        // ThemeTextColor's resolver.
        reportBinding.tvTitle.setTextColor(
            ThemeTextColorResolver.resolveColorfulTextColor(titleContext, "requireContext(...)", theme, ResourcesHelper, titleContext)
        )
        val dateContext = requireContext()
        reportBinding.tvDate.setTextColor(
            ThemeTextColor.resolveTextColor(dateContext, "requireContext(...)", theme, ResourcesHelper, dateContext)
        )
        val prevContext = requireContext()
        reportBinding.ivLeft.setColorFilter(
            ThemeTextColor.resolveTextColor(prevContext, "requireContext(...)", theme, ResourcesHelper, prevContext)
        )
        val nextContext = requireContext()
        reportBinding.ivRight.setColorFilter(
            ThemeTextColor.resolveTextColor(nextContext, "requireContext(...)", theme, ResourcesHelper, nextContext)
        )

        // Rebuild the calendar cells so they pick up the new text color
        if (reportBinding.glCalendar.childCount > 0) {
            // An empty grid means no cells have been built yet, so there is nothing to recolor.
            initCalendar()
        }
    }

    /**
     * Clears the grid and refills it for the view model's type: MONTH builds 12 cells with ids 1
     * to 12, and YEAR builds one cell per year from startYear to endYear. The cell matching the
     * calendar is orange and the others use the theme text color. Each cell's click changes the
     * shared calendar and calls calendarUpdate.
     */
    private fun initCalendar() {
        when(reportViewModel.type) {
            EnumHelper.ReportCalendar.MONTH ->{
                reportBinding.glCalendar.removeAllViews()
                reportBinding.clDate.visibility = View.VISIBLE
                // In MONTH mode the header shows only the year taken from the calendar's time in
                // millis; the month is picked in the grid.
                reportBinding.tvDate.text = CalendarHelper.getYearNum(reportViewModel.calendar.timeInMillis)

                // The range 1 until 13 gives 1 to 12. Each id is the 1-based month because
                // Calendar.MONTH is 0-based: with the calendar in March, MONTH is 2, so cell 3 is
                // highlighted.
                for (i in 1 until 13) {
                    val tv = TextView(requireContext())
                    tv.id = i
                    // The id can equal a generated one in this view (the pagers' lists), so the cell
                    // neither saves nor restores view state.
                    tv.isSaveFromParentEnabled = false
                    tv.text = "$i ${getString(R.string.tab_month)}"
                    tv.setTypeface(null, Typeface.BOLD)
                    if (i == (reportViewModel.calendar.get(Calendar.MONTH) + 1)) {
                        tv.setTextColor(ResourcesHelper.getColor(requireContext(), R.color.text_orange))
                    } else {
                        tv.setTextColor(ResourcesHelper.getColor(requireContext(), ThemeManager.theme.textColor))
                    }
                    tv.setPadding(
                        Utils.dpToPx(10),
                        Utils.dpToPx(5),
                        Utils.dpToPx(10),
                        Utils.dpToPx(5)
                    )
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    tv.gravity = Gravity.CENTER
                    // A width of 0 with a column weight of 1f lets GridLayout split the spare row
                    // width evenly across columns. UNDEFINED positions let cells flow into the
                    // next free slot in the order they are added.
                    val gridparam = GridLayout.LayoutParams()
                    gridparam.width = 0
                    gridparam.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gridparam.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1)
                    gridparam.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
                    gridparam.bottomMargin = Utils.dpToPx(10)
                    gridparam.leftMargin = Utils.dpToPx(5)
                    gridparam.rightMargin = Utils.dpToPx(5)
                    tv.layoutParams = gridparam

                    // A tap on the already selected month does nothing. Otherwise the loop turns
                    // every other cell to the theme color and the tapped one orange. The cast
                    // holds because this method adds only TextViews to the grid.
                    tv.setOnClickListener {
                        if ((reportViewModel.calendar.get(Calendar.MONTH) + 1) == it.id) return@setOnClickListener
                        for (j in 0 until reportBinding.glCalendar.childCount) {
                            if (reportBinding.glCalendar[j] != it) {
                                (reportBinding.glCalendar[j] as TextView).setTextColor(ResourcesHelper.getColor(requireContext(), ThemeManager.theme.textColor))
                            } else (it as TextView).setTextColor(ResourcesHelper.getColor(requireContext(), R.color.text_orange))
                        }

                        // Converts back to 0-based, so cell 5 sets MONTH to 4. The year and day
                        // fields are left as they are.
                        reportViewModel.calendar.set(Calendar.MONTH, i - 1)
                        reportViewModel.calendarUpdate()
                    }

                    reportBinding.glCalendar.addView(tv)
                }
            }
            EnumHelper.ReportCalendar.YEAR ->{
                reportBinding.glCalendar.removeAllViews()
                reportBinding.clDate.visibility = View.VISIBLE
                // The header shows the page range instead, for example "Y-9 ~ Y+2" after initView.
                reportBinding.tvDate.text = "$startYear ~ $endYear"
                for (k in startYear..endYear) {
                    val tv = TextView(requireContext())
                    // The year itself serves as the id, so the click check compares it with
                    // Calendar.YEAR directly.
                    tv.id = k
                    tv.isSaveFromParentEnabled = false
                    tv.text = k.toString()
                    tv.setTypeface(null, Typeface.BOLD)
                    if (k == (reportViewModel.calendar.get(Calendar.YEAR))) {
                        tv.setTextColor(ResourcesHelper.getColor(requireContext(), R.color.text_orange))
                    } else {
                        tv.setTextColor(ResourcesHelper.getColor(requireContext(), ThemeManager.theme.textColor))
                    }
                    tv.setPadding(
                        Utils.dpToPx(10),
                        Utils.dpToPx(5),
                        Utils.dpToPx(10),
                        Utils.dpToPx(5)
                    )
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    tv.gravity = Gravity.CENTER
                    val gridparam = GridLayout.LayoutParams()
                    gridparam.width = 0
                    gridparam.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gridparam.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1)
                    gridparam.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
                    gridparam.bottomMargin = Utils.dpToPx(10)
                    gridparam.leftMargin = Utils.dpToPx(5)
                    gridparam.rightMargin = Utils.dpToPx(5)
                    tv.layoutParams = gridparam

                    tv.setOnClickListener {
                        if ((reportViewModel.calendar.get(Calendar.YEAR)) == it.id) return@setOnClickListener
                        for (j in 0 until reportBinding.glCalendar.childCount) {
                            if (reportBinding.glCalendar[j] != it) {
                                (reportBinding.glCalendar[j] as TextView).setTextColor(ResourcesHelper.getColor(requireContext(), ThemeManager.theme.textColor))
                            } else (it as TextView).setTextColor(ResourcesHelper.getColor(requireContext(), R.color.text_orange))
                        }

                        // Only the year changes; month and day keep their current values.
                        reportViewModel.calendar.set(Calendar.YEAR, k)
                        reportViewModel.calendarUpdate()
                    }

                    reportBinding.glCalendar.addView(tv)
                }
            }
        }
    }

    /**
     * Builds both pagers from report_type arguments: pie uses 0 for expense and 1 for income, and
     * bar adds 2 for balance. Tab titles are read by pager position, so each title list must stay
     * in the same order as its fragment list.
     */
    private fun initView() {
        val pieExpenseFragment = ReportPieChartFragment()
        val pieExpenseBundle = Bundle()
        pieExpenseBundle.putInt("report_type", 0)
        pieExpenseFragment.arguments = pieExpenseBundle
        val pieIncomeFragment = ReportPieChartFragment()
        val pieIncomeBundle = Bundle()
        pieIncomeBundle.putInt("report_type", 1)
        pieIncomeFragment.arguments = pieIncomeBundle
        val pieFragments = arrayListOf(pieExpenseFragment, pieIncomeFragment)
        // The pages are child fragments of this one, tied to this fragment's lifecycle.
        reportBinding.vpReportPie.adapter = ViewPagerAdapter(pieFragments, childFragmentManager, lifecycle)
        val pieTitles = arrayListOf(getString(R.string.tab_expense), getString(R.string.tab_income))
        // The mediator is attached only after the adapter is set, because attach throws if the
        // ViewPager2 has no adapter yet.
        TabLayoutMediator(reportBinding.tabCategoryLayout, reportBinding.vpReportPie) { tab, position ->
            tab.text = pieTitles[position]
        }.attach()
        // Jumps to the first page without a scroll animation.
        reportBinding.vpReportPie.setCurrentItem(0, false)

        val barExpenseFragment = ReportBarChartFragment()
        val barExpenseBundle = Bundle()
        barExpenseBundle.putInt("report_type", 0)
        barExpenseFragment.arguments = barExpenseBundle
        val barIncomeFragment = ReportBarChartFragment()
        val barIncomeBundle = Bundle()
        barIncomeBundle.putInt("report_type", 1)
        barIncomeFragment.arguments = barIncomeBundle
        val barBalanceFragment = ReportBarChartFragment()
        val barBalanceBundle = Bundle()
        barBalanceBundle.putInt("report_type", 2)
        barBalanceFragment.arguments = barBalanceBundle
        val barFragments = arrayListOf(barExpenseFragment, barIncomeFragment, barBalanceFragment)
        reportBinding.vpReportBar.adapter = ViewPagerAdapter(barFragments, childFragmentManager, lifecycle)
        val barTitles = arrayListOf(
            getString(R.string.tab_expense),
            getString(R.string.tab_income),
            getString(R.string.tab_balance)
        )
        TabLayoutMediator(reportBinding.tabBalanceLayout, reportBinding.vpReportBar) { tab, position ->
            tab.text = barTitles[position]
        }.attach()
        reportBinding.vpReportBar.setCurrentItem(0, false)

        // Applies the default or retained chart family. For non-VIP users this can switch the view
        // model's calendar type before the grid is first built.
        initTab(reportChartType)

        // Only the card's bottom corners are rounded, with a 20dp radius.
        val shapeModel = ShapeAppearanceModel.builder()
            .setBottomLeftCorner(CornerFamily.ROUNDED, Utils.dpToPx(20).toFloat())
            .setBottomRightCorner(CornerFamily.ROUNDED, Utils.dpToPx(20).toFloat())
            .build()
        reportBinding.cardCalendar.shapeAppearanceModel = shapeModel

        // The year picker shows a page of 12 years, from 9 years back to 2 years ahead
        val calendar = Calendar.getInstance()
        // Going back 9 years and then forward 11 gives a net +2. For a current year Y the range is
        // Y-9 to Y+2, which is 12 cells and matches the 12-year steps used by the arrows and
        // yearCheck.
        calendar.add(Calendar.YEAR, -9)
        startYear = calendar.get(Calendar.YEAR)
        calendar.add(Calendar.YEAR, 11)
        endYear = calendar.get(Calendar.YEAR)
        // Called after the range is set, so a YEAR-type view model gets a valid page on first
        // draw.
        initCalendar()
    }

    private fun initObserver() {
        // Keeps the calendar tab strip in line with the type: tab 0 is month and tab 1 is year.
        // Selecting an already selected tab only reaches onTabReselected, which is empty.
        reportViewModel.reportTypeObserve.observe(viewLifecycleOwner) { calendarType ->
            when (calendarType) {
                EnumHelper.ReportCalendar.MONTH -> {
                    reportBinding.tabCalendarLayout.selectTab(reportBinding.tabCalendarLayout.getTabAt(0))
                    initCalendar()
                }
                EnumHelper.ReportCalendar.YEAR -> {
                    reportBinding.tabCalendarLayout.selectTab(reportBinding.tabCalendarLayout.getTabAt(1))
                    initCalendar()
                }
            }
        }
        // The string's value is ignored; any change just redraws the grid.
        reportViewModel.calendarStr.observe(viewLifecycleOwner) {
            initCalendar()
        }
    }

    private fun initListener() {
        // The overlay and the card are shown together by openCalendar, and tapping the overlay
        // hides both.
        reportBinding.tvBlurScreen.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                reportBinding.cardCalendar.visibility = View.GONE
                reportBinding.tvBlurScreen.visibility = View.GONE
            }
        })

        // In MONTH mode the calendar moves back one year and yearCheck slides the page if needed.
        // In YEAR mode the page and the calendar both move back 12, so the selected cell keeps its
        // position: page Y-9..Y+2 with Y selected becomes Y-21..Y-10 with Y-12 selected.
        reportBinding.clLeft.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (reportViewModel.type) {
                    EnumHelper.ReportCalendar.MONTH -> {
                        reportViewModel.calendar.add(Calendar.YEAR, -1)
                        yearCheck()
                    }
                    EnumHelper.ReportCalendar.YEAR -> {
                        startYear -= 12
                        endYear -= 12
                        reportViewModel.calendar.add(Calendar.YEAR, -12)
                    }
                }
                // Writes the single-year header in both modes. In YEAR mode the range text comes
                // back the next time initCalendar runs.
                reportBinding.tvDate.text = CalendarHelper.getYearNum(reportViewModel.calendar.timeInMillis)
                reportViewModel.calendarUpdate()
            }
        })

        // Mirrors the left arrow with +1 year in MONTH mode and a +12 page in YEAR mode.
        reportBinding.clRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (reportViewModel.type) {
                    EnumHelper.ReportCalendar.MONTH -> {
                        reportViewModel.calendar.add(Calendar.YEAR, 1)
                        yearCheck()
                    }
                    EnumHelper.ReportCalendar.YEAR -> {
                        startYear += 12
                        endYear += 12
                        reportViewModel.calendar.add(Calendar.YEAR, 12)
                    }
                }
                reportBinding.tvDate.text = CalendarHelper.getYearNum(reportViewModel.calendar.timeInMillis)
                reportViewModel.calendarUpdate()
            }
        })

        // Tab 0 is month and tab 1 is year, the same mapping initObserver uses when it selects
        // tabs.
        reportBinding.tabCalendarLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == reportBinding.tabCalendarLayout.getTabAt(0)) {
                    // Monthly bar chart is a VIP feature
                    if (!UserHelper.isVip() && reportChartType == EnumHelper.ReportChartType.BAR) {
                        // Moves the selection back to the year tab before the dialog opens. That
                        // selection goes through this listener again, and with the BAR family it
                        // takes the YEAR branch.
                        reportBinding.tabCalendarLayout.selectTab(reportBinding.tabCalendarLayout.getTabAt(1))
                        DialogHelper.showTwoOptionDialog(
                            requireContext(),
                            getString(R.string.vip_title),
                            getString(R.string.vip_msg_report_day),
                            getString(R.string.txt_cancel),
                            getString(R.string.vip_update),
                            object : DialogHelper.CustomDialogInterface {
                                // Acts only on the upgrade button. A logged-out user is sent to
                                // LoginActivity and a logged-in user gets the VipFragment sheet,
                                // and each path logs its own analytics event first.
                                override fun onCallback(isOK: Boolean) {
                                    if (isOK) {
                                        if (!UserHelper.isLogin()) {
                                            AnalyticsHelper.sendEventLog(requireContext(), "login_page", "report")
                                            val intent = Intent(requireContext(), LoginActivity::class.java)
                                            startActivity(intent)
                                        } else {
                                            AnalyticsHelper.sendEventLog(requireContext(), "subscribe_type", "report")
                                            val vipFragment = VipFragment()
                                            val supportFragmentManager = requireActivity().supportFragmentManager
                                            if (!vipFragment.isAdded) {
                                                vipFragment.show(supportFragmentManager, "")
                                            }
                                        }
                                    }
                                }
                            }
                        )
                    } else {
                        // Allowed case. The view model's type change then comes back through
                        // initObserver, which selects this same tab and redraws the grid.
                        reportViewModel.setReportType(EnumHelper.ReportCalendar.MONTH)
                    }
                } else if (tab == reportBinding.tabCalendarLayout.getTabAt(1)) {
                    // Yearly pie chart is a VIP feature
                    if (!UserHelper.isVip() && reportChartType == EnumHelper.ReportChartType.PIE) {
                        // Moves the selection back to the month tab; with the PIE family that pass
                        // through the listener takes the MONTH branch.
                        reportBinding.tabCalendarLayout.selectTab(reportBinding.tabCalendarLayout.getTabAt(0))
                        DialogHelper.showTwoOptionDialog(
                            requireContext(),
                            getString(R.string.vip_title),
                            getString(R.string.vip_msg_report_year),
                            getString(R.string.txt_cancel),
                            getString(R.string.vip_update),
                            object : DialogHelper.CustomDialogInterface {
                                override fun onCallback(isOK: Boolean) {
                                    if (isOK) {
                                        if (!UserHelper.isLogin()) {
                                            AnalyticsHelper.sendEventLog(requireContext(), "login_page", "report")
                                            val intent = Intent(requireContext(), LoginActivity::class.java)
                                            startActivity(intent)
                                        } else {
                                            AnalyticsHelper.sendEventLog(requireContext(), "subscribe_type", "report")
                                            val vipFragment = VipFragment()
                                            val supportFragmentManager = requireActivity().supportFragmentManager
                                            if (!vipFragment.isAdded) {
                                                vipFragment.show(supportFragmentManager, "")
                                            }
                                        }
                                    }
                                }
                            }
                        )
                    } else {
                        // Allowed case, with the same round trip through initObserver as the month
                        // branch.
                        reportViewModel.setReportType(EnumHelper.ReportCalendar.YEAR)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // The two segment labels switch the chart family through initTab.
        reportBinding.tvCategory.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                initTab(EnumHelper.ReportChartType.PIE)
            }
        })

        reportBinding.tvBalance.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                initTab(EnumHelper.ReportChartType.BAR)
            }
        })
    }

    /**
     * Records the family first, so any tab change it triggers sees the new value in the VIP
     * checks. For non-VIP users it forces a compatible calendar type, then swaps the segment
     * styling and shows only the matching tab strip and pager.
     */
    private fun initTab(type: EnumHelper.ReportChartType) {
        reportChartType = type
        when (type) {
            EnumHelper.ReportChartType.PIE -> {
                // Without VIP the pie chart is only available by month
                if (!UserHelper.isVip()) {
                    if (reportViewModel.type == EnumHelper.ReportCalendar.YEAR) {
                        reportViewModel.setReportType(EnumHelper.ReportCalendar.MONTH)
                        // Switching from YEAR to MONTH for a non-VIP pie keeps the calendar's date
                        // and asks the view model to refresh for the new type.
                        reportViewModel.calendarUpdate()
                    }
                }
                // Selected and unselected looks come from separate left and right drawables; the
                // chosen side gets white fill with black text.
                reportBinding.tvCategory.background = requireContext().getDrawable(R.drawable.round_fill_left_white)
                reportBinding.tvCategory.setTextColor(ResourcesHelper.getColor(requireContext(), R.color.text_black))
                reportBinding.tvBalance.background = requireContext().getDrawable(R.drawable.round_fill_right_gray)
                reportBinding.tvBalance.setTextColor(ResourcesHelper.getColor(requireContext(), R.color.text_gray))
                reportBinding.tabCategoryLayout.visibility = View.VISIBLE
                reportBinding.tabBalanceLayout.visibility = View.GONE
                reportBinding.vpReportPie.visibility = View.VISIBLE
                reportBinding.vpReportBar.visibility = View.GONE
            }
            EnumHelper.ReportChartType.BAR -> {
                // Without VIP the bar chart is only available by year
                if (!UserHelper.isVip()) {
                    if (reportViewModel.type == EnumHelper.ReportCalendar.MONTH) {
                        reportViewModel.setReportType(EnumHelper.ReportCalendar.YEAR)
                        // Switching from MONTH to YEAR for a non-VIP bar chart keeps the date, and
                        // the refresh then uses the yearly type.
                        reportViewModel.calendarUpdate()
                    }
                }
                reportBinding.tvCategory.background = requireContext().getDrawable(R.drawable.round_fill_left_gray)
                reportBinding.tvCategory.setTextColor(ResourcesHelper.getColor(requireContext(), R.color.text_gray))
                reportBinding.tvBalance.background = requireContext().getDrawable(R.drawable.round_fill_right_white)
                reportBinding.tvBalance.setTextColor(ResourcesHelper.getColor(requireContext(), R.color.text_black))
                reportBinding.tabCategoryLayout.visibility = View.GONE
                reportBinding.tabBalanceLayout.visibility = View.VISIBLE
                reportBinding.vpReportPie.visibility = View.GONE
                reportBinding.vpReportBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the picker card together with the overlay that closes it.
     */
    fun openCalendar() {
        reportBinding.cardCalendar.visibility = View.VISIBLE
        reportBinding.tvBlurScreen.visibility = View.VISIBLE
    }

    /**
     * Keeps the calendar year inside startYear..endYear after a one-year arrow step in MONTH mode
     * by sliding the page 12 years. For example, page Y-9..Y+2 with the calendar moved to Y+3
     * becomes Y+3..Y+14. Only one 12-year slide happens per call, which covers a one-year step,
     * and each slide also calls calendarUpdate.
     */
    fun yearCheck() {
        val year = reportViewModel.calendar.get(Calendar.YEAR)

        if (year > endYear) {
            startYear += 12
            endYear += 12
            reportViewModel.calendarUpdate()
        } else if (year < startYear) {
            startYear -= 12
            endYear -= 12
            reportViewModel.calendarUpdate()
        }
    }
}
