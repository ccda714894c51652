/*
 * Defines a list-item tab of type 600 with a decoded key, a tracking event sent on register, a
 * null image and a NewsObservable data source. Visibility and enabled state are left to ListItem.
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

class HomeTab : ListItem() {

    override fun getKey(): String =
        StringDecoder.decode(byteArrayOf(),
            96)

    override fun register() {
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(),
            84))
    }

    override val image: Bundle2?
        get() = null

    override fun getSpanSize(): Int = R.drawable.ln5

    override fun getType(): Int = 600

    /**
     * Here o0oOo_2 is the RxJava 3 Observable, imported under that alias, and a fresh
     * NewsObservable is built on each call.
     */
    override fun getData(): o0oOo_2<Bundle2> {
        return NewsObservable(ByteTextDecoder.decode(byteArrayOf(),
            231))
    }
}
