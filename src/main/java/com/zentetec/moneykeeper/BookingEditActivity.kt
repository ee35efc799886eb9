/*
 * Shows an editor for one existing booking or saved template, chosen by the intent extras.
 * onCreate inflates the binding, gets BookingEditViewModel, registers the model observers and then
 * calls initView. initView turns "booking_edit_type" into one fragment in the view pager and, for
 * a nonzero "booking_id", starts the matching fetch on the view model. When a model arrives, the
 * observer for its kind waits for that fragment's view lifecycle and passes the model in once
 * resumed. Header colours follow the current theme LiveData.
 */
package com.zentetec.moneykeeper

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zentetec.moneykeeper.adapter.ViewPagerAdapter
import com.zentetec.moneykeeper.databinding.ActivityBookingEditBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.EnumHelper.BookingType
import com.zentetec.moneykeeper.helper.EnumHelper.EditType
import com.zentetec.moneykeeper.helper.EnumHelper.WriteType
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.observeOnce
import com.zentetec.moneykeeper.view.fragment.BookingFragment
import com.zentetec.moneykeeper.view.fragment.BookingTransferFragment
import com.zentetec.moneykeeper.view.fragment.CommonBookingFragment
import com.zentetec.moneykeeper.view.fragment.CommonTransferFragment
import com.zentetec.moneykeeper.viewModel.BookingEditViewModel

class BookingEditActivity : ThemeActivity() {

    private lateinit var editBinding: ActivityBookingEditBinding
    private lateinit var editViewModel: BookingEditViewModel
    /**
     * Set once in initView from the intent; it decides the title, the analytics label, the
     * fragment and which fetch runs.
     */
    private lateinit var type: EditType
    /**
     * After initView this holds exactly one fragment, because the when at its assignment covers
     * every EditType and each branch builds a one-element list. The observers only ever read index
     * 0.
     */
    var fragmentList = ArrayList<Fragment>()

    private fun initListener() {
        editBinding.clBack.setOnClickListener {
            finish()
        }
    }

    private fun initObserver() {
        // All four observers follow the same pattern. Each one checks that the single fragment has
        // the right class. It then waits on viewLifecycleOwnerLiveData so the model is set only
        // once the fragment has a view. launchWhenResumed holds the call until that view's
        // lifecycle is resumed.
        editViewModel.getBookingModelObserver().observe(this) { bookingModel ->
            if (fragmentList.isNotEmpty()) {
                val fragment = fragmentList[0]
                // The class check drops models of the wrong kind. For example, with type
                // BOOKING_TRANSFER, index 0 is a BookingTransferFragment, so a booking model
                // emitted here is ignored.
                if (fragment is BookingFragment) {
                    fragment.viewLifecycleOwnerLiveData.observeOnce(this) { lifecycleOwner ->
                        lifecycleOwner.lifecycleScope.launchWhenResumed {
                            fragment.setBookingModel(bookingModel)
                        }
                    }
                }
            }
        }
        editViewModel.getTransferModelObserver().observe(this) { transferModel ->
            if (fragmentList.isNotEmpty()) {
                val fragment = fragmentList[0]
                if (fragment is BookingTransferFragment) {
                    fragment.viewLifecycleOwnerLiveData.observeOnce(this) { lifecycleOwner ->
                        lifecycleOwner.lifecycleScope.launchWhenResumed {
                            fragment.setBookingModel(transferModel)
                        }
                    }
                }
            }
        }
        editViewModel.getCommonBookingModelObserver().observe(this) { commonBookingModel ->
            if (fragmentList.isNotEmpty()) {
                val fragment = fragmentList[0]
                if (fragment is CommonBookingFragment) {
                    fragment.viewLifecycleOwnerLiveData.observeOnce(this) { lifecycleOwner ->
                        lifecycleOwner.lifecycleScope.launchWhenResumed {
                            fragment.setBookingModel(commonBookingModel)
                        }
                    }
                }
            }
        }
        editViewModel.getCommonTransferModelObserver().observe(this) { commonTransferModel ->
            if (fragmentList.isNotEmpty()) {
                val fragment = fragmentList[0]
                if (fragment is CommonTransferFragment) {
                    fragment.viewLifecycleOwnerLiveData.observeOnce(this) { lifecycleOwner ->
                        lifecycleOwner.lifecycleScope.launchWhenResumed {
                            // Unlike the other three branches, the common transfer fragment takes
                            // its model through setTransferModel.
                            fragment.setTransferModel(commonTransferModel)
                        }
                    }
                }
            }
        }
    }


    private fun initView() {
        // A missing extra falls back to 1, which goes through EnumHelper.setEditType like any
        // other value.
        type = EnumHelper.setEditType(intent.getIntExtra("booking_edit_type", 1))
        // 0 means no id was passed, and the fetch step below is then skipped, so the fragment gets
        // no model from this screen.
        val bookingId = intent.getIntExtra("booking_id", 0)
        editBinding.tvTitle.text = if (type.isBooking()) getString(R.string.txt_edit_booking) else getString(R.string.txt_edit_common)
        // The three booking types each log their own label, while all three COMMON types share the
        // "template" label.
        when (type) {
            EditType.BOOKING_EXPENSE -> {
                AnalyticsHelper.sendEventLog(this, "add_page_edit_enter", "expense")
            }
            EditType.BOOKING_INCOME -> {
                AnalyticsHelper.sendEventLog(this, "add_page_edit_enter", "income")
            }
            EditType.BOOKING_TRANSFER -> {
                AnalyticsHelper.sendEventLog(this, "add_page_edit_enter", "transfer")
            }
            EditType.COMMON_EXPENSE, EditType.COMMON_INCOME, EditType.COMMON_TRANSFER -> {
                AnalyticsHelper.sendEventLog(this, "add_page_edit_enter", "template")
            }
        }
        // Booking and template editors of the same kind show the same tab label; only the title
        // set above tells them apart.
        editBinding.tvType.text = when (type) {
            EditType.BOOKING_EXPENSE -> getString(R.string.tab_expense)
            EditType.BOOKING_INCOME -> getString(R.string.tab_income)
            EditType.BOOKING_TRANSFER -> getString(R.string.tab_transfer)
            EditType.COMMON_EXPENSE -> getString(R.string.tab_expense)
            EditType.COMMON_INCOME -> getString(R.string.tab_income)
            EditType.COMMON_TRANSFER -> getString(R.string.tab_transfer)
        }
        //获取fragment
        val bookingExpense = BookingFragment().apply {
            this.arguments = Bundle().apply {
                putInt("booking_type", BookingType.EXPENSE.typeNum)
                putInt("writ_type", WriteType.EDIT.typeNum)
            }
        }
        val bookingIncome = BookingFragment().apply {
            this.arguments = Bundle().apply {
                putInt("booking_type", BookingType.INCOME.typeNum)
                putInt("writ_type", WriteType.EDIT.typeNum)
            }
        }
        // Transfer fragments take no "booking_type"; only the write type is passed.
        val bookingTransfer = BookingTransferFragment().apply {
            this.arguments = Bundle().apply {
                putInt("writ_type", WriteType.EDIT.typeNum)
            }
        }
        val commonBookingExpense = CommonBookingFragment().apply {
            this.arguments = Bundle().apply {
                putInt("booking_type", BookingType.EXPENSE.typeNum)
                putInt("writ_type", WriteType.EDIT.typeNum)
            }
        }
        val commonBookingIncome = CommonBookingFragment().apply {
            this.arguments = Bundle().apply {
                putInt("booking_type", BookingType.INCOME.typeNum)
                putInt("writ_type", WriteType.EDIT.typeNum)
            }
        }
        val commonBookingTransfer = CommonTransferFragment().apply {
            this.arguments = Bundle().apply {
                putInt("writ_type", WriteType.EDIT.typeNum)
            }
        }
        fragmentList = when (type) {
            EditType.BOOKING_EXPENSE -> arrayListOf(bookingExpense)
            EditType.BOOKING_INCOME -> arrayListOf(bookingIncome)
            EditType.BOOKING_TRANSFER -> arrayListOf(bookingTransfer)
            EditType.COMMON_EXPENSE -> arrayListOf(commonBookingExpense)
            EditType.COMMON_INCOME -> arrayListOf(commonBookingIncome)
            EditType.COMMON_TRANSFER -> arrayListOf(commonBookingTransfer)
        }
        // The adapter receives the one-element list, so the pager shows a single page.
        editBinding.vpBooking.adapter = ViewPagerAdapter(fragmentList, supportFragmentManager, lifecycle)
        // Expense and income use the same fetch call and are told apart only by the fragment's
        // "booking_type" argument. For example, COMMON_INCOME with id 7 calls
        // fetchCommonBookingModel(this, 7). The result is emitted through the common booking
        // observer and reaches the CommonBookingFragment at index 0.
        when (type) {
            EditType.BOOKING_EXPENSE -> {
                if (bookingId != 0) editViewModel.fetchBookingModel(this, bookingId)
            }
            EditType.BOOKING_INCOME -> {
                if (bookingId != 0) editViewModel.fetchBookingModel(this, bookingId)
            }
            EditType.BOOKING_TRANSFER -> {
                if (bookingId != 0) editViewModel.fetchTransferModel(this, bookingId)
            }
            EditType.COMMON_EXPENSE -> {
                if (bookingId != 0) editViewModel.fetchCommonBookingModel(this, bookingId)
            }
            EditType.COMMON_INCOME -> {
                if (bookingId != 0) editViewModel.fetchCommonBookingModel(this, bookingId)
            }
            EditType.COMMON_TRANSFER -> {
                if (bookingId != 0) editViewModel.fetchCommonTransferModel(this, bookingId)
            }
        }
    }

    /**
     * The header background uses the theme's gradualStart colour. The title, type label and back
     * icon are tinted with textColorOnColorful so they stay readable on that background.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        themeEnum.theme.apply {
            editBinding.clAll.background = ResourcesHelper.getColorDrawable(this@BookingEditActivity, gradualStart)
            editBinding.tvTitle.setTextColor(ResourcesHelper.getColor(this@BookingEditActivity, textColorOnColorful))
            editBinding.tvType.setTextColor(ResourcesHelper.getColor(this@BookingEditActivity, textColorOnColorful))
            editBinding.ivBack.setColorFilter(ResourcesHelper.getColor(this@BookingEditActivity, textColorOnColorful))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editBinding = ActivityBookingEditBinding.inflate(layoutInflater)
        setContentView(editBinding.root)
        // editViewModel must be assigned before initView, because initView calls the fetch methods
        // on it. The observers are registered first so the fetch results have a listener. They
        // also cannot act before initView, since LiveData holds delivery until the activity is
        // started.
        editViewModel = ViewModelProvider(this)[BookingEditViewModel::class.java]
        initObserver()
        initView()
        initListener()
        // Registered last, this observer receives the current theme once the activity is active
        // and again on each later theme change.
        ThemeManager.currentThemeLiveData.observe(this) { themeEnum ->
            loadTheme(themeEnum)
        }
    }


}
