/*
 * Shows a web page inside a themed screen. The launching intent supplies a URL and a title, the
 * web view is set up once the activity starts, and the view model does the actual load. Theme
 * changes arrive through ThemeManager's live data and recolor the top bar, back icon and title.
 * Back presses and the on-screen back button share one path that steps back through web history
 * before closing the screen, and a blank URL closes the screen with a canceled result.
 */
package com.zentetec.moneykeeper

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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.zentetec.moneykeeper.databinding.ActivityBasicWebBinding
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view_model.activity.BasicWebActivityViewModel

class BasicWebActivity : ThemeActivity() {

    companion object {
        /**
         * Intent extra keys that callers must use; a missing extra is read as an empty string.
         */
        const val EXTRA_WEB_TITLE = "web_title"
        const val EXTRA_INITIAL_URL = "initial_url"
        val TAG: String = BasicWebActivity::class.java.simpleName
    }

    private lateinit var viewModel: BasicWebActivityViewModel
    private lateinit var binding: ActivityBasicWebBinding
    private var theme: ITheme = ThemeManager.getTheme()

    private lateinit var initUrl: String
    private lateinit var webTitle: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same view model across configuration changes of this
        // activity.
        viewModel = ViewModelProvider(this)[BasicWebActivityViewModel::class.java]
        binding =
            ActivityBasicWebBinding
                .inflate(layoutInflater)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the bound layout observe live data from the view model.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // initData must run before initView, because setWebView reads the lateinit initUrl at call
        // time and would throw if it were not yet assigned.
        initData()
        initView()
        initListener()
        ThemeManager.currentThemeLiveData.observe(this) {
            // The !! throws if the live data ever emits null.
            loadTheme(it!!)
        }
    }

    private fun goBackPage() {
        // After following two links, two back presses return through both earlier pages and the
        // third closes the screen.
        if (binding.wv.canGoBack()) {
            binding.wv.goBack()
            return
        }
        finish()
    }

    override fun onBackPressed() {
        goBackPage()
    }

    private fun initData() {

        initUrl = intent.getStringExtra(EXTRA_INITIAL_URL) ?: ""
        webTitle = intent.getStringExtra(EXTRA_WEB_TITLE) ?: ""
        // The block waits until the activity is STARTED. finish() does not end the block, so the
        // title is still assigned for a blank URL.
        lifecycleScope.launchWhenStarted {
            if (initUrl.isBlank()) {
                setResult(RESULT_CANCELED)
                finish()
            }
            binding.tvTitle.text = webTitle
        }
    }

    private fun initListener() {
        binding.clBack.setOnClickListener {
            goBackPage()
        }
    }

    private fun initView() {
        setWebView(initUrl)
    }

    private fun loadTheme(theme: ThemeManager.ThemeEnum) {
        val themeColor = theme.theme
        // T_0 takes its gradual end color, T_1 to T_5 take their gradual start colors, and any
        // other value falls back to the main_6 start color.
        val backgroundId = when (theme) {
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
            else -> {
                R.color.main_6_1_gradual_start
            }
        }
        binding.clTopBar.setBackgroundResource(backgroundId)

        val colorNormal = ContextCompat.getColor(this, R.color.main_1_6_button_text_on_colorful_bg)
        val colorT0 = ContextCompat.getColor(this, R.color.main_0_6_button_text_on_colorful_bg)

        // Only T_0 uses its own text and tint color; every other theme shares colorNormal.
        when (theme) {
            ThemeManager.ThemeEnum.T_0 -> {
                binding.ivBack.drawable.setTint(colorT0)
                binding.tvTitle.setTextColor(colorT0)
            }
            else -> {
                binding.ivBack.drawable.setTint(colorNormal)
                binding.tvTitle.setTextColor(colorNormal)

            }
        }
    }

    private fun setWebView(urlWithoutParams: String) {
        // Setup and loading wait until STARTED, so no page loads while the activity is only
        // created.
        lifecycleScope.launchWhenStarted {
            binding.wv.webViewClient = CustomWebViewClient(this@BasicWebActivity)
            binding.wv.webChromeClient = WebChromeClient()
            //设置了JS支持、允许JS自动打开窗口、使用默认缓存模式
            val webSettings = binding.wv.settings
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.domStorageEnabled = true
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            // With multiple windows unsupported, requests to open a new window load in this same
            // web view.
            webSettings.setSupportMultipleWindows(false)
            webSettings.useWideViewPort = true
            // 是否设置网页可放大缩小
            binding.wv.settings.apply {
                builtInZoomControls = true
                displayZoomControls = false
            }
            // Returning true consumes every long press, so the default long-press behavior, such
            // as text selection, never starts.
            binding.wv.setOnLongClickListener { true }
            viewModel.loadUrl(this@BasicWebActivity, binding.wv, urlWithoutParams)

        }
    }


    /**
     * Every override only delegates to WebViewClient's defaults. Having a client set keeps link
     * navigation inside this web view instead of handing it to another app.
     */
    inner class CustomWebViewClient(val context: Context) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }
    }


}
