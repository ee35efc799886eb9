/*
 * Opens URLs in a WebView, adding identifying query parameters and an X-Money bearer header only
 * when the URL's host is one of a fixed set of domains or a subdomain of one. loadUrl ignores
 * blank input, asks isMoneyHost, then either loads the decorated URL with the header or loads the
 * URL unchanged. The query and the header both carry the token chosen by fetchAccessToken, which
 * prefers a non-blank money token over the carrier token.
 */
package com.zentetec.moneykeeper.view_model.activity

import android.content.Context
import android.net.Uri
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import com.zentetec.moneykeeper.helper.MemberHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.utils.Utils

class BasicWebActivityViewModel :ViewModel(){

    companion object {
        val TAG: String = BasicWebActivityViewModel::class.java.simpleName
    }

    /**
     * Adds the query to the given URL, joined with "?" or "&" as needed and placed before any
     * fragment. For example, a URL ending in /page gets
     * ?uuid=..&access_token=..&agent=CWMoney/<app version>&os=Android/<SDK int>.
     */
    private fun appendUrlParam(context: Context, url: String) : String {
        // Splitting at the first '#' lets the parameters go before the fragment, e.g.
        // "/page?a=1#top" becomes "/page?a=1&uuid=...#top".
        var resultUrl = url.substringBefore('#')
        val fragment = if (url.contains('#')) "#" + url.substringAfter('#') else ""
        resultUrl += (if (resultUrl.contains('?')) "&" else "?") + "uuid=${Utils.fetchUUID(context)}"
        resultUrl += "&access_token=${fetchAccessToken(context)}"
        resultUrl += "&agent=${"CWMoney/"+Utils.fetchAppVersion(context)}"
        resultUrl += "&os=${"Android/"+Build.VERSION.SDK_INT.toString()}"

        return resultUrl + fragment
    }

    private fun generateXMoneyHeader(context: Context) :Map<String,String> {
        val headerMap :MutableMap<String,String> = HashMap()
        headerMap["X-Money"] = "Bearer "+fetchAccessToken(context)
        return headerMap
    }

    private fun fetchAccessToken(context: Context): String {
        val accessToken = when(UserHelper.moneyToken.isNotBlank()) {
            true->{
                UserHelper.moneyToken
            }
            else->{
                MemberHelper.getCarrierToken(context)
            }
        }
        return accessToken
    }

    private fun isMoneyHost(url: String): Boolean {
        // URLs with no host, such as relative paths, return false and are loaded without
        // parameters or header.
        val host = Uri.parse(url).host ?: return false
        return listOf("ledger-app.example", "ledger-net.example", "appserver.example").any { domain ->
            host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)
        }
    }

    /*
    * 1. 確保URL有效, 無效時不載入
    * 2. 有效URL進行判斷決定是否加上特殊參數和header
    * */
    fun loadUrl(context: Context, webView: WebView, url: String) {
        // Blank URLs are dropped, leaving the WebView's current page as it is.
        if(url.isNotBlank()) {
            when (isMoneyHost(url)) {
                true -> {
                    webView.loadUrl(appendUrlParam(context, url), generateXMoneyHeader(context))
                }
                else -> {
                    webView.loadUrl(url)
                }
            }
        }
    }
}
