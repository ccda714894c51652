/*
 * Fetches a system service by a decoded name and reflectively calls one of its no-argument
 * methods, named by another decoded string; any exception is printed and swallowed.
 */
package app.device.shell

import android.content.Context
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.codec.core.StringDecoder

object ServiceFlusher {
    fun flush(context: Context) {
        try {
            val service = context.getSystemService(StringDecoder.decode(byteArrayOf(), 164))!!
            service::class.java.getMethod(ByteTextDecoder.decode(byteArrayOf(), 162)).invoke(service)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }
}
