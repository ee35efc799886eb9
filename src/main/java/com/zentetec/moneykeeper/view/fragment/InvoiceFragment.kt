/*
 * Runs the invoice tab. It reads the bound carrier barcode from the database and shows it as text
 * and image, starts invoice syncs through the activity-scoped GovCInvSyncViewModel, lists one
 * two-month period's invoices with count and total, and runs the prize draw. Buttons and dialogs
 * call back into the public methods here through small listener and action objects that take the
 * fragment. InvoiceFragmentViewModel holds the shown period and the invoice list, and most changes
 * end in fetchInvoiceList, whose result goes through an observer to InvoiceListUpdateAction. The
 * draw runs two coroutines and shows its results only after both end flags are true.
 */
package com.zentetec.moneykeeper.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.ServerUrls
import com.zentetec.moneykeeper.adapter.InvoiceListAdapter
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.BarcodeEntity
import com.zentetec.moneykeeper.database.invoice.CarrierEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.databinding.FragmentInvoiceBinding
import com.zentetec.moneykeeper.helper.MemberHelper
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.GovCInvSyncViewModel
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.MoneyWebViewConstants
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod
import com.zentetec.moneykeeper.model.invoice_lib.model.ProgressData
import com.zentetec.moneykeeper.model.invoice_lib.model.prize.InvoicePrizeViewModel
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.activity.SelectSyncOptionActivity
import com.zentetec.moneykeeper.view.activity.SelectSyncSettingMode
import com.zentetec.moneykeeper.view.activity.TransferLinkLoginActivity
import com.zentetec.moneykeeper.view.bottom_sheet.InvoiceDetailBottomSheet
import com.zentetec.moneykeeper.view.bottom_sheet.InvoiceListBottomSheet
import com.zentetec.moneykeeper.view.bottom_sheet.ManualInputBottomSheet
import com.zentetec.moneykeeper.view.bottom_sheet.bind_barcode.LoginBarcodeBottomSheet
import com.zentetec.moneykeeper.view.bottom_sheet.bind_barcode.RegisterBarcodeStep1BottomSheet
import com.zentetec.moneykeeper.view.bottom_sheet.bind_barcode.RegisterBarcodeStep2BottomSheet
import com.zentetec.moneykeeper.view.bottom_sheet.bind_barcode.RegisterBarcodeStep3BottomSheet
import com.zentetec.moneykeeper.view.bottom_sheet.inner_web.InnerWebBottomSheet
import com.zentetec.moneykeeper.view.dialog.CheckInvoicePrizeDialog
import com.zentetec.moneykeeper.view.dialog.Invoice3dotsDialog
import com.zentetec.moneykeeper.view.dialog.NowDrawDialog
import com.zentetec.moneykeeper.view.dialog.UnbindBarcodeDialog
import com.zentetec.moneykeeper.view.dialog.VerifyCodeModifiedDialog
import com.zentetec.moneykeeper.view.dialog.WinStatisticsDialog
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.LoginBarcodeViewModel
import com.zentetec.moneykeeper.view_model.fragment.InvoiceFragmentViewModel
import java.time.Duration
import java.time.ZonedDateTime
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * The invoice tab: the bound carrier barcode, the invoice sync, the invoices of a two-month period
 * with their statistics, and the prize draw.
 */
class InvoiceFragment : ThemeFragment() {
    companion object {
        val TAG: String = InvoiceFragment::class.java.simpleName
        /**
         * Tag under which the child LoginBarcodeFragment is added and looked up again, so the show
         * and hide methods find the same instance.
         */
        private const val LOGIN_TAG = "LoginBarcodeFragment"

        /** Days a government query covers at most. */
        private const val SYNC_STEP_DAY = 15
    }

    private lateinit var binding: FragmentInvoiceBinding
    /**
     * Fragment-scoped, so it outlives configuration changes and keeps the shown invoicePeriod when
     * the view is recreated.
     */
    val viewModel: InvoiceFragmentViewModel by viewModels()
    /** The host activity's, which also shows its alert messages. */
    val govSyncViewModel: GovCInvSyncViewModel by activityViewModels()
    /** Shared with the login page and sheet hosted by this fragment. */
    val loginBarcodeViewModel: LoginBarcodeViewModel by viewModels()
    private val invoicePrizeViewModel: InvoicePrizeViewModel by viewModels()
    lateinit var invoiceListAdapter: InvoiceListAdapter

    /**
     * Each flag is set before its sheet opens so a second tap returns early. Nothing in this class
     * sets them back to false; they are public so the listeners handed this fragment can reach
     * them.
     */
    var showingInvoiceListBottomSheet = false
    var showingInvoiceDetailBottomSheet = false
    var showingWidgetTutorialWebBottomSheet = false
    var showingManualInputBottomSheet = false
    /**
     * Non-null only while a draw started by drawFlow is running. showDrawResultIfEnded uses it
     * both as the running marker and to dismiss the progress dialog.
     */
    private var checkPrizeDialog: CheckInvoicePrizeDialog? = null

    /** After the sync account and period are chosen, the sync runs at once to bookkeep them. */
    private val selectSyncLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The ActivityResult is ignored, so this also runs when the activity is closed without a
        // choice; syncInvoice itself returns when no barcode is stored. The launcher is a field
        // because registerForActivityResult must be called before the fragment is started.
        syncInvoice()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInvoiceBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        invoiceListAdapter = InvoiceListAdapter(requireContext(), InvoiceItemClickCallback(this))
        binding.detailList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.detailList.adapter = invoiceListAdapter
        // Starts with the progress views hidden and the refresh button enabled. It also calls
        // fetchInvoiceList, which gives the first load of the list.
        hideSyncProgressUI()
        initListener()
        initObserver()
        // Reloads the period the view model already holds, so a recreated view shows the period
        // that was kept.
        viewModel.updateInvoicePeriodData(viewModel.invoicePeriod)
        // The prize-number data is set up from the period of the current date, whatever period is
        // shown.
        invoicePrizeViewModel.initListPrizeApiAlreadyObject(InvoicePeriod(Calendar.getInstance()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed;
        // SyncWatchScope on the next line gets the same kind of scope.
        LoginBarcodeLaunchAction(this).run(viewLifecycleOwner.lifecycleScope)
        viewLifecycleOwner.lifecycleScope.launch { SyncWatchScope(this@InvoiceFragment).watch(this) }
        refreshBarcode()
    }

    private fun initListener() {
        binding.barcodeToolbar.cl3dots.setOnClickListener {
            Invoice3dotsDialog(requireContext(), ThreeDotsOptionListener(this)).show()
        }
        binding.barcodeToolbar.clRefresh.setOnClickListener { syncInvoice() }
        binding.barcodeCollapsibleContent.tvBarcode.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch { BarcodeCopyAction(this@InvoiceFragment).run() }
        }
        binding.barcodeCollapsibleContent.swLight.setOnCheckedChangeListener { _, isChecked ->
            BrightnessToggleAction(this, isChecked).run()
        }
        binding.period.clPre.setOnClickListener {
            // Only asks the view model to load that period; the prize status follows through the
            // invoicePeriodLiveData observer.
            viewModel.updateInvoicePeriodData(viewModel.invoicePeriod.toPreviousPeriod())
        }
        binding.period.clNext.setOnClickListener {
            viewModel.updateInvoicePeriodData(viewModel.invoicePeriod.toNextPeriod())
        }
        binding.period.tvPeriod.setOnClickListener { showInvoiceListBottomSheet() }
        binding.statistical.btnDraw.setOnClickListener {
            // Hidden while the draw dialog flow runs. showDrawBtn shows it again after the
            // results, and the status observer sets it on each status change.
            binding.statistical.btnDraw.visibility = View.GONE
            NowDrawDialog(requireContext(), viewModel.invoicePeriod, NowDrawOptionListener(this)).show()
        }
    }

    private fun initObserver() {
        viewModel.invoiceEntityList.observe(viewLifecycleOwner) { list ->
            InvoiceListUpdateAction(this, list).run()
        }
        // The prize status is checked again whenever the period changes and whenever the
        // prize-number list finishes loading, since either can arrive first.
        viewModel.invoicePeriodLiveData.observe(viewLifecycleOwner) { period ->
            invoicePrizeViewModel.checkPrizeNumberStatus(period)
        }
        invoicePrizeViewModel.listPrizeNumberApiAlready.observe(viewLifecycleOwner) {
            invoicePrizeViewModel.checkPrizeNumberStatus(viewModel.invoicePeriod)
        }
        // The draw button shows only when the shown period's status is Already; any other status,
        // or null, hides it.
        invoicePrizeViewModel.periodPrizeNumberStatus.observe(viewLifecycleOwner) { status ->
            binding.statistical.btnDraw.visibility =
                if (status == InvoicePrizeViewModel.PrizeNumberStatus.Already) View.VISIBLE else View.GONE
        }
        invoicePrizeViewModel.isNormalDrawFlowEnd.observe(viewLifecycleOwner) { showDrawResultIfEnded() }
        invoicePrizeViewModel.isCloudDrawFlowEnd.observe(viewLifecycleOwner) { showDrawResultIfEnded() }
    }

    private fun refreshBarcode() {
        viewLifecycleOwner.lifecycleScope.launch {
            // getEntityNotDisable can return null when no barcode is bound, and the action
            // receives that null as well.
            val entity: BarcodeEntity? = AppDatabase.invoke(requireContext()).barcodeDao.getEntityNotDisable()
            BarcodeRefreshAction(entity, this@InvoiceFragment).run()
            // Fetched only after the barcode action has run, in the same coroutine.
            viewModel.fetchInvoiceList()
        }
    }

    fun uiToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    //region barcode
    fun updateBarcodeString(barcodeString: String?) {
        // Null and blank both clear the text and switch the title to the not-bound heading.
        binding.barcodeCollapsibleContent.tvBarcode.text = barcodeString ?: ""
        binding.barcodeToolbar.tvTitle.text = if (barcodeString.isNullOrBlank()) "尚未綁定手機條碼" else "手機條碼"
    }

    fun updateBarcodeImage(barcodeString: String?) {
        // A blank string clears the image instead of encoding an empty barcode.
        binding.barcodeCollapsibleContent.ivBarcode.setImageBitmap(
            if (barcodeString.isNullOrBlank()) null else Utils.barcodeStringTransBitmap(barcodeString)
        )
    }

    fun showLoginBarcodeContainer() {
        binding.loginContainer.visibility = View.VISIBLE
        // Checked by tag so showing the container again does not add a second login fragment.
        // commitAllowingStateLoss does not throw after state is saved, but such a change may be
        // lost if the activity is restored.
        if (childFragmentManager.findFragmentByTag(LOGIN_TAG) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_login, LoginBarcodeFragment(), LOGIN_TAG)
                .commitAllowingStateLoss()
        }
    }

    fun hideLoginBarcodeContainer() {
        // Removed before the container is hidden, so no login fragment stays attached behind a
        // gone view.
        childFragmentManager.findFragmentByTag(LOGIN_TAG)?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        binding.loginContainer.visibility = View.GONE
    }

    /** Shown on the tab while no barcode is bound and nobody is logged in. */
    fun showMemberLoginPrompt() {
        binding.msg.text = "請先登入 Money會員後, 再綁定手機條碼"
        binding.msg.visibility = View.VISIBLE
    }

    /** The barcode just bound is shown, and the sync account is chosen before the first sync. */
    fun updateAfterBarcodeLoginSuccess() {
        binding.msg.visibility = View.GONE
        refreshBarcode()
        viewLifecycleOwner.lifecycleScope.launch {
            // The stored barcode is read again and handed to the Bind mode; when that activity
            // returns, selectSyncLauncher starts the first sync.
            val barcode = MemberHelper.getBarcodeInDatabase(requireContext())
            intentSelectSyncAccountActivity(SelectSyncSettingMode.Bind(barcode))
        }
    }

    /** Logs in again with the barcode's new verify code. */
    fun rebindFlow() {
        LoginBarcodeBottomSheet().show(childFragmentManager, LoginBarcodeBottomSheet.TAG)
    }

    /** Disables the bound barcode and its carriers and forgets the carrier member. */
    fun unbindBarcodeMethod() {
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            BarcodeEntity().disableAllBarcode(context)
            CarrierEntity().disableAllCarriers(context)
            MemberHelper.logout(context)
            updateBarcodeString(null)
            updateBarcodeImage(null)
            // Fetched after the barcode, carriers and member are cleared, so the list is loaded
            // for the unbound state.
            viewModel.fetchInvoiceList()
        }
    }

    fun showUnbindBarcodeDialog() {
        UnbindBarcodeDialog(requireContext(), UnbindBarcodeOptionListener(this)).show()
    }

    fun showVerifyCodeModifiedDialog() {
        VerifyCodeModifiedDialog(requireContext(), VerifyCodeModifiedOptionListener(this)).show()
    }

    fun showRegisterBarcodeBottomSheetStep1() {
        RegisterBarcodeStep1BottomSheet(RegisterBarcodeStep1Listener(this))
            .show(childFragmentManager, RegisterBarcodeStep1BottomSheet.TAG)
    }

    fun showRegisterBarcodeBottomSheetStep2(phoneNumber: String) {
        RegisterBarcodeStep2BottomSheet(phoneNumber, RegisterBarcodeStep2Listener(this))
            .show(childFragmentManager, RegisterBarcodeStep2BottomSheet.TAG)
    }

    fun showRegisterBarcodeBottomSheetStep3(phoneNumber: String, email: String) {
        RegisterBarcodeStep3BottomSheet(phoneNumber, email, RegisterBarcodeStep3Listener(this))
            .show(childFragmentManager, RegisterBarcodeStep3BottomSheet.TAG)
    }
    //endregion

    //region sync
    /**
     * Syncs unless a sync runs or the last attempt is younger than [seconds].
     */
    fun syncInvoiceIfNeeded(seconds: Long) {
        val last = govSyncViewModel.lastSyncAttemptTime
        // A null last attempt means none was made, so the sync runs. Otherwise, e.g. with seconds
        // = 60, an attempt 90 s ago syncs (90 >= 60) and one 30 s ago does nothing.
        if (last == null || Duration.between(last, ZonedDateTime.now()).seconds >= seconds) {
            syncInvoice()
        }
    }

    /** Syncs the bound barcode's invoices; a wrong verify code offers to bind again. */
    fun syncInvoice() {
        // This first check skips the coroutine when a sync already runs. It is repeated inside the
        // launch because the barcode read suspends, and another call may start a sync meanwhile.
        if (govSyncViewModel.isFetchingInvoice()) return
        val context = requireContext()
        // Uses the fragment's lifecycleScope rather than the view's, so starting the sync is not
        // cancelled when only the view is destroyed.
        lifecycleScope.launch {
            val barcode = MemberHelper.getBarcodeInDatabase(context)
            // Nothing is synced without a bound barcode. The flag is set right after this check
            // with no suspension in between, so two callers on the main thread cannot both pass.
            if (barcode.isBlank() || govSyncViewModel.isFetchingInvoice()) return@launch
            govSyncViewModel.setFetchingInvoice(true)
            govSyncViewModel.startSyncInvoice(
                context,
                Utils.fetchUUID(context),
                barcode,
                MemberHelper.getVerifyCode(context),
                SYNC_STEP_DAY
            ) { showVerifyCodeModifiedDialog() }
        }
    }

    fun updateSyncProgress(data: ProgressData) {
        binding.syncProgress.progress = data.progressPercent
        binding.syncPercent.text = "${data.progressPercent}%"
        binding.syncProgressEvent.text = data.progressMessage
    }

    fun runSyncProgressUI() {
        binding.syncProgress.visibility = View.VISIBLE
        binding.syncPercent.visibility = View.VISIBLE
        binding.syncProgressEvent.visibility = View.VISIBLE
        binding.barcodeToolbar.progressRefresh.visibility = View.VISIBLE
        binding.barcodeToolbar.clRefresh.isEnabled = false
    }

    /** Also shows what the finished sync stored. */
    fun hideSyncProgressUI() {
        binding.syncProgress.visibility = View.GONE
        binding.syncPercent.visibility = View.GONE
        binding.syncProgressEvent.visibility = View.GONE
        binding.barcodeToolbar.progressRefresh.visibility = View.GONE
        binding.barcodeToolbar.clRefresh.isEnabled = true
        viewModel.fetchInvoiceList()
    }

    fun intentSelectSyncAccountActivity(mode: SelectSyncSettingMode) {
        val intent = Intent(requireContext(), SelectSyncOptionActivity::class.java)
        intent.putExtra("SelectSyncSettingMode", mode)
        selectSyncLauncher.launch(intent)
    }

    fun intentTransferLinkLoginActivity() {
        startActivity(Intent(requireContext(), TransferLinkLoginActivity::class.java))
    }
    //endregion

    //region invoices of the period
    fun updateStatisticalData(list: List<InvoiceEntity>) {
        binding.statistical.tvInvCount.text = "${list.size}張"
        // An empty list gives 0 for both count and total. E.g. a total of 150.0 gives 1500 % 10 =
        // 0 and shows 150元, while 150.5 gives 1505 % 10 = 5 and keeps its decimals.
        val totalAmount = list.sumOf { it.totalAmount }
        // Whole amounts are shown without a decimal part
        binding.statistical.tvInvTotalMoneyCount.text =
            if (totalAmount * 10.0 % 10.0 == 0.0) "${totalAmount.toInt()}元" else "${totalAmount}元"
        binding.statistical.tvInvNextDrawDate.text = viewModel.invoicePeriod.drawDateString
    }

    fun updatePeriodText() {
        binding.period.tvPeriod.text = viewModel.invoicePeriod.tInvFormatPeriod
    }

    private fun showInvoiceListBottomSheet() {
        if (showingInvoiceListBottomSheet) return
        showingInvoiceListBottomSheet = true
        // Built fresh from year and month, so the sheet gets its own period object and not the
        // view model's.
        val period = InvoicePeriod(viewModel.invoicePeriod.year, viewModel.invoicePeriod.month)
        InvoiceListBottomSheet(period, InvoiceListDismissListener(this))
            .show(childFragmentManager, InvoiceListBottomSheet.TAG)
    }

    fun showDetailBottomSheet(invoiceEntity: InvoiceEntity) {
        if (showingInvoiceDetailBottomSheet) return
        showingInvoiceDetailBottomSheet = true
        InvoiceDetailBottomSheet(invoiceEntity, DetailBottomSheetDismissListener(this))
            .show(childFragmentManager, InvoiceDetailBottomSheet.TAG)
    }

    fun showManualInputBottomSheet() {
        if (showingManualInputBottomSheet) return
        showingManualInputBottomSheet = true
        ManualInputBottomSheet(ManualInputDismissListener(this)).show(childFragmentManager, ManualInputBottomSheet.TAG)
    }

    fun showPrizePoolWebBottomSheet() {
        if (showingWidgetTutorialWebBottomSheet) return
        showingWidgetTutorialWebBottomSheet = true
        InnerWebBottomSheet(ServerUrls.moneyUrl + MoneyWebViewConstants.awardsListPath, PrizePoolWebDismissListener(this))
            .show(childFragmentManager, InnerWebBottomSheet.TAG)
    }
    //endregion

    //region draw
    fun showDrawBtn() {
        binding.statistical.btnDraw.visibility = View.VISIBLE
    }

    /**
     * Matches the shown period's invoices with the normal and the cloud prize numbers; the winners
     * are stored and summed up once both draws end.
     */
    fun drawFlow() {
        // The period is copied at the start, so moving to another period during the draw does not
        // change which invoices are matched.
        val period = InvoicePeriod(viewModel.invoicePeriod.year, viewModel.invoicePeriod.month)
        val context = requireContext()
        viewLifecycleOwner.lifecycleScope.launch {
            val dao = AppDatabase.invoke(context).invoiceDao
            val invoices = dao.getListByPeriod(period.apiDbFormatPeriod)
            checkPrizeDialog = CheckInvoicePrizeDialog(context, period, invoices.size).also { it.show() }
            // Reset before the two draws launch; showDrawResultIfEnded acts only once both end
            // flags read true.
            invoicePrizeViewModel.resetDrawFlowFlag()
            // Both draws run as concurrent child coroutines of this launch, each with the same
            // invoice list and DAO. Their results come back through LiveData, not return values.
            launch { invoicePrizeViewModel.drawNormalPrizeByPeriod(invoices, period, dao) }
            launch { invoicePrizeViewModel.drawCloudPrizeByPeriod(invoices, period, context, dao) }
        }
    }

    private fun showDrawResultIfEnded() {
        // Without a stored dialog, no draw from this fragment is running. This is the case when
        // the observers deliver their current values as the view is created.
        val dialog = checkPrizeDialog ?: return
        // Both flags must be exactly true; null counts as not ended.
        if (invoicePrizeViewModel.isNormalDrawFlowEnd.value != true || invoicePrizeViewModel.isCloudDrawFlowEnd.value != true) return
        // Cleared before dismissing, so the second end notification, or a later delivery of the
        // same values, returns at the first check instead of showing results twice.
        checkPrizeDialog = null
        dialog.dismiss()
        // Null lists count as empty. Normal and cloud winners are joined, and distinctBy keeps the
        // first entry per invoice, so an invoice that won both appears once with its normal-prize
        // entry.
        val winList = ((invoicePrizeViewModel.normalPrizeWinList.value ?: listOf()) +
                (invoicePrizeViewModel.cloudPrizeWinList.value ?: listOf())).distinctBy { it.invoice }
        // Reloads the list so stored winners show, and brings back the draw button that was hidden
        // when the draw started.
        viewModel.fetchInvoiceList()
        showDrawBtn()
        WinStatisticsDialog(requireContext(), winList, object : WinStatisticsDialog.OnClickOptionListener {
            override fun clickSettingTransfer() {
                intentTransferLinkLoginActivity()
            }

            override fun clickShare(winStatisticsDialog: WinStatisticsDialog) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // Shares a plain-text line with the dialog's summed prize money through the system
                // chooser.
                intent.putExtra(Intent.EXTRA_TEXT, "發票中獎 ${winStatisticsDialog.winMoneyCount} 元")
                startActivity(Intent.createChooser(intent, null))
            }
        }).show()
    }
    //endregion
}
