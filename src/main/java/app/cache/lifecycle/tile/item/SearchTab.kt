/*
 * Defines a list-item tab of type 1500 that is always disabled. It has a decoded key, a tracking
 * event sent on register, a null image and a NewsObservable data source built from a decoded name,
 * and it takes its visibility from ListItem.
 */
package app.cache.lifecycle.tile.item

import ObserverRegistry.ui.page.Bundle2
import ObserverRegistry.strings.runtime.TextLookup.StringDecoder
import app.cache.throttle.EventDispatcher
import app.ads.loader2.NewsObservable
import app.pager.item.ListItem
import app.text.codec.bytes.decoder.ByteTextDecoder
import net.cyvandroidpm.dectspower.zx.R
import io.reactivex.rxjava3.core.Observable as o0oOo_2

class SearchTab : ListItem() {

    override fun getKey(): String =
        StringDecoder.decode(byteArrayOf(),
            178)

    override fun register() {
        EventDispatcher.track(ByteTextDecoder.decode(byteArrayOf(),
            45))
    }

    override val image: Bundle2?
        get() = null

    override fun getSpanSize(): Int =
        R.drawable.mrw

    override fun getType(): Int = 1500

    override fun isEnabled(): Boolean = false

    /**
     * Returns a new NewsObservable on each call, typed through the RxJava Observable alias.
     */
    override fun getData(): o0oOo_2<Bundle2> {
        return NewsObservable(StringDecoder.decode(byteArrayOf(),
            157))
    }
}
