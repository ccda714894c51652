package app.router

import core.text.StringCodec
import app.util.text.codec.core.StringDecoder

interface Flags {

    companion object {

        // The decoded values are not kept.
        init {
            StringCodec.decode(byteArrayOf(), 97)
            StringDecoder.decode(byteArrayOf(), 113)
        }
    }
}
