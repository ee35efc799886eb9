/*
 * Hosts a screen for adding a regular entry, with expense, income and transfer pages in a
 * ViewPager2 linked to a TabLayout. A CorrectInterface callback for each page is registered
 * through setCorrectListener, keyed by RecType, and the confirm button runs the callback of the
 * selected tab. Two view models can close the screen through their isClose LiveData, and the theme
 * colours follow ThemeManager.currentThemeLiveData. onCreate sets up the binding and view models
 * first, because the observers, the view and the listeners all use them.
 */
package com.zentetec.moneykeeper

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentetec.moneykeeper.adapter.ViewPagerAdapter
import com.zentetec.moneykeeper.databinding.ActivityRegularAddBinding
import com.zentetec.moneykeeper.helper.EnumHelper.BookingType
import com.zentetec.moneykeeper.helper.EnumHelper.RecType
import com.zentetec.moneykeeper.helper.EnumHelper.WriteType
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.theme.ThemeManager.ThemeEnum
import com.zentetec.moneykeeper.view.fragment.RegularFragment
import com.zentetec.moneykeeper.view.fragment.RegularTransferFragment
import com.zentetec.moneykeeper.viewModel.RegularAddViewModel
import com.zentetec.moneykeeper.viewModel.RegularTransferViewModel

class RegularAddActivity : ThemeActivity() {

    private lateinit var regularBinding: ActivityRegularAddBinding
    private lateinit var regularViewModel: RegularAddViewModel
    private lateinit var regularTransferViewModel: RegularTransferViewModel

    /**
     * This is the callback the confirm click runs. It stays null until a callback for the selected
     * tab's type is registered, and until then the click does nothing.
     */
    private var currentCorrect: CorrectInterface? = null
    private var expenseCorrect: CorrectInterface? = null
    private var incomeCorrect: CorrectInterface? = null
    private var transferCorrect: CorrectInterface? = null

    //初始化事件监听器 - Khởi tạo sự kiện listener
    private fun initListener() {
        regularBinding.clBack.setOnClickListener {
            finish()
        }
        regularBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Each tab is matched by reference against getTabAt at indices 0, 1 and 2. If the
            // selected tab has no callback registered yet, currentCorrect keeps its earlier value.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab) {
                    regularBinding.tabLayout.getTabAt(0) -> {
                        if (expenseCorrect != null) currentCorrect = expenseCorrect
                    }
                    regularBinding.tabLayout.getTabAt(1) -> {
                        if (incomeCorrect != null) currentCorrect = incomeCorrect
                    }
                    regularBinding.tabLayout.getTabAt(2) -> {
                        if (transferCorrect != null) currentCorrect = transferCorrect
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The safe call makes a click with no current callback do nothing.
        regularBinding.clCorrect.setOnClickListener {
            currentCorrect?.correctAction()
        }
    }

    //初始化观察器- Khởi tạo observer
    private fun initObserver() {
        // Either view model emitting true finishes the activity, and a false value is ignored.
        regularViewModel.isClose.observe(this) {
            if (it) finish()
        }

        regularTransferViewModel.isClose.observe(this) {
            if (it) finish()
        }
    }

    //初始化视图 - Khởi tạo view
    private fun initView() {
        // The order of the pages sets the tab indices, so it must match tabTextList and the 0, 1,
        // 2 mapping in onTabSelected and setCorrectListener. The transfer page gets only the
        // "writ_type" argument.
        val fragmentList = arrayListOf(
            RegularFragment().apply {
                arguments = Bundle().apply {
                    putInt("booking_type", BookingType.EXPENSE.getTypeNum())
                    putInt("writ_type", WriteType.NEW.getTypeNum())
                }
            },
            RegularFragment().apply {
                arguments = Bundle().apply {
                    putInt("booking_type", BookingType.INCOME.getTypeNum())
                    putInt("writ_type", WriteType.NEW.getTypeNum())
                }
            },
            RegularTransferFragment().apply {
                arguments = Bundle().apply {
                    putInt("writ_type", WriteType.NEW.getTypeNum())
                }
            }
        )
        regularBinding.vpBooking.adapter =
            ViewPagerAdapter(
                fragmentList,
                supportFragmentManager,
                lifecycle
            )

        val tabTextList = arrayListOf(
            getString(R.string.tab_expense),
            getString(R.string.tab_income),
            getString(R.string.tab_transfer)
        )
        // attach() creates one tab for each adapter page and names it from tabTextList by
        // position. The later getTabAt lookups rely on these tabs existing.
        TabLayoutMediator(regularBinding.tabLayout, regularBinding.vpBooking) { tab, position ->
            tab.text = tabTextList[position]
        }.attach()
        // The screen opens on the expense page with no scroll animation.
        regularBinding.vpBooking.setCurrentItem(0, false)
        regularBinding.tabLayout.getTabAt(0)
    }

    //加载主题颜色 - Tải màu chủ đề
    private fun loadTheme(themeEnum: ThemeEnum) {
        val theme = themeEnum.getTheme()
        regularBinding.clAll.background = ResourcesHelper.getColorDrawable(this, theme.gradualStart)
        regularBinding.tabLayout.background = ResourcesHelper.getColorDrawable(this, theme.gradualStart)
        // Unselected tabs use tabTextHint, and the selected tab uses textColorOnColorful.
        regularBinding.tabLayout.setTabTextColors(
            ResourcesHelper.getColor(this, theme.tabTextHint),
            ResourcesHelper.getColor(this, theme.textColorOnColorful)
        )
        regularBinding.tvTitle.setTextColor(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        regularBinding.ivBack.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        regularBinding.ivCorrect.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        regularBinding = ActivityRegularAddBinding.inflate(layoutInflater)
        // The provider is scoped to this activity, so the view model instances survive
        // configuration changes.
        regularViewModel = ViewModelProvider(this).get(RegularAddViewModel::class.java)
        regularTransferViewModel = ViewModelProvider(this).get(RegularTransferViewModel::class.java)
        setContentView(regularBinding.root)
        initObserver()
        initView()
        initListener()
        // The !! throws if the theme LiveData ever emits null.
        ThemeManager.currentThemeLiveData.observe(this) {
            loadTheme(it!!)
        }
    }

    /**
     * The callback is stored in the slot for its RecType. currentCorrect is then recomputed from
     * the selected tab, so a registration for the visible tab takes effect at once. For example,
     * with tab 1 selected, registering EXPENSE fills expenseCorrect but currentCorrect stays
     * incomeCorrect. A position outside 0 to 2, such as -1 when no tab is selected, gives null.
     */
    fun setCorrectListener(correctFunction: CorrectInterface, type: RecType) {
        when (type) {
            RecType.EXPENSE -> expenseCorrect = correctFunction
            RecType.INCOME -> incomeCorrect = correctFunction
            RecType.TRANSFER -> transferCorrect = correctFunction
        }
        currentCorrect = when (regularBinding.tabLayout.selectedTabPosition) {
            0 -> expenseCorrect
            1 -> incomeCorrect
            2 -> transferCorrect
            else -> null
        }
    }

    /**
     * The confirm button click calls correctAction on the callback registered for the current tab.
     */
    interface CorrectInterface {
        fun correctAction()
    }
}
