/*
 * Listens for broadcasts and logs the intent's data string when the action equals either of two
 * decoded values. Each value gets its own check, so a null intent or action logs nothing, and an
 * intent matching both would be logged twice.
 */
package app.receiver2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.log.Log2
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * Declared open so subclasses can extend it.
 */
open class ActionBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null && intent.action != null
            && intent.action == oO0O00o.oO0oOO00(byteArrayOf(), 202)
        ) {
            val action = intent.dataString
            Log2.logError(
                oO0O00o.oO0oOO00(byteArrayOf(), 161),
                ByteTextDecoder.decode(byteArrayOf(), 86) + action
            )
        }
        if (intent != null && intent.action != null
            && intent.action == ByteTextDecoder.decode(byteArrayOf(), 131)
        ) {
            val action = intent.dataString
            Log2.logError(
                ByteTextDecoder.decode(byteArrayOf(), 16),
                oO0O00o.oO0oOO00(byteArrayOf(), 193) + action
            )
        }
    }
}
