/*
 * Second step of binding a barcode: the sheet collects an email and a captcha answer and sends
 * them, together with the phone number from the caller, through the view model. onCreateView wires
 * the binding and view model, loads the first captcha, then observes the registration response and
 * network failures. The statusCode in the response picks the outcome. A 200 passes the phone and
 * email to DismissCallback and closes the sheet, while 402, 403 and 405 show the message, clear
 * inputs and fetch a new captcha. UI work is wrapped in launchWhenStarted, so it runs only while
 * the lifecycle is at least started.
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
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.BottomSheetRegisterBarcodeStep2Binding
import com.zentetec.moneykeeper.theme.ThemeBottomSheetDialogFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep2ViewModel

class RegisterBarcodeStep2BottomSheet(
    val phoneNumber: String,
    val callback: DismissCallback
) : ThemeBottomSheetDialogFragment() {
    /**
     * No-argument constructor for when the fragment is recreated without its arguments: it uses an
     * empty phone number and a callback that does nothing, and sets dismissOnRestore to true.
     */
    constructor() : this("", object : DismissCallback { override fun callAction(action: CallbackAction, phoneNumber: String, email: String) {} }) { dismissOnRestore = true }
    private lateinit var binding: BottomSheetRegisterBarcodeStep2Binding
    private lateinit var viewModel: RegisterBarcodeStep2ViewModel


    /**
     * Receives the outcome of the sheet; callAction gets the action along with the phone number
     * and email to act on.
     */
    interface DismissCallback {
        fun callAction(action: CallbackAction, phoneNumber: String, email: String)

    }

    enum class CallbackAction {
        NormalDismiss,
        RegisterEmailIsValid,
    }

    companion object {
        val TAG: String = RegisterBarcodeStep2BottomSheet::class.java.simpleName
    }

    /**
     * 當使用者調整內部App主題時，對dialog的部分控制項置換顏色
     * 採用LiveData來刷新部分XML元件顏色
     * */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        // Runs on each emission of currentThemeLiveData, tinting the next button with the current
        // theme's button color.
        themeEnum.theme.apply {
            binding.clNext.background.setTint(
                ContextCompat.getColor(requireContext(), this.button)
            )

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.bottom_sheet_register_barcode_step_2, container, false)

        // The binding is created from the view just inflated, and it gets the view model and this
        // lifecycle owner so layout expressions can observe view model LiveData.
        viewModel = ViewModelProvider(this)[RegisterBarcodeStep2ViewModel::class.java]
        binding = BottomSheetRegisterBarcodeStep2Binding.bind(view)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // These helpers use binding or viewModel, so they must run after both are assigned above.
        bottomSheetSet()
        initView()
        initObserver()
        initListener()

        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) {
            loadTheme(it)
        }

        return view
    }

    private fun initView() {
        reloadCaptchaImage()
    }

    private fun initObserver() {
        // Each response emitted by the view model is handled by registerEmailApiProcess.
        viewModel.registerEmailResponse.observe(viewLifecycleOwner) {
            registerEmailApiProcess(it)
        }

        viewModel.apiFailThrowable.observe(viewLifecycleOwner) {
            Log.e(TAG, "initObserver: cause: ${it.cause}")
            Log.e(TAG, "initObserver: msg: ${it.message}")
            // The toast is deferred until the view lifecycle is started.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                Toast.makeText(requireContext(), "網路發生錯誤,請稍後再試..", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initListener() {
        binding.ivCaptchaDownloadRefresh.setOnClickListener {
            reloadCaptchaImage()
            // The typed answer belonged to the old image, so it is cleared along with the refresh.
            binding.editCaptchaInput.text.clear()
        }

        binding.clNext.setOnClickListener {
            // 判斷User的Email是否有填寫
            if (viewModel.emailText.value.isNullOrEmpty()) {
                uiToast("請輸入Email")
                return@setOnClickListener
            }
            // 判斷圖形驗證碼是否有填寫
            if (viewModel.captchaText.value.isNullOrEmpty()) {
                uiToast("請輸入圖形驗證碼")
                return@setOnClickListener
            }

            val context = requireContext()
            // The checks above read the view model's LiveData, but the request sends the current
            // text of the edit fields.
            viewModel.registerEmail(
                context,
                phoneNumber,
                binding.editEmailInput.text.toString(),
                binding.editCaptchaInput.text.toString()
            )
        }
    }

    private fun registerEmailApiProcess(jsonObj: JsonObject) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val context = requireContext()
            // For example, {"statusCode":403,"message":"m"} shows "Error: 403, m" and refreshes
            // the captcha; a code without a branch below does nothing.
            val statusCode = jsonObj.getAsJsonPrimitive("statusCode").asInt
            val msg = jsonObj.getAsJsonPrimitive("message").asString

            when (statusCode) {
                200 -> { // Success
                    Toast.makeText(context, "Success: $msg", Toast.LENGTH_SHORT).show()

                    callback.callAction(
                        CallbackAction.RegisterEmailIsValid,
                        phoneNumber,
                        viewModel.emailText.value.toString()
                    )
                    // The callback runs before dismiss, so the receiver gets the email while the
                    // sheet still exists.
                    this@RegisterBarcodeStep2BottomSheet.dismiss()
                }

                402 -> {
                    Toast.makeText(context, "Error: $statusCode, $msg", Toast.LENGTH_SHORT).show()
                    clearCaptchaEditText()
                    reloadCaptchaImage()
                }

                403 -> {
                    Toast.makeText(context, "Error: $statusCode, $msg", Toast.LENGTH_SHORT).show()
                    clearCaptchaEditText()
                    reloadCaptchaImage()
                }

                // Unlike 402 and 403, this case also clears the email field, in addition to the
                // captcha.
                405 -> {
                    Toast.makeText(context, "Error: $statusCode, $msg", Toast.LENGTH_SHORT).show()
                    clearEmailEditText()
                    clearCaptchaEditText()
                    reloadCaptchaImage()
                }
            }
        }
    }

    /**
     * Reload Captcha Image
     * */
    private fun reloadCaptchaImage() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The view model is handed the ImageView that shows the captcha image.
            viewModel.fetchCaptcha(requireContext(), binding.ivCaptchaDownload)
        }
    }

    /**
     * Reset Captcha editText View
     * */
    private fun clearCaptchaEditText() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            binding.editCaptchaInput.text.clear()
        }
    }

    /**
     * Reset Email editText View
     * */
    private fun clearEmailEditText() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            binding.editEmailInput.text.clear()
        }
    }

    /**
     * Helper Method: UI Toast
     * */
    private fun uiToast(msg: String) {
        // Method for launch Coroutine and UI thread
        lifecycleScope.launchWhenStarted {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }
}
