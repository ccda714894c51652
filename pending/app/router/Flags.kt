package app.router

import app.secure.strings.codec.runtime.StringCodec
import guard.text.runtime.codec.StringDecoder

interface Flags {

    companion object {

        // The decoded values are not kept.
        init {
            StringCodec.decode(byteArrayOf(), 97)
            StringDecoder.decode(byteArrayOf(), 113)
        }
    }
}
