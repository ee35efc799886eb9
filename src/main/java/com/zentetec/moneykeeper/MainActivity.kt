/*
 * Hosts the app's main screen: a drawer with a side sheet menu, a bottom navigation bar that
 * switches four tab fragments by showing one and hiding the rest, and a central add button that
 * opens the booking screen. onCreate wires everything in a fixed order: binding and view model
 * first, then navigation, views, the user observer, listeners, and routing of the launch intent's
 * action and notification extras. Lifecycle-bound coroutines then drive one-time tutorials, a
 * login prompt, a rate-limited rating prompt, and a barcode refresh each time the invoice tab's
 * view resumes. The side sheet's user and VIP display follows the view model's prefUser value,
 * which onResume and several dialogs reload.
 */
package com.zentetec.moneykeeper

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationBarView
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.databinding.ActivityMainBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.InAppReviewHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.helper.firebase.cloud_message.NotificationKeyValueModel
import com.zentetec.moneykeeper.model.User
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.GovCInvSyncViewModel
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.utils.observeOnce
import com.zentetec.moneykeeper.view.activity.SettingActivity
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.VipFragment
import com.zentetec.moneykeeper.view.fragment.AccountFragment
import com.zentetec.moneykeeper.view.fragment.HomeFragment
import com.zentetec.moneykeeper.view.fragment.InvoiceFragment
import com.zentetec.moneykeeper.view.fragment.ReportFragment
import com.zentetec.moneykeeper.view.view.SideSheetView
import com.zentetec.moneykeeper.viewModel.MainViewModel
import com.zentetec.moneykeeper.widget.BarCodeWidget
import java.time.Instant
import java.time.ZonedDateTime
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

@Suppress("MemberVisibilityCanBePrivate", "MoveLambdaOutsideParentheses")
class MainActivity : ThemeActivity() {

    /**
     * Assigned in onCreate before any other setup; view access in this class goes through it, so
     * nothing touching views may run before setContentView.
     */
    lateinit var mainBinding: ActivityMainBinding
    /**
     * Obtained from ViewModelProvider in onCreate, so it survives configuration changes; init()
     * already calls into it, so it must be set first.
     */
    lateinit var mainViewModel: MainViewModel

    /**
     * Registered while the activity is being constructed, which the Activity Result API requires
     * before the activity is started. The result picks the tab: a true is_scan_booking_success
     * extra selects home, while false, a missing extra or no result data selects invoice.
     * Assigning selectedItemId fires the bar's listener, which swaps the fragment.
     */
    val scanInvoiceBookkeepingActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            val isScanBookkeepingSuccess = data?.getBooleanExtra("is_scan_booking_success", false) ?: false
            if (isScanBookkeepingSuccess) {
                if (mainBinding.naviMain.selectedItemId != R.id.nav_home) {
                    mainBinding.naviMain.selectedItemId = R.id.nav_home
                }
            } else {
                if (mainBinding.naviMain.selectedItemId != R.id.nav_invoice) {
                    mainBinding.naviMain.selectedItemId = R.id.nav_invoice
                }
            }
        }

    // After a recreation the fragment manager has restored the tabs; they are reused, not added again.
    private val homeFragment by lazy { supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() ?: HomeFragment() }
    private val accountFragment by lazy { supportFragmentManager.fragments.filterIsInstance<AccountFragment>().firstOrNull() ?: AccountFragment() }
    val invoiceFragment by lazy { supportFragmentManager.fragments.filterIsInstance<InvoiceFragment>().firstOrNull() ?: InvoiceFragment() }
    private val reportFragment by lazy { supportFragmentManager.fragments.filterIsInstance<ReportFragment>().firstOrNull() ?: ReportFragment() }

    /**
     * Rebuilt on each read in a fixed order; reading it forces all four lazy fragments to be
     * looked up or created.
     */
    private val allTabFragments: List<Fragment> get() = listOf(homeFragment, accountFragment, invoiceFragment, reportFragment)

    /**
     * Replaced with a fresh queue after each tutorial is dismissed, skipped or cancelled with
     * Back; onBackPressed reads its current entry to tell whether a tutorial is on screen.
     */
    private var fancyShowCaseQueue = FancyShowCaseQueue()

    /**
     * Created lazily on first access from this activity's own ViewModelStore and default factory,
     * so one instance lives across recreation; onCreate collects its alertMessages.
     */
    val govSyncViewModel by ViewModelLazy<GovCInvSyncViewModel>(
        GovCInvSyncViewModel::class,
        { this.viewModelStore },
        { this.defaultViewModelProviderFactory },
        { this.defaultViewModelCreationExtras }
    )

    /**
     * Deferred with launchWhenStarted, so a call while stopped waits until the activity is started
     * again.
     */
    private fun closeDrawer() {
        lifecycleScope.launchWhenStarted {
            mainBinding.drawerLayout.closeDrawer(Gravity.LEFT)
        }
    }

    /**
     * Runs on every resume of the invoice tab's view. Because hide() leaves a fragment's lifecycle
     * untouched, this also fires while another tab is on screen; the sync call runs either way,
     * and the tab check below limits only the barcode part.
     */
    private suspend fun invoiceResumeSync() {
        Log.e("InvoiceFragment", "View Resumed!")
        invoiceFragment.syncInvoiceIfNeeded(10800L)

        // Only refresh the barcode state while the invoice tab is selected
        if (mainBinding.naviMain.selectedItemId != R.id.nav_invoice) return
        // Database read moved to the IO dispatcher; the result is null when no barcode entity is
        // enabled.
        val entity = withContext(Dispatchers.IO) { barcodeEntityFetcher() }
        val refreshIntent = Intent(this@MainActivity, BarCodeWidget::class.java)
        // The widget refresh broadcast goes out whether or not an entity was found; only the empty
        // case then switches the invoice tab to its login barcode view and, for guests, a member
        // login prompt.
        refreshIntent.action = "barcodeWidget"
        sendBroadcast(refreshIntent)
        if (entity == null) {
            invoiceFragment.showLoginBarcodeContainer()
            if (!UserHelper.isLogin()) invoiceFragment.showMemberLoginPrompt()
        }
    }

    /**
     * Suspend DAO query; callers move it off the main thread, as invoiceResumeSync does with
     * Dispatchers.IO.
     */
    suspend fun barcodeEntityFetcher() =
        AppDatabase(this@MainActivity).getBarcodeDao().getEntityNotDisable()

    /**
     * Starts a coroutine that reruns invoiceResumeSync each time the given owner reaches RESUMED
     * and cancels that run when the owner drops below it; the loop ends when the owner is
     * destroyed. The owner must not be null.
     */
    private fun CoroutineScope.launchInvoiceResumeSync(owner: LifecycleOwner?) = launch {
        owner!!.repeatOnLifecycle(Lifecycle.State.RESUMED) { invoiceResumeSync() }
    }

    /**
     * Two sibling coroutines in the receiver scope, each tied to this activity's lifecycle through
     * repeatOnLifecycle.
     */
    private fun CoroutineScope.lifecycleLaunchScope() = launch {
        this.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The application-wide flag is false only for the first STARTED pass in a process,
                // so the first check runs as a non-recheck and every later start, such as
                // returning from another screen, runs as a recheck.
                val hasCheckBookkeepingHint =
                    MyApplication.getInstance().hasCheckBookkeepingHint
                considerShowBookkeepingHint(hasCheckBookkeepingHint)
                MyApplication.getInstance().hasCheckBookkeepingHint = true
            }
        }
        this.launch {
            var playRatingJob: Job? = null
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // True when no rating job exists yet or the last one has finished. The job runs on
                // lifecycleScope rather than inside the repeat block, so it outlives a pause; the
                // check stops a second attempt from starting on each resume while one is still
                // running.
                val isPlayRatingJobInActive = playRatingJob?.isActive != true
                if (isPlayRatingJobInActive) {
                    playRatingJob = lifecycleScope.launch { considerShowPlayRatingDialog() }
                }
            }
        }
    }

    /**
     * Holds an explicit activity reference; on any dismissal of the VIP sheet it reloads the
     * stored user through fetchPrefUser, the same call onResume makes.
     */
    private inner class DismissFetchListener(
        private val activity: MainActivity
    ) : DialogInterface.OnDismissListener {

        override fun onDismiss(dialog: DialogInterface?) {
            activity.mainViewModel.fetchPrefUser(activity)
        }
    }


    /**
     * Picks at most one hint per call. Example: on a first check with no records the add-button
     * hint shows. With 3 records and a single account of MONEY type, the account hint shows unless
     * already recorded as shown. With 8 records, no login and a first check, the login prompt
     * screen opens once per app version. On a recheck with 0 records nothing happens, since the
     * single-cash case needs more than one record.
     */
    private suspend fun considerShowBookkeepingHint(isRecheck: Boolean) {
        // 如果没有收支, 则显示记账提示
        // 如果只有一个现金帐户, 则显示添加帐户提示
        val db = AppDatabase.invoke(this)
        val recCount = db.recDao.getCount()
        val accountCount = db.accountDao.getCount()
        // Reads the first account because the single-cash case needs its type, not only the
        // account count.
        val firstAccount = db.accountDao.getAll().firstOrNull()

        val hasAnySingleCash = recCount > 1 && accountCount == 1 && firstAccount != null && firstAccount.type == EnumHelper.AccountType.MONEY.typeNum

        // Once the user has more than one account the account hint counts as shown, so this method
        // will not offer it later even if accounts drop back to one.
        if (accountCount > 1) {
            Utils.setBooleanSet(this, "PREF_LOCAL_HAVE_SHOWN_ADD_ACCOUNT_HINT", true)
        }

        if (recCount == 0 && isRecheck.not()) {
            considerShowBookkeepingHintInternal()
        } else if(hasAnySingleCash) {
            if (Utils.getBooleanSet(this, "PREF_LOCAL_HAVE_SHOWN_ADD_ACCOUNT_HINT", false).not()) {
                considerShowAccountTutorialInternal()
            }
        } else if (recCount > 5 && UserHelper.isLogin().not() && isRecheck.not()) {
            val current = Utils.getVersion(this)
            // The version is stored right after LoginPromptActivity starts and compared on later
            // checks, so the prompt opens at most once per app version.
            val recorded = Utils.getStringSet(this, "PREF_LOCAL_LAST_VERSION_HAVE_SHOWN_LOGIN_PROMPT", "0")
            if(current != recorded) {
                startActivity(Intent(this, LoginPromptActivity::class.java))
                Utils.setStringSet(this, "PREF_LOCAL_LAST_VERSION_HAVE_SHOWN_LOGIN_PROMPT", current)
            }
        }
    }

    /**
     * Spotlights the account tab anchor with a rounded rectangle; touches pass through to the
     * anchor and any touch closes it. Dismissal selects the account tab and asks the account
     * fragment to start its own tutorial; skipping only resets the queue. The shown flag is
     * written right after show(), so the hint counts as shown however it ends.
     */
    private fun considerShowAccountTutorialInternal() {
        val anchorView = mainBinding.tabAccountAnchorView

        val fancyShowCaseView = FancyShowCaseView.Builder(this)
            .fitSystemWindows(true)
            .focusOn(anchorView)
            .clickableOn(anchorView)
            .backgroundColor(ContextCompat.getColor(this, R.color.transparentBlack50))
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(30)
            .focusBorderSize(10)
            .customView(R.layout.layout_custom_info, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    val tvDescription = view.findViewById<TextView>(R.id.tv_description)
                    tvDescription.apply {
                        text = getString(R.string.txt_tutorial_account)
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f)
                        setTypeface(null, Typeface.BOLD)
                    }.post {
                        // getIdentifier returns 0 when the resource is missing, and the size
                        // lookup then throws; the catch turns that into a height of 0.
                        val statusBarHeight = try {
                            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
                            resources.getDimensionPixelSize(resourceId)
                        } catch (e: Throwable) {
                            0
                        }
                        val offsetInPixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, resources.displayMetrics)
                        val layoutParams = (tvDescription.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // Centers the text horizontally on the anchor and places its bottom
                            // 16dp above the anchor, shifted down by the status bar height.
                            // Example: anchor x 200, width 100 and text width 300 give marginStart
                            // 200 + 50 - 150 = 100; anchor y 1800, status bar 60, text height 120
                            // and an offset of 32px at density 2 give topMargin 1708.
                            marginStart = (anchorView.x + anchorView.measuredWidth / 2 - tvDescription.measuredWidth / 2).roundToInt()
                            topMargin = (anchorView.y + statusBarHeight - tvDescription.measuredHeight - offsetInPixel).roundToInt()
                        }
                        tvDescription.layoutParams = layoutParams
                    }
                }
            })
            .closeOnTouch(true)
            .dismissListener(object : DismissListener {
                override fun onDismiss(id: String?) {
                    // Reset first so onBackPressed sees no tutorial on screen, then move to the
                    // account tab where the tutorial continues.
                    fancyShowCaseQueue = FancyShowCaseQueue()
                    mainBinding.naviMain.selectedItemId = R.id.nav_account
                    accountFragment.showAccountTutorialAfterViewCreated()
                }

                override fun onSkipped(id: String?) {
                    fancyShowCaseQueue = FancyShowCaseQueue()
                }
            })
            .build()
        fancyShowCaseQueue.add(fancyShowCaseView).show()

        Utils.setBooleanSet(this, "PREF_LOCAL_HAVE_SHOWN_ADD_ACCOUNT_HINT", true)
    }

    /**
     * Spotlights the add button in a circle. Dismissing it clicks the add button for the user,
     * which opens the booking screen through the listener set in initNavigation; skipping only
     * resets the queue. As with the account hint, the shown flag is written immediately after
     * show().
     */
    private fun considerShowBookkeepingHintInternal() {
        val fancyShowCaseView = FancyShowCaseView.Builder(this)
            .fitSystemWindows(true)
            .focusOn(mainBinding.btnAdd)
            .clickableOn(mainBinding.btnAdd)
            .backgroundColor(ContextCompat.getColor(this, R.color.transparentBlack50))
            .focusShape(FocusShape.CIRCLE)
            .roundRectRadius(30)
            .focusBorderSize(10)
            .customView(R.layout.layout_custom_info, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    val tvDescription = view.findViewById<TextView>(R.id.tv_description)
                    tvDescription.apply {
                        text = getString(R.string.txt_tutorial_bookkeeping)
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f)
                        setTypeface(null, Typeface.BOLD)
                    }.post {
                        val layoutParams = (tvDescription.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginStart = (mainBinding.btnAdd.x + mainBinding.btnAdd.measuredWidth/2 - tvDescription.measuredWidth/2).roundToInt()
                            // Centers the text vertically on focusBtnAdd's top edge: with
                            // focusBtnAdd.y at 1900 and a text height of 100, topMargin becomes
                            // 1850.
                            topMargin = (mainBinding.focusBtnAdd.y - tvDescription.measuredHeight/2).roundToInt()
                        }
                        tvDescription.layoutParams = layoutParams
                    }
                }
            })
            .closeOnTouch(true)
            .dismissListener(object : DismissListener {
                override fun onDismiss(id: String?) {
                    fancyShowCaseQueue = FancyShowCaseQueue()
                    mainBinding.btnAdd.callOnClick()
                }

                override fun onSkipped(id: String?) {
                    fancyShowCaseQueue = FancyShowCaseQueue()
                }
            })
            .build()
        fancyShowCaseQueue.add(fancyShowCaseView).show()

        Utils.setBooleanSet(this, "PREF_LOCAL_HAVE_SHOWN_BOOKKEEPING_HINT", true)
    }

    /**
     * Offers the rating prompt at most once every three months and only after more than six
     * records exist; a failed count returns silently. The stored timestamp defaults to 0, the
     * epoch, so the three-month gate is already open on first use. The timestamp is saved only
     * when the helper reports the prompt as shown, so an attempt that shows nothing is retried on
     * a later resume.
     */
    private suspend fun considerShowPlayRatingDialog() {
        val recDao = AppDatabase.invoke(this).recDao
        val totalRecords = runCatching { recDao.getCount() }.getOrNull() ?: return

        if(totalRecords <= 6) {
            return
        }

        val currentDateTime = ZonedDateTime.now()
        // Interpreted in the device's current zone so plusMonths counts calendar months.
        val lastShownDateTime = Instant.ofEpochMilli(Utils.getLongSet(this, "PREF_LOCAL_LAST_TIMESTAMP_IN_MILLIS_SHOWN_PLAYSTORE_REVIEW_PROMPT", 0L)).atZone(currentDateTime.zone)
        val canShowAfterDateTime = lastShownDateTime.plusMonths(3)

        run {
            if (currentDateTime.isBefore(canShowAfterDateTime)) {
                Log.e("Review", "Last shown at $lastShownDateTime, can only show review prompt after $canShowAfterDateTime")
                return@run
            }
            val hasShown = InAppReviewHelper.showInAppReviewUserInterface(this)
            if (hasShown) {
                Utils.setLongSet(this, "PREF_LOCAL_LAST_TIMESTAMP_IN_MILLIS_SHOWN_PLAYSTORE_REVIEW_PROMPT", currentDateTime.toInstant().toEpochMilli())
            }
        }
    }

    /**
     * Loads the stored user for the side sheet and may show the version update dialog; called
     * first from onCreate, after mainViewModel is set.
     */
    private fun init() {
        mainViewModel.fetchPrefUser(this)

        DialogHelper.showVersionUpdateDialog(this)
    }

    /**
     * Hands the side sheet ten click listeners as one ordered list. The first three open
     * WebActivity with a web_type value and require login, showing a short toast otherwise; the
     * coupon entry also logs an analytics event. The rest log an event and open their screen, with
     * the article entry choosing its web_type from the current theme.
     */
    private fun initListener() {
        val sideMenu = mainBinding.viewSideSheet.root as SideSheetView
        sideMenu.init(this, listOf(
            View.OnClickListener {
                if (!UserHelper.isLogin()) {
                    Toast.makeText(this, "此功能需要登入。" , Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("web_type", WebDrawer.PAYMENT.num)
                startActivity(intent)
            },
            View.OnClickListener {
                if (!UserHelper.isLogin()) {
                    Toast.makeText(this, "此功能需要登入。" , Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("web_type", WebDrawer.FI_SIMULATOR.num)
                startActivity(intent)
            },
            View.OnClickListener {
                if (!UserHelper.isLogin()) {
                    Toast.makeText(this, "此功能需要登入。" , Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("web_type", WebDrawer.COUPON.num)
                startActivity(intent)
                AnalyticsHelper.sendEventLog(this, "vip_redeem", "enter")
            },
            View.OnClickListener {
                AnalyticsHelper.sendEventLog(this, "routine_enter", "")
                startActivity(Intent(this, RegularActivity::class.java))
            },
            View.OnClickListener {
                AnalyticsHelper.sendEventLog(this, "project_enter", "")
                startActivity(Intent(this, ProjectActivity::class.java))
            },
            View.OnClickListener {
                AnalyticsHelper.sendEventLog(this, "budget_enter", "")
                startActivity(Intent(this, BudgetActivity::class.java))
            },
            View.OnClickListener {
                AnalyticsHelper.sendEventLog(this, "category_enter", "")
                startActivity(Intent(this, CategoryActivity::class.java))
            },
            View.OnClickListener {
                AnalyticsHelper.sendEventLog(this, "article_enter", "")
                val intent = Intent(this, WebActivity::class.java)
                if (ThemeManager.themeEnum == ThemeManager.ThemeEnum.T_1) {
                    intent.putExtra("web_type", WebDrawer.ARTICLE_DARK.num)
                } else {
                    intent.putExtra("web_type", WebDrawer.ARTICLE_LIGHT.num)
                }
                startActivity(intent)
            },
            View.OnClickListener {
                AnalyticsHelper.sendEventLog(this, "financial_enter", "")
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("web_type", WebDrawer.MANAGE.num)
                startActivity(intent)
            },
            View.OnClickListener {
                AnalyticsHelper.sendEventLog(this, "setting_enter", "")
                intentSettingActivity()
            }
        ))
        // Each click builds a new VipFragment whose dismiss listener reloads the user.
        mainBinding.viewSideSheet.ivVipUpdate.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                AnalyticsHelper.sendEventLog(this@MainActivity, "subscribe_type", "menu")
                val fragment = VipFragment()
                fragment.setOnDismissListener(DismissFetchListener(this@MainActivity))
                if (!fragment.isAdded) {
                    fragment.show(
                        this@MainActivity.supportFragmentManager, ""
                    )
                }
            }
        })
        // Logged-in users only get a toast; guests are logged as coming from the menu and sent to
        // LoginActivity.
        mainBinding.viewSideSheet.ivProfile.setOnClickListener {
            if (UserHelper.isLogin()) {
                Toast.makeText(this, getString(R.string.txt_login_already), Toast.LENGTH_SHORT)
                    .show()
            } else {
                AnalyticsHelper.sendEventLog(this, "login_page", "menu")
                intentLoginActivity()
            }
        }

    }

    /**
     * The home item is selected before the listener is attached, so this assignment triggers no
     * transaction. Fragments not yet added go into fragment_main in one transaction, home shown
     * and the rest hidden; fragments restored by the fragment manager are left as they were. Later
     * switches only show and hide, so each tab keeps its view and state.
     */
    private fun initNavigation() {
        val menu = mainBinding.naviMain
        menu.selectedItemId = R.id.nav_home


        val fragmentManager = supportFragmentManager
        with (fragmentManager.beginTransaction()) {
            allTabFragments.forEach {
                // A restored tab keeps the shown or hidden state it was saved with.
                if (it.isAdded) return@forEach
                if (it == homeFragment) {
                    add(R.id.fragment_main, it)
                    show(it)
                } else {
                    add(R.id.fragment_main, it)
                    hide(it)
                }
            }
            // commit() is asynchronous; the fragments are attached on a later main-thread pass,
            // not when this returns.
            commit()
        }

        menu.setOnItemSelectedListener(object : NavigationBarView.OnItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                // Every selection is reported to the view model, including the scan item, before
                // the tab is switched.
                mainViewModel.setSelectedMenuItem(item)
                when (item.itemId) {
                    R.id.nav_home -> {
                        transactionHomeFragment()
                        return true
                    }
                    R.id.nav_account -> {
                        transactionAccountFragment()
                        return true
                    }
                    R.id.nav_report -> {
                        transactionReportFragment()
                        return true
                    }
                    R.id.nav_invoice -> {
                        transactionInvoiceFragment()
                        return true
                    }
                    // Accepted as a selection but switches no fragment; onCreate disables this
                    // item.
                    R.id.nav_scan -> return true
                }
                // Returning false for unknown ids leaves the current selection shown.
                return false
            }
        })

        with (mainBinding.btnAdd) {
            setOnClickListener {
                AnalyticsHelper.sendEventLog(this@MainActivity, "add_page_add_enter", "tabbar")

                val intent = Intent(this@MainActivity, BookingActivity::class.java)

                // Only from the home tab is the home fragment's selected time passed on, as epoch
                // millis under booking_time; from other tabs BookingActivity gets no time extra.
                if (mainBinding.naviMain.selectedItemId == R.id.nav_home) {
                    intent.putExtra(
                        "booking_time",
                        homeFragment.fetchSelectTime().timeInMillis
                    )
                }
                startActivity(intent)
            }
        }
    }

    private fun initObserver() {
        with(mainViewModel) {
            prefUser.observe(this@MainActivity, Observer {
                // A blank money token is treated as no logged-in account, so the side sheet shows
                // the guest layout.
                if (it.moneyTokenOrBlank.isBlank()) {
                    userDataEmptyUI(it)
                } else {
                    userDataNotEmptyUI(it)
                }
            })
        }
    }

    private fun initView() {
        // Side sheet width is 70 percent of the screen width with integer division: 1080 px gives
        // 756 px.
        mainBinding.viewSideSheet.root.layoutParams =
            mainBinding.viewSideSheet.root.layoutParams.also { params ->
                params.width =
                    resources.displayMetrics.widthPixels * 7 / 10
            }
    }

    /**
     * Waits until started, shows the home fragment if another tab is selected, then opens
     * BookingActivity with request code 1109.
     */
    private fun intentBookingActivity() {
        lifecycleScope.launchWhenStarted {
            if (mainBinding.naviMain.selectedItemId != R.id.nav_home) {
                transactionHomeFragment()
            }

            val intent = Intent(this@MainActivity, BookingActivity::class.java)

            this@MainActivity.startActivityForResult(intent, 1109)
        }
    }

    fun intentLoginActivity() {
        startActivity(Intent(this@MainActivity, LoginActivity::class.java))
    }

    /**
     * Opens BookingActivity in scan-invoice mode; its result goes to
     * scanInvoiceBookkeepingActivityResult, which picks the tab to show afterwards.
     */
    fun intentToBookingActivityAndStartScanInvoice() {
        lifecycleScope.launchWhenStarted {
            val intent = Intent(this@MainActivity, BookingActivity::class.java)

            intent.putExtra("booking_action", "booking_action_scan_invoice")
            scanInvoiceBookkeepingActivityResult.launch(intent)
        }
    }

    private fun intentSettingActivity() {
        lifecycleScope.launchWhenStarted {
            val intent = Intent(this@MainActivity, SettingActivity::class.java)

            // Request code 1108 ties the settings screen to the 1108 branch of onActivityResult.
            this@MainActivity.startActivityForResult(intent, 1108)
        }
    }

    /**
     * Applies the theme's tab bar tint, tab text and icon colors and add button background, then
     * the side sheet background and name color, and refreshes the side sheet list. Runs when
     * started, so a theme change while stopped is applied on return.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme

        lifecycleScope.launchWhenStarted {
            with (mainBinding.naviMainContainer.background) {
                DrawableCompat.setTint(
                    this,
                    ContextCompat.getColor(this@MainActivity, theme.tabbarBg)
                )
            }
            with (mainBinding.naviMain.background) {
                DrawableCompat.setTint(
                    this,
                    ContextCompat.getColor(this@MainActivity, theme.tabbarBg)
                )
            }
            val colorStateList = ContextCompat.getColorStateList(this@MainActivity, theme.slBottomTab)
            mainBinding.naviMain.itemTextColor = colorStateList
            mainBinding.naviMain.itemIconTintList = colorStateList
            with (mainBinding.btnAdd) {
                background = ResourcesHelper.getDrawableById(this@MainActivity, theme.cornerButton)
            }

            // This choice reads ThemeManager.themeEnum rather than the argument, so it follows the
            // manager's current value.
            val bgResourceId = when (ThemeManager.themeEnum) {
                ThemeManager.ThemeEnum.T_1 -> R.color.main_1_3_central_bg
                else -> R.color.main_0_3_central_bg
            }
            val finalBg = ResourcesHelper.getColorDrawable(
                this@MainActivity,
                bgResourceId
            )

            mainBinding.viewSideSheet.clLoginData.background = finalBg
            mainBinding.viewSideSheet.root.background = finalBg

            mainBinding.viewSideSheet.tvName.setTextColor(
                ResourcesHelper.getColor(
                    this@MainActivity,
                    theme.textColor
                )
            )
            val sideMenu = mainBinding.viewSideSheet.root as SideSheetView
            sideMenu.updateAdapter()
        }
    }

    /**
     * Runs once from onCreate on the launching intent. Only remind_booking acts; launcher and
     * foreground-notification actions need nothing, and other actions are only logged.
     */
    private fun processIntentByAction() {
        val action = intent.action
        Log.e(TAG, "processIntent: action: $action")
        if (action != null) {
            when (action) {
                "remind_booking" -> {
                    intentBookingActivity()

                }
                "android.intent.action.MAIN" -> {
                    /* Case:
                        - Launcher
                     */
                }
                "fcm_action_foreground" -> {
                    /* Case:
                        - FCM foreground handle complete
                     */
                }
                else -> {
                    Log.e(TAG, "processIntent: intent.action: $action")
                }
            }
        }
    }

    /**
     * Routes the notification url extra; the exact values prize, pay and news do nothing. Example:
     * webview::X opens X in BasicWebActivity if X is an http or https address; external::X hands X
     * to whatever app handles ACTION_VIEW; a url starting with http opens externally when its _t
     * query parameter equals _top in any case, and in BasicWebActivity otherwise. Anything else is
     * logged.
     */
    private fun processIntentByExtras() {
        Log.e(TAG, "processIntent: extras: ${intent.extras}")
        intent.extras?.let { extras ->
            val kvModel = NotificationKeyValueModel(extras)
            val url = kvModel.url
            if (url != null) {
                when {
                    url.equals("prize") -> {}
                    url.equals("pay") -> {}
                    url.equals("news") -> {}
                    url.startsWith("webview::") -> {
                        // startsWith makes indexOf 0, so this drops the first 9 characters, the
                        // prefix length.
                        val webUrl = url.substring(url.indexOf("webview::") + "webview::".length)
                        val title = kvModel.webTitle ?: ""
                        val uri: Uri? = try {
                            Uri.parse(webUrl)
                        } catch (e: Throwable) {
                            null
                        }

                        // Only web addresses, as in the http branch below, open in the app's web screen.
                        uri?.takeIf { it.scheme.equals("https", true) || it.scheme.equals("http", true) }?.let {
                            // 如果是
                            //  - webview::

                            val intent = Intent(this, BasicWebActivity::class.java)
                            intent.putExtra("initial_url", webUrl)
                            intent.putExtra("web_title", title)

                            startActivity(intent)
                        }
                    }
                    url.startsWith("external::") -> {
                        // Drops the 10-character prefix; the remainder may carry any scheme, not
                        // only http.
                        val uriText = url.substring(url.indexOf("external::") + "external::".length)

                        val uri = try {
                            Uri.parse(uriText)
                        } catch (e: Throwable) {
                            null
                        }

                        uri?.let {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = uri
                            try {
                                // Failures to start, such as no app handling the address, are
                                // swallowed so the main screen still opens.
                                startActivity(intent)
                            } catch (e: Throwable) {

                            }
                        }
                    }
                    // Also matches https, since the prefix check covers both.
                    url.startsWith("http") -> {
                        val title = kvModel.webTitle ?: ""
                        val uri: Uri? = try {
                            Uri.parse(url)
                        } catch (e: Throwable) {
                            null
                        }

                        uri?.let {
                            // 如果是
                            //  - http:// or https://
                            val target = it.getQueryParameter("_t")

                            if ("_top".equals(target, ignoreCase = true)) {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = uri
                                try {
                                    startActivity(intent)
                                } catch (e: Throwable) {

                                }
                            } else {
                                val intent = Intent(this, BasicWebActivity::class.java)
                                intent.putExtra("initial_url", url)
                                intent.putExtra("web_title", title)

                                startActivity(intent)
                            }
                        }
                    }
                    else -> {
                        Log.e(TAG, "processIntentByExtras: kvModel.url: $url")
                    }
                }
            }
        }
    }

    private fun transactionAccountFragment() {
        transactionTabFragment(accountFragment)
    }

    private fun transactionHomeFragment() {
        transactionTabFragment(homeFragment)
    }

    /**
     * Shows the invoice tab, then, once the fragment's view owner is available and started, checks
     * the invoice barcode.
     */
    private fun transactionInvoiceFragment() {
        transactionTabFragment(invoiceFragment)

        invoiceFragment.viewLifecycleOwnerLiveData.observeOnce(this@MainActivity) { owner ->
            owner.lifecycleScope.launchWhenStarted {
                checkInvoiceBarcode(this@MainActivity)
            }
        }
    }

    private fun transactionReportFragment() {
        transactionTabFragment(reportFragment)
    }

    /**
     * Shows the target and hides the other three in one transaction; the tabs must already be
     * added by initNavigation. Hidden fragments keep their views and stay resumed.
     */
    private fun transactionTabFragment(target: Fragment) {
        val fragmentManager = supportFragmentManager
        with(fragmentManager.beginTransaction()) {
            allTabFragments.forEach {
                if (it == target) {
                    show(it)
                } else {
                    hide(it)
                }
            }
            commit()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun userDataEmptyUI(user: User) {
        val localUserName = this.getString(R.string.txt_login_no)
        mainBinding.viewSideSheet.tvName.text = localUserName
        mainBinding.viewSideSheet.tvVipDate.also {
            it.text = getString(R.string.txt_login_click)
            it.setTextColor(ResourcesHelper.getColor(this, R.color.text_gray))
        }
        mainBinding.viewSideSheet.ivProfile.setImageDrawable(
            ResourcesHelper.getDrawableByName(
                this@MainActivity,
                "img_profile_default"
            )
        )
        mainBinding.viewSideSheet.ivVipUpdate.visibility = View.GONE
        mainBinding.viewSideSheet.tvVipDate.visibility = View.VISIBLE
        mainBinding.viewSideSheet.ivVip.visibility = View.GONE

    }

    @SuppressLint("SetTextI18n")
    private fun userDataNotEmptyUI(user: User) {
        mainBinding.viewSideSheet.tvName.text = user.name
        if (user.avatar.isNotEmpty()) {
            Glide.with(this)
                .load(user.avatar)
                .placeholder(R.drawable.img_profile_default)
                .centerCrop()
                .circleCrop()
                .into(mainBinding.viewSideSheet.ivProfile)
        }
        if (!UserHelper.isVip()) {
            mainBinding.viewSideSheet.ivVipUpdate.visibility = View.VISIBLE
            mainBinding.viewSideSheet.tvVipDate.visibility = View.GONE
            mainBinding.viewSideSheet.ivVip.visibility = View.GONE
        } else {
            mainBinding.viewSideSheet.ivVipUpdate.visibility = View.GONE
            mainBinding.viewSideSheet.tvVipDate.visibility = View.VISIBLE
            mainBinding.viewSideSheet.ivVip.visibility = View.VISIBLE
            mainBinding.viewSideSheet.tvVipDate.text = "VIP到期日 ${UserHelper.vipTimeStr}"
        }

    }

    /**
     * Deferred until started so the toast appears only while the activity is visible.
     */
    private fun uiToast(msg: String) {
        lifecycleScope.launchWhenStarted {
            Toast.makeText(this@MainActivity, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles results of startActivityForResult calls; the scan booking flow uses its own
     * registered launcher instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "onActivityResult: req:$requestCode, res:$resultCode")
        when (requestCode) {
            1101 -> {
                // Switches to the invoice tab if needed, then, once the invoice fragment is
                // started, rebinds when logged in or asks the user to log in first.
                if (resultCode == -1000) {
                    if (mainBinding.naviMain.selectedItemId != R.id.nav_invoice) {
                        transactionInvoiceFragment()
                    }
                    invoiceFragment.lifecycleScope.launchWhenStarted {
                        if (UserHelper.isLogin()) {
                            invoiceFragment.rebindFlow()
                        } else {
                            uiToast("請先登入 Money會員後, 再重新綁定手機條碼.")
                        }
                    }
                }
            }
            1103 -> {

            }
            1108 -> {
                when (resultCode) {
                    -1008 -> {
                        // Finishing and restarting with the same intent rebuilds the whole screen,
                        // which the settings screen requests with -1008.
                        lifecycleScope.launchWhenStarted {
                            finish()
                            startActivity(intent)
                            return@launchWhenStarted
                        }

                    }
                    -1007 -> {
                        // Reloads the stored user, as onResume does.
                        mainViewModel.fetchPrefUser(this)
                    }
                    -1006 -> {
                        // Opens the drawer unless llSideSheet is already visible, then logs the
                        // event and starts login.
                        if (mainBinding.llSideSheet.visibility != View.VISIBLE) {
                            openDrawer()
                        }
                        AnalyticsHelper.sendEventLog(this, "login_page", "setting_login")
                        intentLoginActivity()
                    }
                }

            }
        }
    }

    /**
     * While a tutorial is on screen, Back cancels it and resets the queue instead of leaving the
     * activity.
     */
    override fun onBackPressed() {
        if (fancyShowCaseQueue.current != null) {
            fancyShowCaseQueue.cancel(true)
            fancyShowCaseQueue = FancyShowCaseQueue()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Setup order matters: the binding must exist before any view work, mainViewModel before
     * init(), and navigation must add the tab fragments before intent routing can switch tabs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = ActivityMainBinding.inflate(layoutInflater)
        val view = mainBinding.root
        setContentView(view)
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        init()
        initNavigation()
        initView()
        initObserver()
        initListener()
        processIntentByAction()
        processIntentByExtras()

        // findItem can return null, hence the safe call; the scan item stays in the bar but cannot
        // be selected.
        with(mainBinding.naviMain.menu.findItem(R.id.nav_scan)) {
            this?.isEnabled = false
        }

        // 當 BottomNavigationView 的 layoutParam height 設定為 wrap_content 時會露一顯兩點
        // 兩點的位子 = (父layoutParam 的 height - 本身 height) / 2
        // codes 以下將 height 變換為 match_parent 以抹除這兩點
        if (mainBinding.naviMain.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Removes itself on its first call so the conversion happens once. Example: a
            // container 180 px high with a 140 px bar gives 20 px padding at top and bottom after
            // the bar is stretched to match_parent.
            mainBinding.naviMainContainer.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v?.removeOnLayoutChangeListener(this)
                    val navParentHeightPx = mainBinding.naviMainContainer.height
                    val navBounceHeight = mainBinding.naviMain.height
                    val bounceTop = (navParentHeightPx - navBounceHeight) / 2
                    val layoutParams = mainBinding.naviMain.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                    mainBinding.naviMain.layoutParams = layoutParams
                    mainBinding.naviMain.setPadding(0, bounceTop, 0, bounceTop)
                }
            })
        }

        // 當 keyboard 顯示時隱藏 navigationView
        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                // Hides the bar and add button at once when the keyboard opens; showing them again
                // is posted to the root view so it happens after the current event.
                if (isOpen) {
                    mainBinding.naviMain.visibility = View.GONE
                    mainBinding.btnAdd.visibility = View.GONE
                } else {
                    mainBinding.fragmentMain.rootView.post {
                        mainBinding.naviMain.visibility = View.VISIBLE
                        mainBinding.btnAdd.visibility = View.VISIBLE
                    }
                }
            }

        })

        // When the invoice fragment's view owner appears, starts the resume sync and collects
        // govSyncViewModel alerts in that owner's scope, so collection stops when the view is
        // destroyed. Each alert shows a two-option dialog whose callback runs only on the
        // confirming choice.
        invoiceFragment.viewLifecycleOwnerLiveData.observeOnce(this@MainActivity) { owner ->
            lifecycleScope.launchInvoiceResumeSync(owner)
            owner.lifecycleScope.launch {
                this@MainActivity.govSyncViewModel.alertMessages.collectLatest { alertMessage ->
                    DialogHelper.showTwoOptionDialog(this@MainActivity, alertMessage.title, alertMessage.description,
                        getString(R.string.txt_cancel), getString(R.string.txt_correct), object : DialogHelper.CustomDialogInterface {
                            override fun onCallback(isOK: Boolean) {
                                if (isOK) alertMessage.callback()
                            }
                        })
                }
            }
        }

        // The theme LiveData delivers its current value on observe, so loadTheme also runs for the
        // initial theme.
        ThemeManager.currentThemeLiveData.observe(this@MainActivity) {
            loadTheme(it)
        }

        // Posted so the hint and rating checks start after the bottom bar has been laid out, since
        // the hints focus on views in it.
        mainBinding.naviMain.post {
            lifecycleScope.lifecycleLaunchScope()
        }
        lifecycleScope.observeMenuSelection(this)

        // Collection runs only while started and is cancelled when the activity stops.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.foregroundAndBackgroundEventSharedFlow.collect {
                    when (it) {
                        MainViewModel.ForegroundAndBackgroundEvent.OnForeground -> {

                        }
                        MainViewModel.ForegroundAndBackgroundEvent.OnBackground -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads the stored user on every resume, so changes made on other screens reach the side
     * sheet on return.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsHelper.sendEventLog(this, "home_enter", "")
        mainViewModel.fetchPrefUser(this@MainActivity)
    }

    override fun onStart() {
        super.onStart()
        // The subscription check runs on every start, before onResume.
        MyApplication.getInstance().checkUserSubscribe()
    }

    /**
     * Deferred until started, like closeDrawer.
     */
    fun openDrawer() {
        lifecycleScope.launchWhenStarted {
            mainBinding.drawerLayout.openDrawer(Gravity.LEFT)
        }
    }

    /**
     * Assigning the selected item fires the bar's listener, which records it and swaps the
     * fragment.
     */
    fun selectHomeFragment() {
        mainBinding.naviMain.selectedItemId = R.id.nav_home
    }

    /**
     * Goes through the bar's listener as well, so the invoice barcode check also runs.
     */
    fun selectInvoiceFragment() {
        mainBinding.naviMain.selectedItemId = R.id.nav_invoice
    }

    fun setDrawerMode(isLock: Boolean) {
        if(isLock) {
            // 鎖定 DrawerLayout, 關閉無法由按側滑關閉
            mainBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            // Unlocked again, the drawer can be opened and closed by swiping.
            mainBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    companion object {
        val TAG: String = MainActivity::class.java.simpleName
    }
}
