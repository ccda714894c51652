package app.ui.listeners

import lib.strings.codec.impl.StringCipher.decrypt2

internal object ConfigHolder {
    init {
        decrypt2(byteArrayOf(), 19)
    }
}
