/*
 * Drives the booking screens under Robolectric the way a user reaches them, then checks the rows
 * that Room ends up holding. Each flow starts MainActivity, taps a button, and builds the next
 * activity from the intent that the tap started. Pager pages are looked up by their fragment tags,
 * plain views are clicked directly, and Compose nodes are clicked through their semantics OnClick
 * action. Dialogs and toasts are read through Robolectric's shadows. Because Room work runs off
 * the main thread, checks poll with waitFor, which idles the main looper between tries. seed must
 * run first, since every query helper goes through db.
 */
package com.zentetec.moneykeeper.booking

import com.zentetec.moneykeeper.launcherIntent
import com.zentetec.moneykeeper.pollFor
import com.zentetec.moneykeeper.row
import com.zentetec.moneykeeper.rowView
import com.zentetec.moneykeeper.started
import com.zentetec.moneykeeper.texts
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.withTransaction
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.zentetec.moneykeeper.BookingActivity
import com.zentetec.moneykeeper.BookingEditActivity
import com.zentetec.moneykeeper.CommonActivity
import com.zentetec.moneykeeper.MainActivity
import com.zentetec.moneykeeper.MapsActivity
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.transaction.TransactionCommonEntity
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.model.BookingModel
import com.zentetec.moneykeeper.model.LocationModel
import com.zentetec.moneykeeper.theme.ThemeBottomSheetDialogFragment
import com.zentetec.moneykeeper.view.activity.ScanInvoiceActivity
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountAddFragment
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountChooseFragment
import com.zentetec.moneykeeper.view.fragment.BookingFragment
import com.zentetec.moneykeeper.view.fragment.BookingTransferFragment
import com.zentetec.moneykeeper.view.fragment.CommonBookingFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

/**
 * The booking screens driven as the app joins them: from MainActivity's add button into
 * BookingActivity, through the calculator, the pickers and the save buttons, down to the rows
 * that end up in Room. The database is a process-wide singleton, so rows are found by their own
 * values.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BookingTest {
    /**
     * A getter rather than a stored value, so every read returns the application that Robolectric
     * set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    /**
     * Set in seed before each test; q runs its blocks against this handle, so no query helper
     * works before seed has run.
     */
    private lateinit var db: AppDatabase
    /**
     * Row id of the account named Bank, whether it was found or inserted; transfer and expense
     * checks compare record accounts against it.
     */
    private var bankId = 0

    @Before
    fun seed() = runBlocking {
        db = AppDatabase(app)
        // initDatabase runs inside one Room transaction, so its writes are committed together
        // before the account lookup below.
        db.withTransaction { app.initDatabase() }
        // Reuses an existing Bank account found by name, so seeding again over the shared database
        // does not add a second one; otherwise the insert's Long row id becomes the id.
        bankId = db.accountDao.getAll().firstOrNull { it.name == "Bank" }?._id
            ?: db.accountDao.insert(AccountEntity(name = "Bank", pic = "image_bank", sort = -1)).toInt()
    }

    @Test
    fun expenseAndIncomeTypedOnTheCalculatorAreSavedAndShownOnHome() {
        // Page 1 of the booking pager is the expense form.
        val booking = openBookingFromAddButton()
        val expense = page<BookingFragment>(booking, 1)
        // Keys 4, 3, 2, 1 typed in order build the amount 4321, which the saved row is later
        // matched on.
        typeOnCalculator(expense.requireView(), R.id.cal_4, R.id.cal_3, R.id.cal_2, R.id.cal_1)
        expense.onSelectCategory()
        // Returns the picked sub-category's id, which the saved row's childCategory must equal.
        val category = pickInCategoryDialog()
        expense.onSelectAccountClick()
        pickInListDialog("Bank")
        expense.onSaveButtonClick()
        // Matched by amount and type because the shared database may hold rows from other tests;
        // the expense page writes type 1.
        val saved = waitFor("expense row") { q { recDao.getAll() }.firstOrNull { it.amount == 4321.0 && it.type == 1 } }
        assertEquals(category, saved.childCategory)
        assertEquals(bankId, saved.account)
        // Saving closes the booking screen.
        assertTrue(booking.isFinishing)

        // A fresh booking screen is opened and moved to page 2, the income form, without animation
        // before the page is fetched.
        val income = page<BookingFragment>(openBookingFromAddButton().also { pager(it).setCurrentItem(2, false) }, 2)
        // 8 followed by 00 gives 800, saved with type 2.
        typeOnCalculator(income.requireView(), R.id.cal_8, R.id.cal_00)
        income.onSaveButtonClick()
        waitFor("income row") { q { recDao.getAll() }.firstOrNull { it.amount == 800.0 && it.type == 2 } }

        val home = startMain()
        // Polls Home until the expense amount appears, formatted with the same helper and
        // arguments the check uses; the income amount must then be in that same snapshot of texts.
        val texts = waitFor("amount on home") { texts(home.window.decorView).takeIf { t -> t.any { it.contains(NumberHelper.amountFormatter(4321.0, 2)) } } }
        assertTrue(texts.any { it.contains(NumberHelper.amountFormatter(800.0, 2)) })
    }

    @Test
    fun calculatorAccountAndNextDayShowOnTheScreenAtOnce() {
        val expense = page<BookingFragment>(openBookingFromAddButton(), 1)
        typeOnCalculator(expense.requireView(), R.id.cal_3, R.id.cal_3)
        // 3 then 3 gives 33; the Compose screen shows amounts formatted with a second argument of
        // 3.
        waitFor("amount shown") { shown(expense).takeIf { NumberHelper.amountFormatter(33.0, 3) in it } }
        // accountStr is read before any account is picked, so this finds the field that still
        // shows the default account.
        click(node(expense) { expense.bookingViewModel.bookingModel.accountStr in texts(it) }.parent!!) // the field's box
        pickInListDialog("Bank")
        waitFor("account shown") { shown(expense).takeIf { "Bank" in it } }
        // The ▶ node moves the booking date one day forward.
        click(node(expense) { "▶" in texts(it) })
        // The expected text is today plus one day from Calendar, formatted by
        // CalendarHelper.getYearMonthDay.
        val tomorrow = CalendarHelper.getYearMonthDay(Calendar.getInstance().apply { add(Calendar.DATE, 1) }.timeInMillis)
        waitFor("next day shown") { shown(expense).takeIf { tomorrow in it } }
    }

    @Test
    fun transferWithAFeeWritesThreeRecordsAndOneTransaction() {
        // Page 3 of the booking pager is the transfer form.
        val booking = openBookingFromAddButton().also { pager(it).setCurrentItem(3, false) }
        val transfer = page<BookingTransferFragment>(booking, 3)
        val view = transfer.requireView()
        // Keys 5, 0, 0 give 500, the amount of both the outgoing and incoming records.
        typeOnCalculator(view, R.id.cal_5, R.id.cal_0, R.id.cal_0)
        // Account 1's name is read from the database rather than written out, and the list dialog
        // is searched by that name.
        val cash = q { accountDao.getAccount(1).name }
        view.findViewById<View>(R.id.expense_account_area).performClick()
        pickInListDialog(cash)
        view.findViewById<View>(R.id.income_account_area).performClick()
        pickInListDialog("Bank")
        // Polls the model until the source is account 1 and the target is Bank, so the fee and
        // note below are typed only after both picks took effect.
        waitFor("accounts") { transfer.transferViewModel.transferModel.takeIf { it.expenseAccount.id == 1 && it.incomeAccount.id == bankId } }
        view.findViewById<EditText>(R.id.fee_edit).setText("15")
        view.findViewById<EditText>(R.id.note_edit).setText("rent move")
        // Confirming writes the transfer; the checks below read it back from Room.
        view.findViewById<View>(R.id.confirm_button).performClick()

        val move = waitFor("transaction row") {
            // Each transaction's fee record is loaded and matched on the note, which picks out
            // this test's transfer among rows left by other tests; a transaction without a fee id
            // is looked up as id 0.
            q { transactionDao.getAll() }.firstOrNull { t -> q { recDao.getRecOrNull(t.feeId ?: 0) }?.remark == "rent move" }
        }
        // Records in the order source, target, fee; the transaction's three ids must all be set.
        val recs = q { listOf(recDao.getRec(move.fromRecId!!), recDao.getRec(move.toRecId!!), recDao.getRec(move.feeId!!)) }
        // Source and target carry the typed 500, the fee record the typed 15.
        assertEquals(listOf(500.0, 500.0, 15.0), recs.map { it.amount })
        // Source and fee records are written as type 1, the target as type 2.
        assertEquals(listOf(1, 2, 1), recs.map { it.type })
        assertEquals(bankId, recs[1].account)
        // Every one of the three records is flagged as part of a transaction and points back to
        // the same transaction row.
        assertTrue(recs.all { it.isTransaction && it.transactionId == move._id })
        // The fee record is filed under the child category whose system id is 152.
        assertEquals(q { childCategoryDao.getCategoryBySystemId(152)!!._id }, recs[2].childCategory)
    }

    @Test
    fun transferBetweenOneAccountIsStoppedWithTheCodesMessage() {
        val booking = openBookingFromAddButton().also { pager(it).setCurrentItem(3, false) }
        val view = page<BookingTransferFragment>(booking, 3).requireView()
        // Only an amount is typed and no account is picked, so the confirm sees the same account
        // on both sides.
        typeOnCalculator(view, R.id.cal_9)
        view.findViewById<View>(R.id.confirm_button).performClick()
        // One idle lets the toast be posted before it is read.
        idle()
        assertEquals(app.getString(R.string.txt_account_repeat), ShadowToast.getTextOfLatestToast())
        // The refusal leaves the booking screen open.
        assertTrue(!booking.isFinishing)
    }

    @Test
    fun addAccountSheetClosedWithoutSavingKeepsTheTransferAccount() {
        // An account with the highest id exists before the screens open; after the sheet closes,
        // the label must still show account 1.
        q { accountDao.insert(AccountEntity(name = "Newest", pic = "image_bank")) } // the highest id
        val cash = q { accountDao.getAccount(1).name }
        // Account 1 is picked, then the list's add row opens the add-account sheet, which is closed by its cross.
        fun pickThenCloseAdd(activity: FragmentActivity, view: View, area: Int, label: Int) {
            view.findViewById<View>(area).performClick()
            pickInListDialog(cash)
            view.findViewById<View>(area).performClick()
            pickInListDialog(app.getString(R.string.account_add))
            // The add-account sheet is an AccountChooseFragment in the activity's fragment
            // manager; the wait ends once it has a view.
            val sheet = waitFor("add-account sheet") { activity.supportFragmentManager.fragments.filterIsInstance<AccountChooseFragment>().firstOrNull()?.view }
            sheet.findViewById<View>(R.id.cl_cross).performClick()
            // Fifty rounds of idling with 10 ms sleeps give the sheet's dismissal and any
            // background work time to settle before the label is read.
            repeat(50) { idle(); Thread.sleep(10) }
            // label is the TextView inside area, so the shown name is checked, not only the model.
            assertEquals(cash, view.findViewById<TextView>(label).text.toString())
        }
        val booking = openBookingFromAddButton().also { pager(it).setCurrentItem(3, false) }
        val transfer = page<BookingTransferFragment>(booking, 3)
        pickThenCloseAdd(booking, transfer.requireView(), R.id.expense_account_area, R.id.expense_account_name)
        // The transfer model keeps account 1 as well, not just the label.
        assertEquals(1, transfer.transferViewModel.transferModel.expenseAccount.id)

        // Page 2 of CommonActivity's pager is the transfer template form, which has its own area
        // and label ids.
        val common = openCommonFromTheCommonTab().also { pager(it).setCurrentItem(2, false) }
        val view = page<Fragment>(common, 2).requireView()
        // A non-empty expense account label shows that the accounts have loaded before any area is
        // clicked.
        waitFor("accounts") { view.findViewById<TextView>(R.id.tv_expense_account).text.takeIf { it.isNotEmpty() } }
        pickThenCloseAdd(common, view, R.id.cl_expense_account, R.id.tv_expense_account)
    }

    @Test
    fun templateIsSavedInCommonActivityAndReusedFromTheCommonTab() {
        val form = page<CommonBookingFragment>(openCommonFromTheCommonTab(), 0)
        // Reading commonModel throws until the model is set, so the read is wrapped in runCatching
        // and polled until it yields a value.
        waitFor("template model") { runCatching { form.commonViewModel.commonModel }.getOrNull() }
        // 6 then 6 gives 66, the template amount checked below.
        typeOnCalculator(form.requireView(), R.id.cal_6, R.id.cal_6)
        // Saving opens a naming dialog, which becomes the latest dialog shown.
        form.requireView().findViewById<View>(R.id.btn_save).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_name).setText("Lunch set")
        // tv_correct confirms the name and writes the template row.
        dialog.findViewById<View>(R.id.tv_correct).performClick()
        val template = waitFor("template row") { q { recCommonDao.getAll() }.firstOrNull { it.name == "Lunch set" } }
        // Compared with zero tolerance: the typed 66 must be stored exactly.
        assertEquals(66.0, template.amount, 0.0)

        // Page 0 of a new booking screen is the common tab, whose expense list shows templates.
        val booking = openBookingFromAddButton().also { pager(it).setCurrentItem(0, false) }
        val list = page<Fragment>(booking, 0).requireView().findViewById<RecyclerView>(R.id.rv_expense)
        // The row is found by its texts, since its position depends on what else the shared
        // database holds; the wait also covers the adapter still loading.
        val row = waitFor("template in list") { (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i -> rowView(list, i)?.takeIf { texts(it).contains("Lunch set") } } }
        (row.findViewById<View>(R.id.cl_item) ?: row).performClick()
        // Tapping a template fills page 1, the expense form.
        val expense = page<BookingFragment>(booking, 1)
        // The expense model carries the template amount before saving.
        waitFor("template on the expense page") { expense.bookingViewModel.bookingModel.takeIf { it.amount == 66.0 } }
        expense.onSaveButtonClick()
        // The new record is matched on the template's amount and child category.
        waitFor("record from template") { q { recDao.getAll() }.firstOrNull { it.amount == 66.0 && it.childCategory == template.childCategory } }
    }

    @Test
    fun templateOpenedWithANoteKeepsIt() {
        val form = page<CommonBookingFragment>(openCommonFromTheCommonTab(), 0)
        // The loaded template model is taken and changed in place before it is fed back.
        val model = waitFor("template model") { runCatching { form.commonViewModel.commonModel }.getOrNull() }
        model.note = "Split with Amy"
        // Feeding the changed model back must push its note into both the note field and the view
        // model.
        form.commonViewModel.fetchBookingModel(model)
        // One idle lets the view update before the field is read.
        idle()
        assertEquals("Split with Amy", form.requireView().findViewById<EditText>(R.id.et_note).text.toString())
        assertEquals("Split with Amy", form.commonViewModel.commonModel.note)
    }

    @Test
    fun transferTemplateIsSavedInCommonActivity() {
        // Page 2 is the transfer template form.
        val common = openCommonFromTheCommonTab().also { pager(it).setCurrentItem(2, false) }
        val view = page<Fragment>(common, 2).requireView()
        waitFor("accounts") { view.findViewById<TextView>(R.id.tv_expense_account).text.takeIf { it.isNotEmpty() } }
        // Keys 3, 0, 0 give 300.
        typeOnCalculator(view, R.id.cal_3, R.id.cal_0, R.id.cal_0)
        view.findViewById<View>(R.id.cl_expense_account).performClick()
        pickInListDialog(q { accountDao.getAccount(1).name })
        view.findViewById<View>(R.id.cl_income_account).performClick()
        pickInListDialog("Bank")
        view.findViewById<EditText>(R.id.et_fee).setText("10")
        // Saving opens the naming dialog, confirmed like the expense template.
        view.findViewById<View>(R.id.tv_save).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_name).setText("Rent share")
        dialog.findViewById<View>(R.id.tv_correct).performClick()
        val saved = waitFor("transfer template") { q { transactionCommonDao.getAll() }.firstOrNull { it.name == "Rent share" } }
        // Amount, fee and target account are checked together: 300, 10 and Bank.
        assertEquals(Triple(300.0, 10.0, bankId), Triple(saved.amount, saved.fee, saved.accountTo))
    }

    @Test
    fun transferPageLeftForTheCommonTabStillSavesWithItsAccounts() {
        val booking = openBookingFromAddButton()
        // Tabs 3, 0 and 3 are tapped in that order and only the last page's view is kept: the
        // transfer page after the common tab was visited.
        val view = listOf(3, 0, 3).map { tab<Fragment>(booking, it) }.last().requireView()
        // Keys 7 and 0 give 70, which waitForTransfer looks for.
        typeOnCalculator(view, R.id.cal_7, R.id.cal_0)
        view.findViewById<View>(R.id.expense_account_area).performClick()
        pickInListDialog(q { accountDao.getAccount(1).name })
        view.findViewById<View>(R.id.income_account_area).performClick()
        pickInListDialog("Bank")
        view.findViewById<View>(R.id.confirm_button).performClick()
        waitForTransfer(70.0)
    }

    @Test
    fun transferTemplateTappedAfterVisitingTheTransferTabIsBooked() {
        // The transfer tab is visited once before the template is tapped from the common tab.
        val booking = openBookingFromAddButton().also { tab<BookingTransferFragment>(it, 3) }
        bookTransferTemplate(booking, 130.0)
    }

    @Test
    fun transferTemplateTappedWithoutVisitingTheTransferTabIsBooked() = bookTransferTemplate(openBookingFromAddButton(), 140.0)

    @Test
    fun recordIsEditedThenDeleted() {
        // Written straight to Room with remark taxi, so the edit must keep a field it never shows
        // changed.
        val id = recordOfToday(7351.0, remark = "taxi")
        val editor = editorFromHome(7351.0, id)
        // cal_reset clears the loaded 7351 first, then 8, 4, 6, 2 give 8462.
        typeOnCalculator(editor.requireView(), R.id.cal_reset, R.id.cal_8, R.id.cal_4, R.id.cal_6, R.id.cal_2)
        editor.onSaveButtonClick()
        // Amount changed and remark kept.
        waitFor("edited amount") { q { recDao.getRec(id) }.takeIf { it.amount == 8462.0 && it.remark == "taxi" } }

        // The editor is reopened from Home's row, which now shows 8462; delete asks for
        // confirmation.
        editorFromHome(8462.0, id).onDeleteButtonClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_correct).performClick()
        // waitFor needs a non-null value to stop, so Unit marks that the record is gone.
        waitFor("deleted record") { if (q { recDao.getRecOrNull(id) } == null) Unit else null }
    }

    @Test
    fun photoMenuMarksTheOptionThatOkConfirms() {
        // The record carries a photo path, so the editor's photo row has a photo to act on.
        val editor = editorFromHome(2468.0, recordOfToday(2468.0, photo = "/data/photos/receipt.jpg"))
        click(node(editor) { "編輯照片" in texts(it) }) // the editor opens with its advanced rows shown
        val menu = waitFor("photo menu") {
            // The menu is Compose inside a dialog: each showing dialog's views are searched for
            // RootForTest roots and their merged semantics nodes are gathered, until the 檢視圖片
            // option is present.
            ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }.filterIsInstance<RootForTest>()
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.takeIf { n -> n.any { "檢視圖片" in texts(it) } }
        }
        // The OK button is found by the app's ok_button string.
        val ok = menu.first { app.getString(R.string.ok_button) in texts(it) }
        // OK starts enabled, so the marked option can be confirmed without a further choice.
        assertTrue(!ok.config.contains(SemanticsProperties.Disabled))
        // OK confirms the first option, so that row is the one marked.
        assertEquals(listOf("檢視圖片"), menu.filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.flatMap(::texts).distinct())
    }

    @Test
    fun placePickedOnTheMapIsWrittenIntoTheBooking() {
        val booking = openBookingFromAddButton()
        val expense = page<BookingFragment>(booking, 1)
        // The advanced rows are opened first, which puts the map row on the screen.
        click(node(expense) { "進階設定 ▼" in texts(it) })
        click(node(expense) { "地圖" in texts(it) })
        // The intent that started MapsActivity serves as the request the result answers; no
        // MapsActivity is built.
        val maps = started(booking, MapsActivity::class.java)
        val picked = LocationModel("台北市信義區市府路1", LatLng(25.04, 121.56))
        // The picked place is delivered under the extra key locationModel with RESULT_OK.
        shadowOf(booking).receiveResult(maps, Activity.RESULT_OK, Intent().putExtra("locationModel", picked))
        idle()
        // Both the address and the coordinates are copied into the booking model.
        assertEquals(picked.address, expense.bookingViewModel.bookingModel.location)
        assertEquals(picked.latLng, expense.bookingViewModel.bookingModel.latLng)
        // The address also reaches the Compose screen.
        waitFor("place shown") { shown(expense).takeIf { picked.address in it } }
    }

    @Test
    fun scannedInvoiceQrPrefillsTheExpense() {
        val booking = openBookingFromAddButton()
        val expense = page<BookingFragment>(booking, 1)
        // The scan action starts an activity, and its intent is read back from the shadow below.
        expense.scanQrInterfaceAction.scanFunction()
        val started = shadowOf(booking).nextStartedActivity
        // The scanner is built from that intent up to the resumed state.
        val scan = Robolectric.buildActivity(ScanInvoiceActivity::class.java, started).setup().get()
        // The invoice category must be loaded first, since the result's category comes from it;
        // until then reading it throws.
        waitFor("invoice category") { runCatching { scan.viewModel.invoiceChildCategory }.getOrNull() }
        // Left QR code of an e-invoice: number, ROC date, random code, untaxed and total amount in
        // hex, buyer and seller, a 24-character check, then the items after the colons.
        val qr = "AB12345678" + "1131215" + "1234" + "0000005F" + "00000064" + "00000000" + "12345678" +
            "A".repeat(24) + ":**********:1:1:1:Tea:1:100"
        // The code is handed to the scan handler directly instead of coming from a camera.
        scan.visionScanResultHandler!!.handleScanResult(qr)
        // takeIf { it } turns false into null, so the wait ends only once the scanner is
        // finishing.
        waitFor("scan result") { scan.isFinishing.takeIf { it } }
        val result = shadowOf(scan).resultIntent
        // The scanner's result intent carries a BookingModel under booking_model.
        val model = result.getParcelableExtra<BookingModel>("booking_model")!!
        assertEquals(100.0, model.amount, 0.0)
        // The invoice is the code's first ten characters.
        assertEquals("AB12345678", model.invoice)

        // The scanner's result is delivered to the booking screen for the same request intent.
        shadowOf(booking).receiveResult(started, Activity.RESULT_OK, result)
        idle()
        val prefilled = expense.bookingViewModel.bookingModel
        assertEquals("AB12345678" to 100.0, prefilled.invoice to prefilled.amount)
        // The prefilled category is the scanner's invoice category.
        assertEquals(scan.viewModel.invoiceChildCategory.id, prefilled.childCategoryModel.id)
        // The note takes the item name from after the colons.
        assertTrue(prefilled.note.contains("Tea"))
        // The screen shows the prefilled amount and the category name together.
        waitFor("scan shown") { shown(expense).takeIf { NumberHelper.amountFormatter(100.0, 3) in it && prefilled.childCategoryModel.category in it } }
    }

    @Test
    fun scanningGoesOnAfterAnUnreadableQr() {
        val booking = openBookingFromAddButton()
        page<BookingFragment>(booking, 1).scanQrInterfaceAction.scanFunction()
        val scan = Robolectric.buildActivity(ScanInvoiceActivity::class.java, shadowOf(booking).nextStartedActivity).setup().get()
        waitFor("invoice category") { runCatching { scan.viewModel.invoiceChildCategory }.getOrNull() }
        // A URL is not an invoice code; the scanner reports it with a toast instead of finishing.
        scan.visionScanResultHandler!!.handleScanResult("https://example.com/menu")
        // The toast text is compared exactly as the scanner shows it.
        waitFor("format toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "格式異常，無法解析QRCode" } }
        val qr = "AB12345678" + "1131215" + "1234" + "0000005F" + "00000064" + "00000000" + "12345678" +
            "A".repeat(24) + ":**********:1:1:1:Tea:1:100"
        scan.visionScanResultHandler!!.handleScanResult(qr)
        // The valid code sent after the bad one still produces a result, so the scanner kept
        // listening.
        waitFor("scan result") { scan.isFinishing.takeIf { it } }
    }

    @Test
    fun accountSheetsOpenWhenTheScreenTurnsCloseAndAccountsCanStillBeAdded() {
        val main = startMain()
        // Same start as openBookingFromAddButton, but the activity controller is kept so the
        // screen can be recreated.
        views(main.window.decorView).first { it.id == R.id.btn_add && it.hasOnClickListeners() }.performClick()
        val screen = Robolectric.buildActivity(BookingActivity::class.java, started(main, BookingActivity::class.java)).setup().also { idle() }
        // Reads from screen.get() on each call, so after recreate it sees the new activity's
        // fragments.
        fun sheets() = screen.get().supportFragmentManager.fragments.filterIsInstance<ThemeBottomSheetDialogFragment>()
        fun openAccountKinds() {
            page<BookingFragment>(screen.get(), 1).onSelectAccountClick()
            // The list dialog's account_add row opens the sheet of account kinds.
            pickInListDialog(screen.get().getString(R.string.account_add))
            waitFor("account kinds") { sheets().singleOrNull { it is AccountChooseFragment }?.view }
        }
        openAccountKinds()
        // recreate destroys and rebuilds the activity, as a screen rotation does.
        screen.recreate()
        idle()
        // Re-created without what their caller gave them, the sheets close.
        assertEquals(emptyList<Any>(), sheets())
        openAccountKinds()
        // Row 1 of the kinds list is tapped; its cl_account_choose opens the new-account sheet.
        rowView(sheets().single().requireView().findViewById(R.id.rv_account), 1)!!.findViewById<View>(R.id.cl_account_choose).performClick()
        waitFor("new account sheet") { sheets().singleOrNull { it is AccountAddFragment }?.view }
        screen.recreate()
        idle()
        // The second sheet closes on recreate as well.
        assertEquals(emptyList<Any>(), sheets())
    }

    // The calculator's arithmetic, through its keys.

    @Test
    fun calculatorChainsOperatorsAndShowsEachAmount() {
        // The calculator is tested alone, outside any booking screen; amounts collects every
        // amount it reports.
        val (calc, amounts) = calculator()
        // 12 + 3 followed by × reports 15.
        typeOnCalculator(calc, R.id.cal_1, R.id.cal_2, R.id.cal_plus, R.id.cal_3, R.id.cal_cross)
        assertEquals(15.0, amounts.last(), 0.0) // 12 + 3 is worked out when the next operator comes
        // 2 then = computes 15 × 2 = 30.
        typeOnCalculator(calc, R.id.cal_2, R.id.cal_correct)
        assertEquals(30.0, amounts.last(), 0.0)
        // ÷ 4 then = gives 30 / 4 = 7.5.
        typeOnCalculator(calc, R.id.cal_except, R.id.cal_4, R.id.cal_correct)
        assertEquals(7.5, amounts.last(), 0.0)
        typeOnCalculator(calc, R.id.cal_except, R.id.cal_0, R.id.cal_correct)
        assertEquals(0.0, amounts.last(), 0.0) // division by zero gives 0
    }

    @Test
    fun calculatorRefusesANegativeResultAndKeepsTheFirstOperand() {
        val (calc, amounts) = calculator()
        // 5 − 9 would be −4, so the result is refused and 5 stays as the amount.
        typeOnCalculator(calc, R.id.cal_5, R.id.cal_minus, R.id.cal_9, R.id.cal_correct)
        assertEquals(5.0, amounts.last(), 0.0)
        // The toast text is compared exactly as the calculator shows it.
        assertEquals("運算結果不可為負", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun calculatorLimitsDecimalsAndDigits() {
        val (calc, amounts) = calculator()
        // 1.2345 is refused at its fourth decimal, so the amount stays 1.234.
        typeOnCalculator(calc, R.id.cal_1, R.id.cal_dot, R.id.cal_2, R.id.cal_3, R.id.cal_4, R.id.cal_5)
        assertEquals(1.234, amounts.last(), 0.0)
        assertEquals("小數點限用三位", ShadowToast.getTextOfLatestToast())
        // Two deletes take off 4 and 3 to leave 1.2; the extra dot does nothing, and 5 makes 1.25.
        typeOnCalculator(calc, R.id.cal_delete, R.id.cal_delete, R.id.cal_dot, R.id.cal_5)
        assertEquals(1.25, amounts.last(), 0.0) // a second dot is ignored
        typeOnCalculator(calc, R.id.cal_reset)
        // Ten 9s are typed; the tenth is refused.
        repeat(10) { typeOnCalculator(calc, R.id.cal_9) }
        assertEquals(999_999_999.0, amounts.last(), 0.0) // amounts stop below 1e9
        assertEquals("超過位數上限囉", ShadowToast.getTextOfLatestToast())
    }

    // Helpers

    /** Runs the main looper's due tasks and 50 ms of its clock, so animations and compose frames move on. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Idles the main looper until get gives a value; background Room work runs meanwhile. */
    private fun <T : Any> waitFor(what: String, get: () -> T?): T = pollFor(what, step = ::idle, get = get)

    /**
     * Blocks the calling test thread until the database block returns, so results can be asserted
     * at once.
     */
    private fun <T> q(block: suspend AppDatabase.() -> T): T = runBlocking { db.block() }

    /**
     * One idle after setup lets MainActivity's first frame and loads get started.
     */
    private fun startMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, launcherIntent()).setup().get().also { idle() }

    /** A record of today in the child category with system id 17, written straight to the database; its id. */
    private fun recordOfToday(amount: Double, remark: String? = null, photo: String? = null): Int {
        // The child category with system id 17 supplies both the child id and its parent through
        // kindid.
        val child = q { childCategoryDao.getCategoryBySystemId(17)!! }
        // Today's midnight in epoch seconds: milliseconds divided by 1000, the same value serving
        // as date and update time.
        val today = CalendarHelper.setHMSToZero(Calendar.getInstance()).timeInMillis / 1000
        return q {
            // Account 1, project 1 and type 1 are fixed, so Home lists it among the day's records.
            recDao.insert(com.zentetec.moneykeeper.database.rec.RecEntity(amount = amount, date = today, category = child.kindid,
                childCategory = child._id, account = 1, project = 1, updateTime = today, type = 1, remark = remark, photo = photo)).toInt()
        }
    }

    /** The record with this id, opened in the editor from its row in Home's list of the day. */
    private fun editorFromHome(amount: Double, id: Int): BookingFragment {
        val main = startMain()
        // The amount is formatted the way Home's list rows show it.
        val shown = NumberHelper.amountFormatter(amount, 2)
        // Among cl_item views that take clicks, the one whose parent's texts contain the amount is
        // tapped.
        waitFor("record on home") { views(main.window.decorView).firstOrNull { it.id == R.id.cl_item && it.hasOnClickListeners() && texts(it.parent as View).any { t -> t.contains(shown) } } }.performClick()
        val edit = Robolectric.buildActivity(BookingEditActivity::class.java, started(main, BookingEditActivity::class.java)).setup().get()
        // Page 0 of the editor holds the form; it is ready once its model carries this record's
        // id.
        return page<BookingFragment>(edit, 0).also { f -> waitFor<BookingModel>("record in editor") { f.bookingViewModel.bookingModel.takeIf { it.id == id } } }
    }

    private fun openBookingFromAddButton(): BookingActivity {
        val main = startMain()
        // Other layouts in the screen reuse the id, so the add button is the one that takes clicks.
        views(main.window.decorView).first { it.id == R.id.btn_add && it.hasOnClickListeners() }.performClick()
        // One idle after setup lets the pager attach its first pages.
        return Robolectric.buildActivity(BookingActivity::class.java, started(main, BookingActivity::class.java)).setup().get().also { idle() }
    }

    private fun openCommonFromTheCommonTab(): CommonActivity {
        val fromTab = openBookingFromAddButton().also { pager(it).setCurrentItem(0, false) }
        // The common tab's btn_add_common starts CommonActivity.
        page<Fragment>(fromTab, 0).requireView().findViewById<View>(R.id.btn_add_common).performClick()
        return Robolectric.buildActivity(CommonActivity::class.java, started(fromTab, CommonActivity::class.java)).setup().get()
    }

    /**
     * All three activities use vp_booking as their pager id.
     */
    private fun pager(activity: Activity): ViewPager2 = activity.findViewById(R.id.vp_booking)

    /** Taps the booking screen's tab at position and gives its page. */
    private fun <F : Fragment> tab(booking: BookingActivity, position: Int): F =
        booking.findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!.select().let { page(booking, position) }

    /** The pager's fragment at position, once its view and its model are there. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> page(activity: FragmentActivity, position: Int): F {
        // FragmentStateAdapter tags its fragments "f" plus the item id, and with default ids that
        // is the position; only a resumed fragment is returned.
        val fragment = waitFor("page $position") {
            (activity.supportFragmentManager.findFragmentByTag("f$position") as F?)?.takeIf { it.isResumed }
        }
        // A booking page counts as ready only once its model is set.
        if (fragment is BookingFragment) waitFor("booking model") { fragment.bookingViewModel.bookingModel }
        // A transfer page counts as ready only once its source account label shows a name.
        if (fragment is BookingTransferFragment) waitFor("accounts") {
            fragment.requireView().findViewById<TextView>(R.id.expense_account_name).text.toString().takeIf { it.isNotEmpty() }
        }
        return fragment
    }

    /** Saves a template moving amount from account 1 to Bank, taps it on the 常用 tab and confirms the transfer page. */
    private fun bookTransferTemplate(booking: BookingActivity, amount: Double) {
        // The template is written straight to Room with account 1 as source and Bank as target.
        q { transactionCommonDao.insert(TransactionCommonEntity(name = "Move $amount", projectId = 1, accountFrom = 1, accountTo = bankId, amount = amount)) }
        // Visiting tab 0 gives the common page, whose rv_transfer lists transfer templates.
        val row = row(tab<Fragment>(booking, 0).requireView().findViewById(R.id.rv_transfer), "Move $amount")
        (row.findViewById<View>(R.id.cl_item) ?: row).performClick()
        val transfer = page<BookingTransferFragment>(booking, 3)
        // The tap moves the amount and the target account into the transfer model before
        // confirming.
        waitFor("template on the transfer page") { transfer.transferViewModel.transferModel.takeIf { it.fromAmount == amount && it.incomeAccount.id == bankId } }
        transfer.requireView().findViewById<View>(R.id.confirm_button).performClick()
        waitForTransfer(amount)
    }

    /** Waits for the two records of a transfer of amount from account 1 to Bank. */
    private fun waitForTransfer(amount: Double) = waitFor("transfer of $amount") {
        // Transaction records of this amount, mapped from type to account, must be exactly type 1
        // on account 1 and type 2 on Bank; for 70 that is {1=1, 2=bankId}.
        q { recDao.getAll() }.filter { it.isTransaction && it.amount == amount }.associate { it.type to it.account }.takeIf { it == mapOf(1 to 1, 2 to bankId) }
    }

    private fun typeOnCalculator(root: View, vararg keys: Int) {
        // Tries f1, then view_calculator, then the root itself, which covers the bare
        // CalculatorView that calculator builds.
        val calc = root.findViewById<View>(R.id.f1) ?: root.findViewById(R.id.view_calculator) ?: root
        // Keys are clicked in argument order, so the key ids spell the typed number.
        keys.forEach { calc.findViewById<View>(it).performClick() }
        // A single idle after the last key lets the screen take in the result.
        idle()
    }

    private fun calculator(): Pair<com.zentetec.moneykeeper.view.view.CalculatorView, MutableList<Double>> {
        // A bare FragmentActivity only hosts the view.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val calc = com.zentetec.moneykeeper.view.view.CalculatorView(activity)
        activity.setContentView(calc)
        val amounts = mutableListOf<Double>()
        // Each reported calculatorItem amount is appended, so tests read the latest with
        // amounts.last().
        calc.setClickListener(object : com.zentetec.moneykeeper.view.view.CalculatorView.CalculatorClickInterface {
            override fun clickAction(calculatorItem: com.zentetec.moneykeeper.model.CalculatorItem) {
                amounts.add(calculatorItem.amount)
            }
        })
        return calc to amounts
    }

    /** Taps the list dialog's row whose texts include name. */
    private fun pickInListDialog(name: String) {
        // The latest dialog counts only while it is showing, so a closed earlier dialog is not
        // read.
        val dialog = waitFor("list dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val list = dialog.findViewById<RecyclerView>(R.id.rv_list)
        // The row is found by its texts rather than its position; the wait also covers the adapter
        // still filling.
        val row = waitFor("row $name") { (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i -> rowView(list, i)?.takeIf { texts(it).contains(name) } } }
        (row.findViewById<View>(R.id.cl_item) ?: row).performClick()
        // One idle lets the pick reach the page before the next step.
        idle()
    }

    /** In the category dialog, takes the second main category and its first sub-category; returns the sub-category id. */
    private fun pickInCategoryDialog(): Int {
        // Typed as Dialog because the category picker shows two lists, main categories and
        // sub-categories.
        val dialog: Dialog = waitFor("category dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val mains = dialog.findViewById<RecyclerView>(R.id.rv_list1)
        val children = dialog.findViewById<RecyclerView>(R.id.rv_list2)
        // Row 1 is the second main category.
        val main = waitFor("main categories") { rowView(mains, 1) }
        // The sub-list is captured before the tap, so the wait below notices when it changes.
        val before = (children.adapter as com.zentetec.moneykeeper.adapter.CategoryAdapter).currentList
        (main.findViewById<View>(R.id.cl_item) ?: main).performClick()
        // The sub-list must be non-empty and different from before, showing it was reloaded for
        // the tapped main category.
        waitFor("sub-categories") { (children.adapter as com.zentetec.moneykeeper.adapter.CategoryAdapter).currentList.takeIf { it.isNotEmpty() && it != before } }
        // The id is taken from the adapter's data, not from the row's texts.
        val chosen = (children.adapter as com.zentetec.moneykeeper.adapter.CategoryAdapter).currentList[0].id
        val child = waitFor("sub-category row") { rowView(children, 0) }
        (child.findViewById<View>(R.id.cl_item) ?: child).performClick()
        idle()
        return chosen
    }

    /** The texts that the compose screen of the page shows, typed ones included. */
    private fun shown(page: BookingFragment): List<String> = nodes(page).flatMap(::texts)

    private fun nodes(page: BookingFragment): List<SemanticsNode> =
        (page.requireView().findViewById<ViewGroup>(R.id.u).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)

    /**
     * A node's texts are its Text entries followed by its EditableText, if any.
     */
    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    /**
     * Waits until a node matches, since the Compose screen may still be composing.
     */
    private fun node(page: BookingFragment, match: (SemanticsNode) -> Boolean) = waitFor("node") { nodes(page).firstOrNull(match) }

    private fun click(node: SemanticsNode) {
        // The OnClick action is invoked directly; a node with no click action fails on the !!.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
