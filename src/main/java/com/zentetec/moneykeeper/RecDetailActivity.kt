/*
 * Shows the records that fall in one date interval as a list, with an item count and a colored
 * signed total, and lets the user step that interval backward or forward. onCreate reads the
 * duration, report type and optional interval from the launching intent, then hands a DataRequest
 * to RecDetailViewModel through its requestFlow. The view model answers through the recByDateModel
 * LiveData, whose observer fills one of two adapters and recomputes the totals. Each arrow tap
 * replaces customDateInterval and calls setTimeDuration, which rewrites the date label and pushes
 * a new request. The shared state is customDateInterval plus the durations and report type fixed
 * in onCreate.
 */
package com.zentetec.moneykeeper

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.moneykeeper.adapter.RecAdapter
import com.zentetec.moneykeeper.adapter.RecDateAdapter
import com.zentetec.moneykeeper.databinding.ActivityRecDetailBinding
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.CustomDateInterval
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.EnumHelper.EditType
import com.zentetec.moneykeeper.helper.EnumHelper.ReportType
import com.zentetec.moneykeeper.helper.EnumHelper.TimeDuration
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.RecByDateModel
import com.zentetec.moneykeeper.model.RecModel
import com.zentetec.moneykeeper.model.RecTransferModel
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemDecorationUtils
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.viewModel.RecDetailViewModel
import com.zentetec.moneykeeper.viewModel.RecDetailViewModel.DataRequest
import java.util.Calendar

class RecDetailActivity : ThemeActivity() {
    private val recDetailViewModel: RecDetailViewModel by viewModels()
    /**
     * Set once in onCreate from the "timeDuration" extra; it picks both the adapter in initView
     * and how the observer fills it.
     */
    private lateinit var timeDuration: TimeDuration
    private lateinit var recAdapter: RecAdapter
    private lateinit var recDateAdapter: RecDateAdapter
    private var reportType: ReportType = ReportType.BALANCE
    /**
     * Starts as the group CalendarHelper returns for the current moment and is used only when the
     * intent carries no "report_custom_interval_group" parcelable; the arrows later replace it.
     */
    private var customDateInterval: CustomDateInterval =
        CalendarHelper.getBelongedCustomMonthGroup(Calendar.getInstance())

    /**
     * Reads the current request back from the view model by casting requestFlow's value.
     */
    private val dataRequest: DataRequest get() = (recDetailViewModel.requestFlow.value as DataRequest)
    private lateinit var recDetailBinding: ActivityRecDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recDetailBinding = ActivityRecDetailBinding.inflate(layoutInflater)
        setContentView(recDetailBinding.root)
        // Fall back to 1 when the extra is absent; EnumHelper.setDuration maps the number to a
        // TimeDuration.
        timeDuration = EnumHelper.setDuration(intent.getIntExtra("timeDuration", 1))
        recAdapter = RecAdapter(this)
        recDateAdapter = RecDateAdapter(this)
        reportType =
            EnumHelper.setReportType(intent.getIntExtra("report_type", ReportType.BALANCE.typeNum))
        val customDateIntervalGroup = intent.getParcelableExtra<CustomDateInterval>("report_custom_interval_group")
        if (customDateIntervalGroup != null) {
            customDateInterval = customDateIntervalGroup
        }
        // The first request is sent before the observer is attached, and initView sends another
        // one, built the same way, through setTimeDuration.
        setDataRequest(
            DataRequest(
                customDateInterval.startZonedDateTime,
                customDateInterval.endExclusiveZonedDateTime,
                reportType
            )
        )
        // initObserver runs before initView so the LiveData observer is registered by the time
        // initView sends its request.
        initObserver()
        initView()
        initListener()

        val currentThemeLiveData = ThemeManager.currentThemeLiveData
        // loadTheme runs on every theme change while this activity is at least started, so colors
        // follow the app theme without recreating the screen.
        currentThemeLiveData.observe(this, Observer<ThemeManager.ThemeEnum> { themeEnum ->
            loadTheme(
                themeEnum
            )
        })
    }

    private fun initListener() {
        recDetailBinding.clBack.setOnClickListener { finish() }
        recDetailBinding.clSearch.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            startActivity(intent)
        }
        recDetailBinding.clLeftArrow.setOnClickListener {
            // previous and next come from CustomDateInterval; setTimeDuration must follow so the
            // label and the data request match the new interval.
            customDateInterval = customDateInterval.previous
            setTimeDuration()
        }
        recDetailBinding.clRightArrow.setOnClickListener {
            customDateInterval = customDateInterval.next
            setTimeDuration()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initObserver() {
        recDetailViewModel.recByDateModel.observe(
            this,
            Observer<Pair<DataRequest, List<RecByDateModel>>> { requestAndData ->
                val (_, data) = requestAndData
                // In DAY mode only the first date group's records are shown, flat, through
                // recAdapter; for any other duration the grouped list goes to recDateAdapter.
                if (data.isNotEmpty()) {
                    //set rec data to adapter
                    if (timeDuration == TimeDuration.DAY) {
                        recAdapter.submitList(data[0].recList)
                    } else {
                        recDateAdapter.submitList(data)
                    }
                } else {
                    // Both adapters are cleared on empty data, so the one in use never keeps rows
                    // from an earlier interval.
                    recAdapter.submitList(emptyList())
                    recDateAdapter.submitList(emptyList())
                }

                // The total and count cover every record in every group, even in DAY mode where
                // only data[0] is displayed.
                var amount = 0.00
                var itemCount = 0
                for (recByDate in data) {
                    for (rec in recByDate.recList) {
                        itemCount++
                        when (rec) {
                            is RecModel -> {
                                // A record with type 1 is subtracted, any other type is added,
                                // each after conversion by its rate; for example, amount 100 with
                                // rate 0.5 and type 1 gives -50.
                                amount += if (rec.type == 1) {
                                    -1 * rec.amount * rec.rate
                                } else {
                                    rec.amount * rec.rate
                                }
                            }

                            is RecTransferModel -> {
                                //expense (-), income (+)
                                amount -=
                                    rec.expenseAmount * rec.expenseRate
                                // The fee is converted with the expense rate; for example, expense
                                // 100 at rate 1, fee 5 and income 100 at rate 1 change the total
                                // by -5.
                                amount -= rec.fee * rec.expenseRate
                                amount += rec.incomeAmount * rec.incomeRate
                            }
                        }
                    }
                }

                // The count label is the item string, the number, then the closing string, joined
                // without spaces.
                recDetailBinding.tvItem.setText(getString(R.string.txt_item) + itemCount + getString(R.string.txt_item_stroke))

                // The label follows reportType as read from the intent, not the sign of the
                // amount.
                val reportTypeText: String = when (reportType) {
                    ReportType.EXPENSE -> getString(R.string.txt_expense)
                    ReportType.INCOME -> getString(R.string.txt_income)
                    ReportType.BALANCE -> getString(R.string.txt_balance)
                }

                val stringBuilder =
                    StringBuilder().append(reportTypeText).append(
                        NumberHelper.amountFormatter(amount, 2)
                    )
                val spannableString = SpannableString(stringBuilder.toString())
                // The span runs from index 3 to the end, so the first three characters keep the
                // text view's own color; a total of exactly zero is shown in blue.
                if (amount < 0.00) {
                    val colorStateList = ResourcesHelper.getColor(this, R.color.text_red)
                    spannableString.setSpan(
                        ForegroundColorSpan(colorStateList), 3, spannableString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                } else {
                    val colorStateList = ResourcesHelper.getColor(this, R.color.text_blue)
                    spannableString.setSpan(
                        ForegroundColorSpan(colorStateList), 3, spannableString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
                recDetailBinding.tvBalance.setText(spannableString)
            })
    }

    private fun initView() {
        // Only DAY uses recAdapter and a divider decoration; WEEK, MONTH and YEAR share the same
        // linear layout with recDateAdapter.
        when (timeDuration) {
            TimeDuration.DAY -> {
                recDetailBinding.tvTitle.setText(getString(R.string.txt_detail_today))
                // apply to adapter
                recDetailBinding.rvDetail.let {
                    it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
                    it.adapter = recAdapter
                    // The decoration is added once, because initView runs only from onCreate.
                    it.addItemDecoration(
                        ItemDecorationUtils(
                            androidx.core.content.ContextCompat.getColor(
                                it.context, R.color.line_gray
                            ), -2, Utils.dpToPx(20), 0, Utils.dpToPx(-20)
                        )
                    )
                }
            }

            TimeDuration.WEEK -> {
                recDetailBinding.tvTitle.setText(getString(R.string.txt_detail_week))
                recDetailBinding.rvDetail.let {
                    it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
                    it.adapter = recDateAdapter
                }
            }

            TimeDuration.MONTH -> {
                recDetailBinding.tvTitle.setText(getString(R.string.txt_detail_month))
                recDetailBinding.rvDetail.let {
                    it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
                    it.adapter = recDateAdapter
                }
            }

            TimeDuration.YEAR -> {
                recDetailBinding.tvTitle.setText(getString(R.string.txt_detail_year))
                recDetailBinding.rvDetail.let {
                    it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
                    it.adapter = recDateAdapter
                }
            }
        }
        // Fills the date label before any data arrives and sends the request for the current
        // interval.
        setTimeDuration()
    }

    /**
     * Recolors the background, header, labels and icons from the theme's resources; the amount
     * color set in the observer is a span, so it stays over the text color set here.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme
        recDetailBinding.let {
            it.clAll.background = ResourcesHelper.getColorDrawable(this, theme.informationBg)
            it.clTop.background = ResourcesHelper.getColorDrawable(this, theme.gradualStart)
            it.tvTitle.setTextColor(ResourcesHelper.getColor(this, theme.textColorOnColorful))
            it.tvDuration.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
            it.tvItem.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
            it.tvBalance.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
            it.ivBack.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))
            it.ivSearch.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))
            it.ivLeft.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))
            it.ivRight.setColorFilter(ResourcesHelper.getColor(this, theme.textColor))
        }
    }

    private fun setDataRequest(dataRequest: DataRequest) {
        // Assigning a new value to requestFlow is the only way this activity asks the view model
        // for data.
        recDetailViewModel.requestFlow.value = dataRequest
    }

    /**
     * Opens BookingEditActivity with the record id and the numeric edit type under the
     * "booking_id" and "booking_edit_type" keys.
     */
    fun intentForRecEdit(id: Int, type: EditType) {
        val intent = Intent(this, BookingEditActivity::class.java)
        intent.putExtra("booking_id", id)
        intent.putExtra("booking_edit_type", type.typeNum)
        startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
    fun setTimeDuration() {

        val lowerDateZonedTime = customDateInterval.startZonedDateTime
        // The label uses the inclusive end so it shows the last day inside the interval, while the
        // request below uses the exclusive end as its upper bound.
        val upperDateZonedTime = customDateInterval.endInclusiveZonedDateTime

        // A single day shows only the start date; other durations show "start - end".
        if (timeDuration == TimeDuration.DAY) {
            recDetailBinding.tvDuration.setText(CalendarHelper.getYearMonthDay(lowerDateZonedTime.toInstant().toEpochMilli()))
        } else {
            recDetailBinding.tvDuration.setText(
                CalendarHelper.getYearMonthDay(lowerDateZonedTime.toInstant().toEpochMilli()) +
                        " - " + CalendarHelper.getYearMonthDay(upperDateZonedTime.toInstant().toEpochMilli())
            )
        }

        // Same construction as in onCreate, so every arrow tap sends a request for the interval
        // now held in customDateInterval.
        setDataRequest(
            DataRequest(
                customDateInterval.startZonedDateTime,
                customDateInterval.endExclusiveZonedDateTime,
                reportType
            )
        )
    }
}
