/*
 * Lets the user pick an account and a sync period for invoice syncing, then saves the choice. The
 * mode read from the intent sets the behaviour: Edit compares choices against the view model's
 * stored snapshot, while Bind treats every period pick as a change and limits invoice resets to
 * one barcode. Two lazily built dialogs push selections into the view model, and coroutines
 * collect the view model's flows to redraw the period text, start-time text, account icon and
 * account name. On confirm, a missing account or start time stops the save. A period other than
 * FromNow that differs from the snapshot, in period or start time, first shows a prompt;
 * confirming it clears the bookkept-or-skipped flag on matching invoices in the background, and
 * only then is the setting committed and the activity finished with RESULT_OK.
 */
package com.zentetec.moneykeeper.view.activity

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.databinding.ActivitySelectSyncAccountPeriodBinding
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog
import com.zentetec.moneykeeper.view.dialog.SelectAccountSyncInvoiceDialog
import com.zentetec.moneykeeper.view.dialog.SelectAccountSyncInvoiceDialog.AccountItem
import com.zentetec.moneykeeper.view.dialog.SelectPeriodDialog
import com.zentetec.moneykeeper.view.dialog.SelectablePeriodItem
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Date
import kotlinx.coroutines.launch

class SelectSyncAccountPeriodActivity : ThemeActivity() {

    private val viewModel: SelectSyncAccountPeriodViewModel by viewModels()

    /**
     * Built on first access with an empty list, so its items come only from the
     * allVisibleAccountItemsFlow collector, not from this call.
     */
    private val selectAccountDialog by lazy {
        createDialogSelectAccount(listOf())
    }
    /**
     * Lazy, so the view model's selectable period list is read only when the dialog is first
     * needed: on a tap, or when the settings collector first sets its selected period.
     */
    private val selectPeriodDialog by lazy {
        createDialogSelectPeriod()
    }

    /**
     * Replaced in onCreate by the intent extra; Edit is only the value held before that. Dialog
     * callbacks and completeAction read it.
     */
    var mode: SelectSyncSettingMode = SelectSyncSettingMode.Edit

    private lateinit var binding: ActivitySelectSyncAccountPeriodBinding

    /**
     * Keeps the last reset prompt so showResetBookkeepDialog can skip building a second one while
     * this one is still showing.
     */
    var resetAutoBookkeepingPrompt: Dialog? = null

    private fun createDialogSelectAccount(
        accountItemList: List<AccountItem>
    ): SelectAccountSyncInvoiceDialog {
        val selectAccountDialog =
            SelectAccountSyncInvoiceDialog(this, object : SelectAccountSyncInvoiceDialog.OnClickOptionListener {
                // Only a selection changes state, and it goes straight to the view model; the
                // account row is redrawn by the displaySelectedAccountItemFlow observers, not
                // here.
                override fun onSelectOption(optionIndex: Int, accountItem: AccountItem) {
                    viewModel.updateSelectedAccount(accountItem)
                }

                override fun onCancel() {}
            })
        selectAccountDialog.ownerActivity = this
        selectAccountDialog.setList(accountItemList)
        return selectAccountDialog
    }

    private fun createDialogSelectPeriod(): SelectPeriodDialog {
        val selectPeriodDialog = SelectPeriodDialog(this)
        selectPeriodDialog.ownerActivity = this
        selectPeriodDialog.list = viewModel.displaySelectablePeriodItemList
        // Whether the pick counts as a modification: in Edit only if it differs from the stored
        // snapshot, so with a HalfYear snapshot, picking HalfYear again passes false; in Bind
        // every pick passes true.
        selectPeriodDialog.onClick = { selectablePeriodItem ->
            val isModifySyncPeriod = when (mode) {
                SelectSyncSettingMode.Edit -> {
                    val currentValueSnapshot = viewModel.currentSettingValueSnapshot
                    currentValueSnapshot.syncPeriod != selectablePeriodItem.period
                }
                is SelectSyncSettingMode.Bind -> true
            }
            viewModel.updateSelectedPeriod(selectablePeriodItem.period, isModifySyncPeriod)
        }
        return selectPeriodDialog
    }

    /**
     * Seeds the display setting from the stored one and fills its gaps in three chained steps,
     * then starts the collectors that keep the UI in step with it. The lambda receives the stored
     * setting and hands the adjusted copy back to loadCurrentSettingForDisplay.
     */
    private fun initDefaultData() {
        //找現有的表
        viewModel.loadCurrentSettingForDisplay { syncSetting ->
            val newSyncSettings = syncSetting.copy().let { old ->
                //如果起始時間是 null 就直接預設用半年
                return@let if (syncSetting.startTimeStampInSecond == null) {
                    // Six months before now in epoch seconds; HalfYear is set at the same time so
                    // the period and start time agree.
                    val defaultStartDate = ZonedDateTime
                        .now()
                        .minusMonths(6)
                        .toEpochSecond()
                    old.copy(
                        startTimeStampInSecond = defaultStartDate,
                        syncPeriod = SyncPeriod.HalfYear
                    )
                } else {
                    old
                }
            }.let { old ->
                //如果起始帳戶 ID 是 null 就直接給現有第一個帳戶
                if (syncSetting.syncAccountId == null || syncSetting.syncAccountId < 0L) {
                    // A null or negative account id is replaced with the first account whose sort
                    // is not -1, read synchronously from the database; if no account matches, the
                    // id is left as it was.
                    AppDatabase(MyApplication.getContext())
                        .accountDao
                        .getAll()
                        .firstOrNull {
                            it.sort != -1
                        }
                        ?.let { account -> old.copy(syncAccountId = account._id) }
                        ?: old
                } else {
                    old
                }
            }.let { old ->
                //如果現有的同步期限是空的，就給予「從現在開始」的期限
                if (old.syncPeriod is SyncPeriod.Unknown) {
                    // Runs after the earlier steps, so a setting whose start time was just
                    // defaulted already has HalfYear and is not touched; only an Unknown period
                    // still left becomes FromNow.
                    old.copy(
                        syncPeriod = SyncPeriod.FromNow
                    )
                } else old
            }
            return@loadCurrentSettingForDisplay newSyncSettings
        }

        // 更新相關 UI
        lifecycleScope.launchWhenStarted {
            // Each collector gets its own child coroutine because collect suspends until the flow
            // ends, so one coroutine would never reach the later collectors; launchWhenStarted
            // pauses them while the activity is below STARTED.
            launch {
                // Every emission redraws both texts and pushes the period into the period dialog,
                // which forces the lazy dialog to be created on the first emission.
                viewModel.displaySyncSettingFlow.collect { currentSetting ->
                    //更新選擇期限的對話框
                    selectPeriodDialog.selectedSyncPeriod = currentSetting.syncPeriod

                    //更新自己
                    binding.periodText.text =
                        currentSetting
                            .syncPeriod
                            ?.let { SelectablePeriodItem(it) }
                            ?.displayTitle
                            ?.let { displayTitle ->
                                if (mode == SelectSyncSettingMode.Edit) {
                                    //當前編輯頁面的模式「需要」核對現有值是否被改動。
                                    //如果改動的話就不應該顯示「當前」，因為你根本還沒套用
                                    val isCurrent = viewModel.currentSettingValueSnapshot.syncPeriod == currentSetting.syncPeriod
                                    // In Edit the "(目前設定)" suffix appears only when the displayed
                                    // period equals the stored snapshot, so a changed but unsaved
                                    // period shows without it; Bind always uses the bare title,
                                    // and a null period shows "未設定".
                                    if (isCurrent) {
                                        "$displayTitle (目前設定)"
                                    } else {
                                        displayTitle
                                    }
                                } else {
                                    displayTitle
                                }
                            }
                            ?: "未設定"

                    binding.syncStartTimeDescriptionText.text =
                        currentSetting
                            .startTimeStampInSecond
                            ?.let { startDate ->
                                val date = Date(startDate * 1000L) // *1000 to milliseconds
                                // The stored value is in seconds and Date takes milliseconds, so
                                // 1_700_000_000 becomes 1_700_000_000_000; SimpleDateFormat
                                // formats in the device's default time zone.
                                val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss") //time format
                                sdf.format(date) ?: "N/A"
                            }
                            ?.let {
                                // A null start time skips both steps and shows "N/A" without the
                                // prefix.
                                return@let "同步起始時間: %s".format(it)
                            }
                            ?: "N/A"
                }
            }
            //設定帳戶的資訊
            launch {
                viewModel.allVisibleAccountItemsFlow.collect { list ->
                    selectAccountDialog.setList(list)
                }
            }
            launch {
                viewModel.displaySelectedAccountItemFlow.collect { accountItem ->
                    binding.iconImage.setImageDrawable(ResourcesHelper.getDrawableByName(this@SelectSyncAccountPeriodActivity, accountItem.image))
                    binding.accountText.text = accountItem.name
                }
            }
        }
    }

    /**
     * Each row opens its dialog, and a lazy dialog not yet built is created on that first tap.
     */
    private fun initListener() {
        binding.accountLayout.setOnClickListener { selectAccountDialog.show() }
        binding.selectPeriodLayout.setOnClickListener { selectPeriodDialog.show() }
        binding.confirmLayout.setOnClickListener { completeAction() }
    }

    /**
     * Validates the view model's display setting, then either saves at once or goes through the
     * reset prompt first.
     */
    private fun completeAction() {
        val newSyncSettings = viewModel.displaySyncSetting
        val currentSetting = viewModel.currentSettingValueSnapshot

        //1. 沒有選擇帳戶
        //2. 沒有設定起始時間
        if (newSyncSettings.syncAccountId == null) {
            // A missing account id or start time shows a toast and returns, leaving the screen
            // open with nothing saved.
            Toast.makeText(this, "請選擇帳戶", Toast.LENGTH_SHORT).show()
            return
        }

        if (newSyncSettings.startTimeStampInSecond == null) {
            Toast.makeText(this, "請選擇同步區間", Toast.LENGTH_SHORT).show()
            return
        }

        //如果有選擇時間段，並且真的有設置時間，就確認一次。
        if (newSyncSettings.syncPeriod != SyncPeriod.FromNow &&
            //如果沒有改變的話就不用檢查。
            (newSyncSettings.syncPeriod != currentSetting.syncPeriod ||
                newSyncSettings.startTimeStampInSecond != currentSetting.startTimeStampInSecond)) {
            // With a HalfYear snapshot, choosing HalfYear again with the same start time skips
            // this branch. Here commit and finish wait for onConfirmed, so cancelling the prompt
            // leaves the activity open with nothing saved.
            showResetBookkeepDialog(
                mode = mode,
                syncAccountSetting = newSyncSettings
            ) {
                //Reset complete
                //寫到資料庫
                viewModel.commitDisplaySetting()
                //關閉這東西
                setResult(RESULT_OK)
                finish()
            }
        } else {
            //寫到資料庫
            viewModel.commitDisplaySetting()

            //關閉這東西
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Observes the same account flow as the collector in initDefaultData, here as LiveData bound
     * to this activity's lifecycle.
     */
    private fun initObserver() {
        viewModel.displaySelectedAccountItemFlow.asLiveData().observe(this) { selectAccountItem ->
            binding.iconImage.setImageDrawable(ResourcesHelper.getDrawableByName(this, selectAccountItem.image))
            binding.accountText.text = selectAccountItem.name
        }
    }

    /**
     * Tints the confirm button's background with the current theme's button colour, once, at
     * creation.
     */
    private fun initView() {
        binding.confirmLayout.background.setTint(ContextCompat.getColor(this, ThemeManager.getTheme().button))
    }

    /**
     * Order matters: the binding must exist before the collectors and listeners touch it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectSyncAccountPeriodBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        //載入前置資訊
        mode = intent.getParcelableExtra("SelectSyncSettingMode")
            ?: throw IllegalArgumentException("SelectSyncSettingMode not passed from intent!")

        // Runs after the mode is read from the intent, because the period dialog callback and the
        // period text depend on it; a missing "SelectSyncSettingMode" extra throws
        // IllegalArgumentException before this point.
        initDefaultData()
        initView()
        initObserver()
        initListener()
    }

    /**
     * Shows a two-button prompt; on confirm it clears the bookkept-or-skipped flag on the invoices
     * found for the given mode and start time, writes them back, then calls onConfirmed. It does
     * nothing when the start time is null or the previous prompt is still showing.
     */
    fun showResetBookkeepDialog(
        mode: SelectSyncSettingMode,
        syncAccountSetting: SyncAccountSetting,
        onConfirmed: () -> Unit,
    ) {
        // Builds the prompt text with colours taken from the given theme, so it can be rebuilt
        // when the theme changes.
        fun createMessageSpan(theme: ThemeManager.ThemeEnum): SpannableStringBuilder {
            // 回傳 key 在字串中的範圍，找不到就回傳 null
            fun String.getIntRangeOrNull(
                startKey: String
            ): IntRange? {
                // Returns start..start+key.length, so last is one past the key and serves as the
                // exclusive end for setSpan; a 4-character key at index 10 gives 10..14, covering
                // indices 10 to 13. Only the first occurrence is found.
                return (this.indexOf(startKey)).let { startIndex ->
                    if (startIndex < 0) {
                        return null
                    } else {
                        return@let IntRange(
                            start = startIndex,
                            endInclusive = startIndex + startKey.length
                        )
                    }
                }
            }

            // Colour resources come from this theme's resource set, so the base text colour
            // follows the theme passed in.
            val themeResource = theme.theme

            val colorRed = ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_red))
            val textSizeRed = AbsoluteSizeSpan(16, true)

            val textColor =
                ForegroundColorSpan(ContextCompat.getColor(this, themeResource.textColor))
            val textSize = AbsoluteSizeSpan(16, true)

            val textGray =
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_gray))
            val textSizeGray = AbsoluteSizeSpan(14, true)

            //直接這樣塞
            val first =
                "系統將會從發票列表中，重新匯入您先前尚未同步至記帳的發票資料，到您所選取的帳戶中。\n" +
                        "\n" +
                        "*先前已刪除的發票記帳紀錄也會重新匯入"

            // The text searched for itself is found at index 0, so the base colour and size span
            // all of it; each key below is a literal part of the text, so these lookups find a
            // range.
            val firstRange = first.getIntRangeOrNull(first) ?: throw IllegalArgumentException()
            val secondRange = first.getIntRangeOrNull("重新匯入") ?: throw IllegalArgumentException()
            val thirdRange = first.getIntRangeOrNull("*先前已刪除的發票記帳紀錄也會重新匯入") ?: throw IllegalArgumentException()

            return SpannableStringBuilder(first).apply {
                //整段先套用主題文字顏色
                setSpan(
                    textColor,
                    firstRange.first,
                    firstRange.last,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    textSize,
                    firstRange.first,
                    firstRange.last,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                //「重新匯入」變紅並加粗
                setSpan(
                    colorRed,
                    secondRange.first,
                    secondRange.last,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    textSizeRed,
                    secondRange.first,
                    secondRange.last,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Bold applies only to the highlighted phrase; the rest keeps the base style.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    secondRange.first,
                    secondRange.last,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                //最後的附註變灰色
                setSpan(
                    textGray,
                    thirdRange.first,
                    thirdRange.last,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    textSizeGray,
                    thirdRange.first,
                    thirdRange.last,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The return inside the inline let leaves showResetBookkeepDialog itself, so a prompt
        // still showing blocks a second one.
        syncAccountSetting.startTimeStampInSecond?.let { startTimeStampInSecond ->
            resetAutoBookkeepingPrompt?.let { prompt ->
                if (prompt.isShowing) {
                    //目前是顯示的話，就不再顯示正在顯示的提示
                    return
                }
            }

            // Built with the current theme now; the observer below rebuilds it if the theme
            // changes while the dialog is alive.
            val builder1 = createMessageSpan(ThemeManager.getThemeEnum())
            val alertDialog =
                DialogHelper.createTwoOptionDialog(
                    this,
                    "系統提示",
                    builder1,
                    "取消",
                    "確認",
                    false, object : DialogHelper.CustomDialogInterface {
                    // Only the confirm choice acts; isOK false leaves the invoices and the
                    // settings untouched.
                    override fun onCallback(isOK: Boolean) {
                        if (isOK) {
                            //背景執行更改的動作
                            MyApplication.getInstance().applicationScope.launch {
                                // Runs in the application scope, not lifecycleScope, so the update
                                // is not cancelled when the activity goes away.
                                val invoiceDao = AppDatabase(this@SelectSyncAccountPeriodActivity)
                                    .invoiceDao
                                // Bind fetches only invoices for the bound barcode, Edit those of
                                // all active carriers; both are limited by the start time.
                                val queryResultInvoices: List<InvoiceEntity> = with(invoiceDao) {
                                    //重置所有載具發票的判定
                                    //載具的話就重置「所有已選取載具」的發票就好，是做載具同步。
                                    when (mode) {
                                        is SelectSyncSettingMode.Bind -> {
                                            queryAllSelectedCarrierInvoicesNotAutoBookkeeping(
                                                mode.barcode,
                                                syncAccountSetting.startTimeStampInSecond!!
                                            )
                                        }
                                        SelectSyncSettingMode.Edit -> {
                                            queryAllActiveCarrierInvoicesNotAutoBookkeeping(
                                                syncAccountSetting.startTimeStampInSecond!!
                                            )
                                        }
                                    }
                                }
                                // apply changes each returned entity in place and returns it, so
                                // map yields the same objects with the flag cleared.
                                val resetCarriers = queryResultInvoices.map { invoice ->
                                    invoice.apply {
                                        isBookkeptOrSkipped = false
                                    }
                                }
                                Log.e(
                                    "ResetBookkeep",
                                    "Total number of ${resetCarriers.size} invoice is reset."
                                )
                                // The update is written before onConfirmed, so completeAction's
                                // commit and finish happen only after the invoices are reset.
                                invoiceDao.update(resetCarriers)
                                onConfirmed()
                            }
                        }
                    }
                })

            alertDialog?.let {
                // Only a LifeCycleDialog gets the theme observer, bound to the dialog's own
                // lifecycle owner so it stops with the dialog.
                if (alertDialog is LifeCycleDialog) {
                    val tvMessage = alertDialog.findViewById<TextView>(R.id.tv_msg)

                    tvMessage?.let {
                        //主題變更時重新產生訊息
                        ThemeManager.currentThemeLiveData
                            .observe(alertDialog.dialogLifeCycleOwner) { theme ->
                                it.text = createMessageSpan(theme)
                            }
                    }
                }
            }
            // Stored even when null, so the next call's isShowing check looks at this dialog.
            resetAutoBookkeepingPrompt = alertDialog
            alertDialog?.show()
        }
    }

    companion object {
        val TAG: String = "SelectSyncOptionActivity"
    }
}
