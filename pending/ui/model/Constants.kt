package ui.model

import lib.runtime.strings.support.ByteDecoder

abstract class Constants {
    companion object {
        init {
            // Runs once when the class is loaded; the decoded value is not used.
            ByteDecoder.decode(byteArrayOf(), 35)
        }
    }
}
