/*
 * A list entry of type 700 with its own key and icon. It returns no image provider, builds its
 * data session from NewsObservable and logs its event through EventDispatcher when registerEvents
 * is called.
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

class ClickHandler : ListItem() {
    override fun registerEvents() = EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 174))

    override fun getKey(): String = TextDecoder.decode(byteArrayOf(), 87)

    override fun getType(): Int = 700

    override fun getIcon(): Int = R.drawable.s_m

    override fun initImageProvider(): OverlayData? = null

    override fun getData(): Session<OverlayData> = NewsObservable(StringDecoder.decode(byteArrayOf(), 21))

    /**
     * Fixed false; no configuration changes it.
     */
    override fun isEnabled(): Boolean = false
}
