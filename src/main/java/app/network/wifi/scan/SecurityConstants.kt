package app.network.wifi.scan

import app.text.codec.bytes.decoder.ByteTextDecoder

class SecurityConstants {

    companion object {
        val STATE_CHECK = lazy { SecurityConstants() }

        init {
            // The decoded value is not kept.
            ByteTextDecoder.decode(byteArrayOf(), 220)
        }
    }
}
