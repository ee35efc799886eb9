/*
 * Runs a bottom sheet where the user enters a phone number, verification code and captcha, then
 * logs in through a view model shared with the parent fragment. onCreateView binds the layout,
 * fetches the first captcha, starts the collectors and wires the click handlers, in that order.
 * While the view is started, one collector enables or disables the captcha refresh area, and
 * another drives the progress views, a blocking dialog and the success and error handling. Each
 * exit path sets dismissReason before dismissing, and onDismiss reports that reason, clears the
 * response and the inputs, and reloads the captcha. isLoginLoading carries the loading state
 * across collector restarts.
 */
package com.zentetec.moneykeeper.view.bottom_sheet.bind_barcode

import android.content.DialogInterface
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
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.MoneyLoginBarcodeFailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.MoneyLoginBarcodeSuccessResponseBody
import com.zentetec.moneykeeper.theme.ThemeBottomSheetDialogFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.dialog.BindBarcodeExplainDialog
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.BarcodeLoginDismissReason
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.BarcodeLoginPageEvent
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.BarcodeLoginStatus
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.CaptchaLoadingStatus
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.LoginBarcodeViewModel
import kotlinx.coroutines.launch

class LoginBarcodeBottomSheet() : ThemeBottomSheetDialogFragment() {

    companion object {
        /**
         * Tag used when logging unhandled login failure bodies.
         */
        val TAG: String = LoginBarcodeBottomSheet::class.java.simpleName
    }

    private lateinit var binding: BottomSheetLoginBarcodeBinding

    // Shared with the parent fragment.
    private val viewModel by viewModels<LoginBarcodeViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Defaults to NormalCancel. Only the login-success path and the register link replace it
     * before calling dismiss(), so the close button and any other dismissal report NormalCancel.
     */
    private var dismissReason: BarcodeLoginDismissReason =
        BarcodeLoginDismissReason.NormalCancel

    // Whether the last login status seen was Loading, so a new dialog can be shown again.
    private var isLoginLoading = false

    /**
     * launchWhenStarted holds the toast until the view is started. Reading viewLifecycleOwner
     * requires an existing view, so call this only between view creation and destruction.
     */
    fun uiToast(msg: String) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The data binding gets the fragment itself as lifecycle owner, not the view lifecycle
        // owner used by the collectors below.
        val view = inflater.inflate(R.layout.bottom_sheet_login_barcode, container, false)
        binding = BottomSheetLoginBarcodeBinding.bind(view).apply {
            viewModel = this@LoginBarcodeBottomSheet.viewModel
            lifecycleOwner = this@LoginBarcodeBottomSheet
        }

        bottomSheetSet()
        initView()
        initObserver()
        initListener()

        // The it!! throws if the theme LiveData ever holds null.
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) {
            loadTheme(it!!)
        }

        return view
    }

    /**
     * The Dismiss event is sent before the response body and the inputs are cleared, so the parent
     * sees the reason first. The captcha is fetched again so the next opening starts with a fresh
     * image.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.sendBarcodeLoginSheetEvent(BarcodeLoginPageEvent.Dismiss(dismissReason))
        viewModel.clearResponseBodyModel()
        cleanEditTextPhoneAndVerifyCode()
        cleanEditTextCaptchaAndReload()
    }

    private fun cleanEditTextPhoneAndVerifyCode() {
        binding.phoneInputEdit.text.clear()
        binding.passwordInputEdit.text.clear()
    }

    private fun cleanEditTextCaptchaAndReload() {
        binding.captchaInputEdit.text.clear()
        viewModel.fetchCaptcha(requireContext(), binding.captchaDownloadImage)
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        themeEnum.theme.run {
            // Tints the login button's background with the theme's button color.
            binding.loginLayout.background.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    button
                )
            )
        }
    }

    private fun initView() {
        viewModel.fetchCaptcha(requireContext(), binding.captchaDownloadImage)
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both child collectors when the view stops and relaunches
            // them on start, so the code inside runs again on every restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.captchaStateFlow.collect {
                        when (it) {
                            CaptchaLoadingStatus.Initialized,
                            is CaptchaLoadingStatus.Failure,
                            CaptchaLoadingStatus.Success -> {
                                binding.captchaImgLayout.isEnabled = true
                            }
                            CaptchaLoadingStatus.Loading -> {
                                binding.captchaImgLayout.isEnabled = false
                            }
                        }
                    }
                }

                launch {
                    // A new dialog is made on each restart. If the last status seen was Loading,
                    // it is shown at once so a login still in progress keeps its blocking dialog.
                    val dialog = DialogHelper.setDownloadDialog(requireContext())
                    if (isLoginLoading) dialog.show()

                    try {
                    viewModel.barcodeLoginStatusFlow.collect { result ->
                        result.consumeAsync { it ->
                            isLoginLoading = it.isLoading()
                            // Loading hides the button text, shows the progress bar and the
                            // dialog; every other status reverses all three.
                            if (it.isLoading()) {
                                binding.barcodeLoginText.visibility = View.GONE
                                binding.loginProgressBar.visibility = View.VISIBLE
                                dialog.show()
                            } else {
                                binding.barcodeLoginText.visibility = View.VISIBLE
                                binding.loginProgressBar.visibility = View.GONE
                                dialog.dismiss()
                            }

                            // Initialized and Loading need nothing beyond the visibility changes
                            // above.
                            when (it) {
                                BarcodeLoginStatus.Initialized,
                                BarcodeLoginStatus.Loading -> Unit
                                is BarcodeLoginStatus.Success -> {
                                    loginSuccessProcess(it.response)
                                }
                                is BarcodeLoginStatus.Error -> {
                                    loginFailProcess(it.response)
                                }
                                is BarcodeLoginStatus.Failure -> {
                                    uiToast("網路連線發生錯誤，請稍後再試。")
                                    Log.e(
                                        "BarcodeLoginStatus",
                                        "Failed with exception.",
                                        it.throwable
                                    )
                                }
                            }
                        }
                    }
                    } finally {
                        // Runs when the collector is cancelled on stop, so the dialog never stays
                        // on screen past the started state.
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Stores the member data, shows the barcode, then sets LoginSuccess before dismiss() so
     * onDismiss reports it.
     */
    private fun bindBarcodeSuccess(successResponse: MoneyLoginBarcodeSuccessResponseBody) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.setMemberData(requireContext(), successResponse)
            uiToast("barcode: ${successResponse.barcode}")
            dismissReason = BarcodeLoginDismissReason.LoginSuccess
            dismiss()
        }
    }

    fun loginSuccessProcess(
        successResponse: MoneyLoginBarcodeSuccessResponseBody
    ) {
        // Only status code 200 binds the barcode; any other success code is ignored without
        // feedback.
        when (successResponse.statusCode) {
            200 -> {
                bindBarcodeSuccess(successResponse)
            }
        }
    }

    fun loginFailProcess(
        errorResponse: MoneyLoginBarcodeFailResponseBody
    ) {
        // 401 and 403 clear the phone, password and captcha fields and reload the captcha; 408
        // only resets the captcha; any other code just logs the body.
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
            else -> {
                Log.e(TAG, "loginFailProcess: body: $errorResponse")
            }
        }
        // Always shown, whatever the code, e.g. name "E", status 401 and message "m" produce
        // "E:401, m".
        uiToast("${errorResponse.name}:${errorResponse.statusCode}, ${errorResponse.message}")
    }

    private fun initListener() {
        binding.closeLayout.setOnClickListener {
            // Dismisses without touching dismissReason, so it stays NormalCancel unless already
            // changed.
            requireDialog().dismiss()
        }

        binding.infoLayout.setOnClickListener {
            BindBarcodeExplainDialog(requireContext()).show()
        }

        // The captcha observer disables this area while a captcha is loading, which prevents
        // overlapping fetches from taps.
        binding.captchaImgLayout.setOnClickListener {
            viewModel.fetchCaptcha(requireContext(), binding.captchaDownloadImage)
            binding.captchaInputEdit.text.clear()
        }

        // The checks run in order and the first failure shows a toast and stops, e.g. a nine-digit
        // phone number gives the format message. The checks read the view model's text values, but
        // the request is sent with the edit fields' current text.
        binding.loginLayout.setOnClickListener {
            viewModel.phoneNumberText.value.let {
                if (it.isNullOrEmpty()) {
                    uiToast("請輸入手機號碼")
                    return@setOnClickListener
                }

                if (it.length != 10) {
                    uiToast("手機號碼格式不正確")
                    return@setOnClickListener
                }
            }

            viewModel.verifyCodeText.value.let {
                if (it.isNullOrEmpty()) {
                    uiToast("請填入驗證碼")
                    return@setOnClickListener
                }
            }

            viewModel.captchaCodeText.value.let {
                if (it.isNullOrEmpty()) {
                    uiToast("請填入圖形驗證碼")
                    return@setOnClickListener
                }
            }

            viewModel.loginCarrierBarcode(
                requireContext(),
                binding.phoneInputEdit.text.toString(),
                binding.passwordInputEdit.text.toString(),
                binding.captchaInputEdit.text.toString()
            )
        }

        // Clears the password and captcha fields before leaving for the external page, so a stale
        // code is not reused on return.
        binding.forgotVerifyText.setOnClickListener {
            binding.passwordInputEdit.text.clear()
            binding.captchaInputEdit.text.clear()
            intentForgotVerifyCodeActivity()
        }

        binding.linkLayout.setOnClickListener {
            // Lets the parent tell a request to register apart from a plain cancel.
            dismissReason = BarcodeLoginDismissReason.RegisterBarcode
            dismiss()
        }
    }

    private fun intentForgotVerifyCodeActivity() {
        // Returns silently when there is no view; otherwise the browser intent starts only once
        // the view is started.
        val lifecycleOwner = viewLifecycleOwnerLiveData.value ?: return
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.einvoice.nat.gov.tw/APCONSUMER/BTC511W")
            requireActivity().startActivity(intent)
        }
    }
}
