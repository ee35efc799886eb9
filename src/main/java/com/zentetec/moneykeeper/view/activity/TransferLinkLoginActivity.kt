/*
 * Shows a verification step before the transfer-link web page: the member's phone number (masked)
 * and barcode are loaded into the view model, the user types a verify code, and confirming sends
 * it to be checked. onCreate builds the view model, binds it to the layout, then loads data and
 * registers observers and click listeners. The result comes back through
 * checkVerifyCodeRespCodeObj. Code 200 with a matching stored code opens TransferLinkWebActivity,
 * 919 offers rebinding through a dialog, and any other code shows a toast. Leaving returns
 * RESULT_CANCELED or a custom rebind result to the caller.
 */
package com.zentetec.moneykeeper.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zentetec.moneykeeper.databinding.ActivityTransferLinkLoginBinding
import com.zentetec.moneykeeper.helper.MemberHelper
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovApiRespondCodeObject
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.dialog.VerifyCodeModifiedDialog
import com.zentetec.moneykeeper.view_model.activity.TransferLinkLoginActivityViewModel

/* 匯入存摺的 登入認證頁 */
class TransferLinkLoginActivity : ThemeActivity() {

    companion object {
        val TAG: String = TransferLinkLoginActivity::class.java.simpleName // 記錄觀察的 Log Tag
    }

    private lateinit var binding: ActivityTransferLinkLoginBinding

    private lateinit var viewModel: TransferLinkLoginActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before it is handed to the binding. Setting lifecycleOwner
        // lets the layout's LiveData bindings refresh while this activity is active.
        viewModel = ViewModelProvider(this)[TransferLinkLoginActivityViewModel::class.java]
        binding = ActivityTransferLinkLoginBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // initData may set values before any observer exists. LiveData still delivers the latest
        // value once initObserver registers the observers.
        initData()
        initView()
        initObserver()
        initListener()
    }

    // 初始化資料
    private fun initData() {
        // 從 DB 取得即時資料
        viewModel.updatePhoneNumberData(MemberHelper.getMobile(this))
        // The barcode is read from the database in a coroutine that runs only once the activity is
        // started. postValue passes it to the main thread for observers.
        lifecycleScope.launchWhenStarted {
            var data = viewModel.barcodeData
            data.postValue(MemberHelper.getBarcodeInDatabase(this@TransferLinkLoginActivity))
        }
    }

    // 初始化檢視
    private fun initView() {
        binding.verifyEdit.requestFocus()

        // 設置確認鍵背景
        binding.confirmLayout.background.setTint(
            ContextCompat.getColor(this, ThemeManager.getTheme().button)
        )
    }

    // 初始化觀察
    private fun initObserver() {

        // 觀察電話號碼
        viewModel.phoneNumber.observe(this) { phoneNum ->

            val phoneText: String = if (phoneNum.length == 10) {
                // A 10-character number keeps its first four and last three characters, so
                // 0912345678 becomes 0912***678. Any other length shows an error text instead.
                val head = phoneNum.substring(0, 4)
                val tail = phoneNum.substring(7)
                "$head***$tail"
            } else {
                "手機號碼資料 異常"
            }
            binding.phoneText.setText(phoneText)
        }

        // 觀察手機條碼
        viewModel.barcodeData.observe(this) { barcode ->

            if (barcode.isNotBlank()) {
                binding.barcodeText.setText(barcode)
            } else {
                binding.barcodeText.setText("手機條碼資料 異常")
            }
        }

        // 觀察驗證結果
        viewModel.checkVerifyCodeRespCodeObj.observe(this) { respondCodeObj ->
            when (respondCodeObj.enum) {
                GovApiRespondCodeObject.GovApiRespondCodeEnum.Respond200 -> {
                    // 比對輸入的 驗證碼 是否正確
                    val formatInputVerifyCode = viewModel.inputVerifyCode.value.toString()
                    // A 200 response alone does not open the web page. The typed code must also
                    // equal the verify code MemberHelper keeps for this member. Otherwise the
                    // field is cleared for another try.
                    if (MemberHelper.getVerifyCode(this) == formatInputVerifyCode) { // 正確
                        intentTransferLinkWeb()
                    } else {
                        uiToast("${respondCodeObj.code}, 輸入驗證碼錯誤，請確認您的驗證碼是否正確")
                        binding.verifyEdit.text.clear() // 清除輸入的內容
                    }
                }
                GovApiRespondCodeObject.GovApiRespondCodeEnum.Respond919 -> {
                    // 顯示 驗證碼已變更 對話框
                    showVerifyCodeModifiedDialog()
                }
                else -> {
                    uiToast("${respondCodeObj.code}, 請確認您的『網路連線』或是『手機時間』是否正確")
                }
            }
        }
    }

    // 初始化監聽
    private fun initListener() {

        // 返回鍵
        binding.closeIcon.setOnClickListener {
            cancelAndFinish()
        }

        // 確定鍵
        binding.confirmLayout.setOnClickListener {
            // The check needs both a phone number and a barcode. If either is blank, the page
            // closes as cancelled instead of checking the code.
            val phoneNum = viewModel.phoneNumber.value.toString()
            val barcode = viewModel.barcodeData.value.toString()
            // 沒有 手機號碼 & 手機條碼 無法執行查詢
            if (phoneNum.isNotBlank() && barcode.isNotBlank()) {
                checkVerifyCode()
            } else {
                cancelAndFinish()
            }
        }
    }

    // 使用 Sync API 檢查 驗證碼
    private fun checkVerifyCode() {
        // Only a non-blank typed code reaches the view model. The check result arrives through the
        // observer in initObserver, not as a return value.
        if (binding.verifyEdit.text.toString().isNotBlank()) {
            // 有輸入驗證碼，送出檢查
            viewModel.checkVerifyCodeBySyncApi(this)
        } else {
            binding.verifyEdit.editableText.clear()
            uiToast("請填寫載具驗證碼")
        }
    }

    // 意圖 - 前往 匯入存摺網頁
    private fun intentTransferLinkWeb() {
        val intent = Intent().apply {
            setClass(this@TransferLinkLoginActivity, TransferLinkWebActivity::class.java)
        }
        startActivity(intent)
    }

    // 意圖 - 前往 忘記驗證碼網頁
    private fun intentForgotVerifyCodeActivity() {
        // 忘記驗證碼
        val webpage: Uri =
            Uri.parse("https://www.einvoice.nat.gov.tw/APCONSUMER/BTC511W")
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        startActivity(intent)
    }

    // UI提示
    private fun uiToast(msg: String) {
        // 在 Main UI thread 顯示
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted holds the toast until the activity is at least started, so
            // messages triggered by observers appear on the main thread.
            Toast.makeText(this@TransferLinkLoginActivity, msg, Toast.LENGTH_SHORT).show()
        }
    }

    // 取消並離開
    private fun cancelAndFinish() {
        setResult(RESULT_CANCELED)
        finish()
    }

    // 顯示 驗證碼已變更 對話框
    private fun showVerifyCodeModifiedDialog() {
        VerifyCodeModifiedDialog(
            this,
            object : VerifyCodeModifiedDialog.OnClickOptionListener {

                override fun clickRebind() { // 點擊 重新綁碼
                    finishAndRebindBarcode()
                }

                // Choosing cancel runs no code here, so the user stays on this page.
                override fun clickCancel() {

                }
            }
        ).apply {
            show()
        }
    }

    // 完成並離開 / 重新綁定手機條碼
    private fun finishAndRebindBarcode() {
        // -1000 differs from both RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a
        // rebind request apart from a plain cancel.
        setResult(-1000) // 通知上一頁需重新綁定手機條碼
        finish()
    }

}
