/*
 * Shows a bottom sheet listing the invoices of one two-month period, with controls to step to the
 * previous or next period, jump back to the current one, and read totals for the listed invoices.
 * onCreateView binds the layout, seeds the view model with the starting period, then applies theme
 * colors, builds the list, attaches click listeners and finally subscribes to the view model's
 * LiveData. Every period change goes through viewModel.updateInvoicePeriodData, after which the
 * observers refill the adapter, recompute count, total and draw date, and relabel the header.
 * Tapping a row opens a detail sheet, guarded by a flag that the detail sheet's dismiss callback
 * clears.
 */
package com.zentetec.moneykeeper.view.bottom_sheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.InvoiceListAdapter
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.databinding.BottomSheetInvoiceListBinding
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod
import com.zentetec.moneykeeper.theme.ThemeBottomSheetDialogFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view_model.fragment.InvoiceFragmentViewModel
import java.util.Calendar

/**
 * The primary constructor takes the period shown first and a callback invoked whenever this sheet
 * is dismissed.
 */
class InvoiceListBottomSheet(private val initialInvoicePeriod: InvoicePeriod, private val onDismissCallback: OnDismissCallback) : ThemeBottomSheetDialogFragment() {
    /**
     * No-argument constructor for when the fragment is created without arguments: it uses the
     * period containing today and a callback that does nothing, and sets dismissOnRestore, whose
     * handling lives in ThemeBottomSheetDialogFragment.
     */
    constructor() : this(InvoicePeriod.from(Calendar.getInstance()), object : OnDismissCallback { override fun onDismiss() {} }) { dismissOnRestore = true }

    interface OnDismissCallback {
        fun onDismiss()
    }

    companion object {
        val TAG: String = InvoiceListBottomSheet::class.java.simpleName
    }

    private val viewModel: InvoiceFragmentViewModel by viewModels()

    private lateinit var binding: BottomSheetInvoiceListBinding
    private lateinit var invoiceListAdapter: InvoiceListAdapter
    /**
     * Set to true just before a detail sheet is shown and back to false only by that sheet's
     * dismiss callback, so while it is true further row taps are ignored.
     */
    var isShowingInvoiceDetailBottomSheet = false

    /**
     * Wraps a lambda as a LiveData Observer so each observe call can pass a block.
     */
    private class FunctionObserver<T>(private val function: (t: T) -> Unit) : Observer<T> {
        override fun onChanged(t: T) = function.invoke(t)
    }

    private fun initListener() {
        binding.let { b ->
            b.closeLayout.setOnClickListener {
                dismiss()
            }

            // Tapping the period label resets to the period that contains the current date,
            // whatever period is showing.
            b.periodText.setOnClickListener {
                val currentPeriod = InvoicePeriod.from(Calendar.getInstance())
                viewModel.updateInvoicePeriodData(currentPeriod)
            }

            // Steps from the view model's current period, not the initial one, so repeated taps
            // move one further period each time.
            b.preLayout.setOnClickListener {
                viewModel.invoicePeriod.let { p ->
                    val prePeriod = p.toPreviousPeriod()
                    viewModel.updateInvoicePeriodData(prePeriod)
                }
            }

            b.nextLayout.setOnClickListener {
                viewModel.invoicePeriod.let { p ->
                    val nextPeriod = p.toNextPeriod()
                    viewModel.updateInvoicePeriodData(nextPeriod)
                }
            }
        }
    }

    private fun initObserver() {
        // Both observers are tied to the view lifecycle; each new list replaces the adapter
        // contents and recomputes the summary figures.
        viewModel.invoiceEntityList.observe(viewLifecycleOwner, FunctionObserver { invoiceList ->
            invoiceListAdapter.submitList(invoiceList)
            updateStatisticalData(invoiceList)
        })

        viewModel.invoicePeriodLiveData.observe(viewLifecycleOwner, FunctionObserver { invoicePeriod->
            updatePeriodText(invoicePeriod)
        })
    }

    private fun initRecyclerView() {
        // The adapter is created and attached inside a coroutine that runs only once the fragment
        // is started; invoiceListAdapter is lateinit and is assigned here.
        lifecycleScope.launchWhenStarted {
            val context = requireContext()

            // Row clicks ignore position and view holder and only open the detail sheet for the
            // tapped invoice.
            invoiceListAdapter = InvoiceListAdapter(context, object : InvoiceListAdapter.ItemOnClickCallback {
                override fun onClick(
                    position: Int,
                    invoiceEntity: InvoiceEntity,
                    viewHolder: InvoiceListAdapter.ViewHolder
                ) {
                    showDetailBottomSheet(invoiceEntity)
                }
            })

            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.listView.let { listView ->
                listView.layoutManager = layoutManager
                listView.adapter = invoiceListAdapter
            }
        }
    }

    /**
     * Colors are applied first, then the header text is set from the initial period before any
     * observer has fired, then the list is set up.
     */
    private fun initView() {
        loadTheme()
        updatePeriodText(initialInvoicePeriod)
        initRecyclerView()
    }

    private fun loadTheme() {
        val context: Context = requireContext()
        val themeEnum = ThemeManager.getThemeEnum()

        // Picks the header tint per theme; T_6, T_7 and T_8 share one color, and since the when is
        // exhaustive a new theme constant needs a branch here.
        val headerColor = when(themeEnum) {
            ThemeManager.ThemeEnum.T_0 -> ContextCompat.getColor(context, R.color.main_0_2_gradual_end)
            ThemeManager.ThemeEnum.T_1 -> ContextCompat.getColor(context, R.color.main_1_1_gradual_start)
            ThemeManager.ThemeEnum.T_2 -> ContextCompat.getColor(context, R.color.main_2_1_gradual_start)
            ThemeManager.ThemeEnum.T_3 -> ContextCompat.getColor(context, R.color.main_3_1_gradual_start)
            ThemeManager.ThemeEnum.T_4 -> ContextCompat.getColor(context, R.color.main_4_1_gradual_start)
            ThemeManager.ThemeEnum.T_5 -> ContextCompat.getColor(context, R.color.main_dark_bg_0)
            ThemeManager.ThemeEnum.T_6 -> ContextCompat.getColor(context, R.color.main_6_1_gradual_start)
            ThemeManager.ThemeEnum.T_7 -> ContextCompat.getColor(context, R.color.main_6_1_gradual_start)
            ThemeManager.ThemeEnum.T_8 -> ContextCompat.getColor(context, R.color.main_6_1_gradual_start)
        }
        binding.topRecLayout.background.setTint(headerColor)

        val mainColor = ContextCompat.getColor(context, R.color.main_1_6_button_text_on_colorful_bg)
        val titleColor = ContextCompat.getColor(context, R.color.main_0_6_button_text_on_colorful_bg)
        val backgroundResource: Int
        val statisticalColor: Int
        val iconColor: Int
        val textColor: Int
        val dividerVisibility: Int

        // Only T_0 and T_1 get their own palette; every other theme falls into the else branch,
        // which differs from T_0 in icon color and divider visibility.
        when(themeEnum) {
            ThemeManager.ThemeEnum.T_0 -> {
                backgroundResource = R.color.main_0_3_central_bg
                statisticalColor = mainColor
                iconColor = titleColor
                textColor = titleColor
                dividerVisibility = View.VISIBLE
            }
            ThemeManager.ThemeEnum.T_1 -> {
                backgroundResource = R.color.main_1_3_central_bg
                statisticalColor = ContextCompat.getColor(context, R.color.main_1_1_gradual_start)
                iconColor = mainColor
                textColor = mainColor
                dividerVisibility = View.INVISIBLE
            }
            else -> {
                backgroundResource = R.color.main_0_3_central_bg
                statisticalColor = mainColor
                iconColor = mainColor
                textColor = titleColor
                dividerVisibility = View.INVISIBLE
            }
        }

        binding.descriptionLayout.setBackgroundResource(backgroundResource)
        binding.statisticalLayout.background.setTint(statisticalColor)
        binding.closeImage.drawable.setTint(iconColor)
        binding.preImage.drawable.setTint(iconColor)
        binding.nextImage.drawable.setTint(iconColor)
        // The period label is tinted with the icon color, not the text color, so it matches the
        // arrow images.
        binding.periodText.setTextColor(iconColor)
        binding.invCountTitleText.setTextColor(textColor)
        binding.invCountText.setTextColor(textColor)
        binding.invTotalMoneyText.setTextColor(textColor)
        binding.invTotalMoneyCountText.setTextColor(textColor)
        binding.invNextDrawText.setTextColor(textColor)
        binding.invNextDrawDateText.setTextColor(textColor)
        binding.divider.visibility = dividerVisibility
    }

    private fun updatePeriodText(ip: InvoicePeriod) {
        // The label names only the months of the period; the year is not shown.
        binding.periodText.text = when(ip.period) {
            InvoicePeriod.Period.P1_2 -> "1-2月消費明細"
            InvoicePeriod.Period.P3_4 -> "3-4月消費明細"
            InvoicePeriod.Period.P5_6 -> "5-6月消費明細"
            InvoicePeriod.Period.P7_8 -> "7-8月消費明細"
            InvoicePeriod.Period.P9_10 -> "9-10月消費明細"
            InvoicePeriod.Period.P11_12 -> "11-12月消費明細"
        }
    }

    private fun updateStatisticalData(invoiceList: List<InvoiceEntity>) {
        lifecycleScope.launchWhenStarted {
            // Count is the number of invoices in the current list, e.g. 3 invoices gives "3張".
            binding.invCountText.text = "${invoiceList.size}張"
            val totalAmount = invoiceList.sumOf { it.totalAmount }
            // Whole amounts are shown without a decimal part
            binding.invTotalMoneyCountText.text = if(totalAmount * 10.0 % 10.0 == 0.0) "${totalAmount.toInt()}元" else "${totalAmount}元"
            // The draw date comes from the view model's current period rather than from the list,
            // so it follows the period even when the list is empty.
            binding.invNextDrawDateText.text = viewModel.invoicePeriod.drawDateString
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_invoice_list, container, false)
        // binding must be assigned before bottomSheetSet and the init calls, since they all read
        // it.
        binding = BottomSheetInvoiceListBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner

        bottomSheetSet()
        // The view model is seeded with the initial period before the observers attach, so their
        // first values reflect it.
        viewModel.updateInvoicePeriodData(initialInvoicePeriod)
        initView()
        initListener()
        initObserver()
        return view
    }

    /**
     * Base dismissal runs first, then the owner's callback is notified.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback.onDismiss()
    }

    fun showDetailBottomSheet(invoiceEntity: InvoiceEntity) {
        // Returns early while a detail sheet is already showing, so quick repeated taps open only
        // one.
        if(isShowingInvoiceDetailBottomSheet) {
            return
        }

        isShowingInvoiceDetailBottomSheet = true
        // The detail sheet is shown on the activity's fragment manager, not this fragment's child
        // manager, with an empty tag.
        val fragmentManager = requireActivity().supportFragmentManager
        val bottomSheet = InvoiceDetailBottomSheet(invoiceEntity, object : InvoiceDetailBottomSheet.OnDismissCallback {
            override fun onDismiss() {
                isShowingInvoiceDetailBottomSheet = false
            }
        })

        bottomSheet.show(fragmentManager,"")
    }
}
