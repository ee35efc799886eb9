/*
 * Lets the user enter an e-invoice by hand and records it both locally and on the money server.
 * The letter, digit and random-number fields and the chosen date live in an activity-scoped view
 * model. Submitting needs a date first, then offers two invoice periods; picking one makes the
 * view model query the government API. The government reply reaches
 * processGovApiEInvDetailResponse through a LiveData observer, which stores the invoice and its
 * items in Room and uploads a raw string. The money server's reply comes back through a second
 * observer and is handled by status code, clearing the inputs on success.
 */
package com.zentetec.moneykeeper.view.fragment.fragment_manual_page

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.databinding.FragmentPageEinvBinding
import com.zentetec.moneykeeper.helper.InvoiceRawCombiner
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovEInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.UploadEInvoiceResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.dialog.InvoicePeriodSelectDialog
import com.zentetec.moneykeeper.view_model.fragment.manual_page.ManualEInvoiceViewModel
import java.util.Calendar

class ManualEInvoiceFragment: ThemeFragment() {

    companion object {
        val TAG: String = ManualEInvoiceFragment::class.java.simpleName
    }

    lateinit var binding: FragmentPageEinvBinding
    lateinit var viewModel: ManualEInvoiceViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity rather than the fragment, so the entered data and the responses
        // outlive a recreated fragment view and are shared with anything else that asks that
        // activity for the same view model.
        viewModel = ViewModelProvider(requireActivity()).get(ManualEInvoiceViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_page_einv, container, false)
        binding = FragmentPageEinvBinding.bind(view)

        // Gives the layout's data-binding expressions the view model; the lifecycle owner set next
        // lets LiveData bound in the layout refresh the views.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        initObserver()
        initListener()

        // The `!!` means a null theme posted to this LiveData would throw instead of being
        // ignored.
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) { themeEnum ->
            loadTheme(themeEnum!!)
        }

        return view
    }

    /**
     * 清除所有的文字
     */
    private fun clearAllText() {
        binding.invoiceLetterEdit.text.clear()
        binding.invoiceDigitEdit.text.clear()
        binding.randomNumberEdit.text.clear()

        // The date label is reset on its own so that its hint reappears once the text is empty.
        clearTvDateSelect()
    }

    private fun clearTvDateSelect(){
        binding.tvDateSelect.text = ""
        binding.tvDateSelect.hint = "請選擇日期"
    }

    /**
     * 當從政府的api中，得到的明細資料為空的時候的反應
     */
    private fun govApiDetailsIsNull(response: GovEInvDetailResponseBody) {

        Log.e(TAG, "processGovApiEInvDetailResponse: statusCode: ${response.code}")
        Log.e(TAG, "processGovApiEInvDetailResponse: msg: ${response.msg}")

        // show invoice status msg
        Log.e(TAG, "govApiResponseDetailsIsNull: invStatus: ${response.invStatus}")
        // The invoice status from the government reply leads the message, so the user sees why no
        // items came back.
        uiToast("${response.invStatus}, 請確認：\'發票號碼\'或\'隨機碼\'是否輸入錯誤")
    }

    /**
     * initial listener
     */
    private fun initListener() {

        // Puts the cursor in the first input, the invoice letters, when the page opens.
        binding.invoiceLetterEdit.requestFocus()

        binding.tvDateSelect.setOnClickListener {
            showDatePickerDialog()
        }

        binding.clSubmit.setOnClickListener {
            // No period can be offered without a date, because both options are derived from
            // selectCalendar; with no date the user is sent to the date picker instead.
            if (viewModel.selectCalendar.value == null) {
                uiToast("請先選擇消費日期")
                showDatePickerDialog()
            } else {
                showInvoicePeriodDialog()
            }
        }
    }

    /**
     * init observer
     */
    private fun initObserver() {
        viewModel.invoiceDate.observe(viewLifecycleOwner) { invoiceDate ->
            binding.tvDateSelect.setText(invoiceDate)
        }

        viewModel.periodDescription.observe(viewLifecycleOwner) { periodDescription ->
            binding.tvPeriodDescription.setText(periodDescription)
        }

        // The full invoice number is recomputed whenever either part changes, each observer
        // reading the other part's current value; postValue delivers the result on the main thread
        // later rather than at once.
        viewModel.invoiceLetterData.observe(viewLifecycleOwner) { invoiceLetterData ->
            viewModel.invoiceNumberData.postValue(
                StringBuilder().append(invoiceLetterData)
                    .append(viewModel.invoiceDigitData.value).toString())
        }
        viewModel.invoiceDigitData.observe(viewLifecycleOwner) { invoiceDigitData ->
            viewModel.invoiceNumberData.postValue(
                StringBuilder().append(viewModel.invoiceLetterData.value)
                    .append(invoiceDigitData).toString())
        }

        // Each new government reply starts the store-and-upload flow; a null value posted here
        // would throw because of `!!`.
        viewModel.govInvDetailRespBody.observe(viewLifecycleOwner) {
            processGovApiEInvDetailResponse(it!!)
        }

        // The money server's reply is a raw JsonObject so the status code can be read before
        // choosing a body type.
        viewModel.moneyUploadInvoiceResponse.observe(viewLifecycleOwner) {
            processMoneyApiUploadInvoiceResponse(it!!)
        }
    }

    /**
     * load theme
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        // init color of content
        val theme = themeEnum.theme

        binding.clSubmit.background.setTint(ContextCompat.getColor(requireContext(), theme.button))

    }

    /**
     * process response: government e-inv api gives response to viewModel.govInvDetailRespBody
     */
    private fun processGovApiEInvDetailResponse(response: GovEInvDetailResponseBody) {
        Log.e(TAG, "processGovApiEInvDetailResponse: response: $response")
        // Runs only while the view is at least started; if the fragment has no view at that moment
        // the lifecycle owner is null and nothing happens.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launchWhenStarted {
            // The status code is compared as text, so only the exact string "200" counts as
            // success.
            if (response.code != "200") {
                Log.e(TAG, "processGovApiEInvDetailResponse: statusCode: ${response.code}")
                Log.e(TAG, "processGovApiEInvDetailResponse: msg: ${response.msg}")

                uiToast("${response.code}, ${response.msg}")
                return@launchWhenStarted
            }

            // Check if the response details is null
            if (response.details == null) {
                govApiDetailsIsNull(response)
                return@launchWhenStarted
            }

            // room database - insert or update invoice/invoice-item
            // insert into Invoice Database
            val invoiceEntity = viewModel.getInvoiceEntityByGovResponse(response)
            // The invoice row is written first because the item rows written next are keyed by its
            // invoice number.
            viewModel.insertOrUpdateInvoiceEntityInDb(AppDatabase(requireContext()).getInvoiceDao(), invoiceEntity)

            // insert into InvoiceItem Database
            viewModel.insertOrUpdateInvoiceItemInDb(
                invoiceItemDao = AppDatabase(requireContext()).getInvoiceItemDao(),
                invNum = invoiceEntity.invoice,
                responseDetailList = response.details ?: listOf()
            )

            // upload invoice to money-server
            val totalPrice = viewModel.calculateTotalPrice(response)

            // The amount is truncated to an Int, so a total of 120.9 is sent as 120; a missing
            // random number becomes an empty string and a missing date falls back to the current
            // time.
            val invoiceRawString = InvoiceRawCombiner.combineRawString(
                invNumber = response.invNum,
                randomNumber = viewModel.randomNumberData.value ?: "",
                amount = totalPrice.toInt(),
                sellerBan = response.sellerBan,
                invCalendar = viewModel.selectCalendar.value ?: Calendar.getInstance()
            )
            Log.e(TAG, "processGovApiEInvDetailResponse: rawString: $invoiceRawString")
            // Nothing is returned here; the server's answer arrives later through
            // moneyUploadInvoiceResponse.
            viewModel.uploadInvoiceToMoneyServer(requireContext(), invoiceRawString)
        }
    }


    /**
     * show date picker dialog then to get selectCalendar, postInvoiceDate, postPeriodDescription
     */
    private fun showDatePickerDialog() {

        // The picker opens on today's date.
        val calendar = Calendar.getInstance()

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            // DatePickerDialog reports a 0-based month: the raw value goes to
            // updateSelectCalendarByYMD, while the date text and period get month+1, so picking 5
            // March gives selectMonth 2 and month value 3.
            DatePickerDialog(requireContext(), { _, selectYear, selectMonth, selectDay ->
                viewModel.updateSelectCalendarByYMD(selectYear, selectMonth, selectDay)

                viewModel.updateInvoiceDateData(viewModel
                    .getPaperInvoiceDate(
                        selectYear,
                        selectMonth+1,
                        selectDay
                    )
                )

                viewModel.updatePeriodDescriptionData(InvoicePeriod(selectYear, InvoicePeriod.Period.fromMonthValue(selectMonth+1)).eInvFormatPeriod)

            }, year, month, day).show()

        }
    }

    /**
     * show invoice period select dialog
     */
    private fun showInvoicePeriodDialog() {
        val calendar = viewModel.selectCalendar.value ?: Calendar.getInstance()

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)

        // Calendar.MONTH is 0-based, so +1 gives the selected month, and the following month comes
        // next, rolling into the next year after December. For example, May (MONTH 4) offers the periods for months 5 and 6.
        val invoicePeriod1 = InvoicePeriod(year, InvoicePeriod.Period.fromMonthValue(month + 1))
        // For December (MONTH 11) the year gains (11 + 1) / 12 = 1 and the month becomes 12 % 12 +
        // 1 = 1, so the second option is January of the next year.
        val invoicePeriod2 = InvoicePeriod(year + (month + 1) / 12, InvoicePeriod.Period.fromMonthValue((month + 1) % 12 + 1))

        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launchWhenStarted {
            InvoicePeriodSelectDialog(
                context = requireContext(),
                strOption1 = invoicePeriod1.eInvFormatPeriod,
                strOption2 = invoicePeriod2.eInvFormatPeriod,
                object : InvoicePeriodSelectDialog.OnClickOptionListener {
                    // The choice is shown on screen, then the government query starts; its reply
                    // comes back through the govInvDetailRespBody observer.
                    override fun onSelectOption(option: InvoicePeriodSelectDialog.Option) {
                        val invoicePeriodSelect = when(option) {
                            InvoicePeriodSelectDialog.Option.Option1 -> { invoicePeriod1 }
                            InvoicePeriodSelectDialog.Option.Option2 -> { invoicePeriod2 }
                        }

                        binding.tvPeriodDescription.setText(invoicePeriodSelect.eInvFormatPeriod)

                        viewModel.fetchInvoiceDetailFromGovernmentApi(
                            context = requireContext(),
                            invoicePeriod = invoicePeriodSelect)
                    }
                }).show()

        }
    }

    /**
     * 顯示Toast文字
     */
    private fun uiToast(msg: String) {
        // Posted through the view's lifecycle scope so the toast only appears while the view is
        // started; with no view it is dropped.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launchWhenStarted {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }



    /**
     * 舊版模式 - 上傳發票到money-server, 發票物件的回應
     */
    private fun uploadInvToMoneyOldModelReaction(bodyModel: UploadEInvoiceResponseBody) {

        // get values from bodyModel
        val invoiceNumber = bodyModel.invNum
        val invoicePeriod = bodyModel.invPeriod
        val sellerName = bodyModel.sellerName
        val sellerNickName = bodyModel.sellerNickname
        val sellerParentName = bodyModel.sellerParentName
        val sellerParentNickName = bodyModel.sellerParentNickname
        val point = bodyModel.point

        val isExist = bodyModel.isExist
    }

    /**
     * 上傳發票到money-server, 伺服器會回應
     */
    private fun processMoneyApiUploadInvoiceResponse(response: JsonObject) {
        // Expects the reply to carry a numeric statusCode member; the rest of the body is only
        // parsed on success.
        val statusCode = response.get("statusCode").asInt
        // Status codes other than the four below get no reaction and no message.
        when (statusCode) {
            200 -> {
                // On success the body is parsed just to be logged, then the inputs are cleared for
                // the next invoice.
                val uploadEInvoiceResponseBody: UploadEInvoiceResponseBody = Gson().fromJson(response, UploadEInvoiceResponseBody::class.java)
                Log.e(TAG, "processMoneyApiUploadInvoiceResponse: 成功上傳發票.")
                Log.e(TAG, "processMoneyApiUploadInvoiceResponse: uploadBody: $uploadEInvoiceResponseBody")

                clearAllText()
            }
            400 -> {
                var rawString: String? = null
                // The raw string is rebuilt from the last government reply only for the log; with
                // no stored reply it stays null.
                viewModel.govInvDetailRespBody.value?.let {
                    rawString = InvoiceRawCombiner.combineRawString(
                        invNumber = it.invNum,
                        randomNumber = viewModel.randomNumberData.value ?: "",
                        amount = viewModel.calculateTotalPrice(it).toInt(),
                        sellerBan = it.sellerBan,
                        invCalendar = viewModel.selectCalendar.value ?: Calendar.getInstance()
                    )
                }
                Log.e(TAG, "uploadInvoiceToMoneyServer: Error: Illegal rawString")
                Log.e(TAG, "uploadInvoiceToMoneyServer: rawString: $rawString")
                uiToast("輸入資料格式 有問題, 請重新確認.. ")
            }
            403 -> {
                // A rejected credential only prompts the user to log in again; nothing else is
                // reset.
                uiToast("使用者憑證不合法, 請重新登入.")
            }
            408 -> {
                // A 408 is shown to the user with the same format message as a 400.
                uiToast("輸入資料格式 有問題, 請重新確認.. ")
            }
        }
    }

}
