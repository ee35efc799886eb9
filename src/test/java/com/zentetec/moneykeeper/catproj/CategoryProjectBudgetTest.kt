/*
 * Robolectric tests that start MainActivity, open the category, project and budget screens from
 * its side drawer, and drive them by clicking views, filling dialogs and calling adapter drag
 * callbacks. Each test then checks the result in the Room rows, read through q, and in the texts
 * and adapter lists the screens show. Saves finish asynchronously, so every check goes through
 * waitFor, which polls until its block returns non-null. tap always idles after the click, dialog
 * waits for the latest showing dialog, and open sets up the next activity from started(from, cls)
 * before the test reads its views.
 */
package com.zentetec.moneykeeper.catproj

import com.zentetec.moneykeeper.idle
import com.zentetec.moneykeeper.row
import com.zentetec.moneykeeper.startMain
import com.zentetec.moneykeeper.started
import com.zentetec.moneykeeper.texts
import com.zentetec.moneykeeper.waitFor
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.withTransaction
import com.zentetec.moneykeeper.BudgetActivity
import com.zentetec.moneykeeper.BudgetItemActivity
import com.zentetec.moneykeeper.CategoryActivity
import com.zentetec.moneykeeper.CategoryChildActivity
import com.zentetec.moneykeeper.CategoryMoveActivity
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.ProjectActivity
import com.zentetec.moneykeeper.ProjectDetailActivity
import com.zentetec.moneykeeper.ProjectSortActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.CategoryEditAdapter
import com.zentetec.moneykeeper.adapter.ProjectAdapter
import com.zentetec.moneykeeper.adapter.ProjectSortAdapter
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.category.CategoryEntity
import com.zentetec.moneykeeper.database.childCategory.ChildCategoryEntity
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.FilterItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast

/**
 * Categories, projects and budgets, each reached from MainActivity's drawer and driven through
 * the screens' own buttons, dialogs and lists down to the rows in Room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CategoryProjectBudgetTest {
    /**
     * A getter, so each use casts the application Robolectric holds at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    /**
     * Assigned anew in seed before every test; q runs all queries against it.
     */
    private lateinit var db: AppDatabase
    /**
     * Seconds since the epoch, used as both date and updateTime of inserted records so they fall
     * in the period the screens are showing.
     */
    private val now get() = System.currentTimeMillis() / 1000

    @Before
    fun seed() = runBlocking {
        db = AppDatabase(app)
        db.withTransaction { app.initDatabase() }
    }

    @Test
    fun categoryWithSubCategoryIsAddedRenamedMovedAndDeletedWithItsRecords() {
        val categories = fromDrawer(R.string.layer_category, CategoryActivity::class.java).get()
        categories.findViewById<View>(R.id.add_layout).performClick()
        tap(dialog(), R.id.tv_correct)
        assertEquals("名稱不能為空白", ShadowToast.getTextOfLatestToast())
        type(dialog(), R.id.et_item, "Pets")
        tap(dialog(), R.id.tv_correct)
        type(dialog(), R.id.et_name, "Pet food")
        tap(dialog(), R.id.tv_correct)
        // firstOrNull yields null until the insert lands, which keeps waitFor polling; pets._id
        // stays valid through the rename that follows.
        val pets = waitFor("Pets") { q { categoryDao.getAllExpense() }.firstOrNull { it.name == "Pets" } }
        val food = waitFor("Pet food") { q { childCategoryDao.getCategoryByKind(pets._id) }.single { it.name == "Pet food" } }

        tap(row(categories.findViewById(R.id.category_list), "Pets"), R.id.cl_edit)
        type(dialog(), R.id.et_item, "Pet care")
        tap(dialog(), R.id.tv_correct)
        waitFor("renamed") { q { categoryDao.getCategory(pets._id) }.takeIf { it.name == "Pet care" } }

        tap(row(categories.findViewById(R.id.category_list), "Pet care"), R.id.cl_item)
        val child = open(categories, CategoryChildActivity::class.java).get()
        child.findViewById<View>(R.id.cl_add).performClick()
        type(dialog(), R.id.et_name, "Vet")
        tap(dialog(), R.id.tv_correct)
        val vet = waitFor("Vet") { q { childCategoryDao.getCategoryByKind(pets._id) }.firstOrNull { it.name == "Vet" } }
        val children = child.findViewById<RecyclerView>(R.id.rv_category).adapter as CategoryEditAdapter
        // The list must hold both children first; index 1 is the bottom row, whose name is kept to
        // recognise it after the drag.
        val last = waitFor("both children") { children.currentList.takeIf { it.size == 2 } }[1].category
        children.onItemMove(1, 0) // the last row dragged to the top
        // The row dragged to the top must end up with the largest sort value among the category's
        // children.
        waitFor("sort saved") { q { childCategoryDao.getCategoryByKind(pets._id) }.maxByOrNull { it.sort }?.takeIf { it.name == last } }
        tap(row(categories.findViewById(R.id.category_list), "Pet care"), R.id.cl_item)
        // Opening the screen a second time checks that the order is read back from the saved sort,
        // not only held by the first adapter.
        val again = open(categories, CategoryChildActivity::class.java).get().findViewById<RecyclerView>(R.id.rv_category).adapter as CategoryEditAdapter
        waitFor("dragged order shown again") { again.currentList.takeIf { it.size == 2 && it[0].category == last } }
        // Records are inserted only after sorting, so the move and delete steps can check where
        // each record went by its id.
        val foodRec = rec(pets._id, food._id, 120.0)
        val vetRec = rec(pets._id, vet._id, 800.0)

        child.findViewById<View>(R.id.cl_transfer).performClick()
        val move = open(child, CategoryMoveActivity::class.java).get()
        row(move.findViewById(R.id.rv_category), "Vet").findViewById<CheckBox>(R.id.cb_check).isChecked = true
        move.findViewById<View>(R.id.cl_choose).performClick()
        // Destructuring needs at least two other expense categories: the lower id receives the
        // moved Vet, the higher one receives what is left when Pet care is deleted.
        val (target, other) = q { categoryDao.getAllExpense() }.filter { it._id != pets._id }.sortedBy { it._id }
        tap(row(dialog().findViewById(R.id.rv_list), target.name), R.id.cl_item)
        move.findViewById<View>(R.id.tv_correct).performClick()
        // Moving a sub-category rewrites its kindid and also the category of its records, as the
        // next wait checks.
        waitFor("Vet moved") { q { childCategoryDao.getCategory(vet._id) }.takeIf { it.kindid == target._id } }
        waitFor("its record moved") { q { recDao.getRec(vetRec) }.takeIf { it.category == target._id } }

        child.findViewById<View>(R.id.cl_delete).performClick()
        // The first dialog chooses to move the records; the second, a list dialog, chooses other
        // as their destination.
        tap(dialog(), R.id.tv_correct) // move the records, then delete
        tap(row(dialog().findViewById(R.id.rv_list), other.name), R.id.cl_item)
        // waitFor needs a non-null result to stop, so the deleted row (null) is mapped to Unit.
        waitFor("Pet care deleted") { q { categoryDao.getCategoryOrNull(pets._id) }.let { if (it == null) Unit else null } }
        assertEquals(other._id, q { recDao.getRec(foodRec) }.category)
        assertEquals(other._id, q { childCategoryDao.getCategory(food._id) }.kindid)
        // With its main category gone, the sub-category screen finishes itself.
        assertTrue(child.isFinishing)
    }

    @Test
    fun projectsAreAddedSortedAndShowTheirMonthlyRecordsThroughTheFilter() {
        val controller = fromDrawer(R.string.layer_project, ProjectActivity::class.java)
        val projects = controller.get()
        for (name in listOf("Trip", "Wedding")) {
            projects.findViewById<View>(R.id.cl_add).performClick()
            type(dialog(), R.id.et_item, name)
            tap(dialog(), R.id.tv_correct)
        }
        val trip = waitFor("Trip") { q { projectDao.getAll() }.firstOrNull { it.name == "Trip" } }
        waitFor("Wedding") { q { projectDao.getAll() }.firstOrNull { it.name == "Wedding" } }

        projects.findViewById<View>(R.id.cl_sort).performClick()
        val sort = open(projects, ProjectSortActivity::class.java).get()
        val sortList = sort.findViewById<RecyclerView>(R.id.rv_project)
        val adapter = sortList.adapter as ProjectSortAdapter
        waitFor("projects to sort") { adapter.currentList.takeIf { l -> l.any { it.name == "Wedding" } } }
        // Wedding is dragged from wherever it sits to position 0, whatever order the two new
        // projects started in.
        adapter.onItemMove(adapter.currentList.indexOfFirst { it.name == "Wedding" }, 0) // dragged to the top
        // A higher sort value means nearer the top, so Wedding must hold the largest.
        waitFor("sort saved") { q { projectDao.getAll() }.sortedByDescending { it.sort }.takeIf { it[0].name == "Wedding" } }
        // Pausing and resuming ProjectActivity makes it load the list again with the saved order.
        controller.pause().resume()
        val list = projects.findViewById<RecyclerView>(R.id.rv_project).adapter as ProjectAdapter
        // Only the two new projects are compared, because the default project also sits in the
        // list.
        waitFor("sorted list") { list.currentList.map { it.name }.filter { it == "Trip" || it == "Wedding" }.takeIf { it == listOf("Wedding", "Trip") } }

        // System id 17 is a default sub-category created by initDatabase; its kindid gives the
        // main category for the records.
        val child = q { childCategoryDao.getCategoryBySystemId(17)!! }
        rec(child.kindid, child._id, 100.0, trip._id)
        rec(child.kindid, child._id, 900.0, trip._id)
        // Resuming again reloads the list so the new records count towards Trip.
        controller.pause().resume()
        tap(row(projects.findViewById(R.id.rv_project), "Trip"), R.id.cl_item)
        val detail = open(projects, ProjectDetailActivity::class.java).get()
        val size = detail.findViewById<TextView>(R.id.tv_size)
        // Builds the text tv_size shows for n records, the label before and the suffix after the
        // number, e.g. count(2).
        fun count(n: Int) = detail.getString(R.string.txt_item) + n + detail.getString(R.string.txt_item_stroke)
        waitFor("two records") { size.text.toString().takeIf { it == count(2) } }

        detail.findViewById<View>(R.id.cl_filter).performClick()
        // The filter screen is not driven; the intent it was started with is taken and answered
        // directly with a result.
        val filter = shadowOf(detail).nextStartedActivity
        val chosen = CategoryModel(child._id, child.name, child.pic ?: "", EnumHelper.BookingType.EXPENSE, true, child.isSystem)
        // With the chosen sub-category and the bounds 500.0 and 1.0E9 passed in the model, the
        // test expects one of the two records (100 and 900) to stay listed.
        val model = FilterItemModel(true, true, mutableListOf(chosen), ArrayList(), ArrayList(), null, null, 500.0, 1.0E9)
        shadowOf(detail).receiveResult(filter, Activity.RESULT_OK, Intent().putExtra("is_filter", true).putExtra("filter_model", model))
        waitFor("filtered") { size.text.toString().takeIf { it == count(1) } }
    }

    @Test
    fun monthlyAndCategoryBudgetsAreSetAndShownAgainstTheMonthsSpending() {
        val controller = fromDrawer(R.string.layer_budget, BudgetActivity::class.java)
        val budget = controller.get()
        // Clicking the monthly amount opens the dialog with et_money.
        budget.findViewById<View>(R.id.money_text).performClick()
        type(dialog(), R.id.et_money, "5000")
        tap(dialog(), R.id.tv_correct)
        // The setting value is stored as text, so it is parsed before comparing with 5000.
        waitFor("monthly budget") { q { settingDao.getEntityBySettingKey("app_total_monthly_budget") }?.takeIf { it.value?.toDouble() == 5000.0 } }
        val use = budget.findViewById<TextView>(R.id.use_text)
        // Spending is shown negative, so it is negated; it holds whatever earlier rows already
        // spent, which the next checks add to.
        val spentBefore = -amountIn(use.text)
        // A category with one sub-category and 300 spent on it this month.
        val (main, child) = q {
            val id = categoryDao.insert(CategoryEntity(name = "Garden", type = 1, pic = "image_food", sort = -100)).toInt()
            id to childCategoryDao.insert(ChildCategoryEntity(kindid = id, type = 1, name = "Seeds", pic = "image_food")).toInt()
        }
        // One 300 record this month under the new category and sub-category.
        rec(main, child, 300.0)
        controller.pause().resume()
        waitFor("spending") { (-amountIn(use.text)).takeIf { it == spentBefore + 300.0 } }
        // Remaining is budget minus spending, e.g. 5000 - 0 - 300 = 4700 when nothing was spent
        // before.
        assertEquals(5000.0 - spentBefore - 300.0, amountIn(budget.findViewById<TextView>(R.id.remain_text).text), 0.001)

        tap(row(budget.findViewById(R.id.category_list), "Garden"), R.id.cl_budget)
        val item = open(budget, BudgetItemActivity::class.java).get()
        val budgetText = item.findViewById<View>(R.id.budget_text)
        // The click is repeated inside waitFor until a dialog with et_money is showing, since the
        // item screen may still be loading when first clicked.
        waitFor("budget dialog") { budgetText.performClick(); ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.et_money) != null } }
        type(dialog(), R.id.et_money, "1000")
        tap(dialog(), R.id.tv_correct)
        // A category budget is stored in the budget column of that category's own row.
        waitFor("category budget") { q { categoryDao.getCategory(main) }.takeIf { it.budget == 1000.0 } }

        controller.pause().resume()
        val garden = waitFor("budget row") {
            // After a resume the Garden row must show the 1000 budget formatted as the app formats
            // amounts, and then also the 300 spent.
            row(budget.findViewById(R.id.category_list), "Garden").takeIf { texts(it).contains(NumberHelper.amountFormatter(1000.0, 2)) }
        }
        assertTrue(texts(garden).contains(NumberHelper.amountFormatter(300.0, 2)))
    }

    @Test
    fun categoryBudgetDialogStartsAtTheSavedBudget() {
        q {
            // The category is seeded with a budget of 1000 before any screen opens, so the dialog
            // has to read it from the row.
            val id = categoryDao.insert(CategoryEntity(name = "Orchard", type = 1, pic = "image_food", sort = -100, budget = 1000.0)).toInt()
            childCategoryDao.insert(ChildCategoryEntity(kindid = id, type = 1, name = "Saplings", pic = "image_food"))
        }
        val budget = fromDrawer(R.string.layer_budget, BudgetActivity::class.java).get()
        tap(row(budget.findViewById(R.id.category_list), "Orchard"), R.id.cl_budget)
        val item = open(budget, BudgetItemActivity::class.java).get()
        val budgetText = item.findViewById<TextView>(R.id.budget_text)
        waitFor("saved budget") { budgetText.text.toString().takeIf { it == NumberHelper.amountFormatter(1000.0, 2) } }
        val edit = waitFor("budget dialog") { budgetText.performClick(); ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.et_money) != null } }
        // The edit field starts with the saved value written without trailing zeros after the dot,
        // not in the two-decimal display form.
        assertEquals(NumberHelper.numberNoZeroAfterDot(1000.0), edit.findViewById<EditText>(R.id.et_money).text.toString())
    }

    @Test
    fun aProjectDraggedQuicklyUpTwoRowsLandsTwoRowsUp() {
        val projects = fromDrawer(R.string.layer_project, ProjectActivity::class.java).get()
        for (name in listOf("Harbour", "Lighthouse")) {
            projects.findViewById<View>(R.id.cl_add).performClick()
            type(dialog(), R.id.et_item, name)
            tap(dialog(), R.id.tv_correct)
        }
        waitFor("Lighthouse") { q { projectDao.getAll() }.firstOrNull { it.name == "Lighthouse" } }
        projects.findViewById<View>(R.id.cl_sort).performClick()
        val sort = open(projects, ProjectSortActivity::class.java).get()
        val adapter = sort.findViewById<RecyclerView>(R.id.rv_project).adapter as ProjectSortAdapter
        // At least three rows are required so that last - 2 is a valid index.
        val before = waitFor("projects to sort") { adapter.currentList.map { it.name }.takeIf { it.size >= 3 && "Lighthouse" in it && "Harbour" in it } }
        val last = before.lastIndex
        // One quick drag: the second step comes before the list has taken the first.
        adapter.onItemMove(last, last - 1)
        // The second step starts from last - 1, where the first step has just put the dragged row.
        adapter.onItemMove(last - 1, last - 2)
        // The expected list moves the last row up two places, e.g. [A, B, C, D] with last = 3
        // becomes [A, D, B, C].
        val expected = before.toMutableList().apply { add(last - 2, removeAt(last)) }
        waitFor("dragged order") { adapter.currentList.map { it.name }.takeIf { it == expected } }
    }

    // Helpers

    /**
     * Runs a query off the main thread: the app's transactions may wait for the main thread (a
     * toast inside addChildCategory), so a query that must wait gives up and waitFor idles again.
     */
    private fun <T> q(block: suspend AppDatabase.() -> T): T =
        runBlocking { withTimeout(2000) { CoroutineScope(Dispatchers.IO).async { db.block() }.await() } }

    /** The amount at the end of a "label  amount" text. */
    private fun amountIn(text: CharSequence) = text.toString().substringAfterLast(' ').replace(",", "").toDouble()

    /**
     * Inserts an expense (type 1) on account 1 dated now, in project 1 unless one is given, and
     * returns the new row id.
     */
    private fun rec(category: Int, child: Int, amount: Double, project: Int = 1): Int = q {
        recDao.insert(RecEntity(amount = amount, date = now, category = category, childCategory = child, account = 1,
            project = project, updateTime = now, type = 1)).toInt()
    }

    /** Opens MainActivity as the launcher does and taps the drawer row titled title. */
    private fun <A : Activity> fromDrawer(title: Int, cls: Class<A>): ActivityController<A> {
        // startMain comes from the test helpers and hands back the running MainActivity.
        val main = startMain()
        // id 0 makes tap click the drawer row itself.
        tap(row(main.findViewById(R.id.rv_side_item), main.getString(title)), 0)
        return open(main, cls)
    }

    /**
     * setup drives the activity through its start lifecycle; idle then runs the work its start has
     * posted.
     */
    private fun <A : Activity> open(from: Activity, cls: Class<A>): ActivityController<A> =
        Robolectric.buildActivity(cls, started(from, cls)).setup().also { idle() }

    /**
     * Waits until a dialog is showing, so a dialog opened by a click that is still being handled
     * is found too.
     */
    private fun dialog(): Dialog = waitFor("dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    /**
     * Only sets the text; nothing is submitted until the confirm view is tapped.
     */
    private fun type(dialog: Dialog, id: Int, text: String) = dialog.findViewById<EditText>(id).setText(text)

    /**
     * Clicks then idles, so the handlers and any dialog that the click posts have run before the
     * test looks again.
     */
    private fun tap(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        idle()
    }

    /** Taps the view id inside row, or row itself for 0. */
    private fun tap(row: View, id: Int) {
        (if (id == 0) row else row.findViewById<View>(id) ?: row).performClick()
        // A row without the given id falls back to the row itself, so the click always lands
        // somewhere.
        idle()
    }
}
