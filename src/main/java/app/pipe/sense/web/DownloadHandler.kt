/*
 * Receives WebView download requests and rejects any with an empty URL or a length of 0 or below.
 * It passes each remaining URL to a WebToolbarService that is looked up through ARouter on first
 * use. Kotlin's lazy keeps whatever the lookup returned, null included, so a failed lookup makes
 * every later download only log an error.
 */
package app.pipe.sense.web

import android.webkit.DownloadListener
import app.common.core.base.util.FileUtils
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.text.codec.runtime.impl.TextUtil
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * 下载处理
 */
class DownloadHandler : DownloadListener {

    // 下载器
    val downloaderLazy = lazy {
        // The safe cast gives null when the route resolves to nothing or to another type, and
        // onDownloadStart checks for that before downloading.
        Router.getInstance().build(oO0O00o.oO0oOO00(byteArrayOf(), 100)).navigation() as? WebToolbarService
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) {
            FileUtils.Logger.error(oO0O00o.oO0oOO00(byteArrayOf(), 113))
            return
        }
        // User agent, content disposition and MIME type are ignored, so the length is the only
        // check made after the URL.
        if (contentLength <= 0) {
            FileUtils.Logger.error(TextUtil.decode(byteArrayOf(), 81))
            return
        }
        // Reading value here runs the route lookup the first time a download arrives.
        if (downloaderLazy.value != null) {
            FileUtils.Logger.info(TextUtil.decode(byteArrayOf(), 240) + url + "]")
            downloaderLazy.value?.download(url)
        } else {
            FileUtils.Logger.error(TextUtil.decode(byteArrayOf(), 248))
        }
    }
}
