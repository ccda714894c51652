/*
 * Defines an open list-item tab with a decoded key, tracking event and data source, a fixed type
 * of 4, a null image and a disabled state. Its visibility check walks a fixed chain: first a
 * feature switch, then three prompt-due checks that each record and log one prompt, and only when
 * none of these applies does it look up a feed source. FeedTab reuses this key, registration and
 * image but replaces the rest.
 */
package app.cache.lifecycle.tile.item

import ObserverRegistry.model.entity.Bundle2
import ObserverRegistry.strings.runtime.TextLookup.StringDecoder
import app.util.log.Logger
import app.base.core.common.di.holder.AppComponentHolder as AppComponents
import app.cache.throttle.EventDispatcher
import app.pager.core.common.PromptTracker
import app.pager.core.common.flags.FeatureSwitch
import app.ads.loader2.NewsObservable
import app.pager.item.ListItem
import app.pager.core.feed.list.source.FeedSources
import app.text.codec.bytes.decoder.ByteTextDecoder
import net.cyvandroidpm.dectspower.zx.R
import o000oo0.oO0O00o.oO0O00o.oOOo0Oo.o0oOo_2

open class BaseTab : ListItem() {

    override fun getKey(): String =
        StringDecoder.decode(byteArrayOf(),
            76)

    /**
     * Registration only reports an event to EventDispatcher and keeps no state on the item.
     */
    override fun register() {
        EventDispatcher.track(ByteTextDecoder.decode(byteArrayOf(),
            52))
    }

    override val image: Bundle2?
        get() = null

    override fun getSpanSize(): Int =
        R.drawable.bzy

    override fun getType(): Int = 4

    /**
     * Each call builds a new NewsObservable from a decoded name instead of reusing one.
     */
    override fun getData(): o0oOo_2<Bundle2> {
        return NewsObservable(StringDecoder.decode(byteArrayOf(),
            161))
    }

    /**
     * Returns true in one case only: the switch is off, no prompt is due, and FeedSources finds a
     * source for the decoded name. Every other path falls through to false.
     */
    override fun isVisible(): Boolean {
        // With the switch on, the method only logs a tagged line and skips both the prompt checks
        // and the source lookup.
        if (FeatureSwitch.isOn()) {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 150))
                .print(StringDecoder.decode(byteArrayOf(), 112))
        } else {
            val component = AppComponents.baseAppComponent
            // Prompts are checked in the order primary, secondary, tertiary, and the first one
            // that is due wins. One call therefore records at most one prompt and then returns
            // false.
            if (PromptTracker.isPrimaryDue(component.context())) {
                // This class passes 2 to each record call, where FeedTab passes 3.
                PromptTracker.recordPrimary(2)
                val message = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 69))
                val bs = byteArrayOf()
                // reverse the chained XOR on the inline bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 239).toByte()
                Logger.log(message.append(String(bs, Charsets.UTF_8)).toString())
            } else if (PromptTracker.isSecondaryDue()) {
                PromptTracker.recordSecondary(2)
                val message = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 201))
                val bs = byteArrayOf()
                // reverse the chained XOR on the inline bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 187).toByte()
                Logger.log(message.append(String(bs, Charsets.UTF_8)).toString())
            } else if (PromptTracker.isTertiaryDue()) {
                PromptTracker.recordTertiary(2)
                val message = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 3))
                val bs = byteArrayOf()
                // reverse the chained XOR on the inline bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 181).toByte()
                Logger.log(message.append(String(bs, Charsets.UTF_8)).toString())
            } else if (FeedSources.find(StringDecoder.decode(byteArrayOf(),
                    20)) != null) {
                return true
            }
        }
        return false
    }

    override fun isEnabled(): Boolean = false
}
