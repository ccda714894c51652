/*
 * Configures a WebView and reports its loading state through three result channels: pageLoaded,
 * progress and pendingUrl. setupWebView applies the settings, installs one of two URL-intercepting
 * clients and a download handler, and adds a chrome client that posts progress, runs a script when
 * loading reaches 100 and opens a system chooser for file uploads. A URL stored with setPendingUrl
 * is loaded later by loadPendingUrl, which first clears the base client's loadError. The filtering
 * client passes each URL to a UriRouter, and a helper records whether the scheme of the URI it
 * receives is accepted.
 */
package app.pipe.sense.web

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import java.util.Locale
import app.router.UriRouter
import app.text.codec.runtime.impl.TextUtil
import app.strings.build.TextJoiner
import ad.log.AdLogger
import app.base.common.lib.shared.model.ScaleItem
import app.base.core.common.di.holder.AppComponentHolder
import core.channel.NavigatorDialog
import ObserverRegistry.channel.ResultChannel
import lib.text.lookup.codec.TextLookup
import support.util.function.callback.Consumer2

class WebViewController : NavigatorDialog() {

    /**
     * Holds the callback from the latest file-chooser request; each request overwrites it, and it
     * is kept for the activity result matched by requestCode.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    val requestCode = 36865

    /**
     * Starts as an Alt state holding true; only the whitelist client's notifyPageLoaded posts to
     * it.
     */
    @JvmField val pageLoaded: ResultChannel<ScaleItem<Boolean>> = ResultChannel(ScaleItem.ScaleItemStateAlt(true))
    @JvmField val progress: ResultChannel<ScaleItem<Int>> = ResultChannel(ScaleItem.ScaleItemState(TextUtil.decode(byteArrayOf(), 121), null))
    val pendingUrl: ResultChannel<ScaleItem<String>> = ResultChannel(ScaleItem.ScaleItemState(TextUtil.decode(byteArrayOf(), 181), null))

    val allowedSchemes: List<String> = listOf()

    // region Public Methods
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(webView: WebView, url: String?, listener: PageLoadListener?, useFiltering: Boolean) {
        webView.settings.apply {
            blockNetworkImage = false
            javaScriptEnabled = true
            domStorageEnabled = true
            // Every load bypasses the cache, so each page and resource is fetched from the
            // network.
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Filtering routes each URL through UriRouter; otherwise only the scheme list decides.
        webView.webViewClient = if (useFiltering) {
            FilteringWebViewClient(listener)
        } else {
            WhitelistWebViewClient(listener)
        }
        webView.setDownloadListener(DownloadHandler())

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Completion is posted as a different state variant than intermediate values, so
                // observers can tell a finished load apart, and only then does the script run.
                if (newProgress == 100) {
                    progress.post(ScaleItem.ScaleItemStateAlt(100))
                    progressJs(url, webView)
                } else {
                    progress.post(ScaleItem.ScaleItemStateOther(newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                this@WebViewController.filePathCallback = filePathCallback
                // Requires a non-null view with a context from which an activity can be found.
                val context = webView!!.context!!
                val activity = AdLogger.findActivity(context, null, 1)!!
                val intent = Intent(TextLookup.decode(byteArrayOf(), 25))
                intent.addCategory(TextUtil.decode(byteArrayOf(), 32))
                intent.setType(TextUtil.decode(byteArrayOf(), 17))
                // If starting the chooser throws, a short toast is shown instead, and
                // filePathCallback stays set.
                try {
                    activity.startActivityForResult(Intent.createChooser(intent, TextUtil.decode(byteArrayOf(), 147)), requestCode)
                } catch (e: Exception) {
                    val app = AppComponentHolder.baseAppComponent
                    val toast = Toast.makeText(app.context, TextUtil.decode(byteArrayOf(), 67), Toast.LENGTH_SHORT)
                    toast.show()
                }
                // Returning true tells WebView the app handles the file request itself.
                return true
            }
        }
    }

    fun loadPendingUrl(view: WebView) {
        // loadError is reset only on API 26 and above, and only when the client extends
        // BaseWebViewClient.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (view.webViewClient as? BaseWebViewClient)?.apply {
                loadError = 0
            }
        }
        // Nothing is loaded when the channel has no value or its item holds a null URL.
        val value = pendingUrl.latest()
        if (value != null) {
            val url = value.value
            if (url != null) {
                view.loadUrl(url)
            }
        }
    }

    fun setPendingUrl(url: String) {
        pendingUrl.post(ScaleItem.ScaleItemStateAlt(url))
    }

    // endregion

    // region Whitelist Client
    inner class WhitelistWebViewClient(listener: PageLoadListener?) : BaseWebViewClient(listener) {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning true keeps WebView from loading a null URL.
            if (view == null || url == null) return true
            // A URL without a scheme returns false, so WebView loads it itself.
            val scheme = Uri.parse(url).scheme ?: return false
            // Any other URL is overridden unless its lowercased scheme appears in allowedSchemes.
            return scheme.lowercase(Locale.getDefault()) !in allowedSchemes
        }

        override fun notifyPageLoaded(view: WebView?, url: String?, isError: Boolean) {
            if (!isError) {
                pageLoaded.post(ScaleItem.ScaleItemStateAlt(true))
            } else {
                // An error is posted as a plain state carrying true, unlike the Alt state used on
                // success.
                pageLoaded.post(ScaleItem.ScaleItemState(TextUtil.decode(byteArrayOf(), 168), true))
            }
        }
    }
    // endregion

    // region Filtering Client
    inner class FilteringWebViewClient(listener: PageLoadListener?) : BaseWebViewClient(listener) {
        val connectivityHelper = ConnectivityHelper()
        val urlFilter = UriRouter(connectivityHelper)

        // Only URLs the router handles and whose scheme the helper accepted reach the base client
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            // The flag is cleared first, so only a value set during this open call counts.
            connectivityHelper.canActuallyOpenUrl = false
            // A zero result from the router blocks the URL.
            if (urlFilter.open(url) == 0) return true
            val inAllowList = connectivityHelper.canActuallyOpenUrl
            if (!inAllowList) return true
            return super.shouldOverrideUrlLoading(view, url)
        }

        inner class ConnectivityHelper : Consumer2 {
            var canActuallyOpenUrl: Boolean = false
            /**
             * The flag becomes true only when the URI's scheme matches one of two decoded strings,
             * ignoring case.
             */
            override fun accept(object2: Uri) {
                val uri = object2 as Uri?
                canActuallyOpenUrl = uri != null && (uri.scheme.equals(TextUtil.decode(byteArrayOf(), 232), ignoreCase = true) ||
                    uri.scheme.equals(TextUtil.decode(byteArrayOf(), 169), ignoreCase = true))
            }
        }
    }
    // endregion

    fun progressJs(url: String?, webView: WebView) {
        // A null or empty page URL skips the script.
        if (url.isNullOrEmpty()) return
        var target: String = url
        // When the URL lacks the decoded marker, TextJoiner's output built from a decoded string
        // and the URL replaces it.
        if (!target.contains(TextUtil.decode(byteArrayOf(), 90))) {
            target = TextJoiner.decodeAppend(byteArrayOf(), 203, StringBuilder(), target)
        }
        // The script's result is delivered to a ScriptResultCallback that holds this controller.
        webView.evaluateJavascript(
            target,
            ScriptResultCallback(this@WebViewController)
        )
    }

}
