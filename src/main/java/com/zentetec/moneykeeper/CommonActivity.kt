/*
 * Hosts a three-page booking screen for recording an expense, an income or a transfer, and
 * recolors it to follow the app theme. onCreate inflates the view binding, builds the pages and
 * their tabs, wires the back button, then observes the shared current theme so loadTheme repaints
 * the header whenever it changes. Every page is opened in the new-entry write type.
 */
package com.zentetec.moneykeeper

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.zentetec.moneykeeper.adapter.ViewPagerAdapter
import com.zentetec.moneykeeper.databinding.ActivityCommonBinding
import com.zentetec.moneykeeper.helper.EnumHelper.BookingType
import com.zentetec.moneykeeper.helper.EnumHelper.WriteType
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.fragment.CommonBookingFragment
import com.zentetec.moneykeeper.view.fragment.CommonTransferFragment

/**
 * 类名：[CommonActivity]
 * 备注：记账公共页（支出、收入、转账）
 */
class CommonActivity : ThemeActivity() {
    /**
     * Set in onCreate before initView and initListener run, since both read it; touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var commonBinding: ActivityCommonBinding

    private fun initListener() {
        commonBinding.clBack.setOnClickListener { finish() }
    }

    private fun initView() {
        // Expense and income share one fragment class and differ only by the "booking_type"
        // argument; the receiving fragment must read the same key strings, including "writ_type"
        // as spelled here.
        val expenseBookingFragment = CommonBookingFragment().apply {
            arguments = Bundle().apply {
                putInt("booking_type", BookingType.EXPENSE.typeNum)
                putInt("writ_type", WriteType.NEW.typeNum)
            }
        }
        val incomeBookingFragment = CommonBookingFragment().apply {
            arguments = Bundle().apply {
                putInt("booking_type", BookingType.INCOME.typeNum)
                putInt("writ_type", WriteType.NEW.typeNum)
            }
        }
        // The transfer page gets only a write type, with no booking type.
        val transferBookingFragment = CommonTransferFragment().apply {
            arguments = Bundle().apply { putInt("writ_type", WriteType.NEW.typeNum) }
        }
        // The list order sets page positions: 0 expense, 1 income, 2 transfer, which must match
        // tabArray below.
        val fragments = arrayListOf<ThemeFragment>(
            expenseBookingFragment,
            incomeBookingFragment,
            transferBookingFragment
        )
        commonBinding.vpBooking.adapter =
            ViewPagerAdapter(fragments, supportFragmentManager, lifecycle)
        val tabArray = arrayListOf(
            getString(R.string.tab_expense),
            getString(R.string.tab_income),
            getString(R.string.tab_transfer)
        )
        // Run after the pager's adapter is set, because the mediator builds one tab per adapter
        // item; position 1 gets the income title.
        TabLayoutMediator(commonBinding.tabLayout, commonBinding.vpBooking) { tab, position ->
            tab.text = tabArray[position]
        }.attach()
    }

    /**
     * 加载主题
     * @param [themeEnum] 主题枚举
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        // Both the screen and tab strip use the theme's gradient start color, so the tabs blend
        // into the header.
        val theme = themeEnum.getTheme()
        commonBinding.clAll.background =
            ResourcesHelper.getColorDrawable(this, theme.gradualStart)
        commonBinding.tabLayout.background =
            ResourcesHelper.getColorDrawable(this, theme.gradualStart)
        commonBinding.tabLayout.setTabTextColors(
            ResourcesHelper.getColor(this, theme.tabTextHint),
            ResourcesHelper.getColor(this, theme.textColorOnColorful)
        )
        commonBinding.tvTitle.setTextColor(
            ResourcesHelper.getColor(
                this,
                theme.textColorOnColorful
            )
        )
        commonBinding.ivBack.setColorFilter(
            ResourcesHelper.getColor(
                this,
                theme.textColorOnColorful
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commonBinding = ActivityCommonBinding.inflate(layoutInflater)
        setContentView(commonBinding.root)

        initView()
        initListener()

        val currentThemeLiveData = ThemeManager.currentThemeLiveData
        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed; a null theme value throws at the !! assertion.
        currentThemeLiveData.observe(this) { themeEnum ->
            loadTheme(themeEnum!!)
        }
    }
}
