/*
 * Shows the user's projects in a vertical list that can be reordered by dragging. Item changes
 * flow from the view model's LiveData into the adapter. The adapter is given this activity, so it
 * can call the public methods below, which pass new orders to the view model and switch dragging
 * on or off. Every field is lateinit and is set only in onCreate, so no member may be used before
 * that runs.
 */
package com.zentetec.moneykeeper

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.moneykeeper.adapter.ProjectSortAdapter
import com.zentetec.moneykeeper.databinding.ActivityProjectSortBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.ProjectModel
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemTouchHelperUtils
import com.zentetec.moneykeeper.viewModel.ProjectSortViewModel

class ProjectSortActivity : ThemeActivity() {

    lateinit var projectBinding: ActivityProjectSortBinding
    lateinit var projectViewModel: ProjectSortViewModel
    lateinit var projectAdapter: ProjectSortAdapter
    lateinit var itemTouchHelper: ItemTouchHelper
    lateinit var itemTouchHelperUtils: ItemTouchHelperUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        projectBinding = ActivityProjectSortBinding.inflate(layoutInflater)
        // ViewModelProvider keeps the same view model across configuration changes, so fetched
        // data survives a rotation.
        projectViewModel = ViewModelProvider(this)[ProjectSortViewModel::class.java]
        projectAdapter = ProjectSortAdapter(this)
        // ItemTouchHelperUtils wraps the adapter, and it must exist before setMove is called,
        // because setMove uses it directly.
        itemTouchHelperUtils = ItemTouchHelperUtils(projectAdapter)
        itemTouchHelper = ItemTouchHelper(itemTouchHelperUtils).apply {
            attachToRecyclerView(projectBinding.rvProject)
        }
        // The observers are added after the content view is set, so LiveData updates always reach
        // inflated views.
        setContentView(projectBinding.root)
        initObserver()
        initView()
        initListener()
        ThemeManager.currentThemeLiveData.observe(this) { loadTheme(it!!) }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, not only on first creation, so the list is reloaded whenever
        // the user returns to this screen.
        projectViewModel.fetchProject(this)
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        projectBinding.clBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 初始化数据监听
     */
    private fun initObserver(){
        projectViewModel.projectModel.observe(this) {
            // submitList hands the new list to the adapter, replacing what it showed before.
            projectAdapter.submitList(it)
        }
    }

    /**
     * 初始化视图
     */
    private fun initView(){
        projectBinding.rvProject.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = projectAdapter
        }
    }

    /**
     * 加载主题
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum){
        themeEnum.theme.apply {
            val activity = this@ProjectSortActivity
            // Each view takes its color from the current theme's resource IDs, so a theme change
            // repaints this screen while it is open.
            projectBinding.clAll.background = ResourcesHelper.getColorDrawable(activity, centralBg)
            projectBinding.clTop.background = ResourcesHelper.getColorDrawable(activity, gradualStart)
            projectBinding.tvTitle.setTextColor(ResourcesHelper.getColor(activity, textColorOnColorful))
            projectBinding.ivBack.setColorFilter(ResourcesHelper.getColor(activity, textColorOnColorful))
        }
    }

    /**
     * 调整排序
     * @param list 调整后的项目列表
     */
    fun changeItemSortNum(list: List<ProjectModel>) {
        // The reordered list is passed on whole, together with this activity as context.
        projectViewModel.sortNumChange(this, list)
    }

    /**
     * 设置是否可拖拽
     * @param isShow true-可拖拽，false-不可拖拽
     */
    fun setMove(isShow: Boolean){
        itemTouchHelperUtils.setDraggable(isShow)
    }

}
