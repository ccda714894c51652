package app.config.helper

import app.log.logger.LogHelper
import app.ads.base.loader.registry.LogTitle
import app.ads.loader.ModuleRegistry
import net.jalvovia.attribute.Attribute
import app.ads.base.loader.registry.model.attribute.ClickHandler
import app.ad.manager.open.cache.AdInitStateHolder
import ad.sdk.manager.param.AdParam
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.codec.core.StringDecoder.decode

fun isSupported(module: Attribute): Boolean {
    return ModuleRegistry.getInstance().adFactory()?.isSupported(module) == true
}

fun dispatchState(param: AdParam, holder: AdInitStateHolder) {
    LogHelper.info(LogTitle.DEFAULT, decode(byteArrayOf(), 192), ByteTextDecoder.decode(byteArrayOf(), 98) + holder)

    when (holder) {
        AdInitStateHolder.SDK_INITIALIZED -> {
            param.onLoadSuccess()
        }
        AdInitStateHolder.READY -> {
            when (param.statusCode) {
                3, 5 -> param.updateStatus(6)
            }
        }
        AdInitStateHolder.CONSENT_OBTAINED -> {
            param.startAutoDismiss()
        }
        else -> {

        }
    }
}

fun parseType(type: String?): ClickHandler {
    return when (type?.lowercase()) {
        ByteTextDecoder.decode(byteArrayOf(), 185) -> ClickHandler.TYPE_185
        ByteTextDecoder.decode(byteArrayOf(), 202) -> ClickHandler.TYPE_202
        ByteTextDecoder.decode(byteArrayOf(), 232) -> ClickHandler.TYPE_232
        ByteTextDecoder.decode(byteArrayOf(), 16) -> ClickHandler.TYPE_16
        decode(byteArrayOf(), 217) -> ClickHandler.TYPE_217
        decode(byteArrayOf(), 87) -> ClickHandler.TYPE_87
        decode(byteArrayOf(), 97) -> ClickHandler.TYPE_97
        ByteTextDecoder.decode(byteArrayOf(), 139) -> ClickHandler.TYPE_139
        decode(byteArrayOf(), 8) -> ClickHandler.TYPE_8
        decode(byteArrayOf(), 183) -> ClickHandler.TYPE_183
        decode(byteArrayOf(), 46) -> ClickHandler.TYPE_46
        decode(byteArrayOf(), 102) -> ClickHandler.TYPE_102
        ByteTextDecoder.decode(byteArrayOf(), 186) -> ClickHandler.TYPE_186
        else -> ClickHandler.DEFAULT
    }
}
