/*
 * Defines a standalone list-item tab of type 300 with its own decoded key, tracking event and data
 * source and a null image. Whether it is enabled depends on state stored for its tab type.
 */
package app.cache.lifecycle.tile.item

import ObserverRegistry.model.entity.Bundle2
import ObserverRegistry.strings.runtime.TextLookup.StringDecoder
import app.data.local.prefs.tab.state.TabStateStore
import app.cache.throttle.EventDispatcher
import app.ads.loader2.NewsObservable
import app.pager.item.ListItem
import app.text.codec.bytes.decoder.ByteTextDecoder
import net.cyvandroidpm.dectspower.zx.R
import o000oo0.oO0O00o.oO0O00o.oOOo0Oo.o0oOo_2

class ProfileTab : ListItem() {

    override fun getKey(): String =
        ByteTextDecoder.decode(byteArrayOf(),
            129)

    override fun register() {
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(),
            223))
    }

    override val image: Bundle2?
        get() = null

    override fun getSpanSize(): Int = R.drawable.hsz

    override fun getType(): Int = 300

    override fun isEnabled(): Boolean {
        // The state is read from the shared TabStateStore, keyed by getType(). Changing the type
        // value therefore also changes which stored state is consulted.
        val state = TabStateStore.getInstance().getState(getType())
        return !listOf<Int>().contains(state)
    }

    override fun getData(): o0oOo_2<Bundle2> {
        return NewsObservable(ByteTextDecoder.decode(byteArrayOf(),
            112))
    }
}
