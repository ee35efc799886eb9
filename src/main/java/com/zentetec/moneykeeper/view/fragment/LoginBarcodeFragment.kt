/*
 * Hosts a login form for binding a mobile barcode that shares its LoginBarcodeViewModel with the
 * parent fragment. Taps are checked locally, then passed to the view model, which fetches captcha
 * images and sends the login request. Two flows collected while the view is started carry the
 * results back: one enables or disables the captcha button, the other drives the progress UI and
 * routes each result to the success or failure handler. Closing sends a dismiss event through the
 * shared view model, then clears the inputs and reloads the captcha.
 */
package com.zentetec.moneykeeper.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.BottomSheetLoginBarcodeBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.MoneyLoginBarcodeFailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.MoneyLoginBarcodeSuccessResponseBody
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.dialog.BindBarcodeExplainDialog
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.BarcodeLoginDismissReason
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.BarcodeLoginPageEvent
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.BarcodeLoginStatus
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.CaptchaLoadingStatus
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.LoginBarcodeViewModel
import kotlinx.coroutines.launch
import java.net.HttpURLConnection

class LoginBarcodeFragment : ThemeFragment() {

    companion object {
        /**
         * Log tag; used when a failure status code has no handling branch of its own.
         */
        val TAG: String = LoginBarcodeFragment::class.java.simpleName
    }

    private lateinit var binding: BottomSheetLoginBarcodeBinding

    /**
     * Scoped to the parent fragment, so this fragment must be hosted inside one, or
     * requireParentFragment throws; the parent sees the same instance and its dismiss events.
     */
    private val viewModel: LoginBarcodeViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_login_barcode, container, false)

        binding = BottomSheetLoginBarcodeBinding.bind(view)
        // The close button starts out hidden when the view is created.
        binding.closeLayout.visibility = View.INVISIBLE


        binding.viewModel = viewModel
        // Lets LiveData expressions in the bound layout refresh against this fragment's lifecycle.
        binding.lifecycleOwner = this

        initView()

        initObserver()

        initListener()

        // 主題監聽
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) { themeEnum ->
            loadTheme(themeEnum)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // Logs the entry event on every resume, including returning from the browser, with an
        // empty parameter.
        AnalyticsHelper.sendEventLog(requireContext(), "invoice_bind_enter", "")
    }

    private fun initListener() {

        binding.closeLayout.setOnClickListener {
            closeFragment(BarcodeLoginDismissReason.NormalCancel)
        }

        // 帳戶資訊說明
        binding.infoLayout.setOnClickListener {
            BindBarcodeExplainDialog(requireContext()).show()
        }

        // 圖型驗證碼
        binding.captchaImgLayout.setOnClickListener {
            // Reloading the image makes any typed captcha stale, so the input is emptied too.
            viewModel.fetchCaptcha(requireContext(), binding.captchaDownloadImage)
            binding.captchaInputEdit.text.clear()
        }

        // 登入
        binding.loginLayout.setOnClickListener {
            // Checks run in order and only the first failure is shown; for example a nine-digit
            // number such as "091234567" passes the empty check and stops at the length message.
            if (viewModel.phoneNumberText.value.isNullOrEmpty()) {
                uiToast("請輸入手機號碼")
            } else if (viewModel.phoneNumberText.value?.length != 10) {
                uiToast("手機號碼格式不正確")
            } else if (viewModel.verifyCodeText.value.isNullOrEmpty()) {
                uiToast("請填入驗證碼")
            } else if (viewModel.captchaCodeText.value.isNullOrEmpty()) {
                uiToast("請填入圖形驗證碼")
            } else {

                // The request takes the edit texts' current text, not the view model values
                // checked above.
                viewModel.loginCarrierBarcode(
                    requireContext(),
                    phoneNumber = binding.phoneInputEdit.text.toString(),
                    verifyCode = binding.passwordInputEdit.text.toString(),
                    captchaCode = binding.captchaInputEdit.text.toString()
                )
            }
        }

        // 忘記驗證碼
        binding.forgotVerifyText.setOnClickListener {
            binding.passwordInputEdit.text.clear()
            binding.captchaInputEdit.text.clear()
            intentForgotVerifyCodeActivity()
        }

        // 成為註冊會員
        binding.linkLayout.setOnClickListener {
            closeFragment(BarcodeLoginDismissReason.RegisterBarcode)
        }

    }

    private fun uiToast(msg: String) {
        // Defers the toast until the view lifecycle is at least STARTED; if the view is destroyed
        // first, the toast is dropped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            Toast.makeText(
                requireContext(),
                msg,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // Flow observers
    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view stops and restarted when it starts
            // again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.captchaStateFlow.collect {
                        when (it) {
                            CaptchaLoadingStatus.Initialized,
                            CaptchaLoadingStatus.Success,
                            is CaptchaLoadingStatus.Failure -> binding.captchaImgLayout.isEnabled = true
                            CaptchaLoadingStatus.Loading -> binding.captchaImgLayout.isEnabled = false
                        }
                    }
                }
                launch {
                    // A new dialog is built on each restart of this block, so one from a previous
                    // start is never reused.
                    val progressDialog = DialogHelper.setDownloadDialog(requireContext())
                    // A login still loading from before the stop shows its dialog again.
                    if (viewModel.barcodeLoginStatus.value.isLoading()) progressDialog.show()
                    try {
                    viewModel.barcodeLoginStatusFlow.collect {
                        // consumeAsync handles each status value emitted by the flow.
                        it.consumeAsync { loginBarcodeStatus ->

                            if (loginBarcodeStatus.isLoading()) {
                                binding.barcodeLoginText.visibility = View.GONE
                                binding.loginProgressBar.visibility = View.VISIBLE
                                progressDialog.show()
                            } else {
                                binding.barcodeLoginText.visibility = View.VISIBLE
                                binding.loginProgressBar.visibility = View.GONE
                                progressDialog.dismiss()
                            }

                            when (loginBarcodeStatus) {
                                BarcodeLoginStatus.Initialized -> Unit
                                BarcodeLoginStatus.Loading -> Unit
                                is BarcodeLoginStatus.Failure -> {
                                    uiToast("網路連線發生錯誤，請稍後再試。")
                                    Log.e("BarcodeLoginStatus", "Failed with exception.", loginBarcodeStatus.throwable)
                                }
                                is BarcodeLoginStatus.Success -> loginSuccessProcess(loginBarcodeStatus.response)
                                is BarcodeLoginStatus.Error -> loginFailProcess(loginBarcodeStatus.response)
                            }
                        }
                    }
                    } finally {
                        // Runs when collection is cancelled on stop, so the dialog never outlives
                        // the started state.
                        progressDialog.dismiss()
                    }
                }
            }
        }
    }

    private fun initView() {
        // Loads the first captcha image as soon as the view exists.
        viewModel.fetchCaptcha(requireContext(), iv = binding.captchaDownloadImage)
    }

    // 登入失敗 狀態
    internal fun loginFailProcess(errorResponse: MoneyLoginBarcodeFailResponseBody) {

        // 401 and 403 clear every field and reload the captcha, while 408 resets only the captcha.
        // Any other code is only logged. For example, a 408 body keeps the phone and code, reloads
        // the image, then toasts "name:408, message".
        when (errorResponse.statusCode) {
            401 -> {
                cleanEditTextPhoneAndVerifyCode()
                cleanEditTextCaptchaAndReload()
            }
            403 -> {
                cleanEditTextPhoneAndVerifyCode()
                cleanEditTextCaptchaAndReload()
            }
            408 -> {
                cleanEditTextCaptchaAndReload()
            }
            else -> Log.e(TAG, "loginFailProcess: body: $errorResponse")
        }

        // The toast runs for every status code, including those with no branch above.
        uiToast("${errorResponse.name}:${errorResponse.statusCode}, ${errorResponse.message}")
    }

    // 登入成功 狀態
    internal fun loginSuccessProcess(successResponse: MoneyLoginBarcodeSuccessResponseBody) {
        successResponse.apply {
            // Only HTTP 200 goes on to binding; a success body with any other status code is
            // ignored without feedback.
            if (statusCode == HttpURLConnection.HTTP_OK) {
                bindBarcodeSuccess(this)
            }
        }
    }

    // 綁定成功 狀態
    private fun bindBarcodeSuccess(successResponse: MoneyLoginBarcodeSuccessResponseBody) {
        // Member data is stored, the barcode is toasted and the sheet is closed, in that order,
        // only once the view is started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.setMemberData(requireContext(), successResponse)
            uiToast("手機條碼: ${successResponse.barcode}")
            closeFragment(BarcodeLoginDismissReason.LoginSuccess)
        }
    }

    private fun closeFragment(reason: BarcodeLoginDismissReason) {
        // The dismiss event goes out first; the clean-up below then resets the shared view model
        // and this view, so a reopened sheet starts empty with a new captcha.
        viewModel.sendBarcodeLoginSheetEvent(BarcodeLoginPageEvent.Dismiss(reason))
        viewModel.clearResponseBodyModel()
        cleanEditTextPhoneAndVerifyCode()
        cleanEditTextCaptchaAndReload()
    }

    private fun cleanEditTextCaptchaAndReload() {
        binding.captchaInputEdit.text.clear()
        // A captcha is tied to a single attempt, so each reset also fetches a new image.
        viewModel.fetchCaptcha(requireContext(), binding.captchaDownloadImage)
    }

    private fun cleanEditTextPhoneAndVerifyCode() {
        binding.phoneInputEdit.text.clear()
        binding.passwordInputEdit.text.clear()
    }

    // 進入忘記驗證碼的 Activity 頁面
    private fun intentForgotVerifyCodeActivity() {
        // When there is no view lifecycle owner, the call chain yields null and no page is opened.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launchWhenStarted {
            // Opens the forgotten-code page in whatever app handles ACTION_VIEW for the URI.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.einvoice.nat.gov.tw/APCONSUMER/BTC511W")
            requireActivity().startActivity(intent)
        }
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme
        // Tints the login button's background drawable with the current theme's button colour; it
        // runs again on every theme change while the view exists.
        binding.loginLayout.background.setTint(ContextCompat.getColor(requireContext(), theme.button))
    }

}
