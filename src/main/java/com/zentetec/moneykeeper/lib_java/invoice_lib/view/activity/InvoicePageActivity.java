/*
 * Hosts the e-invoice web app in a WebView and sends certain page loads to native screens instead.
 * onCreate stores the incoming openRequest extra in a field and in the shared
 * CWConstants.pendingUrl, and picks CWConstants.baseUrl from an intent flag. It then runs init,
 * setWebView and checkInternetAndLoad in that order, because the last two use the webView that
 * init finds. InvoiceWebViewClient watches resource loads and history updates, stops the WebView
 * and starts the scan, NFC or bar-web activity under request codes 800, 1001 and 533. When one of
 * those returns RESULT_OK, onActivityResult reloads the matching page.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.ServerUrls;
import com.zentetec.moneykeeper.lib_java.invoice_lib.CWConstants;
import com.zentetec.moneykeeper.lib_java.invoice_lib.CustomPageDelegate;
import com.zentetec.moneykeeper.utils.Utils;

public class InvoicePageActivity extends FragmentActivity {
    public WebView webView;
    public Activity activity;
    public String openRequest;
    /**
     * Time in ms of the last back press that showed the exit toast; the initial 0 makes the first
     * press always count as too long ago.
     */
    public long lastBackPressTime = 0;
    /**
     * Matched by substring in isOpenWebviewVC: a page or resource whose URL contains any entry is
     * shown in WebWithBarActivity instead of this WebView.
     */
    public String[] webViewUrls = new String[]{
            "https://b2cinv.tradevan.com.tw/pinvc/Default.asp",
            "https://oaccount.carrefour.com.tw//C4TDMC/oauth/v2/authorization?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=https://www.carrefour.com.tw&state=C4&scope=read&device=1",
            "https://www.einvoice.nat.gov.tw/index",
            "https://www.einvoice.nat.gov.tw/",
            "https://b2cinv.tradevan.com.tw/pinvc/Default.aspx",
            "https://m.tw.buy.yahoo.com/",
            "https://eci.tradevan.com.tw/APSSIC/gov/gov001!toQueryPage.action?qry.companyun=24941832",
            "https://shopping.pchome.com.tw/",
            "https://store.line.me/zh-Hant",
            "https://www.momoshop.com.tw/main/Main.jsp",
            "https://tw.yahoo.com/",
    };
    /**
     * Set when isOpenWebviewVC hands a URL to WebWithBarActivity, and cleared only when that
     * activity returns RESULT_OK for request 533; while it is set, no further URL is diverted.
     */
    public boolean webViewOpened = false;
    /**
     * Read once in init; when false, the NFC page loads in the WebView like any other page.
     */
    public boolean nfcAvailable;

    /**
     * Static hook consulted before all built-in routing in onLoadResource; when it reports that it
     * opened an activity for the URL, the load is stopped and no other rule runs. When it is null,
     * only the built-in rules apply.
     */
    public static CustomPageDelegate pageDelegate;


    //畫面生成用的 ---------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_page);
        openRequest = getIntent().getStringExtra("openRequest");
        String requestOrigin = openRequest;
        // The same openRequest value becomes the GID query parameter of every load here and,
        // through CWConstants.pendingUrl, the URL NFCBaseActivity uses for its captcha and binding
        // requests.
        CWConstants.pendingUrl = requestOrigin;
        // The chosen base URL is kept in the static CWConstants.baseUrl, and every later load in
        // this class appends its path and query to it.
        if (getIntent().getBooleanExtra(" isTestServer", false)) {
            CWConstants.baseUrl = ServerUrls.resolve("https://opei2test.openpoint.com.tw/opei-einv/");
        } else {
            CWConstants.baseUrl = ServerUrls.resolve("https://opei2.openpoint.com.tw/opei-einv/");
        }

        init();
        setWebView();
        checkInternetAndLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Caches the activity reference, NFC availability and the WebView; it must run before
     * setWebView, which dereferences webView.
     */
    private void init() {
        activity = this;
        nfcAvailable = Utils.isNFCAvailable(this);
        webView = findViewById(R.id.wv_invoice_main);
    }
    /**
     * With a connection, this either opens the scanner directly when the goScanPage extra is true
     * or loads the web app. Without one, it shows a dialog whose retry button calls this method
     * again, so the check repeats until the device is online or the user leaves.
     */
    private void checkInternetAndLoad() {
        if (Utils.haveInternet(this)){
            boolean goScanPage = getIntent().getBooleanExtra("goScanPage", false);
            if (goScanPage) {
                goToScanActivity();
            } else {
                // Joins GID with '?' or '&' depending on whether baseUrl already has a query; for
                // a base ending 'einv/' and openRequest 'abc', the loaded URL ends
                // 'einv/?GID=abc&os=Android'.
                if (!CWConstants.baseUrl.contains("?")){
                    webView.loadUrl(CWConstants.baseUrl + "?GID=" + openRequest + "&os=" + "Android");
                } else {
                    webView.loadUrl(CWConstants.baseUrl + "&GID=" + openRequest + "&os=" + "Android");
                }
            }
        } else {
            AlertDialog.Builder infoDialog = new AlertDialog.Builder(this);
            infoDialog.setTitle("系統訊息");
            infoDialog.setMessage("無網路連線，請開啟網路再重試");
            infoDialog.setPositiveButton("重試", (di, i) -> checkInternetAndLoad());
            infoDialog.setNegativeButton("返回", (di, i) -> finish());
            infoDialog.create().show();
        }
    }

    /**
     * JavaScript and DOM storage are on for the web app, caching is off so each load goes to the
     * server, and long presses are consumed by blockLongClick.
     */
    private void setWebView() {
        webView.setWebViewClient(new InvoiceWebViewClient());
        WebChromeClient webChromeClient = new WebChromeClient();
        webView.setWebChromeClient(webChromeClient);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webView.setOnLongClickListener(InvoicePageActivity::blockLongClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as a back or cancel from the child activity, leaves both the
        // page and the webViewOpened flag as they are.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Both reload paths build the URL from baseUrl plus a fixed path constant, then
        // openRequest and os=Android.
        if (requestCode == 800 && resultCode == RESULT_OK) { //掃描頁回來
            webView.loadUrl(CWConstants.baseUrl + CWConstants.GID_QUERY + openRequest + "&os=" + "Android");
        } else if (requestCode == 1001 && resultCode == RESULT_OK) { //載具資訊頁回來
            String query = CWConstants.baseUrl + CWConstants.INFO_PATH;
            query = query + openRequest + "&os=" + "Android";
            webView.loadUrl(query);
        } else if (requestCode == 533 && resultCode == RESULT_OK) { // 從webview跳出去回來
            // Clearing the flag lets isOpenWebviewVC divert the next matching URL.
            webViewOpened = false;
        }
    }

    //功能用的 -----------------------------------------------------------------------------------------------

    public class InvoiceWebViewClient extends WebViewClient {
        public InvoiceWebViewClient() {

        }

        /**
         * Runs for every resource the page loads, not only top-level navigations, so a matching
         * script or image URL also triggers routing. Rules are tried in order and the first
         * matching substring wins; each branch that returns has already stopped the load.
         */
        @Override
        public void onLoadResource(WebView view, String url) {
            boolean openedFromCustomActivity = false;
            if (pageDelegate != null) {
                openedFromCustomActivity = pageDelegate.openCustomActivity(url, activity);
                if (openedFromCustomActivity) {
                    view.stopLoading();
                }
            }
            if (!openedFromCustomActivity) {
                if (url.contains("/qr-reader")) {
                    view.stopLoading();
                    goToScanActivity();
                    return;
                } else if (url.contains("/closeInvoice")) {
                    finish();
                } else if (url.contains("/einv-nfc-two")) {
                    if (nfcAvailable) {
                        if (url.contains("type=1H0001")){
                            Intent intent = new Intent(InvoicePageActivity.this, NFCBaseActivity.class);
                            intent.putExtra("carrierCardType", "1H0001");
                            intent.putExtra("carrierCardName", "一卡通");
                            startActivityForResult(intent,1001);
                        }else if (url.contains("type=1K0001")){
                            Intent intent = new Intent(InvoicePageActivity.this, NFCBaseActivity.class);
                            intent.putExtra("carrierCardType", "1K0001");
                            intent.putExtra("carrierCardName", "悠遊卡");
                            startActivityForResult(intent,1001);
                        }else {
                            Intent intent = new Intent(InvoicePageActivity.this, NFCBaseActivity.class);
                            intent.putExtra("carrierCardType", "1K0001");
                            intent.putExtra("carrierCardName", "悠遊卡");
                            startActivityForResult(intent,1001);
                        }
                        view.stopLoading();
                        return;
                    }
                } else if (url.contains("needLogin")) {
                    view.stopLoading();
                    webView.loadUrl(CWConstants.baseUrl + CWConstants.GID_QUERY + openRequest + "&os=" + "Android");
                    return;
                } else if(isOpenWebviewVC(url)) {
                    view.stopLoading();
                    final Intent intent = new Intent(InvoicePageActivity.this, WebWithBarActivity.class);
                    intent.putExtra("webUrl", url);
                    startActivityForResult(intent, 533);
                    return;
                }
                super.onLoadResource(view, url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * Applies the same diversion as onLoadResource to URLs added to the history; the shared
         * webViewOpened flag means only the first of the two callbacks to match launches
         * WebWithBarActivity.
         */
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            if (isOpenWebviewVC(url)) {
                view.stopLoading();
                final Intent intent = new Intent(InvoicePageActivity.this, WebWithBarActivity.class);
                intent.putExtra("webUrl", url);
                startActivityForResult(intent, 533);
                return;
            }
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }

    }

    /**
     * Returns true at most once until webViewOpened is cleared: the first URL containing an entry
     * of webViewUrls sets the flag, and later calls return false without checking the list.
     */
    private boolean isOpenWebviewVC(String url) {
        if (!webViewOpened) {
            if (webViewUrls != null) {
                String[] urls = webViewUrls;
                for (String webViewUrl : urls) {
                    String specialUrl = webViewUrl;
                    if (url.contains(specialUrl)) {
                        webViewOpened = true;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Passes openRequest to ScanActivity under request 800. If that activity is missing, a toast
     * is shown; any other exception is only logged, and this page stays as it is.
     */
    private void goToScanActivity() {
        try {
            Intent intent = new Intent(this, ScanActivity.class);
            intent.putExtra("openRequest", openRequest);
            startActivityForResult(intent, 800);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "無法開啟發票掃描頁", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Consumes long clicks on the web view
    public static boolean blockLongClick(View view) {
        return true;
    }

    @Override
    public void onBackPressed() {
        // WebView history is unwound first. Only on the first page does a second press within 500
        // ms finish: presses at t and t+300 exit, while presses at t and t+700 show the toast
        // twice and restart the timer. The >0 check rejects equal or backward timestamps.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastBackPressTime < 500 && currentTime - lastBackPressTime > 0) {
                finish();
            } else {
                lastBackPressTime = currentTime;
                Toast.makeText(InvoicePageActivity.this, "再點一次離開此頁", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
