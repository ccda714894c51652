/*
 * One list entry of type 400 with its own icon and key, no image provider and a NewsObservable
 * data session. registerEvents logs a single event through EventDispatcher. It overrides neither
 * isEnabled nor isVisible, so those follow ListItem.
 */
package app.cache.lifecycle.tile.item

import app.ads.loader2.NewsObservable
import app.cache.throttle.EventDispatcher
import app.pager.item.ListItem
import app.util.text.codec.core.StringDecoder
import core.model.overlay.OverlayData
import app.text.TextDecoder
import lib.data.source.model.Session
import net.cyvandroidpm.dectspower.zx.R

class AdConfig : ListItem() {
    override fun registerEvents() = EventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 27))

    override fun getKey(): String = StringDecoder.decode(byteArrayOf(), 183)

    override fun getType(): Int = 400

    override fun getIcon(): Int = R.drawable.jcf

    override fun initImageProvider(): OverlayData? = null

    override fun getData(): Session<OverlayData> = NewsObservable(StringDecoder.decode(byteArrayOf(), 83))

}
