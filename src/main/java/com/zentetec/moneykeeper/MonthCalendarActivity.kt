/*
 * Shows a month calendar of bookkeeping records. Days that have records are marked, and the
 * selected day's records are listed with expense, income and balance totals.
 * MonthCalendarViewModel holds the chosen date: the month picker, the year arrows, day taps and
 * onResume all push a new Calendar through calendarChange. calendarLiveData and getRecByDateModel
 * then feed results back to the month labels, the calendar view and the list. A drop-down panel of
 * twelve month labels opens and closes with animations over an overlay, and colors are reapplied
 * from ThemeManager whenever the current theme changes.
 */
package com.zentetec.moneykeeper

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.WeekBar
import com.zentetec.moneykeeper.adapter.RecAdapter
import com.zentetec.moneykeeper.databinding.ActivityMonthCalendarBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.RecModel
import com.zentetec.moneykeeper.model.RecTransferModel
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemDecorationUtils
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.calendar.CustomWeekBarDark
import com.zentetec.moneykeeper.view.calendar.CustomWeekBarLight
import com.zentetec.moneykeeper.viewModel.MonthCalendarViewModel
import java.util.Calendar

class MonthCalendarActivity : ThemeActivity() {

    /**
     * Assigned once in onCreate through ViewModelProvider and read by every init step and click
     * handler, so nothing may touch it before onCreate runs.
     */
    lateinit var viewModel: MonthCalendarViewModel
    /**
     * Inflated first in onCreate; every view reference in the activity goes through it.
     */
    lateinit var binding: ActivityMonthCalendarBinding
    /**
     * Created in onCreate and shared between the RecyclerView set up in initView and the observer
     * that submits each day's list.
     */
    lateinit var recAdapter: RecAdapter

    /**
     * Builds one label per month, each with its own click listener and its own observer on
     * calendarLiveData, then wires the year arrows, the header toggle and the overlay. Labels use
     * 1-based months while java.util.Calendar.MONTH is 0-based, so March is label 3 and
     * Calendar.MONTH 2.
     */
    private fun initCalendarChoose() {
        for (month in 1..12) {
            val textView = TextView(this)

            // The labels get view ids 1 through 12, equal to their month number.
            textView.id = month
            textView.text = "$month 月"
            // Colors the label of the already chosen month before the first LiveData update
            // arrives.
            if (viewModel.calendarChoose[Calendar.MONTH] + 1 == month) {
                textView.setTextColor(ResourcesHelper.getColor(this, R.color.calendar_today_color))
            } else {
                textView.setTextColor(ResourcesHelper.getColor(this, ThemeManager.theme.textColor))
            }

            textView.setPadding(Utils.dpToPx(10), Utils.dpToPx(5), Utils.dpToPx(10), Utils.dpToPx(5))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            textView.gravity = Gravity.CENTER

            val params = GridLayout.LayoutParams()
            // A width of 0 with column weight 1f makes the labels in a row share its width
            // equally.
            params.width = 0
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1)
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
            params.bottomMargin = Utils.dpToPx(10)
            params.leftMargin = Utils.dpToPx(5)
            params.rightMargin = Utils.dpToPx(5)
            textView.layoutParams = params

            binding.calendarGrid.addView(textView)

            textView.setOnClickListener {
                // Cloned so the view model's calendarChoose is not changed in place before
                // calendarChange receives the new value; the month passed is 0-based.
                val calendar = viewModel.calendarChoose.clone() as Calendar
                val needCalendar = CalendarHelper.setMonth(calendar, month-1)
                viewModel.calendarChange(
                   this,
                   needCalendar,
                   false
                )
            }

            // Registered once per label, so twelve observers react to each new date. Each recolors
            // only its own label, while all of them rewrite the same header texts and scroll to
            // the same day. distinctUntilChanged skips a Calendar equal to the previous one.
            viewModel.calendarLiveData.distinctUntilChanged()
                .observe(this) {

                it?.let {
                    binding.dateText.text = CalendarHelper.getYearMonthStr(it.timeInMillis)
                    binding.yearText.text = CalendarHelper.getYear(it.timeInMillis)
                    if (month == it[Calendar.MONTH] + 1) {
                        textView.setTextColor(ResourcesHelper.getColor(this, R.color.calendar_today_color))
                    } else {
                        textView.setTextColor(ResourcesHelper.getColor(this, ThemeManager.theme.textColor))
                    }

                    // The calendar view takes a 1-based month, hence the +1; the final false turns
                    // off smooth scrolling.
                    binding.calendarView.scrollToCalendar(it[Calendar.YEAR], it[Calendar.MONTH]+1, it[Calendar.DATE], false)
                }

            }



        }


        // Opens the panel when it is not visible and closes it otherwise.
        binding.chooseLayout.setOnClickListener{
            showCalendarChoose(binding.calendarChooseLayout.visibility != View.VISIBLE)
        }

        binding.leftArrowLayout.setOnClickListener {
            // Moves one year back, keeping month and day; Calendar.add clamps the day where
            // needed, so 29 February 2024 becomes 28 February 2023.
            val calendar = viewModel.calendarChoose.clone() as Calendar
            calendar.add(Calendar.YEAR, -1)
            viewModel.calendarChange(
                this,
                calendar,
                false
            )
        }

        binding.rightArrowLayout.setOnClickListener {
            val calendar = viewModel.calendarChoose.clone() as Calendar
            calendar.add(Calendar.YEAR, 1)
            viewModel.calendarChange(
                this,
                calendar,
                false
            )
        }

        // Tapping the overlay while the panel is open closes it.
        binding.blurScreenText.setOnClickListener {
            showCalendarChoose(binding.calendarChooseLayout.visibility != View.VISIBLE)
        }
        // 吞掉点击，避免点穿到遮罩层
        binding.calendarChooseLayout.setOnClickListener(MonthCalendarClickListener())

    }

    /**
     * Keeps the view model in step with taps on the calendar view and wires the back and add
     * buttons.
     */
    private fun initListener() {
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {

            }

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                AnalyticsHelper.sendEventLog(this@MonthCalendarActivity, "calender_date_click", "")
                calendar?.let {

                    // Starts from the current moment, so the time of day is kept. Only the year,
                    // the 0-based month and the day are taken from the library's 1-based Calendar.
                    val calendar2 = Calendar.getInstance().apply {
                        set(Calendar.YEAR, it.year)
                        set(Calendar.MONTH, it.month - 1)
                        set(Calendar.DATE, it.day)
                    }

                    viewModel.calendarChange(
                        this@MonthCalendarActivity,
                        calendar2,
                        false
                    )
                }


            }
        })
        binding.backLayout.setOnClickListener { finish() }
        // Opens BookingActivity with booking_time set to the selected day at the current time of
        // day, in epoch milliseconds.
        binding.addLayout.setOnClickListener {
            AnalyticsHelper.sendEventLog(this, "add_page_add_enter", "calendar")
            val bookingIntent = Intent(this, BookingActivity::class.java)
            val calendar = binding.calendarView.selectedCalendar
            bookingIntent.putExtra("booking_time", Calendar.getInstance().apply {
                set(Calendar.YEAR, calendar.year)
                set(Calendar.MONTH, calendar.month - 1)
                set(Calendar.DATE, calendar.day)
            }.timeInMillis)
            startActivity(bookingIntent)
        }
    }


    /**
     * Each emission is a list of per-day models. Every day becomes a dot on the calendar, and the
     * model matching the selected day fills the list and totals.
     */
    private fun initObserver() {
        viewModel.getRecByDateModel().observe(this) {
            // 日历上的标记点
            val map = hashMapOf<String, com.haibin.calendarview.Calendar>()
            it.forEach { model ->
                val calendar = com.haibin.calendarview.Calendar()
                calendar.year = model.calendar[Calendar.YEAR]
                calendar.month = model.calendar[Calendar.MONTH] + 1
                calendar.day = model.calendar[Calendar.DATE]
                calendar.schemeColor = ResourcesHelper.getColor(this, R.color.button_color_0)
                calendar.scheme = ""
                map[calendar.toString()] = calendar
            }
            binding.calendarView.setSchemeDate(map)

            val year = binding.calendarView.selectedCalendar.year
            val month = binding.calendarView.selectedCalendar.month
            // Compared against each model's dateStr by plain string equality, so both sides must
            // come out in the same format.
            val dateStr = CalendarHelper.getYearMonthDay(year,
                month,
                binding.calendarView.selectedCalendar.day)

            it.forEach { model ->
                if (model.dateStr == dateStr) {

                    binding.recyclerView.visibility = View.VISIBLE
                    binding.noDataLayout.visibility = View.GONE
                    recAdapter.submitList(model.recList)

                    // Expense is summed as a negative number so the balance is income + expense.
                    // For example, an expense of 30 and an income of 100, both at rate 1, give
                    // expense -30, income 100 and balance 70.
                    var expense = 0.0
                    var income = 0.0
                    model.recList.forEach { recModel ->
                        when (recModel) {
                            is RecModel -> {
                                // Only type 1 counts as expense; every other type is added to
                                // income.
                                if (recModel.type == 1) {
                                    expense -= recModel.rate * recModel.amount
                                } else {
                                    income += recModel.rate * recModel.amount
                                }
                            }
                            is RecTransferModel -> {
                                // A transfer counts both sides plus its fee. With expenseRate 1,
                                // expenseAmount 50, fee 2, incomeRate 1 and incomeAmount 50,
                                // expense falls by 52 and income rises by 50, a net balance of -2.
                                expense -= recModel.expenseRate * recModel.expenseAmount
                                expense -= recModel.expenseRate * recModel.fee
                                income += recModel.incomeRate * recModel.incomeAmount
                            }
                        }
                    }

                    binding.expenseText.text = getString(R.string.txt_expense) +
                            NumberHelper.amountFormatter(expense, 2)
                    binding.incomeText.text = getString(R.string.txt_income) +
                            NumberHelper.amountFormatter(income, 2)
                    val balance = income + expense
                    binding.balanceText.text = getString(R.string.txt_balance) +
                            NumberHelper.amountFormatter(balance, 2)
                    // Stops at the first matching day, so the empty-state code below runs only
                    // when no model matches.
                    return@observe
                }
            }

            // With no records on the selected day, the list is hidden, the placeholder shown, the
            // totals zeroed and the adapter cleared.
            binding.recyclerView.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
            binding.expenseText.text = getString(R.string.txt_expense) +
                    NumberHelper.amountFormatter(0.0, 2)
            binding.incomeText.text = getString(R.string.txt_income) +
                    NumberHelper.amountFormatter(0.0, 2)
            binding.balanceText.text = getString(R.string.txt_balance) +
                    NumberHelper.amountFormatter(0.0, 2)
            recAdapter.submitList(listOf())
        }
    }

    /**
     * Asks the view model for today with the flag true and sets up the list. It then writes the
     * header from the calendar view's current date and applies the week-start preference.
     */
    private fun initView() {

        viewModel.calendarChange(this, Calendar.getInstance(), true)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = recAdapter
            // The decoration receives the divider color and four offsets, two of them converted
            // from dp to pixels.
            addItemDecoration(
                ItemDecorationUtils(
                    ContextCompat.getColor(context, R.color.line_gray),
                    -2,
                    Utils.dpToPx(20),
                    0,
                    Utils.dpToPx(-20)
                )
            )
        }

        // Shows the calendar view's current year and month until the first calendarLiveData update
        // replaces the text.
        binding.dateText.text = CalendarHelper.getYearMonthStr(binding.calendarView.curYear,
            binding.calendarView.curMonth)
        binding.yearText.text = CalendarHelper.getYear(binding.calendarView.curYear)

        initCalendar()


    }

    /**
     * Reapplies every themed color. The currentThemeLiveData observer calls it on first observe
     * and on each theme change.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        // 这里加载比较多的颜色
        val theme = themeEnum.theme
        binding.allLayout.background = ResourcesHelper.getColorDrawable(this, theme.cardBackgroundColor)
        binding.topLayout.background = ResourcesHelper.getColorDrawable(this, theme.gradualStart)
        binding.recyclerView.background = ResourcesHelper.getColorDrawable(this, theme.cardBackgroundColor)

        binding.dateLayout.background = ResourcesHelper.getColorDrawable(this, theme.button)

        binding.calendarChooseLayout.background = ResourcesHelper.getColorDrawable(this, ThemeManager.theme.cardBackgroundColor)
        binding.calendarGrid.background = ResourcesHelper.getColorDrawable(this, ThemeManager.theme.cardBackgroundColor)

        binding.strText.setTextColor(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        binding.balanceText.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        binding.yearText.setTextColor(ResourcesHelper.getColor(this, theme.textColor))


        binding.backImage.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        binding.addImage.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        binding.leftImage.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))
        binding.rightImage.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))


        binding.noDataText.setTextColor(ResourcesHelper.getColor(this, theme.customRule.customLayerNoDataMainColor))
        binding.noDataImage.setImageDrawable(theme.customRule.getNoDataCombinedDrawable(this))

        // Only T_1 gets the dark week bar. The instance is built just to pass its class, since
        // setWeekBar takes a class.
        val weekBar: WeekBar = when (ThemeManager.themeEnum) {
            ThemeManager.ThemeEnum.T_1 -> CustomWeekBarDark(this)
            else -> CustomWeekBarLight(this)
        }
        binding.calendarView.setWeekBar(weekBar.javaClass)

        // The third of the five color slots gets the gray hidden-text color; the other four use
        // the theme text color.
        binding.calendarView.setTextColor(
            ResourcesHelper.getColor(this, theme.textColor),
            ResourcesHelper.getColor(this, theme.textColor),
            ResourcesHelper.getColor(this, R.color.text_gray_hide),
            ResourcesHelper.getColor(this, theme.textColor),
            ResourcesHelper.getColor(this, theme.textColor)
        )

    }

    private fun initCalendar() {
        // The preference is read as the string "true" or "false" with "false" as default, so weeks
        // start on Sunday unless it is set.
        if (Utils.getStringSet(this, "app_monday_is_start_of_week", "false") == "true") {
            binding.calendarView.setWeekStarWithMon()
        } else {
            binding.calendarView.setWeekStarWithSun()
        }
    }

    /**
     * Opening shows the panel and overlay as the drop-down animation starts and turns the arrow to
     * 180 degrees. Closing resets the arrow at once but hides the panel and overlay only when the
     * collapse animation ends, so the collapse stays visible while it plays.
     */
    private fun showCalendarChoose(isShow : Boolean) {
        if (isShow) {
            val openAnim = AnimationUtils.loadAnimation(this, R.anim.release_down)
            openAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    binding.calendarChooseLayout.visibility = View.VISIBLE
                    binding.blurScreenText.visibility = View.VISIBLE
                    // Lifts the panel above the overlay that becomes visible at the same moment.
                    binding.calendarChooseLayout.bringToFront()
                    binding.downImage.rotation = 180f
                }

                override fun onAnimationEnd(animation: Animation) {

                }
                override fun onAnimationRepeat(animation: Animation) {

                }
            })
            binding.calendarChooseLayout.startAnimation(openAnim)

        } else {
            val closeAnim = AnimationUtils.loadAnimation(this, R.anim.collapse_up)
            closeAnim.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(animation: Animation) {

                    binding.downImage.rotation = 0f
                }

                override fun onAnimationEnd(animation: Animation) {
                    binding.calendarChooseLayout.visibility = View.GONE
                    binding.blurScreenText.visibility = View.GONE
                }
                override fun onAnimationRepeat(animation: Animation) {

                }
            })
            binding.calendarChooseLayout.startAnimation(closeAnim)
        }
    }

    /**
     * Builds a java.util.Calendar for the calendar view's selected day, converting its 1-based
     * month. It passes that with the record type and id to the view model's deleteRec.
     */
    fun deleteRec(type: EnumHelper.RecType, id: Int) {
        val selectedDate = binding.calendarView.selectedCalendar
        val calendar = Calendar.getInstance()
        calendar.set(selectedDate.year, selectedDate.month - 1, selectedDate.day)
        viewModel.deleteRec(this, type, id, calendar)
    }

    companion object {
        /** The month panel swallows clicks so they do not reach the overlay behind it. */
        @JvmStatic fun onEmptyClick(view: View?) {}
    }

    /**
     * Order matters here. The binding and the lateinit fields are set before the init steps that
     * read them, and the observers are registered before initView requests today's data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMonthCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[MonthCalendarViewModel::class.java]
        recAdapter = RecAdapter(this)

        initObserver()

        initCalendarChoose()

        initView()

        initListener()

        ThemeManager.currentThemeLiveData.observe(this) { loadTheme(it) }


    }

    /**
     * Each return to the screen requests data again for the calendar view's current year, month
     * and day with the flag true, keeping the current time of day. On first start this follows the
     * request already made in initView.
     */
    override fun onResume() {
        super.onResume()
        val instance = Calendar.getInstance()
        instance.set(
            binding.calendarView.curYear,
            binding.calendarView.curMonth-1,
            binding.calendarView.curDay)
        viewModel.calendarChange(this, instance, true)
    }





}
