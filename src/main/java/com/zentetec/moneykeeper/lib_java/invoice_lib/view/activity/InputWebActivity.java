/*
 * Shows a page inside a WebView with JavaScript and DOM storage on. Links open in the same view,
 * long presses are swallowed, and back walks the page history before closing the screen.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.lib_java.invoice_lib.CWConstants;

/**
 * The invoice portal's manual-entry page (the "webUrl" extra), opened from the scan screen.
 */
public class InputWebActivity extends FragmentActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_web);
        webView = findViewById(R.id.wv_input);
        findViewById(R.id.tv_back).setOnClickListener(l -> onBackPressed());
        // Navigation stays inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setOnLongClickListener(InputWebActivity::blockLongClick);
        webView.loadUrl(getIntent().getStringExtra(CWConstants.WEB_URL));
    }

    // Consumes long clicks on the web view
    public static boolean blockLongClick(View view) {
        // Returning true marks the long click as handled, so the WebView's own long-press actions,
        // such as text selection, do not start.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Both the toolbar's back text and the system back reach this method.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
