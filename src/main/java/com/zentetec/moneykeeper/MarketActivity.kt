/*
 * Hosts a full-screen WebView for a web mall page under a themed top bar. onCreate wires the data
 * binding, loads the start URL and then re-colours the bar whenever ThemeManager publishes a
 * theme. Back presses and the bar's back button both walk the WebView history before closing the
 * screen. CustomWebViewClient decides, link by link, whether the WebView may navigate.
 */
package com.zentetec.moneykeeper

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.zentetec.moneykeeper.databinding.ActivityMarketBinding
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view_model.activity.MarketActivityViewModel

class MarketActivity : ThemeActivity() {
    lateinit var viewModel: MarketActivityViewModel
    lateinit var binding: ActivityMarketBinding

    /**
     * Captured once when the activity is built; loadTheme reads its own local theme and does not
     * update this field.
     */
    private var theme: ITheme = ThemeManager.theme

    /**
     * Set by initData and read by initView; reading it before initData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var initialUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before the binding is inflated, because the binding is given
        // it in the apply block below.
        viewModel = ViewModelProvider(this)[MarketActivityViewModel::class.java]

        binding = ActivityMarketBinding.inflate(layoutInflater).apply {
            viewModel = this@MarketActivity.viewModel
            lifecycleOwner = this@MarketActivity
        }

        setContentView(binding.root)

        // Order matters: initData fills initialUrl, which initView needs to start loading.
        initData()
        initView()
        initObserver()
        initListener()

        // 監聽主題變更
        ThemeManager.currentThemeLiveData.observe(this) { loadTheme(it!!) }
    }

    override fun onBackPressed() {
        // Shares goBackPage with the top-bar back button, so both back paths behave the same.
        goBackPage()
    }

    private fun goBackPage() {
        // Steps back through pages visited inside the WebView first; the activity finishes only
        // once there is no history left.
        if (binding.wv.canGoBack())
            binding.wv.goBack()
        else
            this@MarketActivity.finish()
    }

    private fun initListener() {
        binding.clBack.setOnClickListener {
            goBackPage()
        }
    }

    private fun initObserver() {
    }

    private fun initView() {
        setWebView(initialUrl)
    }

    private fun initData() {
        initialUrl = "https://www.company.example/invoice/mall"
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView(urlWithoutParams: String) {
        // Every link the page follows passes through CustomWebViewClient, which may block it.
        binding.wv.webViewClient = CustomWebViewClient(this)

        binding.wv.webChromeClient = WebChromeClient()
        binding.wv.settings.javaScriptEnabled = true
        binding.wv.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        binding.wv.settings.domStorageEnabled = true
        binding.wv.settings.cacheMode = WebSettings.LOAD_DEFAULT // 使用預設快取機制
        binding.wv.settings.setSupportMultipleWindows(false)
        binding.wv.settings.useWideViewPort = true // 使WebView支援網頁viewport設定
        binding.wv.settings.builtInZoomControls = true // 縮放控件出現
        binding.wv.settings.displayZoomControls = false // 不顯示預設的縮放控制鈕
        // 禁止 WebView 的 Long Click
        binding.wv.setOnLongClickListener { true }
        binding.wv.loadUrl(urlWithoutParams)
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme

        // The when is used as a value over the enum, so a new ThemeEnum constant will not compile
        // until it is mapped here; T_6, T_7 and T_8 share one colour.
        val backgroundColor: Int = when (themeEnum) {
            ThemeManager.ThemeEnum.T_0 -> R.color.main_0_2_gradual_end
            ThemeManager.ThemeEnum.T_1 -> R.color.main_1_1_gradual_start
            ThemeManager.ThemeEnum.T_2 -> R.color.main_2_1_gradual_start
            ThemeManager.ThemeEnum.T_3 -> R.color.main_3_1_gradual_start
            ThemeManager.ThemeEnum.T_4 -> R.color.main_4_1_gradual_start
            ThemeManager.ThemeEnum.T_5 -> R.color.main_5_1_gradual_start
            ThemeManager.ThemeEnum.T_6,
            ThemeManager.ThemeEnum.T_7,
            ThemeManager.ThemeEnum.T_8 -> R.color.main_6_1_gradual_start
        }

        binding.clTopBar.setBackgroundResource(backgroundColor)

        val contentColorForColorfulBackground = ContextCompat.getColor(this, R.color.main_1_6_button_text_on_colorful_bg)
        val contentColorForColorfulBackgroundBlack = ContextCompat.getColor(this, R.color.main_0_6_button_text_on_colorful_bg)

        // Only T_0 uses the black text and icon colour; every other theme uses the colour for
        // colourful backgrounds.
        if (themeEnum == ThemeManager.ThemeEnum.T_0) {
            binding.ivBack.drawable.setTint(contentColorForColorfulBackgroundBlack)
            binding.tvTitle.setTextColor(contentColorForColorfulBackgroundBlack)
            binding.tvPoint.setTextColor(contentColorForColorfulBackgroundBlack)
        } else {
            binding.ivBack.drawable.setTint(contentColorForColorfulBackground)
            binding.tvTitle.setTextColor(contentColorForColorfulBackground)
            binding.tvPoint.setTextColor(contentColorForColorfulBackground)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "onActivityResult: requestCode: $requestCode, resultCode: $resultCode")

    }

    private fun uiToast(msg: String) {
        // launchWhenStarted waits until the activity is at least STARTED, so a toast requested in
        // the background appears on return.
        lifecycleScope.launchWhenStarted {
            Toast.makeText(this@MarketActivity, msg, Toast.LENGTH_SHORT).show()
        }
    }

    inner class CustomWebViewClient(val context: Context) : WebViewClient() {

        /**
         * Returning false lets the WebView load the URL; returning true stops it, and nothing else
         * is opened here. Checks run in order, so a URL matching both a load rule and the blocked
         * path still loads.
         */
        private fun logicOfOverrideUrlLoading(wv: WebView, url: String): Boolean {
            // 交給 WebView 載入的網址
            if (url.contains(urlContainGetInfo)) return false
            if (url.contains(urlContainMallDetail)) return false

            // 攔截，不讓 WebView 載入
            if (url.contains(urlContainGoAchievement)) return true

            // 只有 Play 商店與 LINE 的網址交給 WebView 載入，其他一律攔截
            return !url.startsWith(urlPrefixPlayStore) && !url.startsWith(urlPrefixLineMe) && !url.startsWith(urlPrefixLineDeepLink)
        }

        val urlContainGetInfo: String = "/invoice/success"
        val urlContainMallDetail: String = "/mall-detail?id"
        val urlContainGoAchievement: String = "/invoice/bouns-list"

        val urlPrefixPlayStore: String = "https://play.google"
        val urlPrefixLineMe: String = "https://line.me/"
        val urlPrefixLineDeepLink: String = "line://"

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }

        /**
         * This older String overload and the request-based one below feed the same rules, so
         * behaviour matches across Android versions; null arguments fall back to the default
         * WebViewClient handling.
         */
        override fun shouldOverrideUrlLoading(wv: WebView?, url: String?): Boolean {
            return if (wv == null || url == null) super.shouldOverrideUrlLoading(wv, url)
            else logicOfOverrideUrlLoading(wv, url)
        }

        override fun shouldOverrideUrlLoading(wv: WebView?, request: WebResourceRequest?): Boolean {
            if (wv == null || request == null) return super.shouldOverrideUrlLoading(wv, request)
            val url = request.url

            return logicOfOverrideUrlLoading(wv, url.toString())
        }
    }

    companion object {
        /**
         * Log tag taken from the class's simple name, used by onActivityResult.
         */
        val TAG: String = MarketActivity::class.java.simpleName
    }
}
