package app.award.dialog

import app.cache.throttle.EventDispatcher
import app.core.text.codec.cipher.StringCipher
import app.lottery.animation.ThemeMode
import core.text.codec.strings.StringDecoder

internal object StatusHandler : (ThemeMode) -> Unit {
    override fun invoke(mode: ThemeMode) {
        when (mode) {
            ThemeMode.LIGHT -> {
                EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 223))
            }

            ThemeMode.DARK -> {
                EventDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 197))
            }

            else -> {

            }
        }
    }
}
