/*
 * Handles manual entry of a paper invoice: the user types a two-letter prefix and the digits,
 * picks a purchase date, then chooses one of two invoice periods, and the view model is asked to
 * save the invoice. Observers join the letter and digit LiveData into the invoice number and copy
 * the date and period text from the view model into the views. The date picker writes the selected
 * calendar, the formatted date and the period description into the view model. The save result
 * comes back through saveInvoiceResponseData and is shown as a toast. onCreateView must set
 * viewModel and binding before observers and listeners are attached.
 */
package com.zentetec.moneykeeper.view.fragment.fragment_manual_page

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.FragmentPageTinvBinding
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.dialog.InvoicePeriodSelectDialog
import com.zentetec.moneykeeper.view_model.fragment.manual_page.ManualTInvoiceViewModel

import java.util.Calendar

@StabilityInferred(parameters = 0)
class ManualTInvoiceFragment: ThemeFragment() {

    companion object {
        val TAG: String = ManualTInvoiceFragment::class.java.simpleName
        /**
         * Required length of the digit part; the letter part is checked separately against a fixed
         * length of 2.
         */
        const val INVOICE_NUMBER_LENGTH = 8
    }

    lateinit var binding: FragmentPageTinvBinding
    lateinit var viewModel: ManualTInvoiceViewModel

    /**
     * Runs after a successful save or an invalid-format response so the next invoice starts from
     * empty inputs. The selected calendar in the view model is not reset.
     */
    fun clearAllText() {
        binding.edtInputLine1Letter.text.clear()
        binding.edtInputLine1Digit.text.clear()
        binding.edtInputLine3.text.clear()
        binding.edtInputLine4.text.clear()
        clearTvDateSelect()
    }

    private fun clearTvDateSelect() {
        binding.tvDateSelect.setText("")
        binding.tvDateSelect.hint = "請選擇日期"
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.getTheme()
        // Tints the existing background drawable of the insert button, so the button follows each
        // theme change pushed by ThemeManager.
        binding.clInsert.background.setTint(ContextCompat.getColor(requireContext(), theme.button))
    }

    fun initListener() {
        binding.edtInputLine1Letter.requestFocus()

        binding.tvDateSelect.setOnClickListener {
            showDatePickerDialog()
        }

        // The period choices are derived from the selected calendar, so a date must be chosen
        // first; without one, the user gets a toast and the date picker instead.
        binding.clInsert.setOnClickListener {
            val ctx = requireContext()
            val selectCalendar = viewModel.selectCalendar.value
            if(selectCalendar == null) {
                uiToast("請先選擇消費日期")
                showDatePickerDialog()
            } else {
                showInvoicePeriodDialog()
            }
        }
    }

    fun initObserver() {
        viewModel.invoiceDate.observe(viewLifecycleOwner) {
            binding.tvDateSelect.setText(it)
        }
        viewModel.periodDescription.observe(viewLifecycleOwner) {
            binding.tvPeriodDescription.setText(it)
        }
        // Both this observer and the digit observer rebuild the invoice number whenever their own
        // part reaches full length, using the other part's current value. Either field can
        // therefore be completed last.
        viewModel.invoiceLetterData.observe(viewLifecycleOwner) {
            if(it != null && it.length == 2) {
                viewModel.invoiceNumberData.postValue(StringBuilder().append(it).append(viewModel.invoiceDigitData.value).toString())
            }
        }
        viewModel.invoiceDigitData.observe(viewLifecycleOwner) {
            if(it != null && it.length == INVOICE_NUMBER_LENGTH) {
                viewModel.invoiceNumberData.postValue(StringBuilder().append(viewModel.invoiceLetterData.value).append(it).toString())
            }
        }
        viewModel.saveInvoiceResponseData.observe(viewLifecycleOwner) {
            when(it) {
                ManualTInvoiceViewModel.SaveResponse.SuccessAdd -> {
                    uiToast("成功儲存發票")
                    clearAllText()
                }
                // Unlike the invalid-format case, the input is kept so the user can correct it.
                ManualTInvoiceViewModel.SaveResponse.Duplicate -> {
                    uiToast("已存在相同號碼發票, 請確認輸入資料")
                }
                ManualTInvoiceViewModel.SaveResponse.InValidFormat -> {
                    uiToast("發票資料不符合, 請確認輸入資料")
                    clearAllText()
                }
                else -> {
                    uiToast("錯誤, 請稍後再試試...")
                }
            }
        }
    }

    /**
     * The picker always opens on today's date, not on a previously selected date.
     */
    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()

        val curYear = calendar.get(Calendar.YEAR)
        val curMonth = calendar.get(Calendar.MONTH)
        val curDay = calendar.get(Calendar.DAY_OF_MONTH)


        // The dialog is shown only once the view lifecycle is at least STARTED; if no view
        // lifecycle owner exists, nothing is shown.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launchWhenStarted {
            DatePickerDialog(
                requireContext(),
                { datePicker: DatePicker, year: Int, month: Int, day: Int -> updateSelectedDate(datePicker, year, month, day) },
                curYear, curMonth, curDay
            ).show()
        }
    }

    /**
     * DatePicker reports a 0-based month. The raw value goes to updateSelectCalendarByYMD, and the
     * 1-based month is used for the date text and the period. For example, month 2 becomes 3 for
     * March.
     */
    private fun updateSelectedDate(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        viewModel.updateSelectCalendarByYMD(year, month, day)
        val updateMonth = month + 1
        val updateDay = day
        val date = viewModel.getPaperInvoiceDate(year, updateMonth, updateDay)
        viewModel.updateInvoiceDateData(date)
        val invoicePeriod = InvoicePeriod(year, InvoicePeriod.Period.fromMonthValue(updateMonth))
        viewModel.updatePeriodDescriptionData(invoicePeriod.tInvFormatPeriod)
    }

    private fun showInvoicePeriodDialog() {
        val ctx = requireContext()
        val calendar = viewModel.selectCalendar.value ?: Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, so month + 1 below is the selected month; the month after it
        // rolls into the next year after December.
        val month = calendar.get(Calendar.MONTH)
        // Offer the period of the selected month and the one after it
        val firstOption = InvoicePeriod(year, InvoicePeriod.Period.fromMonthValue(month + 1))
        // Example: with December selected, month is 11, so the year becomes year + 12/12 = year +
        // 1 and the month value becomes 12 % 12 + 1 = 1. With April selected, month is 3, so the
        // year stays the same and the month value is 5.
        val secondOption = InvoicePeriod(year + (month + 1) / 12, InvoicePeriod.Period.fromMonthValue((month + 1) % 12 + 1))
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launchWhenStarted {
            InvoicePeriodSelectDialog(
                ctx,
                firstOption.tInvFormatPeriod,
                secondOption.tInvFormatPeriod,
                object: InvoicePeriodSelectDialog.OnClickOptionListener {
                    // The tapped period is shown at once. The outcome of saveInvoice arrives later
                    // through the saveInvoiceResponseData observer.
                    override fun onSelectOption(option: InvoicePeriodSelectDialog.Option) {
                        val selectOption = when(option) {
                            InvoicePeriodSelectDialog.Option.Option1 -> firstOption
                            InvoicePeriodSelectDialog.Option.Option2 -> secondOption
                        }
                        binding.tvPeriodDescription.setText(selectOption.tInvFormatPeriod)
                        viewModel.saveInvoice(ctx, selectOption)
                    }
                }
            ).show()
        }
    }

    private fun uiToast(msg: String) {
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launchWhenStarted {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_page_tinv, container, false)
        // The view model is scoped to the activity, so its LiveData values are shared with other
        // users of that scope and survive re-creation of this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(ManualTInvoiceViewModel::class.java)
        binding = FragmentPageTinvBinding.bind(view)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Observers and listeners use binding and viewModel, so they are attached only after both
        // are assigned.
        initObserver()
        initListener()

        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) {
            // A null theme value throws here.
            loadTheme(it!!)
        }
        return view
    }
}
