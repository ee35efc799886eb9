/*
 * Shows a themed screen whose WebView posts a barcode and a verify code to a bank-barcode page.
 * onCreate registers the barcode observer and then runs initData, which waits until the screen is
 * started, builds initialUrl from the device UUID and an access token, and asks the view model to
 * fetch the barcode. Each barcode emission builds postParams and calls setWebView, which
 * configures the WebView and posts to initialUrl. The two lateinit strings are the state these
 * steps share, and the page only loads once both are set. A separate theme observer recolours the
 * top bar and title.
 */
package com.zentetec.moneykeeper.view.activity

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.ActivityTransferLinkWebBinding
import com.zentetec.moneykeeper.helper.MemberHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view_model.activity.TransferLinkWebActivityViewModel
import java.net.URLEncoder

class TransferLinkWebActivity : ThemeActivity() {

    companion object {
        val TAG: String = TransferLinkWebActivity::class.java.simpleName
    }

    lateinit var viewModel: TransferLinkWebActivityViewModel
    lateinit var binding: ActivityTransferLinkWebBinding

    /**
     * Set only in initData and read by setWebView, which checks isInitialized before using it.
     */
    lateinit var initialUrl: String
    /**
     * Form-encoded body built by the barcode observer, which assigns it before every call to
     * setWebView.
     */
    lateinit var postParams: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) returns the same view model instance across configuration
        // changes, so a fetched barcode survives rotation.
        viewModel =
            ViewModelProvider(this)[TransferLinkWebActivityViewModel::class.java]
        binding =
            ActivityTransferLinkWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The observer is attached before initData triggers fetchBarcode, so the fetch's result
        // has an observer in place.
        initObserver()
        initData()
        initView()
        initListener()

        ThemeManager.currentThemeLiveData.observe(this) { loadTheme(it!!) }
    }

    private fun initData() {
        // The block suspends until the lifecycle is at least STARTED, so the URL is never built
        // while the screen is stopped.
        lifecycleScope.launchWhenStarted {
            val uuid = Utils.fetchUUID(context = this@TransferLinkWebActivity)
            // Prefer the money token; fall back to the carrier token when it is blank
            val token = if (UserHelper.getMoneyToken().isNotBlank()) {
                UserHelper.getMoneyToken()
            } else {
                MemberHelper.getCarrierToken(this@TransferLinkWebActivity)
            }
            // The UUID and token are passed as query parameters; the barcode itself travels in the
            // POST body instead.
            initialUrl = "https://www.ledger.example/einv/bank-barcode?uuid=$uuid&access_token=$token"
            viewModel.fetchBarcode(context = this@TransferLinkWebActivity)
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            // Steps back through the WebView's page history first and only closes the screen when
            // there is none left.
            if (binding.wv.canGoBack()) {
                binding.wv.goBack()
            } else {
                finish()
            }
        }
    }

    private fun initObserver() {
        viewModel.barcodeData.observe(this) {
            // Rebuilt on every barcode emission, and each emission made once the URL is ready
            // configures the WebView again and reposts the page.
            postParams = "barcode=${URLEncoder.encode("$it", "UTF-8")}&verifyCode=${MemberHelper.getVerifyCode(this)}"
            setWebView()
        }
    }

    private fun initView() {

    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme
        // The when must cover every ThemeEnum value, so a new theme needs a branch here; T_6, T_7
        // and T_8 share one colour.
        val topBarResId: Int = when (themeEnum) {
            ThemeManager.ThemeEnum.T_0 -> {
                R.color.main_0_2_gradual_end
            }

            ThemeManager.ThemeEnum.T_1 -> {
                R.color.main_1_1_gradual_start
            }

            ThemeManager.ThemeEnum.T_2 -> {
                R.color.main_2_1_gradual_start
            }

            ThemeManager.ThemeEnum.T_3 -> {
                R.color.main_3_1_gradual_start
            }

            ThemeManager.ThemeEnum.T_4 -> {
                R.color.main_4_1_gradual_start
            }

            ThemeManager.ThemeEnum.T_5 -> {
                R.color.main_5_1_gradual_start
            }

            ThemeManager.ThemeEnum.T_6 -> {
                R.color.main_6_1_gradual_start
            }

            ThemeManager.ThemeEnum.T_7 -> {
                R.color.main_6_1_gradual_start
            }

            ThemeManager.ThemeEnum.T_8 -> {
                R.color.main_6_1_gradual_start
            }
        }
        binding.clTopBar.setBackgroundResource(topBarResId)

        val colorfulTitleColor = ContextCompat.getColor(
            this,
            R.color.main_1_6_button_text_on_colorful_bg
        )
        val grayTitleColor = ContextCompat.getColor(
            this,
            R.color.main_0_6_button_text_on_colorful_bg
        )
        // Only T_0 uses the gray title colour; every other theme uses the colourful one.
        val defTitleColor = when (themeEnum) {
            ThemeManager.ThemeEnum.T_0 -> {
                grayTitleColor
            }

            else -> {
                colorfulTitleColor
            }
        }

        binding.ivBack.drawable.setTint(defTitleColor)
        binding.tvTitle.setTextColor(defTitleColor)
    }

    private fun setWebView() {
        lifecycleScope.launchWhenStarted {
            // If the barcode arrives before initData has built the URL, nothing is loaded for that
            // emission.
            if (!::initialUrl.isInitialized) return@launchWhenStarted
            // Every call swaps in a fresh client and reapplies the settings before the page is
            // posted again.
            binding.wv.webViewClient = CustomWebView(this@TransferLinkWebActivity)
            binding.wv.webChromeClient = WebChromeClient()
            binding.wv.settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                setSupportMultipleWindows(false)
                useWideViewPort = true
            }
            binding.wv.settings.builtInZoomControls = true
            binding.wv.settings.displayZoomControls = false
            postUrl(url = initialUrl, postParams = postParams)
            // Returning true consumes long presses, so the WebView's default long-press handling
            // never runs.
            binding.wv.setOnLongClickListener { true }
        }
    }

    /**
     * A blank body falls back to a plain GET of the URL; otherwise the body's UTF-8 bytes are sent
     * as a POST.
     */
    fun postUrl(url: String, postParams: String) {
        if (postParams.isBlank()) {
            binding.wv.loadUrl(url)
        } else {
            binding.wv.postUrl(url, postParams.toByteArray())
        }
    }

    /**
     * A WebViewClient that keeps every link the page opens inside this WebView; the error and
     * page-start/finish callbacks only delegate to the base class.
     */
    class CustomWebView(val context: Context) : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A null request yields an empty URL. Returning true cancels the original navigation
            // and reloads it with loadUrl, so any link followed is fetched as a GET.
            val url = request?.url?.toString() ?: ""
            view?.loadUrl(url)
            return true
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

}
