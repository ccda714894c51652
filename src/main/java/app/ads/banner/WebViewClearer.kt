/*
 * Removes every child the WebView holds, such as BannerLayoutTask's banner container.
 */
package app.ads.banner

import android.webkit.WebView

/**
 * WebView clearing runnable
 */
class WebViewClearer(val webView: WebView) : Runnable {

    override fun run() {
        webView.removeAllViews()
    }
}
