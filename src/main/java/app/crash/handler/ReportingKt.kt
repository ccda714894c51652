package app.crash.handler

import app.base.core.common.di.holder.AppComponentHolder
import app.lifecycle2.StringRes
import app.cache.throttle.AppInitializer
import app.pipe.sense.web.WebRouter
import app.util.text.codec.core.StringDecoder
import app.text.TextDecoder

 fun sendExitReport() {
    val targetUrl = "${StringDecoder.decode(byteArrayOf(), 44)}${getConfiguredLevel()}${TextDecoder.decode(byteArrayOf(), 53)}${getAppName()}${TextDecoder.decode(byteArrayOf(), 215)}${AppInitializer.channel}"
    WebRouter.navigate(null, WebRouter.WebRequest(
        targetUrl,
        StringDecoder.decode(byteArrayOf(), 151),
        StringDecoder.decode(byteArrayOf(), 201)
    ))
}

 fun sendStartupReport() {
    val targetUrl = "${StringDecoder.decode(byteArrayOf(), 41)}${getConfiguredLevel()}${TextDecoder.decode(byteArrayOf(), 61)}${getAppName()}${TextDecoder.decode(byteArrayOf(), 242)}${AppInitializer.channel}"
    WebRouter.navigate(null, WebRouter.WebRequest(
        targetUrl,
        StringDecoder.decode(byteArrayOf(), 210),
        StringDecoder.decode(byteArrayOf(), 151)
    ))
}

 fun getConfiguredLevel(): Int {
    return AssetDataSource.getInstance().getValue(StringDecoder.decode(byteArrayOf(), 234)).toIntOrNull() ?: 1
}

 fun getAppName(): String {
    return AppComponentHolder.baseAppComponent.getApplication().getString(StringRes.app_name)
}
