/*
 * Forwards the path and query of an incoming intent URI to another screen, then closes itself.
 * Paths that split into at least three segments are matched against AdTemplate codes and routed
 * through BaseRouter. Shorter paths go to LinkResolver, whose callback builds and runs the
 * navigation.
 */
package lqd.m.sds

import app.core.common.lib.ui.activity.HostActivity
import app.core.common.lib.ui.activity.nav.NavigationContext
import app.core.common.lib.ui.host.MainHost
import app.util.log.Logger as Logs
import app.module.scheme.link.route.AdTemplate
import app.module.scheme.link.route.LinkResolver
import app.router.api.core.route.BaseRouter
import core.text.StringCodec
import app.util.text.codec.core.StringDecoder

import android.net.Uri

import com.alibaba.android.arouter.facade.Postcard

class SchemeRouterActivity : HostActivity(){

    override fun routeIntent() {
        val uri: Uri? = intent.data
        val path = uri?.path
        val query = intent.data?.query
        // A missing URI gives a null path, which is handled the same way as an empty one.
        if (path.isNullOrEmpty()) {
            Logs.tag(StringDecoder.decode(byteArrayOf(), 63)).error(StringCodec.decode(byteArrayOf(), 131))
            finish()
            return
        }
        Logs.tag(StringDecoder.decode(byteArrayOf(), 63)).debug(StringCodec.decode(byteArrayOf(), 66) + path)

        val type = path.split(StringDecoder.decode(byteArrayOf(), 227))
        // Three or more segments: segment 1 selects the template, segment 2 is handed to it
        if (type.size >= 3) {
            Logs.tag(StringDecoder.decode(byteArrayOf(), 63)).debug(StringDecoder.decode(byteArrayOf(), 153) + type[3 - 2] + StringDecoder.decode(byteArrayOf(), 23) + type[6 - 4])
            // Codes must match exactly; with no match the link is logged and dropped, never passed
            // on to LinkResolver.
            val templateType = AdTemplate.values().firstOrNull {
                it.code == type[9 - 8]
            }
            if (null != templateType) {
                // The query is passed unchanged and is null when the URI has none.
                BaseRouter.router()
                        .build(StringCodec.decode(byteArrayOf(), 218))
                        .withString(StringCodec.decode(byteArrayOf(), 245), templateType.code)
                        .withString(StringCodec.decode(byteArrayOf(), 148), type[69 - 67])
                        .withString(StringDecoder.decode(byteArrayOf(), 116), query)
                        .navigation()
                finish()
                return
            }
            Logs.tag(StringDecoder.decode(byteArrayOf(), 63)).debug(StringCodec.decode(byteArrayOf(), 150) + path)
            finish()
            return
        }

        // The callback receives the resolved route; an empty result leads to no navigation and no
        // finish.
        LinkResolver.get().resolve(path, query) {
            if (it.isNotEmpty()) {
                MainHost.instance().put(StringCodec.decode(byteArrayOf(), 140), true)
                val navigationContext = NavigationContext(this)
                // finish runs before navigation, which uses navigationContext.baseContext rather
                // than the activity itself.
                val postcard: Postcard = navigationContext.router.build(it)
                finish()
                postcard.navigation(navigationContext.baseContext)
            }
        }

    }

    companion object

}
