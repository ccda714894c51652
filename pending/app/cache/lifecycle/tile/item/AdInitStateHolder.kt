/*
 * A list entry of type 1000 that always reports itself disabled. Asking it for an image provider
 * stores the value 2 under a decoded key in KvStore and returns null. Its data session comes from
 * NewsObservable.
 */
package app.cache.lifecycle.tile.item

import app.ads.loader2.NewsObservable
import app.cache.throttle.EventDispatcher
import app.pager.item.ListItem
import app.router.ZERO_VALUE.KvStore
import app.util.text.codec.core.StringDecoder
import core.model.overlay.OverlayData
import app.text.TextDecoder
import lib.data.source.model.Session
import net.cyvandroidpm.dectspower.zx.R

class AdInitStateHolder : ListItem() {
    override fun registerEvents() = EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 4))

    override fun getKey(): String = StringDecoder.decode(byteArrayOf(), 115)

    override fun getType(): Int = 1000

    override fun getIcon(): Int = R.drawable.hsz

    // Stores a value in the key-value store; no provider is returned
    override fun initImageProvider(): OverlayData? {
        // Runs on every call, writing the same value to the same key each time.
        KvStore.instance.store.encode(TextDecoder.decode(byteArrayOf(), 88), 2)
        return null
    }

    override fun getData(): Session<OverlayData> = NewsObservable(StringDecoder.decode(byteArrayOf(), 36))

    override fun isEnabled(): Boolean = false
}
