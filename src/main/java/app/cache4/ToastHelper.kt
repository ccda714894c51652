/*
 * Two entry points that each log one decoded string through EventDispatcher: showToast decodes
 * with StringDecoder, showError with StringCipher.
 */
package app.cache4

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.throttle.EventDispatcher
import ad.security.strings.cipher.core.StringCipher
import app.util.text.codec.core.StringDecoder

object ToastHelper {
    /**
     * This getter reads AppComponentHolder on every access, so the context is never cached.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    fun showToast() {
        EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 51))
    }

    fun showError() {
        EventDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 70))
    }
}
