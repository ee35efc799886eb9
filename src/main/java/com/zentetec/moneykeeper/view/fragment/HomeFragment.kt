/*
 * Drives the home screen of a money-tracking app: a week calendar, this month's income, expense,
 * balance and budget, and the list of records for the selected day. Records grouped by date, month
 * totals (as flows) and the minimum budget come from a fragment-scoped HomeViewModel. The
 * show/hide-amounts flag lives in an activity-scoped MainViewModel. Calendar taps, week swipes and
 * the header tap convert the calendar view's 1-based date to a java.util.Calendar, pass it to the
 * view model and request that week's records. The recByDate observer then repaints the date dots
 * and, when needsRecRefresh is raised, the day list. The cached fields expenseMonth, incomeMonth
 * and budgetAmount let each setter recompute balance, remaining budget and progress bars without
 * waiting for the other values to arrive.
 */
package com.zentetec.moneykeeper.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.haibin.calendarview.CalendarView
import com.zentetec.moneykeeper.BookingActivity
import com.zentetec.moneykeeper.MainActivity
import com.zentetec.moneykeeper.MonthCalendarActivity
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.SearchActivity
import com.zentetec.moneykeeper.adapter.RecHomeAdapter
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.databinding.FragmentHomeBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.RecByDateModel
import com.zentetec.moneykeeper.model.RecModel
import com.zentetec.moneykeeper.model.RecTransferModel
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemDecorationUtils
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.ThemeTextColorResolver
import com.zentetec.moneykeeper.view.calendar.CustomWeekBarDark
import com.zentetec.moneykeeper.view.calendar.CustomWeekBarLight
import com.zentetec.moneykeeper.viewModel.HomeViewModel
import com.zentetec.moneykeeper.viewModel.MainViewModel
import kotlinx.coroutines.launch
import java.util.Calendar

class HomeFragment : ThemeFragment() {
    /**
     * Scoped to the hosting activity, so the show-amounts flag read by isSee and observed in
     * initObserver belongs to the activity's view model instance rather than to this fragment.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Created in onCreateView and must exist before onViewCreated, because initObserver registers
     * observers and flow collectors on it.
     */
    lateinit var homeViewModel: HomeViewModel
    internal lateinit var binding: FragmentHomeBinding //BIND 加上 取代找UI
    /**
     * Built with this fragment as its argument and attached to rvRec in initView. fetchTodayRec
     * feeds it the selected day's records, and loadTheme rebinds it.
     */
    private lateinit var homeAdapter: RecHomeAdapter //rv_ adapter
    /**
     * Raised before each request that should change the day list. The recByDate observer calls
     * fetchTodayRec only while this is true and then clears it, so later emissions repaint only
     * the calendar dots.
     */
    private var needsRecRefresh: Boolean = true

    /**
     * Latest month expense from the expense flow. setIncomeMonth, setBudgetProgressBar,
     * setProgressBar and onIsSeeChange read it to derive the balance and the remaining budget.
     */
    var expenseMonth: Double = 0.0
    /**
     * Latest month income from the income flow. setExpenseMonth, setProgressBar and onIsSeeChange
     * read it.
     */
    var incomeMonth: Double = 0.0

    /**
     * Header text last passed to setDate.
     */
    var selectedMonthText: String = "" //选择月份



    companion object{
        val TAG: String = HomeFragment::class.java.simpleName
    }

//是否可见
    private val isSee: Boolean
        get() = mainViewModel.isSeeStateFlow.value


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View?{
        // Only inflates, binds and creates the view model and adapter. Observers, adapter
        // attachment and listeners are set up after this returns, in onViewCreated.
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        binding = FragmentHomeBinding.bind(view)
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        homeAdapter = RecHomeAdapter(this)

        return view
    }


//HomeFragment(首頁)
    override fun onResume() {
        // Runs each time the screen comes back, so it re-reads the week-start preference, the
        // selected date and the stored budget, and changes made elsewhere appear.
        super.onResume()
        //display current date selected
        initCalendar()
        // The calendar view's months are 1-based while java.util.Calendar months are 0-based,
        // hence the -1. Hour, minute and second keep the current clock because only year, month
        // and day are set.
        val currentDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, binding.calendarView.selectedCalendar.year)
            set(Calendar.MONTH, binding.calendarView.selectedCalendar.month -1 )
            set(Calendar.DAY_OF_MONTH, binding.calendarView.selectedCalendar.day)
        }
        setMonthLifeCycle(currentDate)
        // needsRecRefresh is raised before the view-model calls so the next recByDate emission
        // also rebuilds the day list for the selected date.
        needsRecRefresh = true
        homeViewModel.checkRegular(requireContext())
        needsRecRefresh = true
        homeViewModel.fetchRecByWeek(requireContext(), currentDate)


        // The budget is stored as a string preference. The default "0" means no budget, which
        // setAmountBudget shows by hiding both budget texts.
        val monthlyBudget = Utils.getStringSet(requireContext(), "app_total_monthly_budget", "0").toDouble()
        setAmountBudget(monthlyBudget)//設定數字
        // Supplies homeViewModel.minBudget, which the budget dialog in initListener uses to reject
        // values below it.
        homeViewModel.getMinBudget(requireContext())

    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        initObserver()
        initView()
        initListener()

//主題切換時重新載入顏色
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) {
            // LiveData hands an already-set value to a new observer, so loadTheme also runs once
            // when the view is created, not only when the theme is switched.
            loadTheme(it!!)
        }
    }



    private fun initObserver() {
        // Every emission redraws the date dots. The day list is rebuilt only when a fetch, swipe,
        // header tap or delete raised needsRecRefresh beforehand.
        homeViewModel.recByDate.observe(viewLifecycleOwner) {
            setCalendarCustomDotScheme(ThemeManager.themeEnum.theme, it!!)
            if(needsRecRefresh){
                fetchTodayRec()
                needsRecRefresh = false
            }
        }

//是否顯示金額
        mainViewModel.isSeeLiveData.observe(viewLifecycleOwner) {
            // Fires with the current flag when the view is created and again on each toggle from
            // clEye, masking or showing all amounts at once.
            onIsSeeChange(it!!)
        }
//----------------------設定相關----------------------

//---設定月份收入(開始)---
        viewLifecycleOwner.lifecycleScope.launch { // Coroutines(收入 上面) TWD幣
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so the totals stop updating while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.getIncomeAmountByCustomStartOfMonthFlow().collect {
                    // Re-renders the budget line with the current isSee state before the income,
                    // so the budget text follows every income emission.
                    setAmountBudget(budgetAmount)
                    setIncomeMonth(it)
                }
            }
        }
//---設定月份總開銷(開始)---
        viewLifecycleOwner.lifecycleScope.launch { // Coroutines(支出 上面) TWD幣
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.getExpenseAmountByCustomStartOfMonthFlow().collect {
                    // setExpenseMonth also refreshes the remaining budget, which depends on this
                    // value.
                    setExpenseMonth(it)
                }
            }
        }


//----------------------設定相關----------------------
        (context?.applicationContext as? MyApplication)?.let { application ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Every emission of the application's date-change flow moves the calendar to the
                // new today.
                repeatOnLifecycle(Lifecycle.State.STARTED, DateChangeLambda(application, this@HomeFragment))
            }
        }
    }

    /**
     * Header and month are set from the calendar view's today (curYear, curMonth, curDay), not
     * from the selected day.
     */
    private fun initView() {
        //display current date selected
        setDate(CalendarHelper.getYearMonth(binding.calendarView.curYear, binding.calendarView.curMonth))
        val currentDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, binding.calendarView.curYear)
            set(Calendar.MONTH, binding.calendarView.curMonth -1)
            set(Calendar.DAY_OF_MONTH, binding.calendarView.curDay)
        }
        setMonthLifeCycle(currentDate)

        (activity as? MainActivity)?.setDrawerMode(false)

        // Scrolls the calendar to today before the list is attached.
        binding.calendarView.scrollToCurrent() // 日曆捲動到今天
        binding.rvRec.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvRec.adapter = homeAdapter
        // Adds a line_gray divider between the record rows.
        binding.rvRec.addItemDecoration(
            ItemDecorationUtils(ContextCompat.getColor(requireContext(), R.color.line_gray), -4, 0, 0, 0)
        )
        // Applies the week-start preference. onResume calls this again, so a changed preference
        // takes effect when the screen comes back.
        initCalendar()
    }



//Home Calendar(中間)
    private fun initCalendar() {
        // Only the exact string "true" selects setWeekStarWithMon. Any other stored value,
        // including the default "false", starts the week on Sunday.
        val isSunday: Boolean =  Utils.getStringSet(requireContext(), "app_monday_is_start_of_week", "false") == "true"
        if (isSunday) {
            binding.calendarView.setWeekStarWithMon()
        } else {
            binding.calendarView.setWeekStarWithSun()
        }
    }



//首頁點擊(圖畫點擊區) Start-------------
    private fun initListener() {
        // Does nothing when the host is not a MainActivity.
        binding.btnDrawer.setOnClickListener {
            (activity as? MainActivity)?.openDrawer()
        }

        binding.btnSearch.setOnClickListener {
            AnalyticsHelper.sendEventLog(requireContext(), "search_enter", "")
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }

        binding.clEye.setOnClickListener {
            // Only writes the flag to mainViewModel. The isSeeLiveData observer then repaints
            // through onIsSeeChange.
            setSee(!isSee)
        }

        binding.clCalendar.setOnClickListener {
            AnalyticsHelper.sendEventLog(requireContext(), "calender_enter", "")
            startActivity(Intent(requireContext(), MonthCalendarActivity::class.java))
        }

        binding.calendarView.setOnCalendarSelectListener(object: CalendarView.OnCalendarSelectListener{
            // Taps outside the calendar's range are ignored.
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
            }

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                // fetchTodayRec reads binding.calendarView.selectedCalendar, not this argument. It
                // therefore runs even when calendar is null, and it uses the records already in
                // recByDate without a new fetch.
                fetchTodayRec()
                AnalyticsHelper.sendEventLog(requireContext(), "date_click", "")
                if(calendar != null){
                    // Calendar.set(year, month, day) takes a 0-based month, hence month - 1:
                    // calendar month 5 becomes index 4.
                    setMonthLifeCycle(Calendar.getInstance().apply { set(calendar.year, calendar.month - 1, calendar.day) })
                    setDate(CalendarHelper.getYearMonth(calendar.year, calendar.month))
                }
            }

        })
        // On a week swipe, the header month comes from the week's last day, and records are
        // fetched for the week starting at its first day.
        binding.calendarView.setOnWeekChangeListener { weekCalendars ->
            weekCalendars?.let {
                val lastDayCalendar = it.last()
                //a week ending on day 1-3 mostly belongs to the previous month
                if(lastDayCalendar.day == 1 || lastDayCalendar.day == 2 || lastDayCalendar.day == 3){
                    // January wraps to December of the previous year. A week ending on day 2 of
                    // month 1 in year Y shows year Y-1, month 12, and passes set(Y-1, 11, 2) to
                    // setMonthLifeCycle.
                    if(lastDayCalendar.month == 1){
                        setDate(CalendarHelper.getYearMonth(lastDayCalendar.year-1, 12))
                        setMonthLifeCycle(Calendar.getInstance().apply { set(lastDayCalendar.year-1, 12-1, lastDayCalendar.day) })
                    }else{
                        // Other months step back by one. A week ending on day 3 of month 3 shows
                        // month 2 in the header and passes 0-based index 1 (month - 2) with day 3.
                        setDate(CalendarHelper.getYearMonth(lastDayCalendar.year, lastDayCalendar.month-1))
                        setMonthLifeCycle(Calendar.getInstance().apply { set(lastDayCalendar.year, lastDayCalendar.month-2, lastDayCalendar.day) })
                    }
                }else{
                    // A week ending on day 4 or later keeps its last day's own month.
                    setDate(CalendarHelper.getYearMonth(lastDayCalendar.year, lastDayCalendar.month))
                    setMonthLifeCycle(Calendar.getInstance().apply { set(lastDayCalendar.year, lastDayCalendar.month-1, lastDayCalendar.day) })
                }
                val firstDayCalendar = it[0]
                val currentDate = Calendar.getInstance().apply {
                    set(Calendar.YEAR, firstDayCalendar.year)
                    set(Calendar.MONTH, firstDayCalendar.month -1)
                    set(Calendar.DAY_OF_MONTH, firstDayCalendar.day)
                }
                // Raised before the fetch so the resulting recByDate emission rebuilds the day
                // list for the new week.
                needsRecRefresh = true
                homeViewModel.fetchRecByWeek(requireContext(), currentDate)
            }
        }
        binding.tvDate.setOnClickListener {
            // A header tap returns to today: it scrolls the calendar, resets the header and month,
            // flags the list for repaint and refetches that week.
            binding.calendarView.scrollToCurrent()
            setDate(CalendarHelper.getYearMonth(binding.calendarView.curYear, binding.calendarView.curMonth))
            val currentDate = Calendar.getInstance().apply {
                set(Calendar.YEAR, binding.calendarView.curYear)
                set(Calendar.MONTH, binding.calendarView.curMonth -1)
                set(Calendar.DAY_OF_MONTH, binding.calendarView.curDay)
            }
            needsRecRefresh = true
            setMonthLifeCycle(currentDate)
            homeViewModel.fetchRecByWeek(requireContext(), currentDate)
        }

        binding.tvExpenseAdd.setOnClickListener{
            // Sends booking_jump_type 1 here and 2 from tvIncomeAdd, logged with the labels
            // expense and income. fetchTodayRec uses the same codes, where rec.type 1 subtracts
            // and 2 adds.
            AnalyticsHelper.sendEventLog(requireContext(), "add_property_success", "expense")
            AnalyticsHelper.sendEventLog(requireContext(), "add_page_add_enter", "home")
            val intent = Intent(requireContext(), BookingActivity::class.java)
            intent.putExtra("booking_jump_type", 1)
            startActivity(intent)
        }
        binding.tvIncomeAdd.setOnClickListener{
            AnalyticsHelper.sendEventLog(requireContext(), "add_property_success", "income")
            AnalyticsHelper.sendEventLog(requireContext(), "add_page_add_enter", "home")
            val intent = Intent(requireContext(), BookingActivity::class.java)
            intent.putExtra("booking_jump_type", 2)
            startActivity(intent)
        }
//---設定---預算 start
            binding.tvBudgetAdd.setOnClickListener {
                AnalyticsHelper.sendEventLog(requireContext(), "add_property_success", "budget")
                val currentBudget = Utils.getStringSet(requireContext(), "app_total_monthly_budget", "0").toDouble()
                // The dialog is prefilled with the stored budget, and its callback receives the
                // entered number.
                DialogHelper.showNumberEditDialog(requireContext(), getString(R.string.txt_budget_set), currentBudget) { number ->
                    if(number < homeViewModel.minBudget){
                        // Values below homeViewModel.minBudget are rejected with a toast and
                        // nothing is saved; an equal value is accepted. With minBudget 500,
                        // entering 499 is rejected and 500 is saved.
                        Toast.makeText(requireContext(), getString(R.string.txt_budget_wrong), Toast.LENGTH_SHORT).show()
                    }else{
                        AnalyticsHelper.sendEventLog(requireContext(), "property_budget_edit_success", "")
                        Utils.setStringSet(requireContext(), "app_total_monthly_budget", number.toString())
                        setAmountBudget(number)

                    }
                }
            }
//---設定---預算 end

    }
//點擊(圖畫點擊區)End-------------

//---設定月份預算---
    private fun setAmountBudget(number: Double) {
        // Stored first so that setBudgetProgressBar and a later onIsSeeChange use the new budget.
        budgetAmount = number
        // A zero budget hides both budget texts. The progress bar is still updated, and
        // setBudgetProgressBar sets it to 0.
        if(number == 0.0){
            binding.tvRemainMoney.visibility = View.GONE
            binding.tvBudgetMoney.visibility = View.GONE
        }else{
            binding.tvRemainMoney.visibility = View.VISIBLE
            binding.tvBudgetMoney.visibility = View.VISIBLE
        }
        if(isSee){
            binding.tvBudgetMoney.text = NumberHelper.amountFormatter(budgetAmount, 2)
        }else{
            binding.tvBudgetMoney.text = "****"
        }
        setBudgetProgressBar()
    }
    /**
     * Last value passed to setAmountBudget. It is 0.0 until onResume reads the stored budget.
     */
    var budgetAmount = 0.0

    private fun setBudgetProgressBar() {
        // Example: budget 1000 and expense 250 give remain 750 and progress 75. Expense 1200 gives
        // remain -200 and progress 0. A fractional ratio is truncated by toInt, so 66.7 becomes
        // 66.
        val remainAmount = budgetAmount - expenseMonth
        if(isSee){
            binding.tvRemainMoney.text = NumberHelper.amountFormatter(remainAmount, 2) + "/"
        }

        val progressRatio =
            if(remainAmount < 0 || budgetAmount == 0.0){ //remainAmount < 0 = 支出 大於  budgetAmount(預算)
                0
            }else{
                (remainAmount/budgetAmount*100).toInt()
            }
        binding.progressBudget.progress = progressRatio
    }

//---設定所有月份的(所有 收入) Start---
    internal fun setIncomeMonth(number: Double){
        // Stored before the display is updated so that setExpenseMonth and setProgressBar see the
        // new income.
        incomeMonth = number
        // Zero income swaps the amount for the add-income button.
        if(number == 0.0){
            binding.tvIncomeMoney.visibility = View.GONE//張貼收入數字
            binding.tvIncomeAdd.visibility = View.VISIBLE//顯示新增收入按鈕
        }else{
            binding.tvIncomeMoney.visibility = View.VISIBLE
            binding.tvIncomeAdd.visibility = View.GONE
        }
        if(isSee){
            binding.tvIncomeMoney.text = NumberHelper.amountFormatter(number, 2)
            // Balance is income minus the cached expense. For example, income 3000 and expense
            // 1200 show 1800.
            val allMoney = number - expenseMonth//收入 - 支出
            binding.tvAllMoney.text = NumberHelper.amountFormatter(allMoney, 2)//張貼剩餘數字金額
        }else{
            binding.tvIncomeMoney.text = "****"
            binding.tvAllMoney.text = "****"
        }
        setProgressBar()
    }
//---設定月份(所有 收入) End---

    internal fun setExpenseMonth(number: Double){
        // Expense feeds both the income/expense bars and the remaining budget, so both progress
        // routines run at the end. Income needs only setProgressBar.
        expenseMonth = number
        if(number == 0.0){
            binding.tvExpenseMoney.visibility = View.GONE//張貼開銷數字
            binding.tvExpenseAdd.visibility = View.VISIBLE//顯示新增開銷按鈕
        }else{
            binding.tvExpenseMoney.visibility = View.VISIBLE
            binding.tvExpenseAdd.visibility = View.GONE
        }
        if(isSee){
            binding.tvExpenseMoney.text = NumberHelper.amountFormatter(number, 2)
            val allMoney = incomeMonth - number//收入 - 支出
            binding.tvAllMoney.text = NumberHelper.amountFormatter(allMoney, 2)//張貼剩餘數字金額
        }else{
            binding.tvExpenseMoney.text = "****"
            binding.tvAllMoney.text = "****"
        }
        setProgressBar()
        setBudgetProgressBar()
    }


//设置是否可见
    private fun setSee(value: Boolean) {
        // Nothing on screen changes here. The repaint comes from the isSeeLiveData observer.
        mainViewModel.setIsSeeStatus(value)
    }
//有没有点小眼睛
    private fun onIsSeeChange(isShow: Boolean){
        // Rebuilds all five amount texts from the cached fields, because the setters skip writing
        // real numbers while amounts are hidden.
        if(isShow){
            val allMoney = incomeMonth - expenseMonth
            binding.tvAllMoney.text = NumberHelper.amountFormatter(allMoney, 2)
            binding.tvIncomeMoney.text = NumberHelper.amountFormatter(incomeMonth, 2)
            binding.tvExpenseMoney.text = NumberHelper.amountFormatter(expenseMonth, 2)
            binding.tvRemainMoney.text = NumberHelper.amountFormatter(budgetAmount - expenseMonth, 2) + "/"
            binding.tvBudgetMoney.text = NumberHelper.amountFormatter(budgetAmount, 2)
            binding.ivEye.setImageDrawable(ResourcesHelper.getDrawableById(requireContext(), R.drawable.icon_eye))
        }else{
            binding.tvAllMoney.text = "****"
            binding.tvIncomeMoney.text = "****"
            binding.tvExpenseMoney.text = "****"
            binding.tvRemainMoney.text = "****/"
            binding.tvBudgetMoney.text = "****"
            binding.ivEye.setImageDrawable(ResourcesHelper.getDrawableById(requireContext(), R.drawable.icon_eye_close))
        }
    }


//---設定(所有月份 開銷 progressBar-START
    private fun setProgressBar(){
        // The larger total fills its bar and the smaller one gets a truncated share. Expense 500
        // against income 2000 gives income 100 and expense 25.
        if(expenseMonth > incomeMonth){//出>入
            binding.progressExpense.progress = 100
            binding.progressIncome.progress = (incomeMonth / expenseMonth * 100).toInt()
        }else if(incomeMonth > expenseMonth){//入>出
            binding.progressIncome.progress = 100
            binding.progressExpense.progress = (expenseMonth / incomeMonth * 100).toInt()
        }else if(incomeMonth == expenseMonth && incomeMonth == 0.0){//入==出==0
            binding.progressExpense.progress = 0
            binding.progressIncome.progress = 0
        }else{//入==出
            binding.progressExpense.progress = 100
            binding.progressIncome.progress = 100
        }
    }
//---設定(所有月份 開銷 progressBar-end
    private fun loadTheme(theme: ThemeManager.ThemeEnum) {

        // Repaints backgrounds, cards, texts, icons, the empty-state image and the progress
        // drawables from the theme's resources.
        val themeColor = theme.theme
        binding.clBackground.background = ResourcesHelper.getColorDrawable(requireContext(), themeColor.centralBg)
        binding.clTop.background = ResourcesHelper.getDrawableById(requireContext(), themeColor.homeBackground)
        binding.cdBalance.setCardBackgroundColor(ResourcesHelper.getColor(requireContext(), themeColor.cardBackgroundColor))
        binding.cdAmount.setCardBackgroundColor(ResourcesHelper.getColor(requireContext(), themeColor.cardBackgroundColor))

        binding.tvDate.setTextColor(ThemeTextColorResolver.resolveColorfulTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()))
        binding.tvBalanceStr.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()))
        binding.tvAllMoney.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()))
        binding.tvIncome.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()))
        binding.tvIncomeMoney.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()))
        binding.tvExpense.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()))
        binding.tvExpenseMoney.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()))
        binding.tvBudget.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()))
        binding.tvRemainMoney.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()))
        binding.tvMoneyDay.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()))
        binding.tvCal.setTextColor(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()))
        binding.ivCalendar.setColorFilter(ThemeTextColorResolver.resolveColorfulTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()))
        binding.ivEye.setColorFilter(ThemeTextColor.resolveTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()))

        binding.btnDrawer.setColorFilter(ThemeTextColorResolver.resolveColorfulTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()))
        binding.btnSearch.setColorFilter(ThemeTextColorResolver.resolveColorfulTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()))
        binding.tvNoData.setTextColor(ResourcesHelper.getColor(requireContext(), themeColor.customRule.customLayerNoDataMainColor))
        binding.imgNoData.setImageDrawable(themeColor.customRule.getNoDataCombinedDrawable(requireContext()))

        binding.progressBudget.progressDrawable = ResourcesHelper.getDrawableById(requireContext(), themeColor.progressBarBalance)
        binding.progressExpense.progressDrawable = ResourcesHelper.getDrawableById(requireContext(), themeColor.progressBarExpense)
        binding.progressIncome.progressDrawable = ResourcesHelper.getDrawableById(requireContext(), themeColor.progressBarIncome)

        // Rebinds every row so the list picks up the new theme colors.
        homeAdapter.notifyDataSetChanged()

        // Used as an expression, this when must cover every ThemeEnum entry. T_0 and T_2 get the
        // light week bar and the rest get the dark one. The choice reads ThemeManager.themeEnum,
        // not the theme argument.
        val calendarWeek = when (ThemeManager.themeEnum) {
            ThemeManager.ThemeEnum.T_0 -> CustomWeekBarLight(requireContext())
            ThemeManager.ThemeEnum.T_1 -> CustomWeekBarDark(requireContext())
            ThemeManager.ThemeEnum.T_2 -> CustomWeekBarLight(requireContext())
            ThemeManager.ThemeEnum.T_3 -> CustomWeekBarDark(requireContext())
            ThemeManager.ThemeEnum.T_4 -> CustomWeekBarDark(requireContext())
            ThemeManager.ThemeEnum.T_5 -> CustomWeekBarDark(requireContext())
            ThemeManager.ThemeEnum.T_6 -> CustomWeekBarDark(requireContext())
            ThemeManager.ThemeEnum.T_7 -> CustomWeekBarDark(requireContext())
            ThemeManager.ThemeEnum.T_8 -> CustomWeekBarDark(requireContext())
        }
        // setWeekBar takes a class, so the instance built above is used only for its type.
        binding.calendarView.setWeekBar(calendarWeek::class.java)
        //calendar colors
        binding.calendarView.setTextColor(ResourcesHelper.getColor(requireContext(), themeColor.button), ThemeTextColorResolver.resolveColorfulTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()), ThemeTextColorResolver.resolveColorfulTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()), ThemeTextColorResolver.resolveColorfulTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()), ThemeTextColorResolver.resolveColorfulTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()))
        binding.calendarView.setSelectedColor(ResourcesHelper.getColor(requireContext(), themeColor.button), ThemeTextColorResolver.resolveColorfulTextColor(requireContext(), "requireContext(...)", themeColor, ResourcesHelper, requireContext()), ResourcesHelper.getColor(requireContext(), themeColor.button))
        // Dots are redrawn because their color comes from theme.button. An empty list is used if
        // no records have loaded yet.
        setCalendarCustomDotScheme(themeColor, homeViewModel.recByDate.value ?: emptyList())
    }
//找到當天 假定日期
    private fun fetchTodayRec() {
        var foundRec = false

        val selectDate = binding.calendarView.selectedCalendar
        // If recByDate has no value yet, this returns without touching the list or the empty-state
        // views.
        val recByDateList = homeViewModel.recByDate.value ?: return
        recByDateList.forEach {
            // Converts each group's java.util.Calendar to the calendar view's 1-based form so that
            // checkIsSameDay compares like with like.
            val theDate = com.haibin.calendarview.Calendar().apply {
                year = it.calendar.get(Calendar.YEAR)
                month = it.calendar.get(Calendar.MONTH) + 1
                day = it.calendar.get(Calendar.DAY_OF_MONTH)
            }
            if(CalendarHelper.checkIsSameDay(selectDate, theDate)){
                binding.ivNoData.visibility = View.GONE
                binding.cdAmount.visibility = View.VISIBLE
                foundRec = true
                //change title time
                binding.tvCal.text = CalendarHelper.getCalendarYMD(Calendar.getInstance().apply { set(selectDate.year, selectDate.month-1, selectDate.day) }.timeInMillis)

                //net amount of the day: income minus expense and transfer fees
                var dayExpense = 0.0
                // Net amount for the day. Expense 100 at rate 1.0, income 30 at rate 2.0 and a
                // transfer fee of 5 at expenseRate 1.0 give -100 + 60 - 5 = -25. RecModel types
                // other than 1 and 2 add 0.
                it.recList.forEach { rec ->
                    dayExpense += when(rec){
                        is RecModel -> {
                            when(rec.type){
                                1 -> -rec.amount * rec.rate
                                2 -> rec.amount * rec.rate
                                else -> 0.0
                            }
                        }
                        is RecTransferModel -> -rec.fee * rec.expenseRate
                    }
                }
                binding.tvMoneyDay.text = NumberHelper.amountFormatter(dayExpense, 2)

                // Shows the matching group's records in their stored order.
                homeAdapter.submitList(it.recList)
            }
        }

        // When no group matches the selected day, the empty state is shown, the amount card is
        // hidden, the scroll view returns to the top and the list is cleared.
        if(!foundRec){
            binding.ivNoData.visibility = View.VISIBLE
            binding.cdAmount.visibility = View.GONE
            binding.scrollView.fullScroll(View.FOCUS_UP)
            homeAdapter.submitList(emptyList())
        }
    }

//設定日期
    private fun setDate(s: String) {
        // Keeps the header string in selectedMonthText as well as showing it on screen.
        selectedMonthText = s
        binding.tvDate.text = s
    }

//月份類別
    private fun setMonthLifeCycle(currentDate: Calendar) {
        // The label's leading value comes from CalendarHelper.getMonthByCustom for this date. The
        // same date is then handed to the view model.
        binding.tvBalanceStr.text = CalendarHelper.getMonthByCustom(requireContext(), currentDate).toString() + getString(R.string.txt_balance_month)
        homeViewModel.setCurrentCustomMonth(currentDate)
    }

    fun deleteRec(type: EnumHelper.RecType, id: Int){
        // Raised first so that the next recByDate emission rebuilds the list for the day still
        // selected. The selected day is passed along with the type and id.
        needsRecRefresh = true
        val selectDate = binding.calendarView.selectedCalendar
        val additionalTime = Calendar.getInstance().apply {
            set(Calendar.YEAR, selectDate.year)
            set(Calendar.MONTH, selectDate.month - 1)
            set(Calendar.DAY_OF_MONTH, selectDate.day)
        }
        homeViewModel.deleteRec(requireContext(), type, id, additionalTime)
    }

    /**
     * Returns the selected day as a java.util.Calendar. Its time-of-day fields keep the current
     * clock because only year, month and day are set.
     */
    fun fetchSelectTime(): Calendar{
        val currentDate = Calendar.getInstance().apply {
            val selectDate = binding.calendarView.selectedCalendar
            set(Calendar.YEAR, selectDate.year)
            set(Calendar.MONTH, selectDate.month - 1)
            set(Calendar.DAY_OF_MONTH, selectDate.day)
        }
        return currentDate
    }


    /**
     * Builds one marked calendar-view date per group, keyed by its toString so each day appears
     * once in the map. Each is colored with theme.button and handed to setSchemeDate. The
     * recByDate observer and loadTheme both call this.
     */
    private fun setCalendarCustomDotScheme(theme: ITheme, recList: List<RecByDateModel>) {
        val map = HashMap<String, com.haibin.calendarview.Calendar>()
        recList.forEach {
            val theDate = com.haibin.calendarview.Calendar().apply {
                year = it.calendar.get(Calendar.YEAR)
                month = it.calendar.get(Calendar.MONTH) + 1
                day = it.calendar.get(Calendar.DAY_OF_MONTH)
                schemeColor = ResourcesHelper.getColor(requireContext(), theme.button)
                scheme = ""
            }
            map[theDate.toString()] = theDate
        }
        binding.calendarView.setSchemeDate(map)
    }


}
