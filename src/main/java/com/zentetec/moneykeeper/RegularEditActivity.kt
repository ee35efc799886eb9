/*
 * Shows a one-tab screen for editing an existing regular expense, income or transfer entry. The
 * tab and its fragment are chosen by the "regular_edit_type" extra. onCreate wires the view-model
 * observers, then builds the pager, then hooks the back and confirm buttons. Confirm runs whatever
 * CorrectInterface a fragment registered through setCorrectListener, and the screen closes when
 * either view model's isClose becomes true. The parcel in "regular_model" reaches the visible
 * fragment only after that fragment's view lifecycle exists and is resumed. Theme colors are
 * applied again on every emission of the current theme.
 */
package com.zentetec.moneykeeper

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.zentetec.moneykeeper.adapter.ViewPagerAdapter
import com.zentetec.moneykeeper.databinding.ActivityRegularEditBinding
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.RegularRecModel
import com.zentetec.moneykeeper.model.RegularTransferModel
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.fragment.RegularFragment
import com.zentetec.moneykeeper.view.fragment.RegularTransferFragment
import com.zentetec.moneykeeper.viewModel.RegularAddViewModel
import com.zentetec.moneykeeper.viewModel.RegularTransferViewModel

class RegularEditActivity : ThemeActivity() {
    private lateinit var regularBinding: ActivityRegularEditBinding
    private lateinit var regularViewModel: RegularAddViewModel
    private lateinit var regularTransferViewModel: RegularTransferViewModel
    /**
     * Stays null until setCorrectListener is called, so confirm taps before then do nothing.
     */
    private var correctInterface : CorrectInterface? = null
    /**
     * Assigned in initView and decides the tab title, the page and which kind of model is read
     * from the intent.
     */
    private lateinit var regularType: EnumHelper.RegularType
    private fun initListener() {
        // 뒤로가기 버튼
        regularBinding.clBack.setOnClickListener {
            finish()
        }

        // 확인 버튼
        regularBinding.clCorrect.setOnClickListener {
            correctInterface?.correctAction()
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle; only a true value finishes it, and
     * false is ignored.
     */
    private fun initObserver() {
        // 뷰모델 종료 체크
        regularViewModel.isClose.observe(this) {
            if (it) {
                finish()
            }
        }

        // 이체 뷰모델 종료 체크
        regularTransferViewModel.isClose.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    private fun initView() {
        // 탭 뷰페이저 어댑터 설정
        regularType =
            EnumHelper.setRegularType(intent.getIntExtra("regular_edit_type", 1))

        // Kotlin requires this expression `when` to cover every RegularType constant, so a new
        // constant needs a branch here and in fragmentList below.
        val tabTitle: String = when (regularType) {
            EnumHelper.RegularType.REGULAR_EXPENSE -> getString(R.string.tab_expense)
            EnumHelper.RegularType.REGULAR_INCOME -> getString(R.string.tab_income)
            EnumHelper.RegularType.REGULAR_TRANSFER -> getString(R.string.tab_transfer)
        }

        // All three fragments are created, but only the one matching regularType goes into the
        // pager, and the setup branch below observes it by reference. The "writ_type" key must
        // match what the fragments read.
        val expenseFragment =
            RegularFragment().apply {
                arguments = Bundle().apply {
                    putInt("booking_type", EnumHelper.BookingType.EXPENSE.typeNum)
                    putInt("writ_type", EnumHelper.WriteType.EDIT.typeNum)
                }
            }
        val incomeFragment =
            RegularFragment().apply {
                arguments = Bundle().apply {
                    putInt("booking_type", EnumHelper.BookingType.INCOME.typeNum)
                    putInt("writ_type", EnumHelper.WriteType.EDIT.typeNum)
                }
            }
        val transferFragment =
            RegularTransferFragment().apply {
                arguments = Bundle().apply {
                    putInt("writ_type", EnumHelper.WriteType.EDIT.typeNum)
                }
            }

        val fragmentList: ArrayList<Fragment> = when (regularType) {
            EnumHelper.RegularType.REGULAR_EXPENSE -> {
                arrayListOf(expenseFragment)
            }

            EnumHelper.RegularType.REGULAR_INCOME -> {
                arrayListOf(incomeFragment)
            }

            EnumHelper.RegularType.REGULAR_TRANSFER -> {
                arrayListOf(transferFragment)
            }
        }
        // The adapter gets a single-item list, so the pager always has exactly one page.
        regularBinding.vpBooking.adapter =
            ViewPagerAdapter(
                fragmentList,
                supportFragmentManager,
                lifecycle,
            )
        // tabTitles has one entry to match the single page, so the mediator only ever asks for
        // position 0.
        val tabTitles = arrayListOf(tabTitle)
        TabLayoutMediator(
            regularBinding.tabLayout, regularBinding.vpBooking
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // 값 설정
        if (regularType == EnumHelper.RegularType.REGULAR_TRANSFER) {
            // A missing or null parcel skips model setup, and the transfer fragment opens without
            // values.
            val model = intent?.getParcelableExtra<RegularTransferModel>("regular_model")
            regularBinding.vpBooking.setCurrentItem(0, false)
            regularBinding.tabLayout.getTabAt(0)
            model?.let {
                // viewLifecycleOwnerLiveData emits once the fragment's view is created, so
                // setRegularModel never runs before the view exists. The observer removes itself
                // after the first emission, which means a later view recreation does not set the
                // model again. launchWhenResumed then waits until that view lifecycle is resumed.
                transferFragment.viewLifecycleOwnerLiveData.observe(this,
                    object : Observer<LifecycleOwner> {
                        override fun onChanged(t: LifecycleOwner) {
                            // Launch in the fragment view's lifecycle scope
                            t.lifecycleScope.launchWhenResumed {
                                transferFragment.setRegularModel(model)
                            }
                            transferFragment.viewLifecycleOwnerLiveData.removeObserver(this)
                        }
                    })
            }
        } else {
            // For non-transfer types the parcel is a RegularRecModel, and its own type picks the
            // fragment to fill.
            val model = intent?.getParcelableExtra<RegularRecModel>("regular_model")
            model?.let {
                // The fragment is chosen from model.type, not regularType. The caller must pass a
                // model whose type matches "regular_edit_type"; otherwise the observed fragment is
                // never attached to the pager and setModel never runs. Any other booking type does
                // nothing.
                when (model.type) {
                    EnumHelper.BookingType.EXPENSE -> {
                        // 지출 모드
                        regularBinding.vpBooking.setCurrentItem(0, false)
                        regularBinding.tabLayout.getTabAt(0)
                        // Same deferral as the transfer case: wait for the view, run setModel once
                        // resumed, and stop observing after the first view.
                        expenseFragment.viewLifecycleOwnerLiveData.observe(this,
                            object : Observer<LifecycleOwner> {
                                override fun onChanged(t: LifecycleOwner) {
                                    // Launch in the fragment view's lifecycle scope
                                    t.lifecycleScope.launchWhenResumed {
                                        expenseFragment.setModel(model)
                                    }
                                    expenseFragment.viewLifecycleOwnerLiveData.removeObserver(this)
                                }
                            })
                    }

                    EnumHelper.BookingType.INCOME -> {
                        // 수입 모드
                        regularBinding.vpBooking.setCurrentItem(0, false)
                        regularBinding.tabLayout.getTabAt(0)
                        incomeFragment.viewLifecycleOwnerLiveData.observe(this,
                            object : Observer<LifecycleOwner> {
                                override fun onChanged(t: LifecycleOwner) {
                                    // Launch in the fragment view's lifecycle scope
                                    t.lifecycleScope.launchWhenResumed {
                                        incomeFragment.setModel(model)
                                    }
                                    incomeFragment.viewLifecycleOwnerLiveData.removeObserver(this)
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Recolors the background, the tab strip and the header icons from the theme. The tab hint
     * color is used for unselected tabs and textColorOnColorful for the selected tab.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val colorTheme = themeEnum.theme
        regularBinding.clAll.background =
            ResourcesHelper.getColorDrawable(this, colorTheme.gradualStart)
        regularBinding.tabLayout.background =
            ResourcesHelper.getColorDrawable(
                this,
                colorTheme.gradualStart
            )

        regularBinding.tabLayout.setTabTextColors(
            ResourcesHelper.getColor(this, colorTheme.tabTextHint),
            ResourcesHelper.getColor(
                this,
                colorTheme.textColorOnColorful
            )
        )

        regularBinding.tvTitle.setTextColor(ResourcesHelper.getColor(this, colorTheme.textColorOnColorful))
        regularBinding.ivBack.setColorFilter(ResourcesHelper.getColor(this, colorTheme.textColorOnColorful))
        regularBinding.ivCorrect.setColorFilter(ResourcesHelper.getColor(this, colorTheme.textColorOnColorful))
    }

    /**
     * The binding must be inflated and both view models created before initObserver and initView
     * use them. initObserver runs before initView, so a close signal is never missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        regularBinding = ActivityRegularEditBinding.inflate(layoutInflater)
        regularViewModel = ViewModelProvider(this)[RegularAddViewModel::class.java]
        regularTransferViewModel = ViewModelProvider(this)[RegularTransferViewModel::class.java]
        setContentView(regularBinding.root)

        initObserver()
        initView()
        initListener()

        // The !! assumes the theme LiveData never holds null; a null value would throw here.
        ThemeManager.currentThemeLiveData.observe(this) {
            loadTheme(it!!)
        }
    }

    /**
     * Fragments call this to give the confirm button an action; each call replaces the previous
     * listener.
     */
    fun setCorrectListener(correctFunction: CorrectInterface) {
        this.correctInterface = correctFunction
    }
    /**
     * Implemented by the hosted fragment to save its edits when the header confirm button is
     * tapped.
     */
    interface CorrectInterface {
        fun correctAction()
    }

}
