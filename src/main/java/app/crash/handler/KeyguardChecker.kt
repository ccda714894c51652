package app.crash.handler

import android.app.KeyguardManager
import android.content.Context
import app.util.text.codec.core.StringDecoder

object KeyguardChecker {


    fun isScreenLocked(context: Context): Boolean {
        val keyguardManager =
            context.getSystemService(StringDecoder.decode(byteArrayOf(), 145)) as? KeyguardManager
        return keyguardManager?.isKeyguardLocked() ?: false
    }
}
