/*
 * Tracks whether the main frame failed. When a page finishes, it passes that flag first to the
 * subclass hook and then to the listener. onPageStarted goes straight to the listener.
 */
package app.pipe.sense.web

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** The web page's client: keeps the main frame's load error and tells the listener and subclass when a page starts and ends. */
open class BaseWebViewClient(val listener: PageLoadListener?) : WebViewClient() {
    /**
     * Zero means no main-frame error. This class sets the value but never clears it, so every
     * finish reports an error while it stays nonzero.
     */
    var loadError = 0

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener?.onPageStarted(view, url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Subresource errors are ignored and only the main frame's error is kept. A null error
        // becomes ERROR_UNKNOWN, so the value still reads as nonzero.
        if (request != null && request.isForMainFrame) {
            loadError = error?.errorCode ?: ERROR_UNKNOWN
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val isError = loadError != 0
        notifyPageLoaded(view, url, isError)
        listener?.onPageFinished(view, url, isError)
    }

    open fun notifyPageLoaded(view: WebView?, url: String?, isError: Boolean) {}
}
