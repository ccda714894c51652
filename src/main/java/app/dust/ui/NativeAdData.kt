/*
 * Handles each delivered Kind value by logging a warning, then choosing a reporting action from
 * the value's ordinal.
 */
package app.dust.ui

import app.media.model.AdConsumer
import app.crash.handler.DebugLog as AppLog
import app.storage2.EventReporter
import app.text.codec.bytes.decoder.ByteTextDecoder
import net.jalvovia.attribute.Kind
import app.util.text.codec.core.StringDecoder

internal class NativeAdData<T>(
    private val session: DustFragment,
    private val enabled: Boolean
) : AdConsumer<Kind?> {

    override fun accept(registryEntry: Kind?) {
        val prefix = byteArrayOf()
        // Each byte is XOR-ed with the one before it, the first one with a fixed key.
        for (index in prefix.size - 1 downTo 1) {
            // Walking down from the end means prefix[index - 1] is still unchanged when read, so
            // each byte is combined with the original previous byte, not an already decoded one.
            prefix[index] = (prefix[index].toInt() xor prefix[index - 1].toInt()).toByte()
        }
        // The size check keeps index 0 from being read on an empty array.
        if (prefix.isNotEmpty()) prefix[0] = (153.toByte().toInt() xor prefix[0].toInt()).toByte()
        // The warning text joins the decoded prefix, the received entry and the enabled flag.
        AppLog.logWarning(ByteTextDecoder.decodeText(byteArrayOf(), 44), StringBuilder().append(String(prefix, Charsets.UTF_8)).append(StringDecoder.decode(byteArrayOf(), 160)).append(registryEntry).append(StringDecoder.decode(byteArrayOf(), 95)).append(enabled).toString())
        // A null entry gives a null ordinal and falls to the else branch.
        when (registryEntry?.ordinal) {
            3 -> EventReporter.logClick(StringDecoder.decode(byteArrayOf(), 141))
            4 -> EventReporter.logScreen(ByteTextDecoder.decodeText(byteArrayOf(), 210))
            6 -> session.currentStep
            7 -> session.currentStep
            else -> Unit
        }
    }
}
