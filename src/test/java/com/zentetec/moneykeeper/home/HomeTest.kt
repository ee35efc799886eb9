/*
 * Drives the home screen, the month calendar, search, the filter screen and recurring-record
 * posting through Robolectric activities over the app's real Room database. seed runs before each
 * test: it sets up the default rows and adds seven records only when the "lunch box" note is
 * missing, so later tests reuse them. resetSettings puts the shared settings back after each test.
 * Loads finish asynchronously, so every check polls through waitFor with a label, and calendar
 * days are tapped by touch events at computed cell centres. Expected totals come from the seed:
 * the March expenses are 7 + 120 + 30 + 40 + 15 = 212, and the one income is 500.
 */
package com.zentetec.moneykeeper.home

import com.zentetec.moneykeeper.idle
import com.zentetec.moneykeeper.rowView
import com.zentetec.moneykeeper.setting
import com.zentetec.moneykeeper.startMain
import com.zentetec.moneykeeper.fullyShown
import com.zentetec.moneykeeper.started
import com.zentetec.moneykeeper.texts
import com.zentetec.moneykeeper.waitFor
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.room.withTransaction
import com.haibin.calendarview.BaseView
import com.haibin.calendarview.CalendarView
import com.zentetec.moneykeeper.BookingActivity
import com.zentetec.moneykeeper.FilterActivity
import com.zentetec.moneykeeper.MainActivity
import com.zentetec.moneykeeper.MonthCalendarActivity
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.SearchActivity
import com.zentetec.moneykeeper.adapter.RecHomeAdapter
import com.zentetec.moneykeeper.adapter.SearchAdapter
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.database.regular.RegularEntity
import com.zentetec.moneykeeper.database.regular.RegularRecEntity
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.model.FilterItemModel
import com.zentetec.moneykeeper.model.FilterModel
import com.zentetec.moneykeeper.model.RecModel
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.calendar.CustomMonthView
import com.zentetec.moneykeeper.view.fragment.HomeFragment
import com.zentetec.moneykeeper.viewModel.FilterViewModel
import java.util.Calendar
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Home, the month calendar and search, driven from MainActivity over records made here in
 * February and March 2024 (the database is a process-wide singleton, so they are made once).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeTest {
    /**
     * The cast gives access to initDatabase, which the seed needs.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    private lateinit var db: AppDatabase

    @Before
    fun seed() = runBlocking {
        db = AppDatabase(app)
        // The default accounts, categories and project must exist before the lookups below take
        // the first of each.
        db.withTransaction { app.initDatabase() }
        // This guard keeps the seeding from running twice, which would double every total asserted
        // below.
        if (db.recDao.getAll().any { it.remark == "lunch box" }) return@runBlocking
        val cash = db.accountDao.getAll().first()._id
        // insert returns the new row id as a Long, narrowed to the Int that the record's account
        // field takes.
        val bank = db.accountDao.insert(AccountEntity(name = "Home bank", pic = "image_bank", sort = -2)).toInt()
        val mains = db.categoryDao.getAllExpense()
        val a = db.childCategoryDao.getCategoryByKind(mains[0]._id)[0]
        val namesOfA = db.childCategoryDao.getCategoryByKind(mains[0]._id).map { it.name }
        val incomeNames = db.childCategoryDao.getAllIncome().map { it.name }
        // b comes from another main expense category and has a name found neither under a's main
        // nor among the income children, so a category filter can tell the two apart.
        val b = mains.drop(1).flatMap { db.childCategoryDao.getCategoryByKind(it._id) }.first { it.name !in namesOfA && it.name !in incomeNames }
        // The first child of the first income main category, used for the single income record.
        val income = db.childCategoryDao.getCategoryByKind(db.categoryDao.getAllIncome()[0]._id)[0]
        val project = db.projectDao.getAll()!![0]._id
        // Dates are stored in seconds, so the noon millis from at are divided by 1000; noon keeps
        // each record well inside its day.
        fun rec(day: Int, month: Int, type: Int, amount: Double, child: ChildCategoryEntity, account: Int, note: String) =
            RecEntity(amount = amount, date = at(2024, month, day) / 1000, category = child.kindid, childCategory = child._id,
                account = account, project = project, type = type, remark = note)
        // Type 1 is expense and type 2 is income. 29 February holds 999 from cash. 3 and 10 March
        // are Sundays and 4 March is a Monday, which the week tests rely on.
        listOf(
            rec(29, 2, 1, 999.0, a, cash, "leap day"),
            rec(3, 3, 1, 7.0, a, bank, "sunday tea"),
            rec(4, 3, 1, 120.0, a, bank, "lunch box"),
            rec(6, 3, 2, 500.0, income, bank, "tax refund"),
            rec(6, 3, 1, 30.0, b, cash, "bus ticket"),
            rec(10, 3, 1, 40.0, b, bank, "sunday ramen"),
            rec(10, 3, 1, 15.0, a, cash, "sunday snack"),
        ).forEach { db.recDao.insert(it) }
    }

    @After
    fun resetSettings() {
        // Settings are global preferences that outlive a test, so each one a test changes is set
        // back to the value the other tests assume.
        setting("app_total_monthly_budget", "0")
        setting("app_start_day_of_month", "1")
        setting("app_monday_is_start_of_week", "false")
    }

    @Test
    fun homeShowsTheSelectedDaysRecordsTheMonthsTotalsAndTheBudget() {
        val home = home(startMain())
        val calendar = home.binding.calendarView
        // The strip jumps to 4 March without animation, and the wait below makes sure that week's
        // records are loaded before the tap.
        calendar.scrollToCalendar(2024, 3, 4, false)
        waitFor("week of 3 March") { home.homeViewModel.recByDate.value?.takeIf { it.any { d -> d.dateStr == "2024/03/04" } } }
        tapDay(calendar, 2024, 3, 4)
        assertEquals(listOf("lunch box"), waitFor("4 March") { notes(home).takeIf { it == listOf("lunch box") } })
        // The month's totals are 212 in expenses, 500 in income and a balance of 500 − 212 = 288.
        waitForText(home.binding.tvExpenseMoney, 212.0)
        waitForText(home.binding.tvIncomeMoney, 500.0)
        waitForText(home.binding.tvAllMoney, 288.0)
        // The month's balance is on the first screen, not scrolled out of the view.
        assertTrue(fullyShown(home.binding.tvAllMoney))
        home.binding.tvBudgetAdd.performClick()
        // The budget dialog is recognised as the latest showing dialog that has the money field.
        val budget = waitFor("budget dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.et_money) != null } }
        budget.findViewById<EditText>(R.id.et_money).setText("1000")
        budget.findViewById<View>(R.id.tv_correct).performClick()
        // A budget of 1000 minus the month's 212 in expenses leaves 788, shown before a slash.
        assertEquals(NumberHelper.amountFormatter(788.0, 2) + "/", home.binding.tvRemainMoney.text.toString())
        // clEye hides the amounts, after which the income reads as four asterisks.
        home.binding.clEye.performClick()
        waitFor("hidden amounts") { home.binding.tvIncomeMoney.text.toString().takeIf { it == "****" } }

        tapDay(calendar, 2024, 3, 6)
        // 6 March has both the tax refund and the bus ticket; the order is not asserted, so the
        // notes compare as a set.
        assertEquals(setOf("tax refund", "bus ticket"), waitFor("6 March") { notes(home).toSet().takeIf { it.size == 2 } })
    }

    @Test
    fun monthTotalsFollowTheStartDayAndWeeksStartOnMonday() {
        setting("app_start_day_of_month", "5")
        setting("app_monday_is_start_of_week", "true")
        val home = home(startMain())
        val calendar = home.binding.calendarView
        calendar.scrollToCalendar(2024, 3, 6, false)
        // The custom month of 6 March runs from 5 March to 4 April.
        waitForText(home.binding.tvExpenseMoney, 85.0)
        waitForText(home.binding.tvIncomeMoney, 500.0)
        // The week runs from Monday 4 to Sunday 10 March.
        val days = waitFor("week from 4 March") { home.homeViewModel.recByDate.value?.map { it.dateStr }?.takeIf { "2024/03/04" in it } }
        // Only 4, 6 and 10 March hold records in that week.
        assertEquals(listOf("2024/03/04", "2024/03/06", "2024/03/10"), days.sorted())
        // 4 March, the strip's first cell, still belongs to the month from 5 February.
        tapDay(calendar, 2024, 3, 4)
        // The month from 5 February to 4 March holds 999 + 7 + 120 = 1126 in expenses.
        waitForText(home.binding.tvExpenseMoney, 1126.0)
        assertEquals(listOf("lunch box"), notes(home))
    }

    @Test
    fun homePostsDueRecurringRecordsOnce() {
        val name = "daily paper"
        runBlocking {
            val child = db.childCategoryDao.getCategoryByKind(db.categoryDao.getAllExpense()[0]._id)[0]
            // The recurring template carries the account, project, type 1 and category; its
            // returned id links the RegularEntity to it.
            val recId = db.regularRecDao.insert(RegularRecEntity(accountId = db.accountDao.getAll().first()._id,
                projectId = db.projectDao.getAll()!![0]._id, type = 1, category = child.kindid, childCategory = child._id)).toInt()
            val threeDaysAgo = CalendarHelper.getTodayFirst(Calendar.getInstance()).apply { add(Calendar.DATE, -3) }
            // Every 1 day, with checkTime at the start of the day three days back. The test
            // expects three postings from this template, after which it is disabled.
            db.regularDao.insert(RegularEntity(recId = recId, name = name, amount = 33.0, frequencyNum = 1,
                frequencyType = EnumHelper.Frequency.DAY.typeId, excepted = 3, checkTime = threeDaysAgo.timeInMillis / 1000))
        }
        // Starting MainActivity is what posts the due records.
        startMain()
        // The two missed days and today.
        val posted = waitFor("posted records") { q { recDao.getAll() }.filter { it.remark == name }.takeIf { it.size == 3 } }
        // Dates compare as day strings, oldest first: two days ago, yesterday and today.
        assertEquals(listOf(2, 1, 0).map { CalendarHelper.getYearMonthDay(daysAgo(it)) }, posted.sortedBy { it.date }.map { CalendarHelper.getYearMonthDay(it.date * 1000) })
        // A second start must not post again; the sleep and idle give any such work time to run
        // before the count.
        startMain()
        Thread.sleep(200)
        idle()
        assertEquals(3, q { recDao.getAll() }.count { it.remark == name })
        // After posting, the template is marked disabled.
        assertEquals(true, q { regularDao.getAll() }.first { it.name == name }.isDisable)
    }

    @Test
    fun monthCalendarMarksDaysWithRecordsAndAddsForTheSelectedDay() {
        val main = startMain()
        home(main).binding.clCalendar.performClick()
        // started returns the intent that the click fired, so the month screen is built exactly as
        // the app launched it.
        val month = Robolectric.buildActivity(MonthCalendarActivity::class.java, started(main, MonthCalendarActivity::class.java)).setup().get()
        idle()
        // One left-arrow tap per year from the current year back to 2024, then the grid cell with
        // view id 3 opens March.
        repeat(Calendar.getInstance()[Calendar.YEAR] - 2024) { month.binding.leftArrowLayout.performClick() }
        month.binding.calendarGrid.findViewById<TextView>(3).performClick()
        waitFor("March 2024") { month.viewModel.getRecByDateModel().value?.takeIf { it.any { d -> d.dateStr == "2024/03/06" } } }
        tapDay(month.binding.calendarView, 2024, 3, 6)
        // The balance for 6 March is 500 in income − 30 in expenses = 470.
        waitFor("totals of 6 March") { month.binding.balanceText.text.toString().takeIf { it.endsWith(NumberHelper.amountFormatter(470.0, 2)) } }
        // A day with records carries a scheme mark; 5 March has no records, so its scheme is null
        // below.
        assertNotNull(month.binding.calendarView.selectedCalendar.scheme)
        assertEquals(true, month.binding.incomeText.text.endsWith(NumberHelper.amountFormatter(500.0, 2)))
        assertEquals(true, month.binding.expenseText.text.endsWith(NumberHelper.amountFormatter(-30.0, 2)))

        month.binding.addLayout.performClick()
        val booking = started(month, BookingActivity::class.java)
        // Adding from the month screen passes the selected day as booking_time in millis.
        assertEquals("2024/03/06", CalendarHelper.getYearMonthDay(booking.getLongExtra("booking_time", 0)))

        tapDay(month.binding.calendarView, 2024, 3, 5)
        waitFor("5 March") { month.binding.noDataLayout.takeIf { it.visibility == View.VISIBLE } }
        assertNull(month.binding.calendarView.selectedCalendar.scheme)
    }

    @Test
    fun searchByNoteThenFilterByCategoryAndAccount() {
        val main = startMain()
        home(main).binding.btnSearch.performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, started(main, SearchActivity::class.java)).setup().get()
        waitFor("records") { search.searchViewModel.recByDate.value }
        search.searchBinding.etSearch.setText("sunday")
        // The search matches every note containing "sunday", whatever the account or category.
        assertEquals(setOf("sunday tea", "sunday ramen", "sunday snack"), waitFor("found") { found(search).takeIf { it.size == 3 } })

        search.searchBinding.clFilter.performClick()
        idle()
        val sheet = search.searchFilterFragment
        waitFor("accounts") { search.searchViewModel.accountAllList.takeIf { it.isNotEmpty() } }
        // The account step keeps only Home bank, which leaves tea and ramen; the category step
        // keeps only the first main category, which drops ramen.
        sheet.filterBinding.accountLayout.performClick()
        var dialog = waitFor("account dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.rv_list) != null } }
        // cl_all comes first, so Home bank ends up as the only account chosen.
        dialog.findViewById<View>(R.id.cl_all).performClick()
        row(dialog.findViewById(R.id.rv_list)) { "Home bank" in texts(it) }.findViewById<View>(R.id.cl_item).performClick()
        dialog.findViewById<View>(R.id.tv_correct).performClick()
        idle()

        sheet.filterBinding.expenseLayout.performClick()
        dialog = waitFor("category dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.rv_list1) != null } }
        val mains = dialog.findViewById<RecyclerView>(R.id.rv_list1)
        waitFor("main categories") { rowView(mains, 0) }
        // cl_choose and then checking row 0 leave just the first main category chosen, as the
        // single result below shows.
        dialog.findViewById<View>(R.id.cl_choose).performClick()
        idle()
        rowView(mains, 0)!!.findViewById<View>(R.id.cl_check).performClick()
        dialog.findViewById<View>(R.id.tv_correct).performClick()
        idle()
        sheet.filterBinding.checkLayout.performClick()
        assertEquals(setOf("sunday tea"), waitFor("filtered") { found(search).takeIf { it.size == 1 } })
    }

    @Test
    fun aCategoryTappedOffAndOnInARecreatedSearchScreenLeavesEveryCategoryChosen() {
        val main = startMain()
        home(main).binding.btnSearch.performClick()
        val controller = Robolectric.buildActivity(SearchActivity::class.java, started(main, SearchActivity::class.java)).setup()
        // Each load has to finish before recreate, or the recreated screen could pick up a
        // half-loaded state.
        settled(controller.get())
        controller.recreate()
        val search = controller.get().also { settled(it) }
        search.searchBinding.clFilter.performClick()
        idle()
        search.searchFilterFragment.filterBinding.expenseLayout.performClick()
        val dialog = waitFor("category dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.rv_list1) != null } }
        // The two taps on the same row first uncheck it and then check it again.
        repeat(2) { waitFor("main categories") { rowView(dialog.findViewById(R.id.rv_list1), 0) }.findViewById<View>(R.id.cl_check).performClick() }
        dialog.findViewById<View>(R.id.tv_correct).performClick()
        // With the category back on, the label must read "all categories" again.
        assertEquals(app.getString(R.string.filter_all_category), search.searchFilterFragment.filterBinding.expenseText.text)
    }

    @Test
    fun filterScreenReturnsTheChosenFilterToItsCaller() {
        // The screen opens straight on the category tab with the default filter, and is_filter
        // false.
        val intent = Intent(app, FilterActivity::class.java).putExtra("filter_model", FilterItemModel.default())
            .putExtra("is_filter", false).putExtra("filter_type", EnumHelper.FilterType.CATEGORY.num)
        val filter = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(filter)[FilterViewModel::class.java]
        waitFor("categories and accounts") { viewModel.isCategoryInit.value?.takeIf { it && viewModel.accountModel.value != null } }
        filter.findViewById<EditText>(R.id.et_keyword).setText("sunday")
        filter.findViewById<View>(R.id.cl_account).performClick()
        val dialog = waitFor("account dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<View>(R.id.cl_all).performClick()
        row(dialog.findViewById(R.id.rv_list)) { "Home bank" in texts(it) }.findViewById<View>(R.id.cl_item).performClick()
        dialog.findViewById<View>(R.id.tv_correct).performClick()
        filter.findViewById<View>(R.id.cl_check).performClick()

        // The result intent carries the chosen filter back. Applied to every record, the keyword
        // and Home bank together keep the two bank records whose notes contain "sunday".
        val model = shadowOf(filter).resultIntent.getParcelableExtra<FilterItemModel>("filter_model")!!
        val records = runBlocking { ModelHelper.recEntityListToRecParentModelList(app, db.recDao.getAll()) }
        assertEquals(setOf("sunday tea", "sunday ramen"), FilterModel.performFilter(records, model).filterList.map { (it as RecModel).note }.toSet())
    }

    @Test
    fun aRecreatedFilterScreenStillShowsEveryCategoryChosen() {
        val controller = filterWithEveryCategoryApplied()
        controller.recreate()
        settled(controller.get())
        assertEquals(app.getString(R.string.filter_all_category), controller.get().findViewById<TextView>(R.id.tv_expense).text)
    }

    @Test
    fun categoriesEditedButNotAppliedAreDroppedWhenTheFilterScreenIsRecreated() {
        val controller = filterWithEveryCategoryApplied()
        // The applied filter's expense category count, which the recreated screen must still
        // return.
        val applied = controller.get().intent.getParcelableExtra<FilterItemModel>("filter_model")!!.categoryExpenseList.size
        controller.get().findViewById<View>(R.id.cl_expense).performClick()
        val dialog = waitFor("category dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.rv_list1) != null } }
        dialog.findViewById<View>(R.id.cl_choose).performClick()
        waitFor("main categories") { rowView(dialog.findViewById(R.id.rv_list1), 0) }.findViewById<View>(R.id.cl_check).performClick()
        dialog.findViewById<View>(R.id.tv_correct).performClick()
        // The edit shows in the label before the recreate, but it was never applied.
        assertNotEquals(app.getString(R.string.filter_all_category), controller.get().findViewById<TextView>(R.id.tv_expense).text)
        controller.recreate()
        settled(controller.get())
        controller.get().findViewById<View>(R.id.cl_check).performClick()
        assertEquals(applied, shadowOf(controller.get()).resultIntent.getParcelableExtra<FilterItemModel>("filter_model")!!.categoryExpenseList.size)
    }

    @Test
    fun theDefaultFilterKeepsEveryRecord() {
        val records = runBlocking { ModelHelper.recEntityListToRecParentModelList(app, db.recDao.getAll()) }
        // The default filter drops no record.
        assertEquals(records.size, FilterModel.performFilter(records, FilterItemModel.default()).filterList.size)
    }

    /** The filter screen opened again with the filter a first visit applied: every category. */
    private fun filterWithEveryCategoryApplied(): ActivityController<FilterActivity> {
        // The first visit applies the default filter, and its result extras become the second
        // visit's intent, as a caller would pass them back.
        val first = Robolectric.buildActivity(FilterActivity::class.java, Intent(app, FilterActivity::class.java)
            .putExtra("filter_model", FilterItemModel.default())).setup().get()
        settled(first)
        first.findViewById<View>(R.id.cl_check).performClick()
        val intent = Intent(app, FilterActivity::class.java).putExtras(shadowOf(first).resultIntent)
        return Robolectric.buildActivity(FilterActivity::class.java, intent).setup().also { settled(it.get()) }
    }

    /** Waits until the filter screen's category and account loads are done. */
    private fun settled(filter: FilterActivity) =
        waitFor("filter loads") { ViewModelProvider(filter)[FilterViewModel::class.java].viewModelScope.coroutineContext.job.children.none().takeIf { it } }

    /** Waits until the search screen's category, account and record loads are done. */
    private fun settled(search: SearchActivity) =
        waitFor("search loads") { search.searchViewModel.viewModelScope.coroutineContext.job.children.none().takeIf { it } }

    private fun waitForText(view: TextView, amount: Double) {
        // The expected text comes from the same formatter the screen uses, so grouping and
        // decimals match.
        val expected = NumberHelper.amountFormatter(amount, 2)
        // A timeout is rethrown as an assertion that shows the text actually on screen.
        runCatching { waitFor(expected) { view.text.toString().takeIf { it == expected } } }
            .onFailure { throw AssertionError("expected $expected, shown ${view.text}") }
    }

    /**
     * Runs a DAO call to completion on the seeded database.
     */
    private fun <T> q(block: suspend AppDatabase.() -> T): T = runBlocking { db.block() }

    /**
     * Noon of the given day, with the month counted from 1.
     */
    private fun at(year: Int, month: Int, day: Int) = Calendar.getInstance().apply { clear(); set(year, month - 1, day, 12, 0) }.timeInMillis

    /**
     * The current time of day, the given number of days back.
     */
    private fun daysAgo(days: Int) = Calendar.getInstance().apply { add(Calendar.DATE, -days) }.timeInMillis

    /**
     * Waits until MainActivity's HomeFragment is attached and resumed before the test uses its
     * bindings.
     */
    private fun home(main: MainActivity): HomeFragment =
        waitFor("home") { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.takeIf { it.isResumed } }

    private fun notes(home: HomeFragment) = (home.binding.rvRec.adapter as RecHomeAdapter).currentList.map { (it as RecModel).note }

    /**
     * A hidden result list counts as no results, whatever its adapter still holds.
     */
    private fun found(search: SearchActivity): Set<String> =
        if (search.searchBinding.rvSearch.visibility != View.VISIBLE) emptySet()
        else (search.searchBinding.rvSearch.adapter as SearchAdapter).currentList.map { (it as RecModel).note }.toSet()

    /** Taps the day's cell in the calendar's week or month grid. */
    private fun tapDay(calendar: CalendarView, year: Int, month: Int, day: Int) {
        // A depth-first search for the first BaseView under the calendar, which is the week or
        // month grid that takes the touches.
        fun grid(v: View): BaseView? = v as? BaseView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { grid(g.getChildAt(it)) } }
        val view = grid(calendar)!!
        // Measures at 700 px wide with free height and then lays out, so the grid's size is known
        // for placing the tap.
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // Reads the same setting the app reads, so the computed columns line up with the drawn
        // week.
        val weekStart = if (Utils.getStringSet(app, "app_monday_is_start_of_week", "false") == "true") Calendar.MONDAY else Calendar.SUNDAY
        val date = Calendar.getInstance().apply { clear(); set(year, month - 1, day) }
        val first = (date.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // lead counts the cells before the 1st. For example, 1 March 2024 is a Friday (6), so with
        // a Sunday start lead is (6 − 1 + 7) % 7 = 5.
        val lead = (first[Calendar.DAY_OF_WEEK] - weekStart + 7) % 7
        val col = (date[Calendar.DAY_OF_WEEK] - weekStart + 7) % 7
        // A month grid has as many rows as the month needs; March 2024 with a Sunday start needs
        // (5 + 31 + 6) / 7 = 6. The week strip has one row.
        val rows = if (view is CustomMonthView) (lead + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7 else 1
        // For example, 10 March falls on row (5 + 10 − 1) / 7 = 2.
        val row = if (view is CustomMonthView) (lead + day - 1) / 7 else 0
        // The tap lands at the centre of the cell.
        val x = (col + 0.5f) * view.width / 7
        val y = (row + 0.5f) * view.measuredHeight / rows
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private fun row(list: RecyclerView, match: (View) -> Boolean): View =
        waitFor("row") { (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i -> rowView(list, i)?.takeIf(match) } }
}
