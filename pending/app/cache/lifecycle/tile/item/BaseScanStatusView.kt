/*
 * A list entry of type 601 with its own icon and key, no image provider, and a data session from
 * NewsObservable. registerEvents logs one event through EventDispatcher, and isEnabled and
 * isVisible keep the ListItem defaults.
 */
package app.cache.lifecycle.tile.item

import app.ads.loader2.NewsObservable
import app.cache.throttle.EventDispatcher
import app.pager.item.ListItem
import core.model.overlay.OverlayData
import app.text.TextDecoder
import lib.data.source.model.Session
import net.cyvandroidpm.dectspower.zx.R

class BaseScanStatusView : ListItem() {
    override fun registerEvents() = EventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 199))

    override fun getKey(): String = TextDecoder.decode(byteArrayOf(), 197)

    override fun getType(): Int = 601

    override fun getIcon(): Int = R.drawable.ln5

    override fun initImageProvider(): OverlayData? = null

    override fun getData(): Session<OverlayData> = NewsObservable(TextDecoder.decode(byteArrayOf(), 116))

}
