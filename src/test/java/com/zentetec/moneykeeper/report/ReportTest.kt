/*
 * Robolectric tests for the report screens reached from MainActivity, and for the custom-period
 * grouping those screens rely on. Before each test, seed opens the database and initialises it. It
 * takes the first three expense categories, the first two children of the first one, and the first
 * account and project. It then inserts four expense records at noon today and one income record.
 * UI tests open each screen with start, which adds its controller to started so that reset can
 * destroy them in reverse order. waitFor runs the main looper in 16 ms steps until a value
 * appears. Grouping tests call ReportDataViewModel through bars after changing the month start
 * day, and reset puts that day back to 1.
 */
package com.zentetec.moneykeeper.report

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.withTransaction
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.tabs.TabLayout
import com.zentetec.moneykeeper.LoginActivity
import com.zentetec.moneykeeper.MainActivity
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.RecDetailActivity
import com.zentetec.moneykeeper.ReportDetailActivity
import com.zentetec.moneykeeper.ReportPieChartActivity
import com.zentetec.moneykeeper.adapter.RecDateAdapter
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.ChartHelper
import com.zentetec.moneykeeper.helper.CustomDayGroup
import com.zentetec.moneykeeper.helper.CustomMonthGroup
import com.zentetec.moneykeeper.helper.CustomYearGroup
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.fullyShown
import com.zentetec.moneykeeper.launcherIntent
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.RecBarChartModel
import com.zentetec.moneykeeper.model.RecModel
import com.zentetec.moneykeeper.model.RecPieChartModel
import com.zentetec.moneykeeper.nextStarted
import com.zentetec.moneykeeper.pollFor
import com.zentetec.moneykeeper.setting
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.fragment.ReportBarChartFragment
import com.zentetec.moneykeeper.view.fragment.ReportFragment
import com.zentetec.moneykeeper.view.fragment.ReportPieChartFragment
import com.zentetec.moneykeeper.viewModel.ReportDataViewModel
import com.zentetec.moneykeeper.viewModel.ReportViewModel
import java.io.File
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The report tab from MainActivity over expense records made today in three main categories
 * (the first with two sub-categories) and one income record; then the grouping by period.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReportTest {
    /**
     * Read again on each use rather than stored, because Robolectric gives every test its own
     * Application instance.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    private lateinit var db: AppDatabase
    /**
     * Names of the first three expense categories in DAO order; the pie tests compare slice labels
     * and list rows against these.
     */
    private lateinit var mains: List<String>
    /**
     * The first two sub-category names under mains[0], the only main category that gets two seeded
     * records.
     */
    private lateinit var subs: List<String>
    /**
     * Id of the first account; every record inserted in this class uses it.
     */
    private var cash = 0
    /**
     * Id of the first project, set on every inserted record just like cash.
     */
    private var project = 0

    @Before
    fun seed() = runBlocking {
        // Each test builds an AppDatabase over the current Application before any DAO is read.
        db = AppDatabase(app)
        // The add-account coach mark has been seen.
        Utils.setBooleanSet(app, "PREF_LOCAL_HAVE_SHOWN_ADD_ACCOUNT_HINT", true)
        // Initialisation runs inside one Room transaction, and only then do the queries below run.
        // Those queries need at least three expense categories, two children under the first, one
        // income category, one account and one project.
        db.withTransaction { app.initDatabase() }
        val kinds = db.categoryDao.getAllExpense().take(3)
        mains = kinds.map { it.name }
        val children = kinds.map { db.childCategoryDao.getCategoryByKind(it._id) }
        subs = children[0].take(2).map { it.name }
        cash = db.accountDao.getAll().first()._id
        project = db.projectDao.getAll()!![0]._id
        // If the seeded records are already there, the inserts are skipped, so a database that
        // keeps its rows does not get them twice; a second copy would double every expected sum.
        if (db.recDao.getAll().any { it.remark == "report lunch" }) return@runBlocking
        // Records store dates in epoch seconds. Only the hour is set to 12, so minutes and seconds
        // keep the current time, but every record still falls on today.
        val noon = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis / 1000
        // Type 1 is used for expenses and 2 for income; the main category comes from the child's
        // kindid, so the two always match.
        fun rec(amount: Double, child: ChildCategoryEntity, note: String, type: Int = 1) = RecEntity(amount = amount, date = noon,
            category = child.kindid, childCategory = child._id, account = cash, project = project, type = type, remark = note)
        val income = db.childCategoryDao.getCategoryByKind(db.categoryDao.getAllIncome()[0]._id)[0]
        // The totals are mains[0] = 100 + 50 = 150, mains[1] = 300 and mains[2] = 50, so the
        // expense total is 500. The 200 income never appears in the expense charts.
        listOf(rec(100.0, children[0][0], "report lunch"), rec(50.0, children[0][1], "report snack"), rec(300.0, children[1][0], "report rent"),
            rec(50.0, children[2][0], "report bus"), rec(200.0, income, "report pay", 2)).forEach { db.recDao.insert(it) }
    }

    /**
     * Writes the app_start_day_of_month setting, which decides where each custom month begins.
     */
    private fun startDay(value: String) = setting("app_start_day_of_month", value)

    @After
    fun reset() {
        // Puts the start day back to 1 so that the next test groups by plain calendar months.
        startDay("1")
        // The most recently opened activity is destroyed first. runCatching keeps one controller
        // that fails to stop from leaving the others running.
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun pieChartHasOneSlicePerCategoryAndTheListShowsTheirSums() {
        val pie = piePage(reportTab(startMain()))
        val chart = pie.reportBinding.pieChart
        // Polls until the chart data holds exactly three entries, one for each seeded expense
        // category.
        val slices = waitFor("three slices") { chart.data?.dataSet?.entries?.takeIf { it.size == 3 } }
        // Slices are in descending order of amount: 300 for mains[1], 150 for mains[0] and 50 for
        // mains[2].
        assertEquals(listOf(mains[1], mains[0], mains[2]), slices.map { it.label })
        val total = slices.sumOf { it.y.toDouble() }
        // Each share is rounded to two places: 300/500 = 0.6, 150/500 = 0.3 and 50/500 = 0.1.
        assertEquals(listOf(0.6, 0.3, 0.1), slices.map { Math.round(it.y / total * 100) / 100.0 })
        // The sum label shows 500, the expenses only, with the 200 income left out.
        assertEquals(NumberHelper.amountFormatter(500.0, 2), pie.reportBinding.tvPiechartSum.text.toString())

        val root = pie.requireActivity().window.decorView
        // The screen is only drawn into the bitmap once the chart has a height; otherwise the
        // pixel check would read empty space.
        waitFor("drawn chart") { chart.takeIf { it.height > 0 } }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The PNG is written under target/screenshots, and the parent folders are created if they
        // are missing.
        val file = File("target/screenshots/report.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The first slice starts at 12 o'clock and is drawn in the first pie colour.
        val at = IntArray(2).also { chart.getLocationInWindow(it) }
        // firstSlice returns a point in the chart's own coordinates. Adding the chart's position
        // in the window turns it into a pixel of the decor-view bitmap.
        val (x, y) = firstSlice(chart)
        assertEquals(app.getColor(R.color.pie_chart_1), bitmap.getPixel(at[0] + x.toInt(), at[1] + y.toInt()))
        // The first row of the list is on the screen in full, below the chart.
        assertTrue(fullyShown(pie.reportBinding.rvReport.getChildAt(0)))
        // row lays the list out and returns the views of the first three rows.
        val rows = (0..2).map { row(pie.reportBinding.rvReport, it) }
        // Each amount is shown negated with a leading "-", in the same descending order as the
        // slices.
        assertEquals(listOf(300.0, 150.0, 50.0).map { "-" + NumberHelper.amountFormatter(it, 2) }, rows.map { it.findViewById<TextView>(R.id.tv_money).text.toString() })
        // The row names must follow the slice order exactly, which ties the list to the chart.
        assertEquals(slices.map { it.label }, rows.map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        // The month before has no records.
        pie.reportBinding.clLeft.performClick()
        waitFor("no data") { pie.reportBinding.ivNoData.takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun aCategoryOpensItsSubCategoriesAndASubCategoryItsRecords() {
        val pie = piePage(reportTab(startMain()))
        waitFor("slices") { pie.reportBinding.pieChart.data?.dataSet?.entries?.takeIf { it.size == 3 } }
        // Row 1 is mains[0], the 150 category, because the rows are sorted 300, 150, 50.
        row(pie.reportBinding.rvReport, 1).findViewById<View>(R.id.cl_item).performClick()
        // Robolectric does not launch activities that are started, so nextStarted fetches the
        // intent the pie page fired and start builds that activity.
        val sub = start(ReportPieChartActivity::class.java, nextStarted(pie.requireActivity(), ReportPieChartActivity::class.java, ::idle))
        val chart = sub.findViewById<PieChart>(R.id.pie_chart)
        val slices = waitFor("two sub-categories") { chart.data?.dataSet?.entries?.takeIf { it.size == 2 } }
        assertEquals(subs, slices.map { it.label })
        // The child values are 100 (lunch) and 50 (snack), in the same order as subs.
        assertEquals(listOf(100f, 50f), slices.map { it.y })
        assertEquals(mains[0], sub.findViewById<TextView>(R.id.tv_title).text.toString())

        // A tap on the first slice opens that sub-category's records.
        val root = sub.window.decorView
        // The decor view is drawn once after it has a width, so the chart has its size before
        // firstSlice measures it and the touches below reach it.
        root.draw(Canvas(Bitmap.createBitmap(waitFor("laid out") { root.width.takeIf { it > 0 } }, root.height, Bitmap.Config.ARGB_8888)))
        val (x, y) = firstSlice(chart)
        val now = SystemClock.uptimeMillis()
        // A down event and an up event at the same point, 50 ms apart, make a tap the chart
        // handles as a selection of the slice under it.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        val detail = start(ReportDetailActivity::class.java, nextStarted(sub, ReportDetailActivity::class.java, ::idle))
        val list = detail.findViewById<RecyclerView>(R.id.rv_detail)
        // The adapter groups records by date; flattening the groups gives every record's note.
        val notes = waitFor("records") { (list.adapter as RecDateAdapter).currentList.flatMap { it.recList }.map { (it as RecModel).note }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("report lunch"), notes)
        assertEquals(subs[0], detail.findViewById<TextView>(R.id.tv_title).text.toString())
        // The balance is the single 100 lunch expense, shown as -100 after the balance label.
        assertEquals(app.getString(R.string.txt_balance) + NumberHelper.amountFormatter(-100.0, 2), detail.findViewById<TextView>(R.id.tv_balance).text.toString())
    }

    @Test
    fun nonVipGetsTheVipDialogForMonthlyBarsAndTheYearlyPie() {
        val main = startMain()
        val report = reportTab(main)
        val view = report.requireView()
        val model = ViewModelProvider(report)[ReportViewModel::class.java]
        val calendarTabs = view.findViewById<TabLayout>(R.id.tab_calendar_layout)
        // Clicking tv_balance switches the report to bars; the assertion below shows the model
        // then reports YEAR.
        view.findViewById<View>(R.id.tv_balance).performClick()
        idle()
        // Bars are open by year only.
        assertEquals(EnumHelper.ReportCalendar.YEAR, model.type)
        // Tab 0 is the day/month view, which needs VIP. After cancelling, the selection stays on
        // tab 1.
        calendarTabs.getTabAt(0)!!.select()
        vipDialog(R.string.vip_msg_report_day).findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(1, calendarTabs.selectedTabPosition)
        val bars = page<ReportBarChartFragment>(report)
        bars.requireView().findViewById<View>(R.id.tv_month).performClick()
        // Confirming the VIP dialog leads to LoginActivity, and the model type stays YEAR.
        vipDialog(R.string.vip_msg_report_day).findViewById<View>(R.id.tv_correct).performClick()
        nextStarted(main, LoginActivity::class.java, ::idle)
        assertEquals(EnumHelper.ReportCalendar.YEAR, model.type)
        // The yearly bars: twelve months, this month with its expenses; a month opens its records.
        val chart = bars.requireView().findViewById<BarChart>(R.id.bar_chart)
        // Calendar.MONTH is zero-based, so in March month is 2 and the March bar is at index 2.
        val month = Calendar.getInstance()[Calendar.MONTH]
        // There are twelve bars and only the current month holds anything: its 500 of expenses,
        // with the sum over all bars also 500.
        waitFor("twelve bars") { chart.data?.dataSet?.entries?.takeIf { it.size == 12 && it[month].y == 500f && it.sumOf { e -> e.y.toDouble() } == 500.0 } }
        val list = bars.requireView().findViewById<RecyclerView>(R.id.rv_report)
        // Rows are in reverse month order, so the current month is at position 11 - month; in
        // March that is row 9.
        row(list, 11 - month).findViewById<View>(R.id.cl_item).performClick()
        val detail = start(RecDetailActivity::class.java, nextStarted(main, RecDetailActivity::class.java, ::idle))
        val notes = waitFor("month's records") { ((detail.findViewById<RecyclerView>(R.id.rv_detail).adapter as RecDateAdapter)
            .currentList.flatMap { it.recList }.map { (it as RecModel).note }).takeIf { it.size == 4 } }
        // The month's record list holds the four expenses and not the income.
        assertEquals(setOf("report lunch", "report snack", "report rent", "report bus"), notes.toSet())

        // tv_category switches back to the pie report, and the model type becomes MONTH.
        view.findViewById<View>(R.id.tv_category).performClick()
        idle()
        assertEquals(EnumHelper.ReportCalendar.MONTH, model.type)
        calendarTabs.getTabAt(1)!!.select()
        // In pie mode the yearly tab is gated by VIP. The tvYear button below is gated by the same
        // dialog, and cancelling both leaves tab 0 selected.
        vipDialog(R.string.vip_msg_report_year).findViewById<View>(R.id.tv_cancel).performClick()
        piePage(report).reportBinding.tvYear.performClick()
        vipDialog(R.string.vip_msg_report_year).findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(0, calendarTabs.selectedTabPosition)
        assertEquals(EnumHelper.ReportCalendar.MONTH, model.type)
    }

    @Test
    fun monthBarsGroupRecordsByDayOfTheCustomMonth() {
        // With start day 10, each custom month runs from the 10th up to, but not including, the
        // next month's 10th.
        startDay("10")
        val child = runBlocking { db.childCategoryDao.getCategoryByKind(db.categoryDao.getAllExpense()[0]._id)[0] }
        // Transfer records have no category. Income records get rate 2.0 and every other record
        // gets 1.0.
        fun rec(day: Int, month: Int, hour: Int, amount: Double, type: Int, transfer: Boolean = false) = RecEntity(amount = amount,
            date = at(2024, month, day, hour) / 1000, category = if (transfer) null else child.kindid,
            childCategory = if (transfer) null else child._id, account = cash, project = project, type = type, isTransaction = transfer, rate = if (type == 2) 2.0 else 1.0)
        runBlocking {
            // The records are: 10 Feb 00:00, income 20; 5 Mar 08:00 and 20:00, expenses 30 and 5;
            // 9 Mar 23:00, a transfer of 12; 10 Mar 00:00, expense 70, which already falls in the
            // next custom month.
            listOf(rec(10, 2, 0, 20.0, 2), rec(5, 3, 8, 30.0, 1), rec(5, 3, 20, 5.0, 1), rec(9, 3, 23, 12.0, 1, transfer = true),
                rec(10, 3, 0, 70.0, 1)).forEach { db.recDao.insert(it) }
        }
        // With start day 10, 5 March lies in the custom month from 10 February to 10 March 2024.
        val march5 = Calendar.getInstance().apply { timeInMillis = at(2024, 3, 5, 12) }
        // Start and end of the custom month that contains 5 March, taken from the start day set
        // above.
        val start = CalendarHelper.getCustomMonthFirst(app, march5)
        val end = CalendarHelper.getNextCustomMonthFirst(app, march5)
        val expense = bars(EnumHelper.ReportType.EXPENSE, start, end, EnumHelper.ReportCalendar.MONTH)
        // 2024 is a leap year, so 10 to 29 February gives 20 days and 1 to 9 March gives 9, which
        // makes 29 bars.
        assertEquals(29, expense.size)
        assertEquals("10日", expense.first().dateStr)
        assertEquals("9日", expense.last().dateStr)
        // Same-day records are summed; the transfer is left out of expenses.
        assertEquals(mapOf("5日" to 35.0), expense.filter { it.money != 0.0 }.associate { it.dateStr to it.money })
        val balance = bars(EnumHelper.ReportType.BALANCE, start, end, EnumHelper.ReportCalendar.MONTH)
        // Income 20 at rate 2.0 gives +40 on the 10th. Expenses give -35 on the 5th, and the
        // transfer gives -12 on the 9th even though it is not an expense.
        assertEquals(mapOf("10日" to 40.0, "5日" to -35.0, "9日" to -12.0), balance.filter { it.money != 0.0 }.associate { it.dateStr to it.money })
        // Index 24 is 5 March: 10 to 29 February fill indexes 0 to 19, and 1 March is index 20.
        assertEquals(CustomDayGroup.from(ZonedDateTime.of(2024, 3, 5, 20, 0, 0, 0, ZoneId.systemDefault())), balance[24].customDateInterval)
    }

    @Test
    fun yearGroupsRunFromJanuaryToDecemberOfCustomMonths() {
        val zone = ZoneId.systemDefault()
        fun day(y: Int, m: Int, d: Int) = ZonedDateTime.of(y, m, d, 0, 0, 0, 0, zone)
        // Start day 29 stands for the last day of each month.
        startDay("29")
        // Custom months are built for the year that contains June 2024. With the month ending on
        // its last day, the first one runs from 31 January to 29 February.
        val months = CustomMonthGroup.getYearlyCustomMonthGroupsFrom(day(2024, 6, 1))
        assertEquals(day(2024, 1, 31), months.first().startZonedDateTime)
        assertEquals(day(2024, 2, 29), months.first().endExclusiveZonedDateTime)
        assertEquals(day(2025, 1, 31), months.last().endExclusiveZonedDateTime)
        // 15 January 2024 comes before January's custom month, so it lies in 2023's custom year.
        val year = CustomYearGroup.getBelongedGroupFrom(day(2024, 1, 15))
        assertEquals(day(2023, 1, 31) to day(2024, 1, 31), year.startZonedDateTime to year.endExclusiveZonedDateTime)
        assertTrue(day(2024, 1, 31).minusNanos(1) in year)
        assertFalse(day(2024, 1, 31) in year)
        // The year after 2023's custom year has the same twelve month groups as those built from
        // June 2024.
        assertEquals(months, year.next.monthGroups)

        // Custom year from 10 January 2023 up to 10 January 2024, with each month starting on the
        // 10th.
        startDay("10")
        val start = Calendar.getInstance().apply { timeInMillis = at(2023, 1, 10, 0) }
        val end = Calendar.getInstance().apply { timeInMillis = at(2024, 1, 10, 0) }
        val child = runBlocking { db.childCategoryDao.getCategoryByKind(db.categoryDao.getAllIncome()[0]._id)[0] }
        runBlocking {
            // 9 Feb 2023 falls in January's custom month (15), 10 Feb 2023 in February's (25), and
            // 9 Jan 2024 in December's (60).
            listOf(at(2023, 2, 9, 12) to 15.0, at(2023, 2, 10, 12) to 25.0, at(2024, 1, 9, 12) to 60.0).forEach { (time, amount) ->
                db.recDao.insert(RecEntity(amount = amount, date = time / 1000, category = child.kindid, childCategory = child._id, account = cash, project = project, type = 2))
            }
        }
        val income = bars(EnumHelper.ReportType.INCOME, start, end, EnumHelper.ReportCalendar.YEAR)
        // Bars for a year are labelled by month number followed by 月, from 1 to 12.
        assertEquals((1..12).map { "${it}月" }, income.map { it.dateStr })
        assertEquals(listOf(15.0, 25.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 60.0), income.map { it.money })
    }

    @Test
    fun chartsLabelBarsByTheirPeriodAndHideSmallSlices() {
        // The day groups of March 2024; only the first two are put on bars.
        val days = CustomMonthGroup.getSelectedMonthGroupFrom(ZonedDateTime.of(2024, 3, 1, 0, 0, 0, 0, ZoneId.systemDefault())).getDayGroups()
        val models = listOf(RecBarChartModel("1日", "", days[0], 40.0), RecBarChartModel("2日", "", days[1], -15.0))
        val bar = BarChart(app, null)
        ChartHelper.createBarChart(app, models, bar, EnumHelper.ReportCalendar.MONTH, Calendar.getInstance(), true)
        // Index 2 has no bar, so its label is empty.
        assertEquals(listOf("1日", "2日", ""), (0..2).map { bar.xAxis.valueFormatter!!.getFormattedValue(it.toFloat(), bar.xAxis) })
        // A positive value uses the month bar colour and a negative one uses the minus colour.
        assertEquals(listOf(R.color.bar_chart_month, R.color.bar_chart_minus).map(app::getColor), (0..1).map { bar.data!!.dataSet.getColor(it) })

        val food = CategoryModel(1, "food", "", EnumHelper.BookingType.EXPENSE, false, true)
        val pie = PieChart(app, null)
        // The total passed is 400, so the shares are 345/400 = 86.25 %, 37/400 = 9.25 % and 18/400
        // = 4.5 %.
        ChartHelper.createPieChart(app, listOf(345.0, 37.0, 18.0).mapIndexed { i, money ->
            RecPieChartModel(food.copy(id = i), money) }, pie, 400.0)
        val set = pie.data!!.dataSet
        // Shares are cut, not rounded, to one decimal; under 5 % only "..." is written.
        assertEquals(listOf("86.2%\nfood", "9.2%\nfood", "..."), set.entries.map { set.valueFormatter!!.getFormattedValue(it.y, it, 0, null) })
    }

    /**
     * Every controller built by start, kept so that reset can shut each one down.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * setup takes the activity through create, start and resume. The idle afterwards runs the
     * posts queued during those steps.
     */
    private fun <A : Activity> start(cls: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(cls, intent).also { started += it }.setup().get().also { idle() }

    private fun startMain(): MainActivity = start(MainActivity::class.java, launcherIntent())

    /**
     * Moves the paused main looper forward by 16 ms and runs the tasks that fall due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    /**
     * Runs idle between polls and returns the first non-null value get produces.
     */
    private fun <T : Any> waitFor(what: String, get: () -> T?): T = pollFor(what, step = ::idle, get = get)

    /**
     * month is 1-based here and converted to Calendar's 0-based month. clear() zeroes minutes'
     * seconds and milliseconds. The result is milliseconds in local time.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int) = Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, 0) }.timeInMillis

    private fun reportTab(main: MainActivity): ReportFragment {
        main.findViewById<View>(R.id.nav_report).performClick()
        // Polls until the report fragment is attached and visible after the bottom-bar tap.
        return waitFor("report tab") { main.supportFragmentManager.fragments.filterIsInstance<ReportFragment>().firstOrNull()?.takeIf { it.isVisible } }
    }

    private inline fun <reified F : Fragment> page(report: ReportFragment): F = waitFor(F::class.java.simpleName) {
        // Each page type can exist more than once. This takes the one whose report_type argument
        // is 0 and that has reached resumed.
        report.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.arguments?.getInt("report_type") == 0 && it.isResumed }
    }

    private fun piePage(report: ReportFragment) = page<ReportPieChartFragment>(report)

    private fun vipDialog(msg: Int): Dialog = waitFor("VIP dialog") {
        // Matches on the message text as well, so a dialog still open from an earlier gate is not
        // taken for this one.
        ShadowDialog.getLatestDialog()?.takeIf { d -> d.isShowing && d.findViewById<TextView>(R.id.tv_msg)?.text?.toString() == app.getString(msg) }
    }

    private fun row(list: RecyclerView, position: Int): View = waitFor("row $position") {
        // The list is measured and laid out at a fixed 1080 × 5000 on every poll, so the
        // RecyclerView binds the requested position without a real layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** A point in the first slice's ring: halfway through its sweep, 70 % out (its value line starts at 80 %, the hole ends at 60 %). */
    private fun firstSlice(chart: PieChart): Pair<Float, Float> {
        val entries = chart.data!!.dataSet.entries
        // Half the first entry's share, turned into degrees and added to the chart rotation. For
        // 300 of 500 that adds 0.6 / 2 × 360 = 108°.
        val angle = Math.toRadians(chart.rotationAngle + entries[0].y / 2.0 / entries.sumOf { it.y.toDouble() } * 360)
        val pad = 40 * chart.resources.displayMetrics.density
        // Radius from the smaller side minus 40 dp of padding, halved, divided by 1.25 and taken
        // at 70 %.
        val r = min(chart.width - pad, chart.height - pad) / 2 / 1.25f * 0.7f
        return (chart.width / 2f + r * cos(angle)).toFloat() to (chart.height / 2f + r * sin(angle)).toFloat()
    }

    private fun bars(type: EnumHelper.ReportType, start: Calendar, end: Calendar, calendar: EnumHelper.ReportCalendar): List<RecBarChartModel> {
        // A fresh view model for each call, so no earlier result can be returned.
        val model = ReportDataViewModel()
        model.fetchBarData(app, start, end, type, calendar)
        // Waits until fetchBarData has posted its list to the LiveData.
        return waitFor("bars") { model.getRecBarChartList().value }
    }
}
