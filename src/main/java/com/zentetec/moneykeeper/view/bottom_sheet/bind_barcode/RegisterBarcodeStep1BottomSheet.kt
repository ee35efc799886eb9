/*
 * Collects a phone number, checks its length locally, asks the view model whether the server
 * already knows it, and passes a free number back to the caller through the callback before
 * closing. onCreateView binds the view model to the layout, then registers the response observer,
 * the click listeners and the theme observer. A server reply goes from checkPhoneResponse into
 * checkPhoneApiProcess, which branches on statusCode.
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
import com.zentetec.moneykeeper.databinding.BottomSheetRegisterBarcodeStep1Binding
import com.zentetec.moneykeeper.theme.ThemeBottomSheetDialogFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep1ViewModel

class RegisterBarcodeStep1BottomSheet(val callback: DismissCallback): ThemeBottomSheetDialogFragment() {
    /**
     * The no-argument constructor uses a callback that ignores every action and sets
     * dismissOnRestore to true.
     */
    constructor() : this(object : DismissCallback { override fun callAction(action: CallbackAction, phoneNumber: String) {} }) { dismissOnRestore = true }

    lateinit var viewModel: RegisterBarcodeStep1ViewModel
    lateinit var binding: BottomSheetRegisterBarcodeStep1Binding

    companion object { val TAG: String = RegisterBarcodeStep1BottomSheet::class.java.simpleName }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_register_barcode_step_1, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment.
        viewModel = ViewModelProvider(this)[RegisterBarcodeStep1ViewModel::class.java]
        binding = BottomSheetRegisterBarcodeStep1Binding.bind(view).apply {
            this.viewModel = this@RegisterBarcodeStep1BottomSheet.viewModel
            lifecycleOwner = this@RegisterBarcodeStep1BottomSheet
        }

        bottomSheetSet()
        initObserver()
        initListener()
        ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) {
            loadTheme(it)
        }

        return view
    }

    private fun initObserver() {
        // Each emission is a Result: a success is parsed, and a failure shows a network toast and
        // logs the exception.
        viewModel.checkPhoneResponse.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                checkPhoneApiProcess(it.getOrThrow())
            } else {
                uiToast("網路發生錯誤，請稍後再試..")
                Log.e(TAG, "checkPhoneResponse failed.", it.exceptionOrNull())
            }
        }
    }

    private fun checkPhoneApiProcess(json: JsonObject) {
        // Both fields are read up front, but msg is shown only for codes other than 200 and 404.
        val code = json.getAsJsonPrimitive("statusCode").asInt
        val msg = json.getAsJsonPrimitive("msg").asString

        // 200: number is already bound, 404: number is free to register
        when(code) {
            200 -> phoneNumberIsExist()
            // For example, 404 sends PhoneNumberIsValid with the number to the caller and
            // dismisses the sheet.
            404 -> phoneNumberNotFound()
            else -> uiToast("$code, $msg")
        }
    }

    private fun phoneNumberIsExist() {
        uiToast("Error: 本號碼:${viewModel.phoneNumberText.value}, 已綁定過，請選擇另一組號碼")
        // A taken number keeps the sheet open and empties the input so another can be typed.
        binding.editPhoneInput.text.clear()
    }

    private fun phoneNumberNotFound() {
        // The number is handed to the callback before the input is cleared.
        callbackToNextStep()

        binding.editPhoneInput.text.clear()
    }

    private fun callbackToNextStep() {
        callback.callAction(CallbackAction.PhoneNumberIsValid, viewModel.phoneNumberText.value.toString())
        dismiss()
    }

    private fun initListener() {
        // Closing here dismisses the dialog directly and does not call the callback.
        binding.ivClose.setOnClickListener { requireDialog().dismiss() }
        binding.clNext.setOnClickListener {
            when {
                // Only emptiness and length are checked: "0912345678" (10 characters) reaches the
                // server request, while a 9-character entry gets the format toast.
                viewModel.phoneNumberText.value.isNullOrEmpty() ->
                    uiToast("請輸入手機號碼")

                viewModel.phoneNumberText.value?.length != 10 ->
                    uiToast("手機號碼格式不正確")

                else ->
                    viewModel.registerPhoneNumber(viewModel.phoneNumberText.value.toString())
            }
        }
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        with(themeEnum.theme) {
            // Tints the next button with the current theme's button color.
            binding.clNext.background.setTint(ContextCompat.getColor(requireContext(), this.button))
        }
    }

    private fun uiToast(msg: String) {
        // launchWhenStarted holds the toast until the fragment is at least started.
        lifecycleScope.launchWhenStarted {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    enum class CallbackAction {
        NormalDismiss,
        PhoneNumberIsValid,
    }

    interface DismissCallback {
        fun callAction(action: CallbackAction, phoneNumber: String)
    }
}
