/*
 * Shows the app's settings screen and binds each row to a stored preference, a dialog or another
 * screen. onCreate builds the view model and data binding, then initView reads stored values into
 * the widgets, initObserver reacts to login state and month-start changes, and initListener
 * attaches the click and switch handlers. Switch changes are written back through
 * viewModel.setSetting under string keys, and initView reads the same keys through getBooleanSP or
 * getIntSP. Theme colours come from ThemeManager.currentThemeLiveData and are reapplied by
 * loadTheme each time the theme changes. Dialogs and screen changes run in
 * lifecycleScope.launchWhenStarted, so they wait until the activity is started.
 */
package com.zentetec.moneykeeper.view.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zentetec.moneykeeper.BasicWebActivity
import com.zentetec.moneykeeper.LoginActivity
import com.zentetec.moneykeeper.PasswordProtectActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.WebActivity
import com.zentetec.moneykeeper.WebDrawer
import com.zentetec.moneykeeper.databinding.ActivitySettingBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.InAppReviewHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.VipFragment
import com.zentetec.moneykeeper.view.dialog.setting.ClearBookkeepingDataDialog
import com.zentetec.moneykeeper.view.dialog.setting.DeleteAllDataDialog
import com.zentetec.moneykeeper.view.dialog.setting.PrivacyAndServiceDescriptionDialog
import com.zentetec.moneykeeper.view.dialog.setting.SelectExpenseAndIncomeSignDialog
import com.zentetec.moneykeeper.view.dialog.setting.SelectLanguageDialog
import com.zentetec.moneykeeper.view.dialog.setting.SelectLaunchViewDialog
import com.zentetec.moneykeeper.view.dialog.setting.SelectMonthStartDateDialog
import com.zentetec.moneykeeper.view.dialog.setting.SelectRemindBookkeepingDialog
import com.zentetec.moneykeeper.view.dialog.setting.SelectTopicColorDialog
import com.zentetec.moneykeeper.view_model.activity.SettingActivityViewModel

/**
 * Extends ThemeActivity and keeps a single binding and view model for the screen's whole lifetime.
 */
class SettingActivity : ThemeActivity() {

    companion object {
        /**
         * Log tag, taken from the class's simple name and used by onActivityResult.
         */
        val TAG: String = SettingActivity::class.java.simpleName

    }

    //region === variable ===
    lateinit var binding: ActivitySettingBinding
    /**
     * Set first thing in onCreate; binding, initView, initObserver and initListener all read it,
     * so none of them may run before that assignment.
     */
    lateinit var viewModel: SettingActivityViewModel
    //endregion === variable ===


    //region === override fun ===
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is created before the binding because the binding's own viewModel
        // variable is filled from it in the apply block below.
        viewModel = ViewModelProvider(this)[SettingActivityViewModel::class.java]
        binding = ActivitySettingBinding.inflate(layoutInflater).apply {
            viewModel = this@SettingActivity.viewModel
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not update the views.
            lifecycleOwner = this@SettingActivity
        }
        setContentView(binding.root)

        // LiveData gives a new observer its current value, so loadTheme also runs at startup if a
        // theme is already set, and again on every later theme change.
        ThemeManager.currentThemeLiveData.observe(this) {
            loadTheme(it)
        }

        // initView must run before initListener: it sets each switch's isChecked while no change
        // listener is attached yet. In the reverse order, opening the screen would call setSetting
        // and send analytics events for every switch.
        initView()
        initObserver()
        initListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only logs the codes; the backup screen opened with request code 1110 reports back here
        // and nothing else is done with its result.
        Log.e(TAG, "onActivityResult: req: $requestCode, res: $resultCode")
    }
    //endregion === override fun ===


    //region === init ===
    private fun initListener() {
        // Back returns RESULT_CANCELED to the caller.
        binding.backButtonLayout.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        binding.noLoginLayout.setOnClickListener {
            // Returns -1006 instead of RESULT_CANCELED, so the caller can tell this exit apart
            // from the back button.
            setResult(-1006)
            finish()
        }

        binding.upgradeVipLayout.setOnClickListener {
            AnalyticsHelper.sendEventLog(this, "subscribe_type", "setting")
            // A new VipFragment is built on every tap and given a dismiss listener that holds this
            // activity.
            VipFragment().also { fragment ->
                fragment.setOnDismissListener(SettingActivityDismissListener(this))
                if (!fragment.isAdded) fragment.show(supportFragmentManager, "")
            }
        }

        binding.faqLayout.setOnClickListener {
            AnalyticsHelper.sendEventLog(this, "FAQ_click", "")
            Intent(this, WebActivity::class.java).apply {
                // WebActivity decides which page to show from the numeric web_type extra; here
                // that is the FAQ entry of WebDrawer.
                putExtra("web_type", WebDrawer.FAQ.num)
            }.also {
                startActivity(it)
            }
        }

        // region --- 備份管理 ---
        binding.backUpOption1Layout.setOnClickListener {
            AnalyticsHelper.sendEventLog(this, "upload_setting_click", "")
            // Sends the analytics event first, then opens the backup screen once the activity is
            // started.
            intentDataBackUpActivity()
        }

        binding.backUpOption3Layout.setOnClickListener {
            // A user who is not logged in is sent to LoginActivity. A logged-in user gets a
            // confirm/cancel dialog, and the chosen answer goes to a recover callback that holds
            // this activity.
            if (!UserHelper.isLogin()) {// 未登入
                AnalyticsHelper.sendEventLog(this, "login_page", "import")
                Intent(this, LoginActivity::class.java).also { startActivity(it) }
            } else {
                AnalyticsHelper.sendEventLog(this, "import_cwmoneydata_click", "")
                DialogHelper.showTwoOptionDialog(
                    context = this,
                    title = getString(R.string.setting_import),
                    msg = getString(R.string.setting_import_notice),
                    cancelStr = getString(R.string.txt_cancel),
                    correctStr = getString(R.string.txt_correct),
                    callback = SettingActivityRecoverCallback(this)
                )
            }
        }
        // endregion --- 備份管理 ---

        // region --- 通知提醒 ---
        binding.notificationOption1Switch.setOnCheckedChangeListener { _, isChecked ->
            AnalyticsHelper.sendEventLog(this, "reminder_switch", if (isChecked) "on" else "off")
            // Stores the boolean as the string "true" or "false"; initView reads it back with
            // getBooleanSP under the same key, so both places must use the same key.
            viewModel.setSetting(
                context = this,
                key = "app_reminder_is_on",
                value = isChecked.toString()
            )
        }
        binding.notificationOption2Layout.setOnClickListener {
            // The reminder time is not stored here; the dialog's listener receives the choice.
            showSelectRemindBookkeeping()
        }
        // endregion --- 通知提醒 ---

        // region --- 記帳相關 ---
        binding.bookkeepingOption1Layout.setOnClickListener {
            // The row's text is not updated here; it follows latestStartOfMonthSettingLiveData
            // through the observer in initObserver.
            showSelectMonthStartDateDialog()
        }

        // Saved without an analytics event, unlike the reminder and hidden-account switches.
        binding.bookkeepingOption2Switch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSetting(
                context = this,
                key = "app_monday_is_start_of_week",
                value = isChecked.toString()
            )
        }

        // Logs "on" or "off" and then stores the state under app_show_hidden_account, which
        // initView reads with default false.
        binding.bookkeepingOption6Switch.setOnCheckedChangeListener { _, isChecked ->
            AnalyticsHelper.sendEventLog(this, "hide_account_switch", if (isChecked) "on" else "off")
            viewModel.setSetting(
                context = this,
                key = "app_show_hidden_account",
                value = isChecked.toString()
            )
        }

        // Stored under app_show_account_balance, which initView reads with default true, so a
        // fresh install shows this switch on.
        binding.bookkeepingOption7Switch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSetting(
                context = this,
                key = "app_show_account_balance",
                value = isChecked.toString()
            )
        }
        // endregion --- 記帳相關 ---

        // region --- 系統設定 ---
        binding.systemOption1Layout.setOnClickListener {
            // Starts the activity from inside apply, on the new Intent itself.
            Intent(this, PasswordProtectActivity::class.java).apply {
                startActivity(this)
            }
        }

        // Pairs with the read in initView, which defaults to true when nothing is stored.
        binding.systemOption2Switch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSetting(
                context = this,
                key = "app_auto_show_calculator",
                value = isChecked.toString()
            )
        }

        binding.systemOption3Layout.setOnClickListener {
            // The theme is not written here; the dialog's listener holds this activity and
            // receives the choice.
            showSelectTopicColorDialog()
        }

        // Pairs with the read in initView, which defaults to false.
        binding.systemOption4Switch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSetting(
                context = this,
                key = "app_show_bookkeep_picture",
                value = isChecked.toString()
            )
        }
        // endregion --- 系統設定 ---

        // region --- 文件與資訊 ---
        binding.aboutOption2Layout.setOnClickListener {
            // Opens the privacy and service dialog with a new listener.
            showPrivacyAndServiceDescriptionDialog()
        }

        binding.aboutOption3Layout.setOnClickListener {
            // InAppReviewHelper gets this activity as its context for the store rating flow.
            InAppReviewHelper.rateAppInStore(this)
        }

        binding.aboutOption4Layout.setOnClickListener {
            // Same WebActivity as the FAQ row, with the contact-support web_type number.
            Intent(this, WebActivity::class.java).apply {
                putExtra("web_type", WebDrawer.CONTACT_US_SUPPORT.num)
                startActivity(this)
            }
        }
        // endregion --- 文件與資訊 ---

        // region --- 登出 ---
        binding.logoutLayout.setOnClickListener {
            AnalyticsHelper.sendEventLog(this, "logout_click", "")
            // The logout coroutine is tied to this activity's lifecycle: it waits until the
            // activity is started and is cancelled when the activity is destroyed.
            lifecycleScope.launchWhenStarted { logoutCoroutine(this@SettingActivity) }
        }
        // endregion --- 登出 ---
    }

    // 訂閱狀態監聽
    private fun initObserver() {
        // region --- 監聽使用者權限狀態狀態 ---
        viewModel.userState.observe(this) {
            // Each of the three permission states shows exactly one account card; only the normal
            // state also shows the upgrade button.
            when (it) {
                SettingActivityViewModel.UserPermissionState.Normal -> normalUserProcess()
                SettingActivityViewModel.UserPermissionState.Vip -> vipUserProcess()
                SettingActivityViewModel.UserPermissionState.NoLogin -> noLoginProcess()
            }
        }
        // endregion --- 監聽使用者權限狀態狀態 ---

        // region --- 監聽記帳起始日狀態 ---
        viewModel.latestStartOfMonthSettingLiveData.observe(this) {
            // A null value is shown as the D1 option, the same default that
            // showSelectMonthStartDateDialog preselects.
            binding.bookkeepingOption1ContentText.text =
                (it ?: SelectMonthStartDateDialog.DayOption.D1).localizedDescription
        }
        // endregion --- 監聽記帳起始日狀態 ---
    }

    private fun initView() {
        // Any state checkLogin sets still reaches the userState observer, because LiveData gives
        // its latest value to observers registered later in initObserver.
        viewModel.checkLogin()

        // region --- 通知提醒 ---
        binding.notificationOption1Switch.isChecked = viewModel.getBooleanSP(
            context = this,
            key = "app_reminder_is_on",
            def = "false"
        )

        // The default hour is passed to getIntSP as a string, so with nothing stored the row reads
        // "21:00".
        val defaultHour = 21
        val hour = viewModel.getIntSP(
            context = this,
            key = "app_reminder_hour",
            def = defaultHour.toString()
        )
        // The hour is not zero-padded: a stored 9 is shown as "9:00".
        binding.notificationOption2ContentText.text = "$hour:00"
        // endregion --- 通知提醒 ---

        // region --- 記帳相關 ---
        // 每周是否從星期一開始
        binding.bookkeepingOption2Switch.isChecked = viewModel.getBooleanSP(
            context = this,
            key = "app_monday_is_start_of_week",
            def = "false"
        )

        // 是否顯示隱藏帳戶
        binding.bookkeepingOption6Switch.isChecked = viewModel.getBooleanSP(
            context = this,
            key = "app_show_hidden_account",
            def = "false"
        )

        // 顯示帳戶餘額
        binding.bookkeepingOption7Switch.isChecked = viewModel.getBooleanSP(
            context = this,
            key = "app_show_account_balance",
            def = "true"
        )
        // endregion --- 記帳相關 ---

        // region --- 系統設定 ---
        val defaultIsCalculatorExpose = true
        // Calculator auto-show defaults to on when nothing is stored.
        binding.systemOption2Switch.isChecked = viewModel.getBooleanSP(
            context = this,
            key = "app_auto_show_calculator",
            def = defaultIsCalculatorExpose.toString()
        )


        // The stored theme is an index into the topic-name lists of SelectTopicColorDialog.
        var selIndex = viewModel.getIntSP(
            context = this,
            key = "app_theme",
            def = "0"
        )
        // 索引須同時在一般與 VIP 主題清單內，否則重設為 0
        if (
            selIndex !in SelectTopicColorDialog.topicOptionStringList.indices ||
            selIndex !in SelectTopicColorDialog.topicOptionVipStringList.indices
        ) {
            // The reset is also saved, so later reads of app_theme return 0. It keeps the list
            // lookups below in range; for example, with lists of four names, a stored 5 or -1
            // becomes 0.
            selIndex = 0
            // Writes the reset index back under app_theme.
            viewModel.setSetting(
                context = this,
                key = "app_theme",
                value = selIndex.toString()
            )
        }

        // VIP users see the name from the VIP list at the same index, so index positions must
        // match between the two lists.
        if (UserHelper.isVip()) {
            binding.systemOption3ContentText.text =
                SelectTopicColorDialog.topicOptionVipStringList[selIndex]
        } else {
            binding.systemOption3ContentText.text =
                SelectTopicColorDialog.topicOptionStringList[selIndex]
        }

        // Picture display defaults to off when nothing is stored.
        binding.systemOption4Switch.isChecked = viewModel.getBooleanSP(
            context = this,
            key = "app_show_bookkeep_picture",
            def = "false"
        )
        // endregion --- 系統設定 ---


        // region --- 文件與資訊 ---
        binding.aboutOption1Text.text =
            getString(R.string.setting_app) + viewModel.getVersionName(this)
        // endregion --- 文件與資訊 ---
    }
    //endregion === init ===


    //region === fun ===
    private fun intentBasicWebViewActivity(url: String, webViewTitle: String) {
        // Passes the page address as initial_url and the screen title as web_title.
        lifecycleScope.launchWhenStarted {
            Intent(this@SettingActivity, BasicWebActivity::class.java).apply {
                putExtra("initial_url", url)
                putExtra("web_title", webViewTitle)
            }.also {
                startActivity(it)
            }
        }
    }

    private fun intentDataBackUpActivity() {
        lifecycleScope.launchWhenStarted {
            Intent(this@SettingActivity, DataBackUpActivity::class.java).apply {
                // The result for request code 1110 reaches onActivityResult, which only logs it.
                startActivityForResult(this, 1110)
            }
        }
    }

    /**
     * Colours every fixed part of the screen from the given theme's data; it is called once per
     * emission of ThemeManager.currentThemeLiveData.
     */
    private fun loadTheme(theme: ThemeManager.ThemeEnum) {
        val themeData = theme.theme
        lifecycleScope.launchWhenStarted {
            // Only theme T_1 takes the first branch of each choice below: white list text and the
            // black email background drawable. Every other theme gets black text and the white
            // drawable.
            val themeTextColorBlack = theme == ThemeManager.ThemeEnum.T_1
            // The title text and the back icon both use the theme's textColorOnColorful.
            val titleTextColor = ResourcesHelper.getColor(this@SettingActivity, themeData.textColorOnColorful)
            val primaryTextColor = if (themeTextColorBlack) {
                ContextCompat.getColor(this@SettingActivity, R.color.white)
            } else {
                ContextCompat.getColor(this@SettingActivity, R.color.black)
            }

            // region --- region --- 共用元件色彩
            binding.titleRowLayout.setBackgroundResource(themeData.gradualStart)
            binding.backgroundLayout.setBackgroundResource(themeData.centralBg)
            binding.titleText.setTextColor(titleTextColor)
            binding.backImage.setColorFilter(
                ResourcesHelper.getColor(this@SettingActivity, themeData.textColorOnColorful)
            )
            binding.scrollBackgroundLayout.setBackgroundResource(themeData.centralBg)
            // endregion --- region --- 共用元件色彩

            // region --- 卡片背景色彩 ---
            binding.faqLayout.background = ResourcesHelper.getColorDrawable(this@SettingActivity, themeData.cardBackgroundColor)
            // Every section card gets the same cardBackgroundColor, including the logout row.
            binding.backUpLayout.background = ResourcesHelper.getColorDrawable(this@SettingActivity, themeData.cardBackgroundColor)
            binding.notificationLayout.background = ResourcesHelper.getColorDrawable(this@SettingActivity, themeData.cardBackgroundColor)
            binding.bookkeepingLayout.background = ResourcesHelper.getColorDrawable(this@SettingActivity, themeData.cardBackgroundColor)
            binding.systemLayout.background = ResourcesHelper.getColorDrawable(this@SettingActivity, themeData.cardBackgroundColor)
            binding.aboutLayout.background = ResourcesHelper.getColorDrawable(this@SettingActivity, themeData.cardBackgroundColor)
            binding.logoutLayout.background = ResourcesHelper.getColorDrawable(this@SettingActivity, themeData.cardBackgroundColor)
            // endregion --- 卡片背景色彩 ---

            // region --- 列表項目色彩 ---
            binding.faqText.setTextColor(primaryTextColor)
            // All row labels share one primaryTextColor, chosen once above.
            binding.backUpOption1Text.setTextColor(primaryTextColor)
            binding.backUpOption3Text.setTextColor(primaryTextColor)
            binding.notificationOption1Text.setTextColor(primaryTextColor)
            binding.notificationOption2Text.setTextColor(primaryTextColor)
            binding.bookkeepingOption1Text.setTextColor(primaryTextColor)
            binding.bookkeepingOption2Text.setTextColor(primaryTextColor)
            binding.bookkeepingOption6Text.setTextColor(primaryTextColor)
            binding.bookkeepingOption7Text.setTextColor(primaryTextColor)
            binding.systemOption1Text.setTextColor(primaryTextColor)
            binding.systemOption2Text.setTextColor(primaryTextColor)
            binding.systemOption3Text.setTextColor(primaryTextColor)
            binding.systemOption4Text.setTextColor(primaryTextColor)
            binding.aboutOption1Text.setTextColor(primaryTextColor)
            binding.aboutOption2Text.setTextColor(primaryTextColor)
            binding.aboutOption3Text.setTextColor(primaryTextColor)
            binding.aboutOption4Text.setTextColor(primaryTextColor)
            // endregion --- 列表項目色彩 ---


            // region --- 設定帳號版型 ---
            val emailBackgroundBgFileID = if (themeTextColorBlack) {
                // The email background is picked with the same T_1 check as the text colour, so
                // the text and the background drawable change together.
                R.drawable.setting_category_bg_email_black
            } else {
                R.drawable.setting_category_bg_email_white
            }

            // The same drawable goes to all three account layouts, whichever one is visible.
            binding.accountStandardLayout.background = ResourcesHelper.getDrawableById(this@SettingActivity, emailBackgroundBgFileID)
            binding.accountVipLayout.background = ResourcesHelper.getDrawableById(this@SettingActivity, emailBackgroundBgFileID)
            binding.noLoginLayout.background = ResourcesHelper.getDrawableById(this@SettingActivity, emailBackgroundBgFileID)

            // Both email labels take primaryTextColor in either branch.
            if (themeTextColorBlack) {
                binding.emailStandardText.setTextColor(primaryTextColor)
                binding.emailVipText.setTextColor(primaryTextColor)
            } else {
                binding.emailStandardText.setTextColor(primaryTextColor)
                binding.emailVipText.setTextColor(primaryTextColor)
            }
            // endregion --- 設定帳號版型 ---
        }
    }

    /**
     * Only the login prompt is shown; the account cards and the upgrade button are hidden.
     */
    private fun noLoginProcess() {
        binding.noLoginLayout.visibility = View.VISIBLE
        binding.accountStandardLayout.visibility = View.GONE
        binding.upgradeVipLayout.visibility = View.GONE
        binding.accountVipLayout.visibility = View.GONE
    }

    private fun normalUserProcess() {
        binding.noLoginLayout.visibility = View.GONE
        binding.accountStandardLayout.visibility = View.VISIBLE
        binding.upgradeVipLayout.visibility = View.VISIBLE
        binding.accountVipLayout.visibility = View.GONE
        // postValue can be called from any thread, and the new email reaches the views on the main
        // thread afterwards.
        viewModel.emailData.postValue(UserHelper.email)
    }

    private fun showClearBookkeepingDataDialog() {
        // A new dialog and listener are created each time, and the dialog is shown only once the
        // activity is started.
        lifecycleScope.launchWhenStarted {
            ClearBookkeepingDataDialog(
                context = this@SettingActivity,
                onClickBtnListener = ClearBookkeepingDataDialogListener()
            ).show()
        }
    }

    private fun showDeleteAllDataDialog() {
        // Same pattern: a new dialog with a new listener, shown once started.
        lifecycleScope.launchWhenStarted {
            DeleteAllDataDialog(
                context = this@SettingActivity,
                onClickBtnListener = DeleteAllDataDialogListener()
            ).show()
        }
    }

    private fun showPrivacyAndServiceDescriptionDialog() {
        lifecycleScope.launchWhenStarted {
            PrivacyAndServiceDescriptionDialog(
                context = this@SettingActivity,
                onClickBtnListener = PrivacyAndServiceDescriptionDialogListener()
            ).show()
        }
    }

    /**
     * Builds the sign-selection dialog with a new listener and shows it once started.
     */
    private fun showSelectExpenseAndIncomeSignDialog() {
        lifecycleScope.launchWhenStarted {
            SelectExpenseAndIncomeSignDialog(
                context = this@SettingActivity,
                onSelectOptionListener = SelectExpenseAndIncomeSignDialogListener()
            ).show()
        }
    }

    @Suppress("unused")
    private fun showSelectLanguageDialog() {
        lifecycleScope.launchWhenStarted {
            // Builds the language dialog with a new listener and shows it once started.
            SelectLanguageDialog(
                context = this@SettingActivity,
                onSelectOptionListener = SelectLanguageDialogListener()
            ).show()
        }
    }

    @Suppress("unused")
    private fun showSelectLaunchViewDialog() {
        lifecycleScope.launchWhenStarted {
            // Passes the activity and listener by position rather than by name.
            SelectLaunchViewDialog(this@SettingActivity, SelectLaunchViewDialogListener()).show()
        }
    }


    private fun showSelectMonthStartDateDialog() {
        lifecycleScope.launchWhenStarted {
            val dialog = SelectMonthStartDateDialog(
                context = this@SettingActivity,
                listener = SelectMonthStartDateDialogListener(this@SettingActivity)
            )
            // Preselects the current start day, or D1 when none is loaded, matching the default
            // the row text shows.
            dialog.setSelectedOption(
                viewModel.latestStartOfMonthSettingLiveData.value ?: SelectMonthStartDateDialog.DayOption.D1
            )
            dialog.show()
        }
    }

    private fun showSelectRemindBookkeeping() {
        lifecycleScope.launchWhenStarted {
            // The default "21" must stay equal to defaultHour in initView, or the dialog and the
            // row text would disagree when nothing is stored.
            val hour = viewModel.getIntSP(
                context = this@SettingActivity,
                key = "app_reminder_hour",
                def = "21"
            )

            // The stored hour is passed directly as the dialog's initial position.
            val dialog = SelectRemindBookkeepingDialog(
                context = this@SettingActivity,
                initPosition = hour,
                onSelectOptionListener = SelectRemindBookkeepingDialogListener(this@SettingActivity)
            )
            dialog.show()
        }
    }

    private fun showSelectTopicColorDialog() {
        lifecycleScope.launchWhenStarted {
            // The dialog's listener holds this activity and receives the chosen theme.
            val dialog = SelectTopicColorDialog(
                context = this@SettingActivity,
                listener = SelectTopicColorDialogListener(this@SettingActivity)
            )
            dialog.show()
        }
    }

    /**
     * VIP users see only the VIP account card; the upgrade button is hidden.
     */
    private fun vipUserProcess() {
        binding.noLoginLayout.visibility = View.GONE
        binding.accountStandardLayout.visibility = View.GONE
        binding.upgradeVipLayout.visibility = View.GONE
        binding.accountVipLayout.visibility = View.VISIBLE
        // Like the normal state, posts the logged-in email for the account card.
        viewModel.emailData.postValue(UserHelper.email)
    }
    //endregion === fun ===


}
