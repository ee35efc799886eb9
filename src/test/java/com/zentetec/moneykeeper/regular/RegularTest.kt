/*
 * Robolectric tests for the recurring-record screens, plus a few checks made straight on the DAOs
 * and on AutoRegularRecHelper. Each screen test starts MainActivity and taps the drawer row to
 * reach RegularActivity. From there it opens the add or edit activity, fills the pager fragments
 * through their views and view models, and polls the Room database with waitFor until the expected
 * rows appear. The helpers at the end wrap blocking queries, activity starts and taps. Each helper
 * runs idle afterwards, so posted main-thread work finishes before the next step reads anything.
 */
package com.zentetec.moneykeeper.regular

import com.zentetec.moneykeeper.idle
import com.zentetec.moneykeeper.row
import com.zentetec.moneykeeper.startMain
import com.zentetec.moneykeeper.started
import com.zentetec.moneykeeper.waitFor
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.withTransaction
import androidx.viewpager2.widget.ViewPager2
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.RegularActivity
import com.zentetec.moneykeeper.RegularAddActivity
import com.zentetec.moneykeeper.RegularEditActivity
import com.zentetec.moneykeeper.adapter.RegularAdapter
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.regular.RegularEntity
import com.zentetec.moneykeeper.database.regular.RegularRecEntity
import com.zentetec.moneykeeper.helper.AutoRegularRecHelper
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.EnumHelper.Frequency
import com.zentetec.moneykeeper.model.RegularRecModel
import com.zentetec.moneykeeper.view.fragment.RegularFragment
import com.zentetec.moneykeeper.view.fragment.RegularTransferFragment
import com.zentetec.moneykeeper.viewModel.RegularAddViewModel
import com.zentetec.moneykeeper.viewModel.RegularTransferViewModel
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Recurring records, reached from MainActivity's drawer: added, edited and deleted through their
 * screens, and posted by Home. The database is a process-wide singleton, so rows are found by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RegularTest {
    /**
     * This is a getter, so it reads the running test's application each time.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    private lateinit var db: AppDatabase

    @Before
    fun seed() = runBlocking {
        // A new AppDatabase is made before each test. initDatabase runs inside one transaction, so
        // its writes commit together.
        db = AppDatabase(app)
        db.withTransaction { app.initDatabase() }
        // The account is inserted only when it is missing, so repeated runs in one process keep a
        // single "Regular bank".
        if (db.accountDao.getAll().none { it.name == "Regular bank" })
            db.accountDao.insert(AccountEntity(name = "Regular bank", pic = "image_bank"))
    }

    @Test
    fun monthlyExpenseAndWeeklyTransferFromThePastArePostedOnceByHome() {
        // Today is taken once, so the period days and the posted date are compared against the
        // same day.
        val today = Calendar.getInstance()
        val regular = fromDrawer()

        // Tapping cl_add starts the add screen. open then takes that intent and builds the
        // activity from it.
        val add = open(regular.also { it.findViewById<View>(R.id.cl_add).performClick() }, RegularAddActivity::class.java)
        val expense = page<RegularFragment>(add, 0)
        // Fields set directly on this model bypass the form's pickers. waitFor keeps polling until
        // the model is no longer null.
        val model = waitFor("expense model") { ViewModelProvider(expense)[RegularAddViewModel::class.java].regularModelObserver.value }
        // The keys 1, 2 and 0 enter 120, which is checked below as the saved amount.
        typeOnCalculator(expense, R.id.cal_1, R.id.cal_2, R.id.cal_0)
        expense.requireView().findViewById<EditText>(R.id.et_name).setText("Rent")
        model.frequency = Frequency.MONTH
        // The period is today's day of the month, so this monthly record falls due today. Its
        // window runs from 40 days ago to 60 days ahead.
        model.period = listOf(today[Calendar.DAY_OF_MONTH])
        model.start = daysFromToday(-40)
        model.end = daysFromToday(60)
        expense.requireView().findViewById<View>(R.id.radio_date).performClick()
        add.findViewById<View>(R.id.cl_correct).performClick()
        val rent = waitFor("Rent saved") { q { regularDao.getAll() }.firstOrNull { it.name == "Rent" } }
        assertEquals(120.0, rent.amount, 0.0)
        assertEquals(Frequency.MONTH.typeId, rent.frequencyType)
        // The add screen finishes after a successful save.
        waitFor("add closed") { add.takeIf { it.isFinishing } }

        val add2 = open(regular.also { it.findViewById<View>(R.id.cl_add).performClick() }, RegularAddActivity::class.java)
        // Pager position 2 is the transfer form. Jumping without a smooth scroll lets its fragment
        // be created and resumed straight away.
        add2.findViewById<ViewPager2>(R.id.vp_booking).setCurrentItem(2, false)
        val transfer = page<RegularTransferFragment>(add2, 2)
        // The transfer view model is scoped to the activity, while the expense model above is
        // scoped to its fragment.
        val transferVm = ViewModelProvider(add2)[RegularTransferViewModel::class.java]
        waitFor("transfer model") { transferVm.regularModelObserver.value }
        typeOnCalculator(transfer, R.id.cal_3, R.id.cal_0, R.id.cal_0)
        // Cash is any account other than the seeded one, so the transfer moves money between two
        // different accounts.
        val cash = q { accountDao.getAll() }.first { it.name != "Regular bank" }.name
        transfer.requireView().findViewById<View>(R.id.cl_expense_account).performClick()
        pickInListDialog(cash)
        // The pick from the list dialog reaches the view model later, so the test waits until the
        // model shows the chosen account.
        waitFor("expense account") { transferVm.regularModel.takeIf { it.expenseAccount.name == cash } }
        transfer.requireView().findViewById<View>(R.id.cl_income_account).performClick()
        pickInListDialog("Regular bank")
        waitFor("income account") { transferVm.regularModel.takeIf { it.incomeAccount.name == "Regular bank" } }
        transfer.requireView().findViewById<EditText>(R.id.et_name).setText("Savings")
        transfer.requireView().findViewById<EditText>(R.id.et_fee).setText("15")
        transferVm.regularModel.apply {
            frequency = Frequency.WEEK
            // DAY_OF_WEEK counts Sunday 1 to Saturday 7. Tracing (d+5)%7+1: Sunday 1 becomes 7,
            // Monday 2 becomes 1, and Saturday 7 becomes 6.
            period = listOf((today[Calendar.DAY_OF_WEEK] + 5) % 7 + 1) // Monday 1 ... Sunday 7
            start = daysFromToday(-10)
            end = daysFromToday(30)
        }
        transfer.requireView().findViewById<View>(R.id.radio_date).performClick()
        add2.findViewById<View>(R.id.cl_correct).performClick()
        // The test waits for the Savings row to carry a transactionId, not just for the row to
        // exist.
        waitFor("Savings saved") { q { regularDao.getAll() }.firstOrNull { it.name == "Savings" && it.transactionId != null } }
        waitFor("add2 closed") { add2.takeIf { it.isFinishing } }

        // Home posts today's expense, and the transfer as its out, in and fee records.
        startMain()
        // Home posts four records: Rent 120, the transfer out 300, the transfer in 300 and the fee
        // 15. The count stays at 4 even though the start dates lie in the past, so earlier
        // occurrences are not posted.
        val posted = waitFor("posted") { q { recDao.getAll() }.filter { it.remark in setOf("Rent", "Savings") }.takeIf { it.size == 4 } }
        assertEquals(listOf(15.0, 120.0, 300.0, 300.0), posted.map { it.amount }.sorted())
        // Record dates are stored in seconds, so they are multiplied by 1000 before being compared
        // as milliseconds.
        assertEquals(CalendarHelper.getYearMonthDay(today.timeInMillis), CalendarHelper.getYearMonthDay(posted[0].date * 1000))
        // A second start of Home must add nothing. The sleep and idle give any posting work time
        // to finish before the count.
        startMain()
        Thread.sleep(200)
        idle()
        assertEquals(4, q { recDao.getAll() }.count { it.remark in setOf("Rent", "Savings") })
        // After posting, each of the two recurring rows holds real = 1.
        assertEquals(listOf(1, 1), q { regularDao.getAll() }.filter { it.name in setOf("Rent", "Savings") }.map { it.real })
    }

    @Test
    fun editRefusesAnEmptyAmountThenSavesAndDeleteRemovesTheRecord() {
        val recId = runBlocking {
            // The test takes the first child category of the first expense category, and the first
            // account and project.
            val child = db.childCategoryDao.getCategoryByKind(db.categoryDao.getAllExpense()[0]._id)[0]
            val recId = db.regularRecDao.insert(RegularRecEntity(accountId = db.accountDao.getAll().first()._id,
                projectId = db.projectDao.getAll()[0]._id, type = 1, category = child.kindid, childCategory = child._id)).toInt()
            db.regularDao.insert(RegularEntity(recId = recId, name = "Gym", amount = 50.0, frequencyNum = 1,
                frequencyType = Frequency.WEEK.typeId, periodDay = listOf(1)))
            recId
        }
        val regular = fromDrawer()
        val list = regular.findViewById<RecyclerView>(R.id.rv_regular)

        // Tapping the row's cl_item opens RegularEditActivity for that record.
        tap(row(list, "Gym"), R.id.cl_item)
        val edit = open(regular, RegularEditActivity::class.java)
        val page = page<RegularFragment>(edit, 0)
        waitFor("Gym model") { ViewModelProvider(page)[RegularAddViewModel::class.java].regularModelObserver.value?.takeIf { it.name == "Gym" } }
        // cal_reset clears the amount. Saving then shows the regular_no_money toast and the screen
        // stays open.
        typeOnCalculator(page, R.id.cal_reset)
        edit.findViewById<View>(R.id.cl_correct).performClick()
        idle()
        assertEquals(app.getString(R.string.regular_no_money), ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
        // After the reset, the keys 8 and 0 enter 80.
        typeOnCalculator(page, R.id.cal_8, R.id.cal_0)
        edit.findViewById<View>(R.id.cl_correct).performClick()
        waitFor("Gym edited") { q { regularDao.getAll() }.firstOrNull { it.name == "Gym" && it.amount == 80.0 } }
        waitFor("edit closed") { edit.takeIf { it.isFinishing } }

        tap(row(list, "Gym"), R.id.cl_item)
        val edit2 = open(regular, RegularEditActivity::class.java)
        page<RegularFragment>(edit2, 0).requireView().findViewById<View>(R.id.btn_delete).performClick()
        // Delete asks for confirmation in a dialog, and tv_correct confirms it.
        waitFor("confirm") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.tv_correct).performClick()
        waitFor("Gym deleted") { q { regularDao.getAll() }.none { it.name == "Gym" }.takeIf { it } }
        // The history row is deleted after the recurring row; the screen closes once both are gone.
        waitFor("edit2 closed") { edit2.takeIf { it.isFinishing } }
        // getRegular returns null once the record's history row is gone.
        assertEquals(null, q { regularRecDao.getRegular(recId) })
    }

    /** A row reused for another recurring record leaves the first record's switch as saved. */
    @Test
    fun aRowReboundToADisabledRecordLeavesTheEnabledOneOn() {
        // Pool is saved enabled (isDisable false) and Club is saved disabled.
        runBlocking {
            val child = db.childCategoryDao.getCategoryByKind(db.categoryDao.getAllExpense()[0]._id)[0]
            listOf("Pool" to false, "Club" to true).forEach { (name, disabled) ->
                val recId = db.regularRecDao.insert(RegularRecEntity(accountId = db.accountDao.getAll().first()._id,
                    projectId = db.projectDao.getAll()[0]._id, type = 1, category = child.kindid, childCategory = child._id)).toInt()
                db.regularDao.insert(RegularEntity(recId = recId, name = name, amount = 9.0, frequencyNum = 1,
                    frequencyType = Frequency.WEEK.typeId, periodDay = listOf(1), isDisable = disabled))
            }
        }
        val list = fromDrawer().findViewById<RecyclerView>(R.id.rv_regular)
        // The holder showing Pool is rebound to Club's position, as recycling would do when the
        // list scrolls.
        val holder = list.getChildViewHolder(row(list, "Pool")) as RegularAdapter.ChildItemHolder
        val adapter = list.adapter as RegularAdapter
        // The adapter's list may hold items that are not RegularRecModel, so the test finds Club's
        // index with a safe cast.
        adapter.bindViewHolder(holder, adapter.currentList.indexOfFirst { (it as? RegularRecModel)?.name == "Club" })
        // The pause lets any write triggered by the switch reach the database. Both rows must keep
        // the values they were saved with.
        Thread.sleep(200)
        idle()
        assertEquals(listOf(false, true), listOf("Pool", "Club").map { n -> q { regularDao.getAll() }.first { it.name == n }.isDisable })
    }

    /** Inserting a recurring record again under its id overwrites it and keeps the rows that use it. */
    @Test
    fun aRecordOverwrittenUnderItsIdKeepsItsRecurringRow() = runBlocking {
        val child = db.childCategoryDao.getCategoryByKind(db.categoryDao.getAllExpense()[0]._id)[0]
        val rec = RegularRecEntity(accountId = db.accountDao.getAll().first()._id,
            projectId = db.projectDao.getAll()[0]._id, type = 1, category = child.kindid, childCategory = child._id)
        val recId = db.regularRecDao.insert(rec).toInt()
        db.regularDao.insert(RegularEntity(recId = recId, name = "Rates", amount = 30.0, frequencyNum = 1,
            frequencyType = Frequency.WEEK.typeId, periodDay = listOf(1)))
        // The record is inserted again with the same _id but type 2. The stored record takes type
        // 2, and Rates still points at recId.
        db.regularRecDao.insert(rec.copy(_id = recId, type = 2))
        assertEquals(2, db.regularRecDao.getRegular(recId)?.type)
        assertEquals(listOf(recId), db.regularDao.getAll().filter { it.name == "Rates" }.map { it.recId })
    }

    /** Which days a recurring record falls on, for each frequency. */
    @Test
    fun periodDaysOfEachFrequency() {
        val helper = AutoRegularRecHelper()
        // Each case builds an entity with only a frequency and a period, and a calendar cleared to
        // 09:00 on that date. Calendar months are zero-based, hence month - 1.
        fun on(frequency: Frequency, period: List<Int>, year: Int, month: Int, day: Int) = helper.isPeriodDay(
            RegularEntity(frequencyType = frequency.typeId, periodDay = period),
            Calendar.getInstance().apply { clear(); set(year, month - 1, day, 9, 0) })
        // DAY matches with an empty period, here on 29 February 2024.
        assertTrue(on(Frequency.DAY, listOf(), 2024, 2, 29))
        // 3 March 2024 is a Sunday (7), 4 March a Monday (1).
        assertTrue(on(Frequency.WEEK, listOf(7), 2024, 3, 3))
        assertFalse(on(Frequency.WEEK, listOf(7), 2024, 3, 4))
        assertTrue(on(Frequency.WEEK, listOf(1, 3), 2024, 3, 4))
        // A monthly period of 31 matches 31 January but not 29 February, so it is not moved to the
        // last day of a shorter month.
        assertTrue(on(Frequency.MONTH, listOf(31), 2024, 1, 31))
        assertFalse(on(Frequency.MONTH, listOf(31), 2024, 2, 29))
        // A yearly period lists the month and then the day. A list holding only the month matches
        // no day.
        assertTrue(on(Frequency.YEAR, listOf(2, 29), 2024, 2, 29))
        assertFalse(on(Frequency.YEAR, listOf(2, 29), 2024, 3, 1))
        assertFalse(on(Frequency.YEAR, listOf(2), 2024, 2, 2))
    }

    /**
     * Runs a suspend block against db, blocking the test thread until it returns its value.
     */
    private fun <T> q(block: suspend AppDatabase.() -> T): T = runBlocking { db.block() }

    /**
     * Shifts today by the given number of days and passes that calendar to
     * CalendarHelper.getTodayFirst. The result fills the model's start and end.
     */
    private fun daysFromToday(days: Int) = CalendarHelper.getTodayFirst(Calendar.getInstance().apply { add(Calendar.DATE, days) })

    /** Opens MainActivity as the launcher does and taps the drawer's recurring records row. */
    private fun fromDrawer(): RegularActivity {
        val main = startMain()
        // The id 0 makes tap click the drawer row itself.
        tap(row(main.findViewById(R.id.rv_side_item), main.getString(R.string.layer_regular)), 0)
        return open(main, RegularActivity::class.java)
    }

    /**
     * started waits for the intent the from activity sent and asserts its target class.
     * Robolectric then builds the target with setup, which runs it through create, start and
     * resume.
     */
    private fun <A : Activity> open(from: Activity, cls: Class<A>): A =
        Robolectric.buildActivity(cls, started(from, cls)).setup().get().also { idle() }

    /** The pager's fragment at position, once it is resumed. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> page(activity: FragmentActivity, position: Int): F =
        waitFor("page $position") { (activity.supportFragmentManager.findFragmentByTag("f$position") as F?)?.takeIf { it.isResumed } }

    /**
     * Clicks the keys inside the fragment's calculator in order, then idles once.
     */
    private fun typeOnCalculator(page: Fragment, vararg keys: Int) {
        val calculator = page.requireView().findViewById<View>(R.id.view_calculator)
        keys.forEach { calculator.findViewById<View>(it).performClick() }
        idle()
    }

    private fun pickInListDialog(name: String) {
        // The dialog opened by the previous tap is the latest one shown.
        val dialog = waitFor("list dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        tap(row(dialog.findViewById(R.id.rv_list), name), R.id.cl_item)
    }

    /** Taps the view id inside row, or row itself for 0. */
    private fun tap(row: View, id: Int) {
        (if (id == 0) row else row.findViewById<View>(id) ?: row).performClick()
        // Idling runs whatever work the click posted before the caller goes on.
        idle()
    }
}
