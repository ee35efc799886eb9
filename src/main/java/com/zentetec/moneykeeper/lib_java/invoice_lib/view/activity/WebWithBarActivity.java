/*
 * Shows a web page in a WebView under a title bar, loading the URL from the required "webUrl"
 * intent extra. Pages that open windows through JavaScript get a popup WebView added to a
 * container raised above the main page, and popupWebView tracks it. Back handling first walks the
 * popup's history, then closes the popup, then walks the main history, and finally finishes with
 * RESULT_OK. InvoiceWebClient keeps navigation inside the WebView and closes the screen once the
 * page URL contains "closeInvoice".
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.zentetec.moneykeeper.R;

import java.util.Objects;

public class WebWithBarActivity extends FragmentActivity {

    public WebView webView;
    /**
     * The open popup, or null when none is shown; onCloseWindow and onBackPressed clear it.
     */
    public WebView popupWebView;
    public ImageView backButton;
    public String webUrl = "";
    public TextView titleView;
    public ConstraintLayout barLayout;
    public LinearLayout webContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_with_bar);

        Bundle mBundle = getIntent().getExtras();
        // requireNonNull throws if the activity is started with no extras; extras without a
        // "webUrl" key give null.
        webUrl = Objects.requireNonNull(mBundle).getString("webUrl");
        init();
        setWebView();

        webView.loadUrl(webUrl);
    }


    private void init(){
        webView = findViewById(R.id.wv_input);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        barLayout = findViewById(R.id.cl_bar);
        // Keeps the bar drawn above the WebView where they overlap.
        barLayout.bringToFront();
        webContainer = findViewById(R.id.ll_new_webview);

        backButton.setOnClickListener(l-> onBackPressed());
    }

    private void setWebView(){
        webView.setWebViewClient(new InvoiceWebClient());
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

                // Each window request gets a fresh WebView with JavaScript and multiple windows
                // enabled, so the popup can open windows too.
                WebView newWebView = new WebView(WebWithBarActivity.this);
                WebSettings webSettings = newWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setSupportMultipleWindows(true);


                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
                newWebView.setLayoutParams(linearParams);
                popupWebView = newWebView;
                webContainer.addView(popupWebView);
                // Raising the container makes the popup cover the main page.
                webContainer.bringToFront();
                newWebView.setWebViewClient(new WebViewClient(){

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Links in the popup load inside the popup itself.
                        super.shouldOverrideUrlLoading(view, url);
                        view.loadUrl(url);
                        return true;
                    }
                });
                popupWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public void onCloseWindow(WebView window) {
                        // When page script closes the window, the popup is removed and the
                        // reference cleared, so back handling returns to the main page.
                        webContainer.removeView(popupWebView);
                        popupWebView = null;
                    }
                });
                // Handing the new view back through the transport and sending the message lets the
                // WebView load the requested page into it; returning true reports that a window
                // was created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(popupWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);  //允許 JS 開窗
        settings.setDomStorageEnabled(true);  //啟用DOM儲存
        settings.setCacheMode(2);
        settings.setSupportMultipleWindows(true);
        settings.setGeolocationEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //攔截WebView的長按事件
        webView.setOnLongClickListener(view -> true);
    }
    @Override
    public void onBackPressed() {
        // 當有新開啟的頁面，回到原本頁面關閉之
        if(popupWebView != null){
            if (popupWebView.canGoBack()) {
                popupWebView.goBack();
            } else {
                //關閉新開啟的頁面
                webContainer.removeView(popupWebView);
                popupWebView = null;
            }
        } else if(webView.canGoBack()){
            webView.goBack();
        } else{
            // The main WebView is destroyed before finishing, so it must not be used after this
            // branch.
            webView.stopLoading();
            webView.destroy();
            setResult(RESULT_OK);
            finish();
        }
    }
    public class InvoiceWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every URL loads in the same WebView rather than leaving the app, and returning true
            // stops the default handling.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);

            //當綁定成功的時候關掉本頁面
            if (view.getUrl().contains("closeInvoice")){
                finish();
            }
        }

        //網頁讀取資訊錯誤時執行
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
}
