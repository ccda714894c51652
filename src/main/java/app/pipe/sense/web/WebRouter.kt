/*
 * Routes to web pages in two steps: it stores a WebRequest in SharedStore under a decoded key,
 * then asks ARouter to open a decoded path. The destination reads that request back from the
 * store. navigate builds the route through a RouterContext when a Context is available and through
 * the global router otherwise. routeToProvider instead returns the Fragment that the route
 * produces.
 */
package app.pipe.sense.web

import android.content.Context
import androidx.fragment.app.Fragment as AdViewHost
import app.base.ui.core.common.page.nav.RouterContext
import app.base.ui.core.common.store.SharedStore
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.text.decode.core.common.Victor
import com.alibaba.android.arouter.facade.Postcard
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

object WebRouter
{
    // Runs the string decoders once when the class loads
    init {
        Victor.decode(byteArrayOf(), 2)
        oO0O00o.oO0oOO00(byteArrayOf(), 56)
    }

    fun navigate(context: Context?, request: WebRequest)
    {
        // The target page reads the request back from the shared store
        SharedStore.sharedInstance().put<WebRequest?>(
                oO0O00o.oO0oOO00(byteArrayOf(), 80),
                request
        )
        // With a null context, the global router is used with a different decoded path argument,
        // so the two branches can reach different destinations.
        if (context != null) {
            val routerContext = RouterContext(context)
            val path = Victor.decode(byteArrayOf(), 231)
            val postcard: Postcard = routerContext.router.build(path)
            postcard.navigation(routerContext.baseContext)
        }
        else {
            Router.getInstance()
                    .build(
                            Victor.decode(byteArrayOf(), 163)
                    )
                    .navigation()
        }
    }

    // Only forwards to navigate, so it behaves exactly the same.
    fun navigateWithWeb(context: Context?, request: WebRequest) = navigate(context, request)

    // Stores the request under its own key, separate from the one navigate uses. The unchecked
    // cast throws if the route yields null or something that is not a Fragment.
    fun routeToProvider(request: WebRequest): AdViewHost
    {
        SharedStore.sharedInstance().put<WebRequest?>(
                oO0O00o.oO0oOO00(byteArrayOf(), 162),
                request
        )
        return Router.getInstance()
                .build(
                        Victor.decode(byteArrayOf(), 32)
                )
                .navigation() as AdViewHost
    }

    // Only url is required. The text fields default to empty and the toolbar is hidden unless
    // showToolbar is set.
    data class WebRequest(
        var url: String,
        var title: String = "",
        var subtitle: String = "",
        var footer: String = "",
        var showToolbar: Boolean = false
    )
}
