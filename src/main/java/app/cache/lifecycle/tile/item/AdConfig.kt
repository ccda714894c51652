/*
 * Describes one list entry whose overrides return constants or freshly decoded strings. getData
 * wraps a decoded string in a NewsObservable, typed as an RxJava Observable of Bundle2 through the
 * Session and OverlayData aliases.
 */
package app.cache.lifecycle.tile.item

import app.ads.loader2.NewsObservable
import app.cache.throttle.EventDispatcher
import app.pager.item.ListItem
import app.util.text.codec.core.StringDecoder
import ObserverRegistry.ui.page.Bundle2 as OverlayData
import app.text.TextDecoder
import io.reactivex.rxjava3.core.Observable as Session
import net.cyvandroidpm.dectspower.zx.R

class AdConfig : ListItem() {
    override fun register() = EventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 27))

    /**
     * The decode runs on every call, so each getKey call builds a new String.
     */
    override fun getKey(): String = StringDecoder.decode(byteArrayOf(), 183)

    override fun getType(): Int = 400

    override fun getSpanSize(): Int = R.drawable.jcf

    override val image: OverlayData? = null

    override fun getData(): Session<OverlayData> = NewsObservable(StringDecoder.decode(byteArrayOf(), 83))

}
