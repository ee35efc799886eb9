package com.zentetec.moneykeeper

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.moneykeeper.adapter.RegularAdapter
import com.zentetec.moneykeeper.databinding.ActivityRegularBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemDecorationUtils
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.viewModel.RegularViewModel

class RegularActivity : ThemeActivity() {

    lateinit var regularBinding: ActivityRegularBinding
    lateinit var regularViewModel: RegularViewModel
    lateinit var regularAdapter: RegularAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        regularBinding = ActivityRegularBinding.inflate(layoutInflater)
        // Here the content view is set before the view model and adapter are built, unlike the
        // sort screen; nothing below reads them before onCreate returns.
        setContentView(regularBinding.root)
        regularViewModel = ViewModelProvider(this)[RegularViewModel::class.java]
        regularAdapter = RegularAdapter(this)
        initObserver()
        initView()
        initListener()
        ThemeManager.currentThemeLiveData.observe(this) { loadTheme(it!!) }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on each resume, returning from RegularAddActivity or another screen
        // re-runs checkRegular with this activity as context.
        regularViewModel.checkRegular(this)
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        regularBinding.clAdd.setOnClickListener {
            // Opens the add screen without waiting for a result; any change shows up through the
            // onResume refresh.
            startActivity(Intent(this, RegularAddActivity::class.java))
        }
        regularBinding.clBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 初始化数据监听
     */
    private fun initObserver(){
        regularViewModel.regularModel.observe(this) {
            // Each new list from the view model replaces what the adapter shows.
            regularAdapter.submitList(it)
        }
    }

    /**
     * 初始化视图
     */
    private fun initView(){
        regularBinding.rvRegular.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = regularAdapter
            // Adds a divider drawn in line_gray; Utils.dpToPx turns the dp distances into pixels
            // before they are passed in.
            this.addItemDecoration(
                ItemDecorationUtils(
                    ContextCompat.getColor(context, R.color.line_gray),
                    -2, Utils.dpToPx(20), 0, Utils.dpToPx(-20)
                )
            )
        }
    }

    /**
     * 加载主题
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum){
        themeEnum.theme.apply {
            val activity = this@RegularActivity
            // This screen's background uses the theme's informationBg, while the sort screen uses
            // centralBg.
            regularBinding.clAll.background = ResourcesHelper.getColorDrawable(activity, informationBg)
            regularBinding.clTop.background = ResourcesHelper.getColorDrawable(activity, gradualStart)
            regularBinding.tvTitle.setTextColor(ResourcesHelper.getColor(activity, textColorOnColorful))
            regularBinding.ivAdd.setColorFilter(ResourcesHelper.getColor(activity, textColorOnColorful))
            regularBinding.ivBack.setColorFilter(ResourcesHelper.getColor(activity, textColorOnColorful))
        }
    }

    /**
     * 修改禁用状态
     * @param id 条目id
     * @param isDisable 是否禁用
     */
    fun checkSwitch(id: Int, isDisable: Boolean) {
        // Calls the view model's setDisable with this activity as context, plus the entry id and
        // flag.
        regularViewModel.setDisable(this, id, isDisable)
    }

    /**
     * 修改禁用状态（通过 setDisableRestart）
     * @param id 条目id
     * @param isDisable 是否禁用
     */
    fun checkSwitchRestart(id: Int, isDisable: Boolean) {
        // Same arguments as checkSwitch, but it calls setDisableRestart instead of setDisable.
        regularViewModel.setDisableRestart(this, id, isDisable)
    }

}
