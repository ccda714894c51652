package app.core.prefs

import app.logging.lib.core.api.impl.Logger
import ad.security.strings.cipher.core.StringCipher.decrypt2

internal object Logs {
    @JvmField
    val logger: Logger.Channel =
        Logger.forTag(decrypt2(byteArrayOf(), 18))

    @JvmStatic
    fun log(tag: String, msg: String) {
        logger.log("$tag $msg")
    }
}
