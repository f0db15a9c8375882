/*
 * Shows a web page inside the app: setup turns on scripts and storage, keeps navigation inside the
 * view and mirrors the page title into the bar, then the url from the intent is loaded.
 */
package com.live.rain.rain_common

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.live.rain.databinding.RainActivityWebBinding
import com.live.rain.rain_base.Rain_BaseActivity

/**
 * In-app web page: extra "url" is loaded, "hideTopBar" hides the title bar.
 */
class Rain_H5Activity : Rain_BaseActivity<RainActivityWebBinding>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViewRain() {
        mBindingRain.topBar.visibility = if (intent.getBooleanExtra("hideTopBar", false)) View.GONE else View.VISIBLE
        mBindingRain.webView.apply {
            // Scripts and DOM storage are both on, so pages that rely on them can run.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Links open inside this page rather than in a browser.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    // Each title the page reports replaces the bar's title, even when the bar is
                    // hidden.
                    mBindingRain.topBar.setCenterTitleRain(title)
                }
            }
        }
    }

    override fun initDataRain() {
        intent.getStringExtra("url")?.let { mBindingRain.webView.loadUrl(it) }
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity's own teardown.
        mBindingRain.webView.destroy()
        super.onDestroy()
    }
}
