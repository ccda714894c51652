/*
 * Sends each tagged message to one shared Logger, joining the tag and the message with a space.
 */
package app.core.prefs

import app.util.log.Logger
import ad.security.strings.cipher.core.StringCipher.decrypt2

internal object Logs {
    @JvmField
    val logger: Logger =
        Logger.forTag(decrypt2(byteArrayOf(), 18))

    @JvmStatic
    fun log(tag: String, msg: String) {
        logger.log("$tag $msg")
    }
}
