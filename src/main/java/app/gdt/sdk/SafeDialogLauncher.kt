/*
 * Starts an activity through ActivityLauncher, but only for a FragmentActivity that is neither
 * destroyed nor finishing and is currently resumed. A context that is not a FragmentActivity logs
 * a warning that names it, and the other failed checks return silently. On launch, StartParams are
 * built from a name rebuilt from bytes, with show set to false. LogConsumer then receives the
 * launcher's result and logs it as a warning.
 */
package app.gdt.sdk

import ObserverRegistry.strings.decode.bytes.ByteStringCodec
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder
import app.ad.AdActivity
import app.ad.dialog.ActivityLauncher
import app.crash.handler.DebugLog
import app.media.model.AdConsumer
import net.jalvovia.attribute.Kind

object SafeDialogLauncher {

    init {
        ByteStringCodec.decode(byteArrayOf(), 86)
    }

    @JvmStatic
    fun showIfResumed(context: Context) {
        if (context !is FragmentActivity) {
            DebugLog.logWarning(
                ByteStringCodec.decode(byteArrayOf(), 218),
                StringDecoder.ByteTextDecoder(byteArrayOf(), 61) + context + ByteStringCodec.decode(byteArrayOf(), 91)
            )
            return
        }

        val activityCotext = context as FragmentActivity
        if (activityCotext.isDestroyed || activityCotext.isFinishing) {
            return
        }
        val lifecycle = activityCotext.lifecycle
        val currentState = lifecycle.currentState
        // Only exactly RESUMED passes; STARTED or any earlier state skips the launch.
        if (currentState != Lifecycle.State.RESUMED) {
            return
        }
        // decode the obfuscated bytes in place
        val bytes = byteArrayOf()
        for (i in 8 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (54 xor bytes[0].toInt()).toByte()
        val startParams = AdActivity.StartParams(String(bytes, Charsets.UTF_8))
        startParams.show = false
        ActivityLauncher.startActivity(context, startParams, true, LogConsumer)
    }

    object LogConsumer : AdConsumer<Any?> {
        override fun accept(value: Any?) {
            // The result must be a Kind; otherwise the cast throws before anything is logged.
            val responseCode = value as Kind
            val tag = ByteStringCodec.decode(byteArrayOf(), 116)
            // decode the obfuscated bytes in place
            val bytes = byteArrayOf()
            for (i in 12 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (228 xor bytes[0].toInt()).toByte()
            DebugLog.logWarning(
                tag,
                String(bytes, Charsets.UTF_8) + ByteStringCodec.decode(byteArrayOf(), 62) + responseCode
            )
        }
    }
}
