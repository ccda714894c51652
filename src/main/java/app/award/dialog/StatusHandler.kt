/*
 * Handles a theme mode by logging one decoded string through EventDispatcher for LIGHT or DARK.
 * Any other mode does nothing.
 */
package app.award.dialog

import app.cache.throttle.EventDispatcher
import ad.security.strings.cipher.core.StringCipher
import app.lottery.animation.ThemeMode
import app.util.text.codec.core.StringDecoder

/**
 * Because the object extends (ThemeMode) -> Unit, it can be passed wherever a theme-mode callback
 * function is expected.
 */
internal object StatusHandler : (ThemeMode) -> Unit {
    override fun invoke(mode: ThemeMode) {
        when (mode) {
            ThemeMode.LIGHT -> {
                EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 223))
            }

            ThemeMode.DARK -> {
                // DARK decodes with StringCipher, while LIGHT uses StringDecoder.
                EventDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 197))
            }

            else -> {

            }
        }
    }
}
