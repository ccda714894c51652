/*
 * Resolves services by path through the ARouter singleton and returns them as whatever type the
 * caller expects. Because it is a Kotlin object, its initializer runs once, on first access,
 * before the first lookup proceeds.
 */
package app.router

import core.text.StringCodec
import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.codec.core.StringDecoder

object ServiceLocator {

    // The decoded values are not kept.
    init {
        StringCodec.decode(byteArrayOf(), 47)
        StringCodec.decode(byteArrayOf(), 110)
        StringDecoder.decode(byteArrayOf(), 127)
        StringCodec.decode(byteArrayOf(), 188)
        StringCodec.decode(byteArrayOf(), 19)
        StringDecoder.decode(byteArrayOf(), 209)
        StringCodec.decode(byteArrayOf(), 132)
        StringDecoder.decode(byteArrayOf(), 247)
        StringCodec.decode(byteArrayOf(), 110)
        StringDecoder.decode(byteArrayOf(), 113)
        StringCodec.decode(byteArrayOf(), 161)
        StringCodec.decode(byteArrayOf(), 241)
        StringDecoder.decode(byteArrayOf(), 217)
        StringDecoder.decode(byteArrayOf(), 238)
        StringCodec.decode(byteArrayOf(), 173)
        StringCodec.decode(byteArrayOf(), 34)
        StringDecoder.decode(byteArrayOf(), 180)
        StringCodec.decode(byteArrayOf(), 186)
        StringCodec.decode(byteArrayOf(), 18)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getService(name: String): T? {
        // Builds a route for the path and returns what navigation() yields, cast to T; a null
        // result stays null.
        return ARouter.getInstance().build(name).navigation() as? T
    }
}
