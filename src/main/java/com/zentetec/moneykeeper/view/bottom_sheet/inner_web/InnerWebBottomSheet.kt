/*
 * Shows a web page inside a bottom sheet. When the view is created, the WebView is configured and
 * loads initialUrl; a back image steps through its history and a close image dismisses the dialog.
 * CustomWebView handles failed main-page loads by stopping, going back one page and telling the
 * user whether the device is offline. Every dismissal is passed on to the OnDismissCallback.
 */
package com.zentetec.moneykeeper.view.bottom_sheet.inner_web

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.BottomSheetInnerWebBinding
import com.zentetec.moneykeeper.theme.ThemeBottomSheetDialogFragment
import com.zentetec.moneykeeper.utils.Utils

class InnerWebBottomSheet(
  var initialUrl: String,
  private val onDismissCallback: OnDismissCallback
) : ThemeBottomSheetDialogFragment() {
  /**
   * Path used when the framework recreates the sheet: it has no URL and a callback that does
   * nothing, and it sets dismissOnRestore.
   */
  constructor() : this("", object : OnDismissCallback { override fun onDismiss() {} }) { dismissOnRestore = true }

  private lateinit var binding: BottomSheetInnerWebBinding

  companion object {
    val TAG = InnerWebBottomSheet::class.java.simpleName
  }

  interface OnDismissCallback {
    fun onDismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(
      R.layout.bottom_sheet_inner_web,
      container,
      false
    )

    binding = BottomSheetInnerWebBinding.bind(view)
    bottomSheetSet()
    initView()
    initListener()
    return view
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    onDismissCallback.onDismiss()
  }

  private fun initView() {
    with(binding) {
      wv.webViewClient = CustomWebView(requireContext())
      wv.webChromeClient = WebChromeClient()
      // Turns on JavaScript, DOM storage and pinch zoom on a wide viewport, and hides the
      // on-screen zoom buttons.
      wv.settings.javaScriptEnabled = true
      wv.settings.javaScriptCanOpenWindowsAutomatically = true
      wv.settings.domStorageEnabled = true
      wv.settings.cacheMode = WebSettings.LOAD_DEFAULT
      wv.settings.setSupportMultipleWindows(false)
      wv.settings.useWideViewPort = true
      wv.settings.builtInZoomControls = true
      wv.settings.displayZoomControls = false
      wv.loadUrl(initialUrl)
    }
  }

  fun initListener() {
    binding.ivClose.setOnClickListener {
      requireDialog().dismiss()
    }

    binding.ivBack.setOnClickListener {
      // Does nothing when the page has no history to return to.
      if (binding.wv.canGoBack()) {
        binding.wv.goBack()
      }
    }
  }

  class CustomWebView(val context: Context) : WebViewClient() {
    override fun onReceivedError(
      view: WebView?,
      request: WebResourceRequest?,
      error: WebResourceError?
    ) {
      // Errors from subresources only get the default handling. A null request makes this test
      // false, so it is handled like a main-frame error.
      if (request?.isForMainFrame == false) {
        super.onReceivedError(view, request, error)
        return
      }
      // Any exception is swallowed and skips the rest of the block, including the toast; for
      // example, the !! below throws when view is null. The default handler still runs afterwards.
      runCatching {
        view?.stopLoading()
        view?.clearView()
        if (view?.canGoBack()!!) {
          view.goBack()
        }

        // With no connection, the toast asks the user to turn on Wi-Fi or mobile data; otherwise
        // it says the connection failed and to try again later.
        if (!Utils.hasInternet(context)) {
          Toast.makeText(context, "請開啟WIFI或行動網路！", Toast.LENGTH_SHORT).show()
        } else {
          Toast.makeText(context, "連線失敗，請晚點重新嘗試", Toast.LENGTH_SHORT).show()
        }
      }
      super.onReceivedError(view, request, error)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)

    }

    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
    }


    override fun shouldOverrideUrlLoading(
      view: WebView?,
      request: WebResourceRequest?
    ): Boolean {
      // Returning false lets the WebView load the URL itself.
      if (view == null) {
        return false
      }

      val url = request?.url?.toString()

      return super.shouldOverrideUrlLoading(view, request)
    }
  }
}
