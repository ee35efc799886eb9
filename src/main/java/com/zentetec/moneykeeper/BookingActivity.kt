/*
 * Hosts four booking pages in a tabbed pager: common, expense, income and transfer. The
 * "booking_jump_type" extra picks the opening page. The changeTab overloads switch the pager and
 * pass a model to the target page once that page's view exists and is resumed. A scan-invoice
 * launch makes the expense page start its scan. markScanInvoiceBookkeepingSuccess then reports
 * success back to the caller. A theme observed from ThemeManager recolours the header and tabs
 * whenever it changes.
 */
package com.zentetec.moneykeeper

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.zentetec.moneykeeper.adapter.ViewPagerAdapter
import com.zentetec.moneykeeper.databinding.ActivityBookingBinding
import com.zentetec.moneykeeper.helper.EnumHelper.BookingType
import com.zentetec.moneykeeper.helper.EnumHelper.RecType
import com.zentetec.moneykeeper.helper.EnumHelper.WriteType
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.BookingModel
import com.zentetec.moneykeeper.model.TransferModel
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.theme.ThemeManager.ThemeEnum
import com.zentetec.moneykeeper.utils.observeOnce
import com.zentetec.moneykeeper.view.fragment.BookingCommonFragment
import com.zentetec.moneykeeper.view.fragment.BookingFragment
import com.zentetec.moneykeeper.view.fragment.BookingTransferFragment

class BookingActivity : ThemeActivity() {

    /**
     * Assigned first in onCreate, so every other method may use it. Reading it earlier would
     * throw, since it is lateinit.
     */
    private lateinit var bookingBinding: ActivityBookingBinding
    /**
     * The position in this list is the page index: 0 common, 1 expense, 2 income, 3 transfer.
     * changeTab and the scan start reach pages by these fixed indices.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookingBinding = ActivityBookingBinding.inflate(layoutInflater)
        setContentView(bookingBinding.root)
        // initView must run before considerStartScanInvoiceBookkeeping. Otherwise fragments is
        // still empty, getOrNull(1) yields null and the scan never starts.
        initView()
        initListener()
        considerStartScanInvoiceBookkeeping()
        // The activity is the owner, so LiveData delivers the current theme once started and again
        // on every change. This also applies the theme on first open.
        ThemeManager.currentThemeLiveData.observe(this@BookingActivity) {
            loadTheme(it)
        }
    }

    private fun initView() {
        val commonFragment = BookingCommonFragment()
        // Each BookingFragment gets its type and a write mode as Ints. The keys are passed exactly
        // as spelled here.
        val expenseFragment = BookingFragment().apply {
            arguments = bundleOf(
                "booking_type" to BookingType.EXPENSE.typeNum,
                "writ_type" to WriteType.NEW.typeNum
            )
        }
        val incomingFragment = BookingFragment().apply {
            arguments = bundleOf(
                "booking_type" to BookingType.INCOME.typeNum,
                "writ_type" to WriteType.NEW.typeNum
            )
        }
        val transferFragment = BookingTransferFragment().apply {
            arguments = bundleOf(
                "writ_type" to WriteType.NEW.typeNum
            )
        }
        fragments = arrayListOf(commonFragment, expenseFragment, incomingFragment, transferFragment)
        // createFragment hands back these same instances, so all four pages are kept: a page
        // removed and added again would hold a cleared view model, and changeTab could find it
        // without a view.
        bookingBinding.vpBooking.offscreenPageLimit = 3
        bookingBinding.vpBooking.adapter = ViewPagerAdapter(fragments, supportFragmentManager, lifecycle)
        val tabTitles = arrayListOf(
            getString(R.string.tab_common),
            getString(R.string.tab_expense),
            getString(R.string.tab_income),
            getString(R.string.tab_transfer)
        )
        TabLayoutMediator(bookingBinding.tabLayout, bookingBinding.vpBooking) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // A missing extra defaults to 1, which opens the expense page. A value of 2 opens income,
        // and the value is used directly as the page index.
        val jumpType = intent.getIntExtra("booking_jump_type", 1)
        // Passing false jumps straight to the page without animating through the pages in between.
        bookingBinding.vpBooking.setCurrentItem(jumpType, false)
        bookingBinding.tabLayout.getTabAt(jumpType)
    }

    private fun initListener() {
        bookingBinding.clBack.setOnClickListener {
            // Any earlier RESULT_OK from markScanInvoiceBookkeepingSuccess is replaced here, so
            // leaving by back reports a cancel.
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    // Once the expense page's view exists, hand over to its invoice scan.
    private fun considerStartScanInvoiceBookkeeping() {
        if (!shouldStartScanInvoiceBookkeeping()) return
        (fragments.getOrNull(1) as? BookingFragment)?.let { bookingFragment ->
            bookingFragment.viewLifecycleOwnerLiveData.observeOnce(this@BookingActivity) {
                // The scan is launched in the view's scope and runs only once that view is at
                // least STARTED. The scope goes away when the view is destroyed.
                it.lifecycleScope.launchWhenStarted {
                    bookingFragment.goToScanInvoiceOrFinish()
                }
            }
        }
    }

    private fun shouldStartScanInvoiceBookkeeping(): Boolean {
        val jumpType = intent.getIntExtra("booking_jump_type", 1)
        // Both conditions must hold. For example, jump type 1 (or absent) with action
        // "booking_action_scan_invoice" gives true, while jump type 2 with the same action gives
        // false.
        return jumpType == 1 && intent.getStringExtra(
            "booking_action"
        ) == "booking_action_scan_invoice"
    }

    /**
     * Moves to the expense or income page and fills it with model. TRANSFER does nothing here,
     * because transfer data goes through the TransferModel overload.
     */
    fun changeTab(type: RecType, model: BookingModel) {
        when (type) {
            RecType.EXPENSE -> {
                bookingBinding.vpBooking.setCurrentItem(1,true)
                bookingBinding.tabLayout.getTabAt(1)
                (fragments[1] as? BookingFragment)?.let {
                    // If the view already exists, LiveData delivers it right away; otherwise
                    // delivery waits until the page creates it. Either way, the observer handles
                    // exactly one owner.
                    it.viewLifecycleOwnerLiveData.observe(this@BookingActivity,object : Observer<LifecycleOwner>{
                        override fun onChanged(t: LifecycleOwner) {
                            // setBookingModel waits until the page's view lifecycle reaches
                            // RESUMED, so the model is applied to a page that is shown.
                            t.lifecycleScope.launchWhenResumed {
                                it.setBookingModel(model)
                            }
                            // The observer removes itself after the first owner. This stops a
                            // later recreated view from applying the same model again.
                            it.viewLifecycleOwnerLiveData.removeObserver(this)
                        }
                    })
                }
            }
            RecType.INCOME -> {
                bookingBinding.vpBooking.setCurrentItem(2,true)
                bookingBinding.tabLayout.getTabAt(2)
                (fragments[2] as? BookingFragment)?.let {
                    it.viewLifecycleOwnerLiveData.observe(this@BookingActivity,object : Observer<LifecycleOwner>{
                        override fun onChanged(t: LifecycleOwner) {
                            t.lifecycleScope.launchWhenResumed {
                                it.setBookingModel(model)
                            }
                            it.viewLifecycleOwnerLiveData.removeObserver(this)
                        }
                    })
                }
            }
            RecType.TRANSFER -> Unit
        }
    }

    /**
     * Same flow as the expense and income cases, but for the transfer page at index 3.
     */
    fun changeTab(model: TransferModel) {
        bookingBinding.vpBooking.setCurrentItem(3,true)
        bookingBinding.tabLayout.getTabAt(3)
        (fragments[3] as? BookingTransferFragment)?.let {
            it.viewLifecycleOwnerLiveData.observe(this@BookingActivity,object : Observer<LifecycleOwner>{
                override fun onChanged(t: LifecycleOwner) {
                    t.lifecycleScope.launchWhenResumed {
                        it.setBookingModel(model)
                    }
                    it.viewLifecycleOwnerLiveData.removeObserver(this)
                }
            })
        }
    }

    fun markScanInvoiceBookkeepingSuccess() {
        // The result is set only for launches that started the scan flow. It takes effect when the
        // activity finishes, unless the back click replaces it.
        if (!shouldStartScanInvoiceBookkeeping()) return
        setResult(RESULT_OK, Intent().putExtra("is_scan_booking_success", true))
    }

    private fun loadTheme(themeEnum: ThemeEnum) {
        val theme = themeEnum.theme
        // The screen background and the tab strip share the gradient start colour, so the tabs
        // blend into the header.
        bookingBinding.clAll.background = ResourcesHelper.getColorDrawable(this, theme.gradualStart)
        bookingBinding.tabLayout.background = ResourcesHelper.getColorDrawable(this, theme.gradualStart)
        // The first colour is for unselected tabs and the second for the selected tab.
        bookingBinding.tabLayout.setTabTextColors(
            ResourcesHelper.getColor(this, theme.tabTextHint),
            ResourcesHelper.getColor(this, theme.textColorOnColorful)
        )
        bookingBinding.tvTitle.setTextColor(
            ResourcesHelper.getColor(
                this@BookingActivity,
                theme.textColorOnColorful
            )
        )
        bookingBinding.ivBack.setColorFilter(
            ResourcesHelper.getColor(
                this@BookingActivity,
                theme.textColorOnColorful
            )
        )
    }
}
