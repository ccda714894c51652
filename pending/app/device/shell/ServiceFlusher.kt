package app.device.shell

import android.content.Context
import app.strings.codec.ByteTextDecoder
import shared.textlookup.StringDecoder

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
