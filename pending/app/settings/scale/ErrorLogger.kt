/*
 * Logs each Throwable it receives as an error through the owner's logger, prefixed with decoded
 * text.
 */
package app.settings.scale

import io.reactivex.rxjava3.functions.Consumer
import app.util.text.codec.core.StringDecoder as TextLookupStringDecoder

class ErrorLogger<T>(private val owner: SettingsViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val logger = owner.getLogger()
        logger.error(TextLookupStringDecoder.decode(byteArrayOf(), 168) + e.message)
    }
}
