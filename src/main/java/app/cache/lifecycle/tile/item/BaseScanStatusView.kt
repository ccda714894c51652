/*
 * Supplies a fixed list entry of type 601. TextDecoder provides its logged event name, its key and
 * the string that getData passes to NewsObservable.
 */
package app.cache.lifecycle.tile.item

import app.ads.loader2.NewsObservable
import app.cache.throttle.EventDispatcher
import app.pager.item.ListItem
import ObserverRegistry.ui.page.Bundle2 as OverlayData
import app.text.TextDecoder
import io.reactivex.rxjava3.core.Observable as Session
import net.cyvandroidpm.dectspower.zx.R

class BaseScanStatusView : ListItem() {
    override fun register() = EventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 199))

    override fun getKey(): String = TextDecoder.decode(byteArrayOf(), 197)

    override fun getType(): Int = 601

    /**
     * The span size is a generated drawable id from R, not a literal count.
     */
    override fun getSpanSize(): Int = R.drawable.ln5

    override val image: OverlayData? = null

    override fun getData(): Session<OverlayData> = NewsObservable(TextDecoder.decode(byteArrayOf(), 116))

}
