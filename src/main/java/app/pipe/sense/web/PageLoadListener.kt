package app.pipe.sense.web

import android.webkit.WebView

/** Told by the web page's client when a page starts loading and when it has loaded or failed. */
interface PageLoadListener {
    fun onPageStarted(view: WebView?, url: String?)
    fun onPageFinished(view: WebView?, url: String?, isError: Boolean)
}
