/*
 * Tests the accounts tab, the add sheet, the account detail and sort screens, the totals, and rate
 * updates. Before each test, setUp seeds a fresh AppDatabase through initDatabase, and q runs
 * further DAO edits synchronously. Activities are started through start so destroyActivities can
 * tear them down after the test. This file's waitFor advances the main looper clock 16 ms per try
 * so that Compose frames run. The Compose account list is read through its semantics tree:
 * composeNodes collects the nodes, shown scrolls until a match is drawn, and click invokes
 * OnClick; other screens are read by view ids and row labels.
 */
package com.zentetec.moneykeeper.account

import com.zentetec.moneykeeper.idle
import com.zentetec.moneykeeper.launcherIntent
import com.zentetec.moneykeeper.pollFor
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.room.withTransaction
import com.zentetec.moneykeeper.AccountItemActivity
import com.zentetec.moneykeeper.AccountSortActivity
import com.zentetec.moneykeeper.MainActivity
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.AccountSortAdapter
import com.zentetec.moneykeeper.adapter.AccountSortItemAdapter
import com.zentetec.moneykeeper.adapter.RecDateAdapter
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.helper.AccountHelper
import com.zentetec.moneykeeper.helper.EnumHelper.AccountType
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.model.RateModel
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountAddFragment
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountChooseFragment
import com.zentetec.moneykeeper.view.fragment.AccountFragment
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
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

/** The accounts tab, the add sheet, the account detail and sort screens, and the totals they show. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountTest {
    /**
     * The cast makes initDatabase and changeAccountRate reachable, and fails if the runner builds
     * another application class.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    private lateinit var db: AppDatabase

    @Before
    fun setUp() = runBlocking {
        db = AppDatabase(app)
        // withTransaction makes the seed writes one transaction, committed before any test body
        // runs.
        db.withTransaction { app.initDatabase() }
    }

    @Test
    fun accountTabGroupsByTypeHidesTotalsAndOffersTheTutorial() {
        // The first run: only cash accounts, so each tutorial type offers itself. A hidden account is left out.
        q {
            // Removes every non-cash account and any leftover "Hidden cash", so only cash remains
            // and the row below is never duplicated.
            accountDao.getAll().filter { it.type != AccountType.MONEY.typeNum || it.name == "Hidden cash" }.forEach { accountDao.delete(it) }
            // A sort of -1 marks the account hidden; the list must leave it out until the
            // show-hidden setting is on.
            accountDao.insert(AccountEntity(name = "Hidden cash", pic = "image_cash", sort = -1))
        }
        val tab = accountTab(startMain())
        waitFor("cash group") { shown(tab) { "現金帳戶" in text(it) } }
        assertTrue(composeTexts(tab).none { "Hidden cash" in it })
        waitFor("bank tutorial") { shown(tab) { "銀行帳戶" in text(it) } }
        val vm = tab.accountViewModel
        // The asset total and the balance go through different formatters, each with 0 places, so
        // both texts follow the view model's numbers.
        assertEquals(NumberHelper.amountFormatter(vm.asset, 0), tab.accountBinding.tvIncomeMoney.text.toString())
        assertEquals(NumberHelper.amountFormatterDouble(vm.balance, 0), tab.accountBinding.tvAmountAll.text.toString())

        // The eye button masks all three totals as "****", and a second press restores them.
        tab.accountBinding.btnEye.performClick()
        idle()
        assertEquals(listOf("****", "****", "****"), listOf(tab.accountBinding.tvIncomeMoney, tab.accountBinding.tvExpenseMoney, tab.accountBinding.tvAmountAll).map { it.text.toString() })
        tab.accountBinding.btnEye.performClick()
        idle()
        assertEquals(NumberHelper.amountFormatter(vm.liability, 0), tab.accountBinding.tvExpenseMoney.text.toString())

        // Only the setting row changes, so the list has to follow the database; waitFor keeps
        // running frames until it does.
        q { settingDao.updateValue("app_show_hidden_account", "true") }
        waitFor("hidden account listed") { composeTexts(tab).takeIf { t -> t.any { "Hidden cash" in it } } }
        q { settingDao.updateValue("app_show_hidden_account", "false") }
        waitFor("hidden again") { composeTexts(tab).takeIf { t -> t.none { "Hidden cash" in it } } }

        // Tapping the mask over the bank tutorial card opens the add sheet for a bank account.
        val header = waitFor("bank tutorial") { shown(tab) { "銀行帳戶" in text(it) } }.boundsInRoot.center
        // The mask is the clickable node with no text whose bounds contain the centre of the bank
        // tutorial header; having no text separates it from the header itself.
        click(composeNodes(tab).first { SemanticsActions.OnClick in it.config && text(it).isEmpty() && it.boundsInRoot.contains(header) })
        val sheet = waitFor("add sheet") { fragment<AccountAddFragment>(tab.requireActivity() as MainActivity) }
        assertEquals("銀行", rowValue(sheet, "帳戶類型"))
    }

    @Test
    fun addBankAccountInAnotherCurrency() {
        val main = startMain()
        val tab = accountTab(main)
        // Waits for the coin_rate preference that the server's rates fill, since the USD rate
        // below depends on it.
        waitFor("rates from the server") { Utils.getStringSet(app, "coin_rate", "").takeIf { it.isNotBlank() } }
        // The baseline is read only once accountModel has a value, so it is not a total taken
        // before the accounts load.
        val assetBefore = waitFor("totals") { tab.accountViewModel.accountModel.value?.let { tab.accountViewModel.asset } }

        tab.accountBinding.clAdd.performClick()
        val chooser = waitFor("chooser") { fragment<AccountChooseFragment>(main) }
        // rows reads only attached children, so waitFor retries until the bank row is drawn; its
        // cl_account_choose view carries the click.
        waitFor("bank row") { rows(chooser.requireView().findViewById(R.id.rv_account)).firstOrNull { texts(it).contains("銀行") } }
            .findViewById<View>(R.id.cl_account_choose).performClick()
        val sheet = waitFor("add sheet") { fragment<AccountAddFragment>(main) }
        sheet.accountBinding.etAccount.setText("Travel USD")
        row(sheet, "初始金額").findViewById<EditText>(R.id.tv_information).setText("100")
        row(sheet, "幣別").performClick()
        pick("美金 USD")
        // Waits until the rate row shows the USD rate given by the server, matched by its leading
        // digits, and keeps that text.
        val rate = waitFor("USD rate") { row(sheet, "匯率比例").findViewById<TextView>(R.id.tv_information).text.toString().takeIf { it.startsWith("31.9") } }
        sheet.accountBinding.btnCheck.performClick()

        val saved = waitFor("saved") { q { accountDao.getAll() }.firstOrNull { it.name == "Travel USD" } }
        assertEquals(listOf(AccountType.BANK.typeNum, "USD", 100.0), listOf(saved.type, saved.currency, saved.init))
        // The saved rate may carry more places than the shown text, hence the tolerance of 0.0005.
        assertEquals(rate.toDouble(), saved.rate, 0.0005)
        waitFor("toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "帳戶創建成功" } }
        val bank = waitFor("bank group") { tab.accountViewModel.accountModel.value?.firstOrNull { t -> t.typeNum == AccountType.BANK.typeNum && t.list.any { it.name == "Travel USD" } } }
        assertEquals(AccountType.BANK, bank.type)
        assertTrue(shown(tab) { "Travel USD" in text(it) } != null)
        // The asset grows by the initial amount times the rate; for example, 100 at a rate of 30
        // adds 3000.
        assertEquals(assetBefore + 100 * saved.rate, tab.accountViewModel.asset, 0.001)
        assertEquals(NumberHelper.amountFormatter(tab.accountViewModel.asset, 0), waitFor("asset text") { tab.accountBinding.tvIncomeMoney.text.toString().takeIf { it == NumberHelper.amountFormatter(tab.accountViewModel.asset, 0) } })
    }

    @Test
    fun anAccountWithoutRateIsRefused() {
        val main = startMain()
        val tab = accountTab(main)
        // Opens the add sheet through onAddButtonClicked and setChoose instead of taps.
        tab.onAddButtonClicked()
        waitFor("chooser") { fragment<AccountChooseFragment>(main) }.setChoose("銀行")
        val sheet = waitFor("add sheet") { fragment<AccountAddFragment>(main) }
        sheet.accountBinding.etAccount.setText("No rate")
        row(sheet, "幣別").performClick()
        // Picks the currency choice that leaves the rate row empty, so saving must show
        // account_rate_notice and write no account.
        pick("其他")
        sheet.accountBinding.btnCheck.performClick()
        idle()
        assertEquals(app.getString(R.string.account_rate_notice), ShadowToast.getTextOfLatestToast())
        assertNull(q { accountDao.getAll() }.firstOrNull { it.name == "No rate" })
    }

    @Test
    fun detailShowsRecordsThenAccountsAreSortedAndOneDeleted() {
        // Clears the securities group so that it holds only the two brokers, and returns their ids
        // as a pair.
        val (a, b) = q {
            accountDao.getAll().filter { it.type == AccountType.SECURITIES.typeNum }.forEach { accountDao.delete(it) }
            val a = accountDao.insert(AccountEntity(name = "Broker A", type = AccountType.SECURITIES.typeNum, pic = "image_securities", sort = 20, init = 1000.0)).toInt()
            val b = accountDao.insert(AccountEntity(name = "Broker B", type = AccountType.SECURITIES.typeNum, pic = "image_securities", sort = 10)).toInt()
            // Takes the first child category of the first expense kind and of the first income
            // kind.
            val child = childCategoryDao.getCategoryByKind(categoryDao.getAllExpense()[0]._id)[0]
            val income = childCategoryDao.getCategoryByKind(categoryDao.getAllIncome()[0]._id)[0]
            // Record dates are in seconds.
            val now = System.currentTimeMillis() / 1000
            // A 30 expense (type 1) and a 100 income (type 2) on Broker A make the detail balance
            // end with 70 at two places.
            recDao.insert(RecEntity(amount = 30.0, date = now, category = child.kindid, childCategory = child._id, account = a, project = projectDao.getAll()!![0]._id, type = 1, remark = "fee"))
            recDao.insert(RecEntity(amount = 100.0, date = now, category = income.kindid, childCategory = income._id, account = a, project = projectDao.getAll()!![0]._id, type = 2, remark = "dividend"))
            a to b
        }
        val main = startMain()
        val tab = accountTab(main)
        click(waitFor("Broker A row") { shown(tab) { n -> "Broker A" in text(n) && SemanticsActions.OnClick in n.config } })
        // The row click only records the intent, with the id in the accountItem extra, so the test
        // starts the detail screen itself.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(a, intent.getIntExtra("accountItem", 0))
        val detail = start(AccountItemActivity::class.java, intent)
        // The adapter groups records by day, so the two records are counted across all day
        // entries.
        val days = waitFor("records") { (detail.findViewById<RecyclerView>(R.id.rv_detail).adapter as RecDateAdapter).currentList.takeIf { it.isNotEmpty() } }
        assertEquals(2, days.sumOf { it.recList.size })
        assertTrue(detail.findViewById<TextView>(R.id.tv_balance).text.endsWith(NumberHelper.amountFormatter(70.0, 2)))

        // Sort: dragging Broker B above Broker A.
        tab.accountBinding.clSort.performClick()
        val sort = start(AccountSortActivity::class.java, shadowOf(main).nextStartedActivity)
        val types = sort.findViewById<RecyclerView>(R.id.rv_account)
        // Finds the securities group in the outer list, then takes the adapter of the inner
        // rv_account inside that group's row.
        val securities = waitFor("securities row") { (types.adapter as AccountSortAdapter).currentList.indexOfFirst { it.typeNum == AccountType.SECURITIES.typeNum }.takeIf { it >= 0 } }
        val nested = waitFor("nested list") { types.findViewHolderForAdapterPosition(securities)?.itemView?.findViewById<RecyclerView>(R.id.rv_account)?.adapter as? AccountSortItemAdapter }
        // After moving row 0 to row 1, the tab's model must list Broker B before Broker A, which
        // shows the new order was saved and observed.
        nested.onItemMove(0, 1)
        waitFor("new order") { tab.accountViewModel.accountModel.value?.first { it.typeNum == AccountType.SECURITIES.typeNum }?.list?.map { it.name }?.takeIf { it == listOf("Broker B", "Broker A") } }

        // Delete Broker A at once, without moving its records.
        detail.findViewById<View>(R.id.cl_delete).performClick()
        // In this dialog tv_cancel is the choice that deletes the account without moving its
        // records.
        dialog { it.findViewById<View>(R.id.tv_msg) != null }.findViewById<View>(R.id.tv_cancel).performClick()
        // let maps a missing row to true, because waitFor ends only on a non-null value.
        waitFor("deleted") { q { accountDao.getAccountOrNull(a) }.let { if (it == null) true else null } }
        assertTrue(detail.isFinishing)
        assertEquals("Broker B", q { accountDao.getAccount(b) }.name)
    }

    @Test
    fun hidingAnAccountNeedsVip() {
        // insert returns the row id as a Long, which becomes an Int for the intent extra.
        val id = q { accountDao.insert(AccountEntity(name = "Secret", type = AccountType.BANK.typeNum, pic = "image_bank")).toInt() }
        val detail = start(AccountItemActivity::class.java, Intent(app, AccountItemActivity::class.java).putExtra("accountItem", id))
        waitFor("account") { detail.findViewById<TextView>(R.id.tv_title).text.toString().takeIf { it == "Secret" } }
        // cl_see leads to the VIP dialog, and cancelling it must leave the account shown (sort not
        // -1) and counted in the assets.
        detail.findViewById<View>(R.id.cl_see).performClick()
        val vip = dialog { it.findViewById<View>(R.id.tv_msg) != null }
        assertEquals(app.getString(R.string.vip_msg_account), vip.findViewById<TextView>(R.id.tv_msg).text.toString())
        vip.findViewById<View>(R.id.tv_cancel).performClick()
        idle()
        assertTrue(q { accountDao.getAccount(id) }.let { it.sort != -1 && it.isIncludedAssets })
    }

    /** Balances follow the records; totals weigh each account by its rate and leave out accounts kept out of the assets. */
    @Test
    fun totalsWeighRatesAndSplitAssetsFromLiabilities() = runBlocking {
        // Removes existing insurance and loan accounts, so the before totals cover the other types
        // only.
        listOf(AccountType.INSURANCE, AccountType.LOAN).forEach { t -> db.accountDao.getAllByType(t.typeNum).forEach { db.accountDao.delete(it) } }
        val before = AccountHelper.getAccountViewDataFlow(db).first()
        val usd = db.accountDao.insert(AccountEntity(name = "Policy", type = AccountType.INSURANCE.typeNum, currency = "USD", rate = 30.0, init = 10.0)).toInt()
        db.accountDao.insert(AccountEntity(name = "Kept out", type = AccountType.INSURANCE.typeNum, init = 1000.0, isIncludedAssets = false))
        db.accountDao.insert(AccountEntity(name = "Hidden", type = AccountType.INSURANCE.typeNum, init = 1.0, sort = -1))
        db.accountDao.insert(AccountEntity(name = "Mortgage", type = AccountType.LOAN.typeNum, init = -500.0))
        val child = db.childCategoryDao.getCategoryByKind(db.categoryDao.getAllExpense()[0]._id)[0]
        val project = db.projectDao.getAll()!![0]._id
        db.recDao.insert(RecEntity(amount = 2.0, date = 1, category = child.kindid, childCategory = child._id, account = usd, project = project, type = 1))
        db.recDao.insert(RecEntity(amount = 5.0, date = 1, category = child.kindid, childCategory = child._id, account = usd, project = project, type = 2))

        val after = AccountHelper.getAccountViewDataFlow(db).first()
        // The balance is the initial 10, minus the 2 expense, plus the 5 income, which gives 13.
        assertEquals(13.0, db.accountDao.getAccount(usd).balance, 0.0)
        // The insurance group counts Policy as 13 at a rate of 30, which is 390, plus the hidden
        // account's 1. "Kept out" adds nothing because isIncludedAssets is false.
        assertEquals(13 * 30.0 + 1, after.accountList.first { it.typeNum == AccountType.INSURANCE.typeNum }.money, 1e-9)
        // The total asset therefore grows by 391, and the -500 loan adds 500 to the liability
        // total.
        assertEquals(before.totalAsset + 391, after.totalAsset, 1e-9)
        assertEquals(before.totalLiability + 500, after.totalLiability, 1e-9)
    }

    @Test
    fun exchangeRatesUpdateTheAccountsOfTheirCurrency() = runBlocking {
        val yen = db.accountDao.insert(AccountEntity(name = "Yen", type = AccountType.OTHER.typeNum, currency = "JPY", rate = 0.5)).toInt()
        val twd = db.accountDao.insert(AccountEntity(name = "Wallet", type = AccountType.OTHER.typeNum, currency = "TWD", rate = 1.0)).toInt()
        // Neither spot value in the JPY entry equals 0.21, so the stored rate is rounded. TWD has
        // no entry in the list and keeps 1.0.
        app.changeAccountRate(listOf(RateModel(0, "JPY", "日圓", RateModel.SpotExchangeRate(0.2096, "0", 0.2136), "")))
        assertEquals(0.21, db.accountDao.getAccount(yen).rate, 0.0)
        assertTrue(db.accountDao.getAccount(yen).rateUpdateTime != null)
        assertEquals(1.0, db.accountDao.getAccount(twd).rate, 0.0)
    }

    /** Activities are destroyed after each test, or their Compose views would stall later tests. */
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Teardown goes in reverse start order, and runCatching keeps one failing controller from
     * stopping the rest.
     */
    @After
    fun destroyActivities() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        idle()
    }

    /**
     * The controller is recorded before setup, so teardown includes it even if setup throws.
     */
    private fun <A : Activity> start(cls: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()

    /**
     * Up to 500 tries, each running 16 ms of looper time and then waiting 10 ms of real time.
     */
    private fun <T : Any> waitFor(what: String, get: () -> T?): T =
        // Advancing the clock lets the Compose frames run.
        pollFor(what, tries = 500, step = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }, get = get)

    /**
     * Runs suspend DAO calls with db as the receiver, blocking until they finish.
     */
    private fun <T> q(block: suspend AppDatabase.() -> T): T = runBlocking { db.block() }

    /**
     * Unlike the shared startMain, this one records MainActivity for teardown.
     */
    private fun startMain(): MainActivity = start(MainActivity::class.java, launcherIntent()).also { idle() }

    private fun accountTab(main: MainActivity): AccountFragment {
        main.findViewById<View>(R.id.nav_account).performClick()
        // The tab counts only once it is resumed, so its binding and view model are ready.
        return waitFor("account tab") { fragment<AccountFragment>(main)?.takeIf { it.isResumed } }
    }

    /**
     * lastOrNull picks the most recently added fragment of that type.
     */
    private inline fun <reified F> fragment(main: MainActivity): F? =
        main.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull()

    /**
     * Only the latest dialog is checked, and it has to be showing and to match.
     */
    private fun dialog(match: (Dialog) -> Boolean): Dialog = waitFor("dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && match(it) } }

    /** Chooses a value in the picker dialog that is showing. */
    private fun pick(value: String) {
        val picker = dialog { it.findViewById<View>(R.id.number_picker) != null }
        val wheel = picker.findViewById<NumberPicker>(R.id.number_picker)
        // The wheel's value is the index of the label in displayedValues; correct_text confirms
        // the choice.
        wheel.value = wheel.displayedValues.indexOf(value)
        picker.findViewById<View>(R.id.correct_text).performClick()
        idle()
    }

    /** The add sheet's row with this label. */
    private fun row(sheet: AccountAddFragment, label: String): View = waitFor(label) {
        // Each row of the sheet carries its label in tv_item and its value in tv_information.
        val rows = sheet.accountBinding.llAccountItem
        (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_item)?.text?.toString() == label }
    }

    private fun rowValue(sheet: AccountAddFragment, label: String) = row(sheet, label).findViewById<TextView>(R.id.tv_information).text.toString()

    /**
     * Covers only attached children, not every adapter position.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Unlike the shared texts helper, this one keeps blank texts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The nodes of the account list drawn by Compose, each with the texts merged into it. */
    private fun composeNodes(tab: AccountFragment): List<SemanticsNode> =
        ((tab.accountBinding.composeAccount.getChildAt(0) ?: return emptyList()) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Collects the text values merged into every node of the Compose account list.
     */
    private fun composeTexts(tab: AccountFragment): List<String> = composeNodes(tab).flatMap { text(it) }

    /** The first node of the account list that matches, scrolling the list until it is drawn. */
    private fun shown(tab: AccountFragment, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        // The scrollable list is the node that has ScrollToIndex; null while nothing is composed
        // makes waitFor try again.
        val scroll = composeNodes(tab).firstOrNull { SemanticsActions.ScrollToIndex in it.config } ?: return null
        // Scrolls to index 0 through 20 in turn and checks after each, stopping when the scroll
        // action fails.
        for (i in 0..20) {
            composeNodes(tab).firstOrNull(match)?.let { return it }
            if (runCatching { scroll.config[SemanticsActions.ScrollToIndex].action!!.invoke(i) }.isFailure) break
            idle()
        }
        return composeNodes(tab).firstOrNull(match)
    }

    /**
     * A node with no Text property gives an empty list.
     */
    private fun text(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun click(node: SemanticsNode) {
        // Invokes the node's OnClick action directly, so no touch or hit test is involved.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
