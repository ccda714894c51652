/*
 * Sets the contract every pager item fills: type, span size, key, image and a stream of Bundle2
 * data. Enabled and visible default to true.
 */
package app.pager.item

import ObserverRegistry.ui.page.Bundle2
import io.reactivex.rxjava3.core.Observable as DataSource
import app.util.text.codec.core.StringDecoder
import app.cache.throttle.EventDispatcher
import app.text.calls.core.DecodedCalls

/**
 * Base type for items shown in the pager.
 */
abstract class ListItem {
    @JvmField
    var title: String = ""

    abstract val image: Bundle2?

    abstract fun getType(): Int
    abstract fun getSpanSize(): Int
    abstract fun getData(): DataSource<Bundle2>

    abstract fun getKey(): String

    open fun isEnabled(): Boolean = true

    open fun isVisible(): Boolean = true

    /**
     * Passes getKey to createParams and also puts the key under a decoded entry name. It then
     * sends the params through DecodedCalls with EventDispatcher as the channel, so a subclass's
     * key must be ready before this runs.
     */
    open fun register() {
        val key = getKey()
        val params = DecodedCalls.createParams(byteArrayOf(), 1, key)
        params.put(StringDecoder.decode(byteArrayOf(), 182), key)
        val channel = EventDispatcher
        DecodedCalls.sendEvent(byteArrayOf(), 139, channel, params)
    }
}
