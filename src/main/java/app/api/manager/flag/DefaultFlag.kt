package app.api.manager.flag

import app.text.TextDecoder

abstract class DefaultFlag : Flag {
    // Always enabled; assignments are ignored.
    override var enabled: Boolean
        get() = true
        set(value) {}

    override fun priority(enabled: Boolean): Int {
        return 1
    }

    companion object {
        init {
            TextDecoder.decrypt(byteArrayOf(), 159)
        }
    }
}
