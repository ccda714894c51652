/*
 * Abstract model for one pager entry: subclasses supply the image, type, span size, data source
 * and key, while title and image also sit in plain fields. register() sends an event built around
 * the item's key to the default channel through EventDispatcher.
 */
package app.pager.item

import ObserverRegistry.widget.pager.Bundle2
import ZERO_VALUE.core.data.source.DataSource
import app.util.text.codec.core.StringDecoder
import app.cache.throttle.EventDispatcher
import app.events.EventChannel

/**
 * Base type for items shown in the pager.
 */
abstract class ListItem {
    @JvmField
    var title: String = ""

    @JvmField
    var image: Bundle2? = null

    abstract fun getImage(): Bundle2?

    abstract fun getType(): Int
    abstract fun getSpanSize(): Int
    abstract fun getData(): DataSource<Bundle2>

    abstract fun getKey(): String

    open fun isEnabled(): Boolean = true

    open fun isVisible(): Boolean = true

    open fun register() {
        val key = getKey()
        // The key goes in when the params are built and again under a decoded entry name, so the
        // sent params carry it twice.
        val params = EventDispatcher.newParams(byteArrayOf(), 1, key)
        params.put(StringDecoder.decode(byteArrayOf(), 182), key)
        val channel = EventChannel.DEFAULT
        EventDispatcher.send(byteArrayOf(), 139, channel, params)
    }
}
