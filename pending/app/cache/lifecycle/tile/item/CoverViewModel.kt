/*
 * A list entry of type 200 with its own key and icon, no image provider and a NewsObservable data
 * session. Its visibility follows the remote ad configuration.
 */
package app.cache.lifecycle.tile.item

import app.ads.config.ConfigManager
import app.ads.loader2.NewsObservable
import app.cache.throttle.EventDispatcher
import app.pager.item.ListItem
import app.util.text.codec.core.StringDecoder
import core.model.overlay.OverlayData
import app.text.TextDecoder
import lib.data.source.model.Session
import net.cyvandroidpm.dectspower.zx.R

class CoverViewModel : ListItem() {
    override fun registerEvents() = EventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 204))

    override fun getKey(): String = TextDecoder.decode(byteArrayOf(), 70)

    override fun getType(): Int = 200

    override fun getIcon(): Int = R.drawable.gl4

    override fun initImageProvider(): OverlayData? = null

    override fun getData(): Session<OverlayData> = NewsObservable(StringDecoder.decode(byteArrayOf(), 42))

    /**
     * Visible only when adConfig, nested and msgCfg are all non-null and msgCfg is true; a null
     * anywhere in the chain hides the entry.
     */
    override fun isVisible(): Boolean = ConfigManager.adConfig?.nested?.msgCfg ?: false
}
