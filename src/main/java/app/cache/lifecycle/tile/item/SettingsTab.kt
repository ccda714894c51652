/*
 * Defines a list-item tab of type 201 whose visibility follows the current ad configuration. It
 * also has a decoded key, a tracking event on register, a null image and a NewsObservable data
 * source.
 */
package app.cache.lifecycle.tile.item

import ObserverRegistry.ui.page.Bundle2
import ObserverRegistry.strings.runtime.TextLookup.StringDecoder
import app.cache.throttle.EventDispatcher
import app.ads.config.ConfigManager
import app.ads.loader2.NewsObservable
import app.pager.item.ListItem
import app.text.codec.bytes.decoder.ByteTextDecoder
import net.cyvandroidpm.dectspower.zx.R
import io.reactivex.rxjava3.core.Observable as o0oOo_2

class SettingsTab : ListItem() {

    /**
     * Shows the tab only when ConfigManager has an ad config, that config's extra is non-null, and
     * extra reports items. A missing config, a null extra or an empty extra all give false.
     */
    override fun isVisible(): Boolean {
        val config = ConfigManager.getAdConfig()
        if (config != null) {
            val extra = config.extra
            if (extra != null && extra.hasItems()) {
                return true
            }
        }
        return false
    }

    override fun getKey(): String =
        ByteTextDecoder.decode(byteArrayOf(),
            56)

    override fun register() {
        EventDispatcher.track(ByteTextDecoder.decode(byteArrayOf(),
            248))
    }

    override val image: Bundle2?
        get() = null

    override fun getSpanSize(): Int = R.drawable.il9

    override fun getType(): Int = 201

    override fun getData(): o0oOo_2<Bundle2> {
        return NewsObservable(StringDecoder.decode(byteArrayOf(),
            169))
    }
}
