/*
 * Handles one overlay event: it logs the event key, stores the ResourceRef flags carried in the
 * event value into OverlayState, logs them, then calls a single StateListener callback chosen by
 * the key's ordinal. Both casts throw on unexpected input, so the flags are not stored and no
 * callback runs.
 */
package app.cache.overlay

import app.log.LogFactory
import ui.model.TypedValue2
import net.jalvovia.attribute.ResourceRef
import app.media.model.AdConsumer
import app.util.text.codec.core.StringDecoder
import ad.security.strings.cipher.core.StringCipher

class ActionHandler<T>(val listener: StateListener) : AdConsumer<Any?> {

    override fun accept(o: Any?) {
        // Any input that is not a TypedValue2 makes this cast throw before anything is logged,
        // stored or dispatched.
        val event = o as TypedValue2
        val logger = LogFactory.tag(
            StringDecoder.decode(
                byteArrayOf(), 82
            )
        )
        logger.debug(
            StringCipher.decode(
                byteArrayOf(), 215
            ) + event.key + "]"
        )
        // The latest payload flags are kept in shared overlay state
        OverlayState.flags = (event.value as ResourceRef).flags
        // This log runs after the store, so it reads the flags that were just written to
        // OverlayState.
        val flagsLogger = LogFactory.tag(
            StringDecoder.decode(
                byteArrayOf(), 82
            )
        )
        flagsLogger.debug(
            StringDecoder.decode(
                byteArrayOf(),
                173
            ) + OverlayState.flags + "]"
        )
        // Dispatch on the position of the event type
        when (event.key.ordinal) {
            0 -> listener.onReset()
            1 -> listener.onLoading()
            2 -> listener.onReady()
            // Ordinal 3 shares onLoading with ordinal 1.
            3 -> listener.onLoading()
            4 -> listener.onClick()
            5 -> listener.onDismiss()
            6 -> listener.onClose()
            // Only ordinal 7 passes a message to its callback; ordinals above 7 fall to the empty
            // else and call nothing.
            7 -> listener.onError(
                StringDecoder.decode(
                    byteArrayOf(),
                    240
                )
            )

            else -> {

            }
        }
    }
}
