/*
 * Shows a web page chosen by an int extra and acts on the links that page navigates to. initView
 * configures the WebView and its two clients, then loads the start URL, with a bearer header when
 * logged in. The WebViewClient sends `_t=_top` links to an external app and starts a subscription
 * re-check on `_t=_resub`. It writes a record to the local database for payment links from the
 * start origin, and opens login or the VIP sheet for START_PURCHASE_URL. The isAdded flag keeps
 * that sheet from opening twice, and requireCheckVip makes onStop re-run the subscription check.
 */
package com.zentetec.moneykeeper

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.zentetec.moneykeeper.config.Constant
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.databinding.ActivityWebBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.VipFragment

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull

import unnamed.SubscribeModel

class WebActivity : ThemeActivity() {
    private lateinit var webBinding: ActivityWebBinding
    /**
     * Set when the purchase URL is handled and cleared in onResume and on sheet dismissal.
     * vipFragment.isAdded alone is not enough, because show() commits asynchronously and the login
     * path never adds the fragment.
     */
    var isAdded = false
    /**
     * Set by launchCheckSubscribeStatusTask and consumed at most once by onStop.
     */
    var requireCheckVip = false
    var type: WebDrawer = WebDrawer.PAYMENT
    val vipFragment: VipFragment = VipFragment()
    val checkVipStatusSharedFlow: SharedFlow<Result<SubscribeModel>> =
        MyApplication.instance.checkVipStatusSharedFlow
    /**
     * Assigned only after the internet check in initView passes; while it is null,
     * isFromStartOrigin is false and no record can be written.
     */
    private var startUri: Uri? = null

    private fun isFromStartOrigin(pageUrl: String?): Boolean {
        val origin = startUri ?: return false
        if (pageUrl == null) return false
        val page = Uri.parse(pageUrl)
        return page.scheme.equals(origin.scheme, true) &&
                page.host.equals(origin.host, true) &&
                page.port == origin.port
    }

    private fun initDismissListener() {
        // Clears the guard and reloads the page after the sheet closes.
        vipFragment.setOnDismissListener { isAdded = false
        webBinding.wvInput.reload()
        }
    }

    private fun initListener() {
        webBinding.clBack.setOnClickListener { finish() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // A missing extra reads as 1, and any number matching no WebDrawer falls back to PAYMENT.
        val webType = intent.getIntExtra("web_type", 1)
        type = WebDrawer.values().find { it.num == webType } ?: WebDrawer.PAYMENT
        webBinding.wvInput.settings.also {
            it.javaScriptEnabled = true
            it.domStorageEnabled = true
        }
        webBinding.wvInput.requestFocus()
        webBinding.wvInput.webChromeClient = object : WebChromeClient() {
            private var filePathCallback: ValueCallback<Array<Uri>>? = null
            // registerForActivityResult must run before the activity is STARTED, which holds
            // because initView is called from onCreate; moving this later would throw.
            val fileChooserLauncher =
                registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
                    filePathCallback?.onReceiveValue(uris.toTypedArray())
                    filePathCallback = null
                }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val acceptTypes = fileChooserParams?.acceptTypes?.firstOrNull()
                if (acceptTypes.isNullOrBlank()) {
                    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                } else {
                    // Stored before launching because the launcher's result lambda reads this
                    // field.
                    this.filePathCallback = filePathCallback
                    fileChooserLauncher.launch(acceptTypes.toString())
                    return true
                }

            }
        }
        webBinding.wvInput.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
            }

            // The initial loadUrl does not pass through shouldOverrideUrlLoading, so a `_resub`
            // marker on a loaded page is also caught here.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (url == null) return
                val uri = Uri.parse(url)
                // getQueryParameter throws on opaque URIs such as mailto:, hence this guard before
                // reading `_t`.
                if (!uri.isHierarchical) return
                val tQueryValue = uri.getQueryParameter("_t")
                if (tQueryValue.equals("_resub", true)) {
                    Toast.makeText(this@WebActivity, "啟用成功!", Toast.LENGTH_SHORT).show()
                    launchCheckSubscribeStatusTask()
                }
            }

            @SuppressLint("RequiresFeature")
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                // Returning false lets the WebView load the URL itself; true cancels the
                // navigation.
                if (request == null) return false
                val uri = request.url
                if (Constant.DEBUG) {
                    Log.e("WebView", "shouldOverrideUrlLoading: $uri")
                }
                if (!uri.isHierarchical) return false
                /*
                Handle [_t] link target.
                 */
                val tQueryValue = uri.getQueryParameter("_t")
                //_top means open the link with an external app.
                if (tQueryValue.equals("_top", true)) {
                    // runCatching swallows the failure when no app can open the URI. The method
                    // returns true either way, so the WebView never loads it.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = uri
                    runCatching {
                        startActivity(intent)
                    }
                    return true
                } else if (tQueryValue.equals("_resub", true)) {
                    Toast.makeText(this@WebActivity, "啟用成功!", Toast.LENGTH_SHORT).show()
                    launchCheckSubscribeStatusTask()
                    // Returns false so the `_resub` page still loads in the WebView.
                    return false
                }
                // 檢查是否為 drawer 記帳入口
                if (type == WebDrawer.PAYMENT) {
                    // All four parameters are required, and the page being left (view.url) must
                    // share the start origin.
                    val amount = uri.getQueryParameter("amount")
                    val cateLevel1 = uri.getQueryParameter("cate_level1")
                    val cateLevel2 =
                        uri.getQueryParameter("cate_level2") //Convert to Use CateId instead.
                    val name = uri.getQueryParameter("name")
                    if (amount != null && cateLevel1 != null && cateLevel2 != null && name != null &&
                        isFromStartOrigin(view?.url)
                    ) {
                        // 轉換成 CateId 並進行後續操作
                        val systemId = stringToSystemId(cateLevel2)
                        // Unknown category names give 0, and the link just loads. A matched link
                        // also falls through to return false below, so it loads as well.
                        if (systemId == 0) return false
                        // The block runs only while the activity is at least STARTED and is
                        // suspended otherwise.
                        lifecycleScope.launchWhenStarted {
                            val appDatabase = AppDatabase(this@WebActivity)
                            val childCategory =
                                appDatabase.childCategoryDao.getCategoryBySystemId(systemId)
                                    ?: return@launchWhenStarted
                            // Sorted by descending sort, so index 0 is the account (and below, the
                            // project) with the highest sort value.
                            val accounts =
                                appDatabase.accountDao.getAll().sortedByDescending { it.sort }
                            val projects =
                                appDatabase.projectDao.getAll().sortedByDescending { it.sort }
                            val rec = RecEntity()
                            // A non-numeric amount is stored as 0.0, e.g. "12.5" gives 12.5 but
                            // "abc" gives 0.0.
                            rec.amount = amount.toDoubleOrNull() ?: 0.0
                            val calendar = Calendar.getInstance()
                            val startTimeInMillis =
                                CalendarHelper.setHMSToZero(calendar).timeInMillis
                            // Both date and updateTime are stored in seconds; date uses the
                            // calendar after setHMSToZero, updateTime the current moment.
                            rec.date = startTimeInMillis / 1000
                            rec.category = childCategory.kindid
                            rec.childCategory = childCategory._id
                            rec.account = accounts[0]._id
                            rec.project = projects[0]._id
                            rec.updateTime = Calendar.getInstance().timeInMillis / 1000
                            rec.type = 1
                            rec.remark = name

                            appDatabase.recDao.insert(rec)
                            withContext(Dispatchers.Main) {
                                Toast.makeText(
                                    this@WebActivity, "記帳成功", Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
                // 檢查是否為支付頁面
                if (request.url.toString() == Constant.START_PURCHASE_URL) {
                    if (!vipFragment.isAdded && !isAdded) {
                        //增加 flag 避免顯示兩次支付頁面
                        isAdded = true
                        if (!UserHelper.isLogin) {
                            AnalyticsHelper.sendEventLog(
                                this@WebActivity,
                                "login_page",
                                "report"
                            )
                            // LoginActivity leaves this activity paused, and onResume then clears
                            // isAdded so the purchase link works again.
                            startActivity(Intent(this@WebActivity, LoginActivity::class.java))
                        } else {
                            AnalyticsHelper.sendEventLog(
                                this@WebActivity,
                                "subscribe_type",
                                "article"
                            )
                            vipFragment.show(supportFragmentManager, "")
                        }
                    }

                    // The WebView never navigates to the purchase URL itself.
                    return true
                }
                return false
            }
        }
        webBinding.tvTitle.text = type.getTitle()
        // With no connection nothing is loaded and startUri stays null.
        if (!Utils.hasInternet(this)) {
            Toast.makeText(this@WebActivity, getString(R.string.txt_no_internet), Toast.LENGTH_SHORT)
                .show()
            return
        }
        val header = mutableMapOf<String, String>()
        if (UserHelper.isLogin) {
            // The header is sent only with this first load, not with later navigations inside the
            // page.
            header["X-Money"] = "Bearer ${UserHelper.getMoneyToken()}"
        }
        val uri = type.getUriWithAdditionalQueries(this).toString()
        // Kept from the same string that is loaded, so origin checks use the requested URL even if
        // the server redirects.
        startUri = Uri.parse(uri)
        webBinding.wvInput.loadUrl(uri, header)
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme
        webBinding.clTop.background =
            ResourcesHelper.getColorDrawable(this, theme.gradualStart)
        webBinding.tvTitle.setTextColor(ResourcesHelper.getColor(this, theme.textColorOnColorful))
        webBinding.ivBack.setColorFilter(ResourcesHelper.getColor(this, theme.textColorOnColorful))
    }


    /**
     * Sets requireCheckVip first, so stopping the activity still triggers a check. firstOrNull
     * suspends until the shared flow offers a value, replayed or new. Only a successful result
     * with UserHelper.isVip shows the VIP toast; a failure is logged wrapped in
     * IllegalStateException. After two seconds the check runs again, unless lifecycleScope has
     * been cancelled by destruction.
     */
    fun launchCheckSubscribeStatusTask() {
        lifecycleScope.launch {
            requireCheckVip = true
            val result = checkVipStatusSharedFlow.firstOrNull() // 取得第一個結果
            if (result?.isSuccess == true) {
                if (UserHelper.isVip) {
                    Toast.makeText(this@WebActivity, "VIP啟用成功!", Toast.LENGTH_SHORT).show()
                    AnalyticsHelper.sendEventLog(this@WebActivity, "vip_redeem", "success")
                }
            } else {
                result?.exceptionOrNull()?.let {
                    Log.e(
                        "WebActivity",
                        "Handle: [_t:_resub] failed!. checkVipSharedFlow exception occurred.",
                        IllegalStateException(it)
                    )
                }
            }
            // 延遲 2 秒
            delay(2000)
            MyApplication.instance.checkUserSubscribe()
        }
    }

    override fun onBackPressed() {
        // Back steps through the WebView's history before closing the activity.
        if (webBinding.wvInput.canGoBack()) {
            webBinding.wvInput.goBack()
        } else {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webBinding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(webBinding.root)
        initView()
        initListener()
        initDismissListener()
        // Re-applies colours on each theme change while this activity is started.
        ThemeManager.currentThemeLiveData.observe(this) {
            loadTheme(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-arms the purchase link each time the activity returns to the foreground.
        isAdded = false
    }

    override fun onStop() {
        super.onStop()
        // Runs the subscription check once per launchCheckSubscribeStatusTask call, then disarms.
        if (requireCheckVip) {
            requireCheckVip = false
            MyApplication.instance.checkUserSubscribe()
        }

    }

    /**
     * Exact match on six category names; anything else gives 0, which the caller treats as no
     * match.
     */
    fun stringToSystemId(category: String): Int {
        return when (category) {
            "勞健保費" -> 153
            "停車費" -> 48
            "過路費" -> 56
            "電話費" -> 32
            "水電瓦斯" -> 17
            "稅捐支出" -> 169
            else -> 0
        }
    }
}

/**
 * Maps each query name to its distinct values, e.g. ?a=1&a=1&b=2 gives a to {1} and b to {2}; like
 * the other query reads, it throws on opaque URIs.
 */
val Uri.queryParameterMap: Map<String, Set<String>>
    get() = queryParameterNames
        .associateWith {
            getQueryParameters(it).toSet()
        }
