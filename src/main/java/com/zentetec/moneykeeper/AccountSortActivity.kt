/*
 * Lets the user reorder account groups and their accounts by dragging rows. The activity creates
 * AccountSortAdapter, wraps it in ItemTouchHelperUtils, and attaches an ItemTouchHelper built on
 * that callback to the list. The adapter's data comes from AccountSortViewModel.account. setMove,
 * changeSortNum and changeItemSortNum are public, so a class holding this activity can enable
 * dragging and send the new order to the view model. Colours follow
 * ThemeManager.currentThemeLiveData and are applied again whenever the theme changes.
 */
package com.zentetec.moneykeeper

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.moneykeeper.adapter.AccountSortAdapter
import com.zentetec.moneykeeper.databinding.ActivityAccountSortBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.AccountModel
import com.zentetec.moneykeeper.model.AccountTypeModel
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemTouchHelperUtils
import com.zentetec.moneykeeper.viewModel.AccountSortViewModel

class AccountSortActivity : ThemeActivity() {
    private lateinit var accountBinding: ActivityAccountSortBinding
    private lateinit var accountViewModel: AccountSortViewModel
    private lateinit var accountAdapter: AccountSortAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * The drag callback shared by the ItemTouchHelper; setDraggable on it turns dragging on or
     * off.
     */
    private lateinit var itemTouchHelperUtils: ItemTouchHelperUtils

    //initView
    private fun initView(){
        accountViewModel.fetchAccount(this)

        // Needs itemTouchHelperUtils to be assigned already, which onCreate does before calling
        // initView.
        itemTouchHelper = ItemTouchHelper(itemTouchHelperUtils).apply {
            attachToRecyclerView(accountBinding.rvAccount)
        }

        accountBinding.rvAccount.apply {
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            adapter = accountAdapter
        }
    }

    //initObserver
    private fun initObserver(){
        // Each emitted list replaces the adapter's contents.
        accountViewModel.account.observe(this) { accountList ->
            accountAdapter.submitList(accountList)
        }
    }

    //設定是否可拖曳
    fun setMove(isEdit: Boolean){
        // Dragging is off until this is called with true.
        itemTouchHelperUtils.setDraggable(isEdit)
    }

    //更改排序數
    fun changeSortNum(list: List<AccountTypeModel>){
        // Hands the reordered group list to the view model, with this activity as the context.
        accountViewModel.sortNumChange(this,list)
    }

    //更改排序數
    fun changeItemSortNum(list: List<AccountModel>){
        // Same as changeSortNum, but for the accounts inside a group.
        accountViewModel.sortItemNumChange(this,list)
    }

    //初始化監聽
    private fun initListener(){
        accountBinding.clBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Applies the theme's background, header, title and back-icon colours. Each value is resolved
     * through ResourcesHelper against this activity.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        accountBinding.apply {
            clAll.background = ResourcesHelper.getColorDrawable(
                this@AccountSortActivity,
                themeEnum.theme.centralBg
            )

            clTop.background = ResourcesHelper.getColorDrawable(
                this@AccountSortActivity,
                themeEnum.theme.gradualStart
            )

            tvTitle.setTextColor(
                ResourcesHelper.getColor(
                    this@AccountSortActivity,
                    themeEnum.theme.textColorOnColorful
                )
            )

            ivBack.setColorFilter(
                ResourcesHelper.getColor(
                    this@AccountSortActivity,
                    themeEnum.theme.textColor
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accountBinding = ActivityAccountSortBinding.inflate(layoutInflater)
        setContentView(accountBinding.root)

        accountViewModel = ViewModelProvider(this)[AccountSortViewModel::class.java]
        accountAdapter = AccountSortAdapter(this)

        // Created after the adapter because it wraps it, and before initView because initView
        // attaches it.
        itemTouchHelperUtils = ItemTouchHelperUtils(accountAdapter)

        initObserver()
        initView()
        initListener()

        // Observed after the binding is set, so the current theme is applied on creation and again
        // on each later change.
        ThemeManager.currentThemeLiveData.observe(this) {
            loadTheme(it)
        }
    }
}
