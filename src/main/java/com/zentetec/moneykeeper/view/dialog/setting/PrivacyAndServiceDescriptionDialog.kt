/*
 * Shows a full-screen dialog that loads a fixed web page into a WebView and reports OK or an
 * outer-layout tap back to the caller. onCreate sets the content from the layout resource and
 * makes the window full-screen and transparent. Then initView looks up the views by id and starts
 * the page load, and only after that does initListener attach the click handlers to those views.
 * The lateinit view fields are valid only after initView has run.
 */
package com.zentetec.moneykeeper.view.dialog.setting

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.DialogPrivacyAndServiceDescriptionBinding
import com.zentetec.moneykeeper.helper.WindowHelper

class PrivacyAndServiceDescriptionDialog(context: Context, val onClickBtnListener: OnClickBtnListener) : Dialog(context) {
    companion object {
        val TAG: String = PrivacyAndServiceDescriptionDialog::class.java.simpleName
    }

    lateinit var binding: DialogPrivacyAndServiceDescriptionBinding
    /**
     * These three fields are filled by findViewById in initView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clOutSide : ConstraintLayout
    lateinit var wv : WebView
    lateinit var tvOk: TextView


    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    interface OnClickBtnListener {
        fun onCancel()

        fun onConfirm()
    }

    // --------------------------------------------------------------------------------------------
    // ui event
    // --------------------------------------------------------------------------------------------
    private fun initListener() {
        // An outer-layout tap reports onCancel and closes; it is the only click handler that
        // reports a cancel.
        clOutSide.setOnClickListener {
            onClickBtnListener.onCancel()
            dismiss()
        }
        // OK reports onConfirm; the dialog has no separate cancel button.
        tvOk.setOnClickListener {
            onClickBtnListener.onConfirm()
            dismiss()
        }
    }

    // --------------------------------------------------------------------------------------------
    // override
    // --------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogPrivacyAndServiceDescriptionBinding.inflate(layoutInflater)
        // initView finds its views by id in this inflated layout, so the ids it uses must exist in
        // this layout resource.
        setContentView(layoutInflater.inflate(R.layout.dialog_privacy_and_service_description, null))

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.let { WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }

        // initView must come before initListener, because the handlers are attached to the fields
        // it assigns.
        initView()
        initListener()
    }

    private fun initView() {
        clOutSide = findViewById(R.id.cl_outside)
        wv = findViewById(R.id.wv)
        tvOk = findViewById(R.id.tv_ok)

        initWebView()
    }

    // --------------------------------------------------------------------------------------------
    // function
    // --------------------------------------------------------------------------------------------
    private fun initWebView(){
        // Loading starts asynchronously each time onCreate runs, while the dialog is already on
        // screen.
        wv.loadUrl("https://www.budget-app.example/copyright")
    }
}
