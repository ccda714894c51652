package app.cache.lifecycle.tile.item

import ObserverRegistry.model.entity.Bundle2
import ObserverRegistry.strings.runtime.TextLookup.StringDecoder
import app.cache.throttle.EventDispatcher
import app.ads.config.ConfigManager
import app.ads.loader2.NewsObservable
import app.pager.item.ListItem
import app.text.codec.bytes.decoder.ByteTextDecoder
import net.cyvandroidpm.dectspower.zx.R
import o000oo0.oO0O00o.oO0O00o.oOOo0Oo.o0oOo_2

class SettingsTab : ListItem() {

    override fun isVisible(): Boolean {
        val config = ConfigManager.INSTANCE.getAdConfig()
        if (config != null) {
            val extra = config.extra
            if (extra != null && extra.hasAny()) {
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
