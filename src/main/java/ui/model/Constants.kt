package ui.model

import support.text.decode.ByteDecoder

abstract class Constants {
    companion object {
        init {
            // Runs once when the class is loaded; the decoded value is not used.
            ByteDecoder.decode(byteArrayOf(), 35)
        }
    }
}
