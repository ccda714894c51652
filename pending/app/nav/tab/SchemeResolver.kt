/*
 * Builds the page a scheme request opens: a fragment that loads two ad placements, one in a top
 * container and one in a bottom container. resolveFragment derives both placement strings by XOR
 * chaining and hands them to UnlockRedPackFragment with one result consumer per slot. The top
 * consumer is bound to the current page, so each event it sends carries that page's params. The
 * bottom consumer is a shared singleton that sends plain text events. applyDefaultConfig sets the
 * page's config separately from fragment creation.
 */
package app.nav.tab

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.loader.event.ResultCode
import app.cache.route.scheme.SchemeRequest
import app.cache.throttle.EventDispatcher
import app.cache.throttle.page.PageContext
import app.cache.throttle.page.PageHost
import app.common.text.StringPool
import app.media.model.AdConsumer
import app.nav.config.PageConfig
import app.lifecycle2.Navigator
import app.request.StyleValue
import schemes.dispatch.factory.SchemeHandler
import support.text.crypto.codec.ByteCipher

class SchemeResolver(private val navigator: Navigator) : SchemeHandler {

    /**
     * The placement strings and consumers are fixed on the fragment before it is returned, because
     * the fragment reads them only in onViewCreated.
     */
    override fun resolveFragment(entry: PageHost.Entry, request: SchemeRequest): Fragment {
        // XOR-chained byte decoding of the placement ids
        val bottomBytes = byteArrayOf()
        // Walks from the last index down to 1, XORing each byte with the one before it; going high
        // to low means each step uses a neighbour that is still encoded.
        var bottomIndex = 9
        while (bottomIndex >= 1) {
            bottomBytes[bottomIndex] = (bottomBytes[bottomIndex].toInt() xor bottomBytes[bottomIndex - 1].toInt()).toByte()
            bottomIndex--
        }
        // Byte 0 has no predecessor, so it is XORed with a fixed key instead.
        bottomBytes[0] = (bottomBytes[0].toInt() xor 79).toByte()
        val bottomPlacement = String(bottomBytes, Charsets.UTF_8)
        // The page is captured here so the top consumer can attach this page's params to every
        // event it sends.
        val page = navigator.currentPage()

        // Same chained XOR as above, over one byte fewer and with its own key for byte 0.
        val topBytes = byteArrayOf()
        var topIndex = 8
        while (topIndex >= 1) {
            topBytes[topIndex] = (topBytes[topIndex].toInt() xor topBytes[topIndex - 1].toInt()).toByte()
            topIndex--
        }
        topBytes[0] = (topBytes[0].toInt() xor 59).toByte()
        val topPlacement = String(topBytes, Charsets.UTF_8)
        val state = StateMessageConsumer(page)
        val toast = StateToastConsumer

        val bundle = Bundle()
        // The top slot gets topPlacement and the page-bound consumer; the bottom slot gets
        // bottomPlacement and the toast consumer.
        return UnlockRedPackFragment().apply {
            arguments = bundle
            titleText = topPlacement
            subtitleText = bottomPlacement
            topAction = state
            bottomAction = toast
        }
    }

    override fun applyDefaultConfig(config: PageConfig) {
        // Sets mode, then the four styles, then enables the config.
        config.mode = 17
        config.applyStyles(StyleValue.create(), StyleValue.create(), StyleValue.create(), StyleValue.create())
        config.enabled = true
    }

    /**
     * Stateless, so a single object serves every fragment; null results and ordinals other than 3
     * and 4 send nothing.
     */
    private object StateToastConsumer : AdConsumer<ResultCode?> {
        override fun accept(t: ResultCode?) {
            if (t != null) {
                when (t.ordinal) {
                    3 -> {
                        val bytes = byteArrayOf()
                        var i = 14
                        while (i >= 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            i--
                        }
                        bytes[0] = (bytes[0].toInt() xor 172).toByte()
                        EventDispatcher.dispatchText(String(bytes, Charsets.UTF_8))
                    }
                    4 -> {
                        val bytes = byteArrayOf()
                        var i = 15
                        while (i >= 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            i--
                        }
                        bytes[0] = (bytes[0].toInt() xor 135).toByte()
                        EventDispatcher.dispatchText(String(bytes, Charsets.UTF_8))
                    }
                }
            }
        }
    }

    /**
     * Sends events through EventDispatcher.dispatch with page.params() attached; null results and
     * ordinals other than 3, 4 and 6 are ignored.
     */
    private class StateMessageConsumer(private val page: PageContext) : AdConsumer<ResultCode?> {
        override fun accept(t: ResultCode?) {
            if (t != null) {
                when (t.ordinal) {
                    3 -> {
                        val bytes = byteArrayOf()
                        var i = 11
                        while (i >= 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            i--
                        }
                        bytes[0] = (bytes[0].toInt() xor 156).toByte()
                        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), page.params())
                    }
                    4 -> {
                        // Ordinal 4 sends three events in a fixed order: the pooled string, then a
                        // StringPool-decoded string, then a ByteCipher-decoded string, all with
                        // the same params.
                        EventDispatcher.dispatch(StringPool.pooled(), page.params())
                        val bytes = byteArrayOf()
                        StringPool.decode(bytes, 85)
                        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), page.params())
                        val cipherBytes = byteArrayOf()
                        EventDispatcher.dispatch(
                            ByteCipher.decodeToString(cipherBytes, 172, cipherBytes, Charsets.UTF_8),
                            page.params()
                        )
                    }
                    6 -> {
                        val bytes = byteArrayOf()
                        var i = 18
                        while (i >= 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            i--
                        }
                        bytes[0] = (bytes[0].toInt() xor 201).toByte()
                        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), page.params())
                    }
                }
            }
        }
    }
}
