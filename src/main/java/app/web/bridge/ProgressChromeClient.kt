/*
 * Forwards every progress value the WebView reports to host.progress through o0oOo, without
 * filtering.
 */
package app.web.bridge

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(val host: WebContainer) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        host.progress.o0oOo(newProgress)
    }
}
