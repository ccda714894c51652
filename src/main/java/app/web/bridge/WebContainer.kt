/*
 * Holds the per-page state that PageViewClient and ProgressChromeClient write through o0oOo:
 * title, loading flag, progress and main-frame success, plus lastUrl.
 */
package app.web.bridge

import android.webkit.WebView
import app.base.ui.ApiViewModel
import oOOOOoO0.oO0O00.ooOOo0
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class WebContainer : ApiViewModel() {
    val pageTitle = ooOOo0<String>()

    val pageLoading = ooOOo0<Boolean>()

    val progress = ooOOo0<Int>()

    val loadSucceeded = ooOOo0<Boolean>()

    /**
     * 最后浏览的地址
     */
    @JvmField var lastUrl: String? = null

    /**
     * 加载url
     * @param targetUrl 要加载的地址
     */
    fun loadUrlInView(targetView: WebView, targetUrl: String) {
        // This loads directly on the given view; lastUrl is not set here, only by PageViewClient.
        targetView.loadUrl(targetUrl)
    }

    companion object {
        @JvmField
        val defaultFlag = 0

        init {
            oO0O00o.oO0oOO00(byteArrayOf(), 124)
        }
    }


}
