/*
 * Third step of barcode binding: a bottom sheet that takes an SMS code and a captcha, sends them
 * with the phone number through RegisterBarcodeStep3ViewModel, and reacts to the success, failure
 * or network-error LiveData it exposes. onCreateView assigns the view model and binding first,
 * then loads the first captcha and attaches observers and click listeners, all of which depend on
 * those two fields. On success the member data is saved, the caller gets BindSuccess through
 * DismissCallback, and the sheet dismisses. On failure, the status code decides which inputs are
 * cleared before a toast is shown.
 */
package com.zentetec.moneykeeper.view.bottom_sheet.bind_barcode

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.BottomSheetRegisterBarcodeStep3Binding
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.MoneyLoginBarcodeFailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.MoneyLoginBarcodeSuccessResponseBody
import com.zentetec.moneykeeper.theme.ThemeBottomSheetDialogFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep3ViewModel

/**
 *   綁定條碼的第三部
 *   透過 sms 串接 來確認此門號的使用者為本人
 */
class RegisterBarcodeStep3BottomSheet(
    val phoneNumber: String,            // 門號
    val email: String,
    val callback: DismissCallback      // 綁定成功時通知呼叫端
) : ThemeBottomSheetDialogFragment()  {
    /**
     * Android recreates fragments through a no-argument constructor, so this one fills the fields
     * with empty strings and a callback that does nothing, and sets dismissOnRestore.
     */
    constructor() : this("", "", object : DismissCallback { override fun callAction(action: CallbackAction, msg: String) {} }) { dismissOnRestore = true }

    companion object {
        val TAG: String = RegisterBarcodeStep3BottomSheet::class.java.simpleName
    }

    enum class CallbackAction {
        NormalDismiss,
        BindSuccess
    }
    interface DismissCallback {
        fun callAction(action: CallbackAction, msg: String)
    }

    /**
     * Both lateinit fields are assigned only in onCreateView; reading them earlier throws.
     */
    lateinit var binding: BottomSheetRegisterBarcodeStep3Binding
    lateinit var viewModel: RegisterBarcodeStep3ViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_register_barcode_step_3, container, false)
        // Scoped to the fragment, so the same view model and its LiveData survive a recreated
        // view.
        viewModel = ViewModelProvider(this).get(RegisterBarcodeStep3ViewModel::class.java)
        binding = BottomSheetRegisterBarcodeStep3Binding.bind(view).apply {
            this.viewModel = this@RegisterBarcodeStep3BottomSheet.viewModel
            lifecycleOwner = this@RegisterBarcodeStep3BottomSheet
        }
        bottomSheetSet()
        initView()
        initObserver()
        initListener()

        // Observed with viewLifecycleOwner so the theme observer is removed when the view is
        // destroyed.
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner, this@RegisterBarcodeStep3BottomSheet::loadTheme)
        return view
    }

    private fun initListener() {
        binding.captchaRefreshIcon.setOnClickListener {
            reloadCaptcha()
        }
        binding.confirmLayout.setOnClickListener {

            // The SMS code is checked before the captcha, so only the first empty field is
            // reported per tap.
            if (viewModel.shortMsgText.value.isNullOrEmpty()) {
                uiToast("請輸入簡訊驗證碼")
                return@setOnClickListener
            }
            if (viewModel.captchaText.value.isNullOrEmpty()) {
                uiToast("請輸入圖形驗證碼")
                return@setOnClickListener
            }
            // Both values were just checked as non-empty, so toString passes the typed text rather
            // than the string "null".
            viewModel.loginCarrierBarcode(
                requireContext(),
                phoneNumber,
                viewModel.shortMsgText.value.toString(),
                viewModel.captchaText.value.toString()
            )
        }
    }
    private fun initObserver() {
        viewModel.loginBarcodeSuccessResp.observe(viewLifecycleOwner) {
            Log.e(TAG, "initObserver: loginBarcodeSuccessResp: " + it)
            loginSuccessProcess(it)
        }
        viewModel.loginBarcodeFailResp.observe(viewLifecycleOwner) {
            Log.e(TAG, "initObserver: loginBarcodeFailResp: " + it)
            loginFailProcess(it)
        }
        viewModel.apiFailThrowable.observe(viewLifecycleOwner) {
            Log.e(TAG, "initObserver: cause: ${it.cause}")
            Log.e(TAG, "initObserver: msg: ${it.message}")
            // The toast is deferred until the view lifecycle is at least STARTED, so it never
            // shows while the sheet is stopped.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                Toast.makeText(requireContext(), "網路發生錯誤,請稍後再試..", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        themeEnum.theme.also { theme ->
            // 登入按鈕的背景色
            binding.confirmLayout.background.setTint(ContextCompat.getColor(requireContext(), theme.button))
        }
    }

    private fun loginFailProcess(bodyModel: MoneyLoginBarcodeFailResponseBody) {
        // 408 keeps the SMS code and only swaps the captcha; 401 and 403 also clear the SMS code;
        // any other code leaves both inputs and only logs. The toast below runs in every case,
        // e.g. "name:401, message".
        when (bodyModel.statusCode) {
            408 -> {
                reloadCaptcha()
            }
            401 -> {
                cleanShortMsgText()
                reloadCaptcha()
            }
            403 -> {
                cleanShortMsgText()
                reloadCaptcha()
            }
            else -> {
                Log.e(TAG, "loginFailProcess: body: " + bodyModel)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            Toast.makeText(requireContext(), "${bodyModel.name}:${bodyModel.statusCode}, ${bodyModel.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun cleanShortMsgText() {
        binding.messageInputEdit.text.clear()
    }

    private fun initView() {
        reloadCaptcha()
    }

    private fun loginSuccessProcess(bodyModel: MoneyLoginBarcodeSuccessResponseBody) {
        // The order matters: member data is stored before the caller hears BindSuccess, and
        // dismiss runs last so the callback fires while the sheet is still attached.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // 存 會員資料
            viewModel.setMemberData(requireContext(), bodyModel)
            // 呼叫成功綁定的 callback
            callback.callAction(CallbackAction.BindSuccess, "")
            // dismiss
            dismiss()
        }
    }

    private fun reloadCaptcha() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The captcha image is loaded into captchaDownloadIcon, and the old answer is cleared
            // afterwards so it cannot be sent against the new image.
            viewModel.fetchCaptcha(requireContext(), binding.captchaDownloadIcon)
            binding.captchaInputEdit.text.clear()
        }
    }

    private fun uiToast(msg: String) {
        // Uses the fragment's lifecycleScope rather than the view's, so it can also run from
        // listeners outside the view lifecycle.
        lifecycleScope.launchWhenStarted {
            Toast.makeText(requireContext(), "$msg", Toast.LENGTH_SHORT).show()
        }
    }
}
