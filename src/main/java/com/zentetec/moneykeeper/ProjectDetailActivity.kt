/*
 * Shows the records of one project for a custom month range, with a running item count and
 * balance. Month arrows replace monthGroup, rewrite the date label and ask ProjectDetailViewModel
 * to fetch again. The recModel observer optionally filters each date group, drops emptied groups,
 * totals the rest and submits them to RecDateAdapter. FilterActivity receives the current filter
 * and returns a new one, which triggers a refetch. onCreate reads the intent and sets the month
 * group before attaching observers, then builds the list and listeners.
 */
package com.zentetec.moneykeeper

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.moneykeeper.adapter.RecDateAdapter
import com.zentetec.moneykeeper.databinding.ActivityProjectDetailBinding
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.CustomMonthGroup
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.FilterItemModel
import com.zentetec.moneykeeper.model.FilterModel
import com.zentetec.moneykeeper.model.RecByDateModel
import com.zentetec.moneykeeper.model.RecModel
import com.zentetec.moneykeeper.model.RecTransferModel
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemDecorationUtils
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.viewModel.ProjectDetailViewModel
import java.util.Calendar

class ProjectDetailActivity : ThemeActivity() {

    companion object {
        /**
         * Predicate for removeAll in the recModel observer, so date groups left with no records
         * after filtering are dropped.
         */
        @JvmStatic fun isRecListEmpty(it: RecByDateModel) = it.recList.isEmpty()
    }

    private lateinit var binding: ActivityProjectDetailBinding
    private lateinit var viewModel: ProjectDetailViewModel
    private lateinit var adapter: RecDateAdapter

    /**
     * Set only from the filter screen's result; while false, the observer shows fetched records
     * unfiltered.
     */
    private var filtered = false

    // Whether the function list panel is currently shown
    private var panelShown = false
    private var projectId = 1
    /**
     * Starts as the custom month group that contains the current time and is replaced by the
     * arrows or the intent's group.
     */
    private var monthGroup: CustomMonthGroup = CalendarHelper.getBelongedCustomMonthGroup(Calendar.getInstance())
    /**
     * Default filter, built with the same arguments as the fallback used when the filter result
     * carries no model.
     */
    private var filterModel = FilterItemModel(
        true, true, ArrayList(), ArrayList(), ArrayList(), null, null, 0.0, 1.0E9
    )

    private fun initListener() {
        binding.clLeft.setOnClickListener {
            val previousMonthGroup = monthGroup.previous
            setCustomMonthGroup(previousMonthGroup)
        }

        binding.clRight.setOnClickListener {
            val nextMonthGroup = monthGroup.next
            setCustomMonthGroup(nextMonthGroup)
        }

        // Toggles the panel; setAnimation gets the old state, so opening plays the "from"
        // animation and closing the "to" animation, then the flag flips.
        binding.clDots.setOnClickListener {
            if (!panelShown) {
                binding.viewCover.visibility = View.VISIBLE
                binding.clFunctionList.apply {
                    visibility = View.VISIBLE
                    bringToFront()
                }
            } else {
                binding.viewCover.visibility = View.GONE
                binding.clFunctionList.visibility = View.GONE
            }
            setAnimation(panelShown)
            panelShown = !panelShown
        }

        binding.clFilter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val filterIntent = Intent(this@ProjectDetailActivity, FilterActivity::class.java)
                // The filter screen gets the current filter and flag, so it can start from the
                // active settings.
                filterIntent.putExtra("filter_model", filterModel)
                filterIntent.putExtra("is_filter", filtered)
                filterIntent.putExtra("filter_type", EnumHelper.FilterType.CALENDAR.num)
                filterResult.launch(filterIntent)
            }
        })

        // Tapping the cover reuses the dots toggle, so it closes the open panel.
        binding.viewCover.setOnClickListener {
            binding.clDots.performClick()
        }

        binding.clBack.setOnClickListener {
            finish()
        }

        binding.clEdit.setOnClickListener {
            viewModel.editProjectDialog(this)
            // Closes the panel after opening the edit dialog; the delete button leaves it as is.
            binding.clDots.performClick()
        }

        binding.clDelete.setOnClickListener {
            viewModel.deleteProjectDialog(this)
        }
    }

    private fun initObserve() {
        viewModel.titleLiveData.observe(this) {
            // An empty title closes the screen, though the text is still set before the activity
            // goes away.
            if (it.isEmpty()) finish()
            binding.tvTitle.text = it
        }
        viewModel.recModel.observe(this) {
            // Copies only the outer list; the filter below assigns a new recList to each date
            // model from the observed value.
            var dateList = it.toMutableList()
            if (filtered) {
                dateList.forEach { dateModel ->
                    dateModel.recList = FilterModel.performFilter(dateModel.recList, filterModel).filterList
                }
                dateList.removeAll { dateListModel -> isRecListEmpty(dateListModel) }
            }
            // Example: a record of type 0 with amount 10 and rate 1.5 adds 15, a type-1 record of
            // 4 at rate 1 subtracts 4, and a transfer fee of 2 at expenseRate 1 subtracts 2,
            // giving 9 over 3 items.
            var count = 0
            var balance = 0.0
            dateList.forEach { dbt ->
                count += dbt.recList.size
                dbt.recList.forEach { rec ->
                    when (rec) {
                        is RecModel -> {
                            // Only type 1 subtracts; every other type adds, and both are converted
                            // with the record's rate.
                            if (rec.type != 1) balance += rec.amount * rec.rate
                            else balance -= rec.amount * rec.rate
                        }
                        is RecTransferModel -> {
                            // A transfer changes the balance only by its fee, converted with
                            // expenseRate.
                            balance -= rec.fee * rec.expenseRate
                        }
                    }
                }
            }
            adapter.submitList(dateList)
            binding.tvSize.text =
                getString(R.string.txt_item) + count.toString() + getString(R.string.txt_item_stroke)
            binding.tvBalance.text =
                getString(R.string.txt_balance) + " " + NumberHelper.amountFormatter(balance, 2)
        }
    }

    private fun initView() {
        // Loads the project once; the title arrives through titleLiveData.
        viewModel.fetchProject(this, projectId)
        binding.rvRec.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@ProjectDetailActivity.adapter
            addItemDecoration(
                ItemDecorationUtils(ContextCompat.getColor(context, R.color.line_gray), -2,
                    Utils.dpToPx(20), 0, Utils.dpToPx(-20)))
        }
    }

    /**
     * Icons on the top bar use the on-colorful text color, while the month arrows and summary
     * texts use the normal text color.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme
        binding.clAll.background = ResourcesHelper.getColorDrawable(this, theme.centralBg)
        binding.clTop.background = ResourcesHelper.getColorDrawable(this, theme.gradualStart)
        binding.tvTitle.setTextColor(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        binding.tvDuration.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        binding.tvBalance.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        binding.tvSize.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        binding.ivBack.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        binding.ivDots.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        binding.ivFilter.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        binding.ivLeft.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))
        binding.ivRight.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))
    }


    /**
     * false means the panel is opening, true that it is closing.
     */
    private fun setAnimation(isClicked: Boolean) {
        val fromMenu =
            AnimationUtils.loadAnimation(this, R.anim.from_function_list_anim)
        val toMenu = AnimationUtils.loadAnimation(this, R.anim.to_function_list_anim)
        if (!isClicked) binding.clFunctionList.startAnimation(fromMenu)
        else binding.clFunctionList.startAnimation(toMenu)
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the result API requires.
     */
    private val filterResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                filtered = result.data!!.getBooleanExtra("is_filter", false)
                // A missing parcel resets to the default filter, while is_filter is still taken
                // from the result.
                filterModel = result.data!!.getParcelableExtra("filter_model") ?: FilterItemModel(
                    true, true, ArrayList(), ArrayList(), ArrayList(), null, null, 0.0, 1.0E9
                )
                // Refetching the current month makes the observer apply the new filter.
                viewModel.fetchRec(this, projectId, monthGroup)
            }
        }

    /**
     * Exposes the launcher read-only; the filter button launches through it.
     */
    val filterResult: ActivityResultLauncher<Intent>
        get() = filterResultLauncher

    /**
     * Every month change goes through here, so the label, the stored group and the fetched records
     * stay in step.
     */
    private fun setCustomMonthGroup(customMonthGroup: CustomMonthGroup) {
        monthGroup = customMonthGroup
        // Formats the start and the inclusive end of the group from epoch milliseconds, joined by
        // " - ".
        binding.tvDuration.text = CalendarHelper.getYearMonthDay(
            monthGroup.startZonedDateTime.toInstant().toEpochMilli()
        ) + " - " + CalendarHelper.getYearMonthDay(
            monthGroup.endInclusiveZonedDateTime.toInstant().toEpochMilli()
        )
        viewModel.fetchRec(this, projectId, monthGroup)
    }

    /**
     * Passes the record type and id, together with the current project and month group, to the
     * view model's delete.
     */
    fun deleteRec(type: EnumHelper.RecType, id: Int) {
        viewModel.deleteRec(this, type, id, projectId, monthGroup)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProjectDetailBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[ProjectDetailViewModel::class.java]
        adapter = RecDateAdapter(this@ProjectDetailActivity)
        setContentView(binding.root)
        // This fetch runs before initObserve attaches the observer. LiveData still delivers its
        // latest value to an observer added later.
        // Falls back to project 1 when no id is passed; read before the month's records are fetched.
        projectId = intent.getIntExtra("project", 1)
        // The report screen can open a given month group; otherwise the group that contains now is
        // used.
        val cm = intent.getParcelableExtra<CustomMonthGroup>("report_custom_month_group")
        if (cm != null) {
            setCustomMonthGroup(cm)
        } else {
            setCustomMonthGroup(monthGroup)
        }
        // Observers attach after the first fetch, then the list is set up, then the buttons, and
        // the theme observer comes last.
        initObserve()
        initView()
        initListener()
        ThemeManager.currentThemeLiveData.observe(this) {
            loadTheme(it)
        }
    }
}
