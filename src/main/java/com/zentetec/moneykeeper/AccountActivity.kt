/*
 * Shows the account list screen and lets the user add, search and re-sort accounts. onCreate wires
 * the view binding, AccountViewModel and AccountAdapter, then registers the observer before
 * loading data, so every account list the view model publishes is pushed into the adapter. A dots
 * button toggles a floating function list over a cover view, and each function either opens a
 * bottom sheet or starts another activity. The list is fetched again in onResume, so changes made
 * on those other screens show up on return.
 */
package com.zentetec.moneykeeper

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.moneykeeper.adapter.AccountAdapter
import com.zentetec.moneykeeper.databinding.ActivityAccountBinding
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountChooseFragment
import com.zentetec.moneykeeper.viewModel.AccountViewModel

/**
 * 帳戶管理的Activity
 *
 */
class AccountActivity : ThemeActivity() {
    //帳戶管理的view
    private lateinit var accountBinding: ActivityAccountBinding
    //帳戶管理的viewModel
    private lateinit var accountViewModel: AccountViewModel
    //帳戶管理的adapter
    private lateinit var accountAdapter: AccountAdapter

    //dot展開狀態
    private var expanded = false

    //初始化listener
    private fun initListener(){
        //dot的開合
        accountBinding.clDots.setOnClickListener {
            // When closed, show both the cover and the list, and bring the list to the front so it
            // draws above the cover.
            if(!expanded) {
                accountBinding.viewCover.visibility = View.VISIBLE
                accountBinding.clFunctionList.visibility = View.VISIBLE
                accountBinding.clFunctionList.bringToFront()
            }else {
                accountBinding.viewCover.visibility = View.GONE
                accountBinding.clFunctionList.visibility = View.GONE
            }

            // Receives the state before the toggle: false plays the opening animation and true
            // plays the closing one.
            setAnimation(expanded)

            // Flip only after the animation is chosen, because setAnimation relies on the old
            // value.
            expanded = !expanded
        }

        //在畫面的非功能性區域收起
        accountBinding.viewCover.setOnClickListener {
            // The cover is visible only while the list is open, so a tap outside the list always
            // closes it through the same toggle path.
            accountBinding.clDots.performClick()
        }

        //新增帳戶
        accountBinding.clAdd.setOnClickListener {
            // Opens the account bottom sheet in NEW mode. A fresh fragment is created on every tap
            // and shown with an empty tag.
            AccountChooseFragment(type = EnumHelper.WriteType.NEW).apply {
                if(!this.isAdded) {
                    this.show(supportFragmentManager,"")
                }
            }
        }

        //搜尋帳戶
        accountBinding.clSearch.setOnClickListener {
            val intent = Intent(this,SearchActivity::class.java)
            startActivity(intent)
        }

        //帳戶分類排序
        accountBinding.clSort.setOnClickListener {
            val intent = Intent(this,AccountSortActivity::class.java)
            startActivity(intent)
        }

        //返回
        accountBinding.clBack.setOnClickListener {
            this.finish()
        }
    }

    //觀察帳戶資料並更新列表
    private fun initObserver(){
        // Registered before initView fetches data, so the first list that is emitted reaches the
        // adapter. Each emission replaces the adapter's list through submitList.
        accountViewModel.accountModel.observe(this) { accountModel ->
            accountAdapter.submitList(accountModel)
        }
    }

    //讀取帳戶資料並設定列表
    private fun initView(){
        // On first launch the data is loaded here and again in onResume right after.
        accountViewModel.fetchAccountModel(this)


        accountBinding.rvAccount.apply {
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            adapter = accountAdapter
        }
    }

    //dots功能列表的動畫
    private fun setAnimation(isClicked: Boolean){
        val fromAnim = AnimationUtils.loadAnimation(this, R.anim.from_function_list_anim)
        val toAnim = AnimationUtils.loadAnimation(this, R.anim.to_function_list_anim)

        if (!isClicked) {
            accountBinding.clFunctionList.startAnimation(fromAnim)
        } else {
            accountBinding.clFunctionList.startAnimation(toAnim)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accountBinding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(accountBinding.root)

        // The binding, view model and adapter are lateinit and used by the init methods, so they
        // must be assigned before the three calls below.
        accountViewModel = ViewModelProvider(this)[AccountViewModel::class.java]
        accountAdapter = AccountAdapter(this)

        initObserver()
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloads after returning from the search screen, the sort screen or the add sheet, so the
        // list shows any changes made there.
        accountViewModel.fetchAccountModel(this)
    }
}
