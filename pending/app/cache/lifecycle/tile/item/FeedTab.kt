/*
 * Specializes BaseTab into an enabled tab of type 800 with its own span resource, keeping the
 * inherited key, registration and null image. Loading its data first switches a looked-up style
 * service to the simple feed style and then builds a NewsObservable. Its visibility check repeats
 * BaseTab's chain of a feature switch, three prompt checks and a feed source lookup, but uses its
 * own decoded strings and passes 3 to each record call.
 */
package app.cache.lifecycle.tile.item

import ObserverRegistry.model.entity.Bundle2
import ObserverRegistry.strings.runtime.TextLookup.StringDecoder
import app.util.log.Logger
import app.base.core.common.di.holder.AppComponentHolder as AppComponents
import app.pager.core.common.PromptTracker
import app.pager.core.common.flags.FeatureSwitch
import app.ads.loader2.NewsObservable
import app.pager.core.feed.list.source.FeedSources
import app.router.ServiceLocator
import app.pager.core.service.style.SimpleFeedStyleInjector
import app.text.codec.bytes.decoder.ByteTextDecoder
import net.cyvandroidpm.dectspower.zx.R
import o000oo0.oO0O00o.oO0O00o.oOOo0Oo.o0oOo_2

class FeedTab : BaseTab() {

    override fun getSpanSize(): Int = R.drawable.iva

    override fun getType(): Int = 800

    override fun isEnabled(): Boolean = true

    /**
     * The style change runs as a side effect on every getData call, before the observable is
     * created. The cast is to a nullable type, so a null from getService skips the call through
     * ?., while a service of another type throws ClassCastException.
     */
    override fun getData(): o0oOo_2<Bundle2> {
        (ServiceLocator.INSTANCE.getService(ByteTextDecoder.decode(byteArrayOf(),
            216)) as SimpleFeedStyleInjector?)?.useSimpleFeedStyle(true)
        return NewsObservable(ByteTextDecoder.decode(byteArrayOf(),
            18))
    }

    /**
     * Returns true only when the switch is off, no prompt is due, and FeedSources finds a source
     * for the decoded name.
     */
    override fun isVisible(): Boolean {
        if (FeatureSwitch.isOn()) {
            Logger.tag(ByteTextDecoder.decode(byteArrayOf(), 175))
                .print(StringDecoder.decode(byteArrayOf(), 9))
        } else {
            val component = AppComponents.baseAppComponent
            // The first prompt that is due wins, so at most one of the three record calls runs per
            // check, and each of those paths ends in false.
            if (PromptTracker.isPrimaryDue(component.context())) {
                PromptTracker.recordPrimary(3)
                val message = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 47))
                val bs = byteArrayOf()
                // reverse the chained XOR on the inline bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 239).toByte()
                Logger.log(message.append(String(bs, Charsets.UTF_8)).toString())
            } else if (PromptTracker.isSecondaryDue()) {
                PromptTracker.recordSecondary(3)
                val message = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 136))
                val bs = byteArrayOf()
                // reverse the chained XOR on the inline bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 187).toByte()
                Logger.log(message.append(String(bs, Charsets.UTF_8)).toString())
            } else if (PromptTracker.isTertiaryDue()) {
                PromptTracker.recordTertiary(3)
                val message = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 140))
                val bs = byteArrayOf()
                // reverse the chained XOR on the inline bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 181).toByte()
                Logger.log(message.append(String(bs, Charsets.UTF_8)).toString())
            } else if (FeedSources.find(StringDecoder.decode(byteArrayOf(),
                    23)) != null) {
                return true
            }
        }
        return false
    }
}
