package app.news.config

import lib.text.codec.core.TextCodec

class NewsConfigConstants {

    companion object {
        init {
            TextCodec.decode(byteArrayOf(), 25)
        }
    }
}
