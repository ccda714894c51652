package app.pipe.sense.web

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider

/** Service, found by its route, that makes the interrupt a web page shows with a tip text. */
interface InterruptProvider : IProvider {
    fun createInterrupt(tip: String?): Interrupt?

    /** Told when the page loads; attached to the page's activity and web view. */
    interface Interrupt : PageLoadListener {
        fun attach(context: Context, owner: LifecycleOwner, webView: WebView)
    }
}
