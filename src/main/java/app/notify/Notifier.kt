/*
 * Forwards a message to EventDispatcher with a single-entry map whose key and value depend on the
 * currently selected ClickHandler, logging that selection first. The selection lives in the
 * mutable shared field type, so callers set it before calling dispatch.
 */
package app.notify

import androidx.lifecycle.Observer
import app.cache.throttle.EventDispatcher
import app.util.log.Logger as LogProvider
import app.data.model.ImageItem
import kotlin.collections.mapOf as wrap
import app.text.codec.runtime.impl.TextUtil
import ObserverRegistry.channel.ResultChannel
import lib.text.lookup.codec.TextLookup

object Notifier {

    /**
     * Read by dispatch on every call, so changing it changes which branch runs for later messages.
     */
    var type: ClickHandler = ClickHandler.badgeReceiver

    @JvmField
    var sequence = -1

    @JvmField
    var mode = 0

    @JvmField
    var options = 0

    @JvmField
    val listeners = ResultChannel<Observer<ImageItem>>()

    /**
     * A handler ordinal outside 0 to 3 matches no branch, so the message is only logged and never
     * forwarded.
     */
    fun dispatch(message: String) {
        LogProvider.getInstance().logEvent(TextUtil.decode(byteArrayOf(), 205) + type.value)
        // Each type forwards the message with its own key/value pair
        when (type.ordinal) {
            0 -> {
                EventDispatcher.dispatch(message, wrap(Pair(TextLookup.decode(byteArrayOf(), 233), TextUtil.decode(byteArrayOf(), 163))))
            }
            1 -> {
                EventDispatcher.dispatch(message, wrap(Pair(TextLookup.decode(byteArrayOf(), 22), TextUtil.decode(byteArrayOf(), 149))))
            }
            2 -> {
                EventDispatcher.dispatch(message, wrap(Pair(TextUtil.decode(byteArrayOf(), 194), TextLookup.decode(byteArrayOf(), 15))))
            }
            3 -> {
                EventDispatcher.dispatch(message, wrap(Pair(TextLookup.decode(byteArrayOf(), 76), TextLookup.decode(byteArrayOf(), 1))))
            }
        }
    }
}
