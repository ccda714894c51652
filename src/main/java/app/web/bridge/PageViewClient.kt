/*
 * Reports a WebView's navigation to a WebContainer. Page start sets pageLoading and loadSucceeded
 * true, a main-frame error sets loadSucceeded false, and page finish clears pageLoading and passes
 * the title to pageTitle. Links matching either of two prefixes from ByteTextDecoder.decode and
 * oO0O00o.oO0oOO00 are stored in host.lastUrl and load in place. Other links go out as an Intent
 * through the application context. Each callback logs through LogHelper; onReceivedError does so
 * only on API 23 and up.
 */
package app.web.bridge

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.cache.AppContext
import app.image.config.DefaultCacheName
import app.log.logger.LogHelper
import app.text.codec.bytes.decoder.ByteTextDecoder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class PageViewClient(val host: WebContainer) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogHelper.info(
            DefaultCacheName.instance,
            oO0O00o.oO0oOO00(byteArrayOf(), 212),
            ByteTextDecoder.decode(byteArrayOf(), 228)
        )
        host.pageLoading.o0oOo(false)
        // The title is read only when view is non-null; a null view leaves pageTitle unchanged.
        view?.let { host.pageTitle.o0oOo(it.title) }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        LogHelper.info(
            DefaultCacheName.instance,
            ByteTextDecoder.decode(byteArrayOf(), 83),
            oO0O00o.oO0oOO00(byteArrayOf(), 232)
        )
        host.pageLoading.o0oOo(true)
        // Resetting this on every start clears a failure left by the previous navigation, so only
        // an error during this load can turn it false.
        host.loadSucceeded.o0oOo(true)
    }

    override fun onReceivedError(
        view: WebView?, request: WebResourceRequest?, error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // WebResourceError's getErrorCode and getDescription exist from API 23, so older devices
        // skip this log entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LogHelper.info(
                DefaultCacheName.instance,
                oO0O00o.oO0oOO00(byteArrayOf(), 78),
                StringBuilder()
                    .append(ByteTextDecoder.decode(byteArrayOf(), 136))
                    .append(error?.errorCode)
                    .append(' ')
                    .append(error?.description)
                    .toString()
            )
        }
        // Failed subresources such as images or scripts are ignored; only a failure of the main
        // document marks the load as failed.
        if (request != null && request.isForMainFrame) {
            host.loadSucceeded.o0oOo(false)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        LogHelper.info(
            DefaultCacheName.instance,
            ByteTextDecoder.decode(byteArrayOf(), 100),
            ByteTextDecoder.decode(byteArrayOf(), 137) + url
        )
        if (view == null || url == null) return super.shouldOverrideUrlLoading(view, url)

        if (url.startsWith(ByteTextDecoder.decode(byteArrayOf(), 164)) ||
            url.startsWith(oO0O00o.oO0oOO00(byteArrayOf(), 221))
        ) {
            // lastUrl changes only for links passing through this override; loadUrlInView does not
            // touch it.
            host.lastUrl = url
            return super.shouldOverrideUrlLoading(view, url)
        }

        // Any other link is handed to the system; the WebView never loads it itself
        return try {
            val intent = Intent(ByteTextDecoder.decode(byteArrayOf(), 90), Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.instance.context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }
}
