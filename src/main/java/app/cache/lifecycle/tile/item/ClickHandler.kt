/*
 * Supplies a fixed list entry of type 700 whose strings come from both StringDecoder and
 * TextDecoder, and which overrides isEnabled to report false.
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

class ClickHandler : ListItem() {
    override fun register() = EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 174))

    override fun getKey(): String = TextDecoder.decode(byteArrayOf(), 87)

    override fun getType(): Int = 700

    override fun getSpanSize(): Int = R.drawable.s_m

    override val image: OverlayData? = null

    /**
     * Each call constructs a new NewsObservable instead of reusing one.
     */
    override fun getData(): Session<OverlayData> = NewsObservable(StringDecoder.decode(byteArrayOf(), 21))

    override fun isEnabled(): Boolean = false
}
