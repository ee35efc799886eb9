/*
 * Shows a themed list of projects for one custom-month period, with arrows to step the period back
 * or forward, a button to add a project and a link to a sort screen. The activity holds a view
 * binding, a ProjectViewModel and a ProjectAdapter. The view model's projectModel LiveData feeds
 * the adapter, and every reload goes through fetchProject. Any change to customMonthGroup must be
 * followed by setDuration, which rewrites the date-range label and then requests a reload. Colours
 * come from ThemeManager's current theme and are applied again whenever it changes.
 */
package com.zentetec.moneykeeper

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.moneykeeper.adapter.ProjectAdapter
import com.zentetec.moneykeeper.databinding.ActivityProjectBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.viewModel.ProjectViewModel

class ProjectActivity : ThemeActivity() {

    /**
     * These are set in onCreate, and reading any of them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var projectBinding: ActivityProjectBinding
    lateinit var projectViewModel: ProjectViewModel
    lateinit var projectAdapter: ProjectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        projectBinding = ActivityProjectBinding.inflate(layoutInflater)
        // The view model is created before the adapter because the adapter is built with it.
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes.
        projectViewModel = ViewModelProvider(this)[ProjectViewModel::class.java]
        projectAdapter = ProjectAdapter(this, projectViewModel)
        setContentView(projectBinding.root)
        // initView runs setDuration, which already calls fetchProject, so on a first start the
        // list is requested by setDuration, then initData, then onResume.
        initObserver()
        initView()
        initListener()
        initData()
        // A lifecycle-bound observer receives the current theme once the activity starts and again
        // on each change, and by then the bound views already exist.
        ThemeManager.currentThemeLiveData.observe(this) { themeEnum ->
            loadTheme(themeEnum)
        }
    }


    /**
     * This reloads each time the screen comes back to the foreground, for example after
     * ProjectSortActivity finishes.
     */
    override fun onResume() {
        super.onResume()
        projectViewModel.fetchProject(this)
    }

    private fun initData() {
        projectViewModel.fetchProject(this)
    }

    private fun initListener() {
        projectBinding.clBack.setOnClickListener {
            finish()
        }
        projectBinding.clAdd.setOnClickListener {
            projectViewModel.addProjectDialog(this)
        }
        projectBinding.clSort.setOnClickListener {
            AnalyticsHelper.sendEventLog(this, "sort_enter", "project")
            val intent = Intent(this@ProjectActivity, ProjectSortActivity::class.java)
            startActivity(intent)
        }
        projectBinding.clLeft.setOnClickListener {
            // This steps to the previous group. setDuration must follow so the label and the list
            // match the new value.
            projectViewModel.customMonthGroup = projectViewModel.customMonthGroup.previous
            setDuration()
        }
        projectBinding.clRight.setOnClickListener {
            projectViewModel.customMonthGroup = projectViewModel.customMonthGroup.next
            setDuration()
        }
    }

    private fun initObserver() {
        projectViewModel.projectModel.observe(this) { items ->
            projectAdapter.submitList(items)
        }
    }

    private fun initView() {
        setDuration()
        projectBinding.rvProject.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = projectAdapter
        }
    }
    /**
     * Maps theme colour resources onto the screen. Header text and icons use the on-colour shade,
     * while the duration label and the arrows use the ordinary text colour.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum){
        val theme = themeEnum.theme

        projectBinding.clAll.background = ResourcesHelper.getColorDrawable(this, theme.informationBg)
        projectBinding.clTop.background = ResourcesHelper.getColorDrawable(this, theme.gradualStart)
        projectBinding.tvTitle.setTextColor(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        projectBinding.tvDuration.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        projectBinding.ivAdd.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        projectBinding.ivBack.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        projectBinding.ivSort.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        projectBinding.ivLeft.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))
        projectBinding.ivRight.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))

    }
    /**
     * Holds the last date-range text shown. It is written only through setCalendarString, so it
     * stays equal to tvDuration.
     */
    private var calendarString: String = ""

    private fun setCalendarString(value: String) {
        calendarString = value
        projectBinding.tvDuration.text = calendarString
    }

    /**
     * Builds the label as the formatted first day and the formatted last day that CalendarHelper
     * computes for the view model's calendar, joined by " - ".
     */
    private fun setDuration() {
        setCalendarString(
            StringBuilder().append(
                CalendarHelper.getCalendarYMD(
                    CalendarHelper.getCustomMonthFirst(
                        this,
                        projectViewModel.getCalendar()
                    ).timeInMillis
                )
            ).append(" - ")
                .append(
                    CalendarHelper.getCalendarYMD(
                        CalendarHelper.getCustomMonthLast(
                            this,
                            projectViewModel.getCalendar()
                        ).timeInMillis
                    )
                ).toString()
        )
        // The reload runs after the label is set, so the list is fetched for the range just
        // displayed. Every arrow click ends here.
        projectViewModel.fetchProject(this)
    }
}
