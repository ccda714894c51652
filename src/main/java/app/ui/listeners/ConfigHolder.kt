/*
 * Object whose only work is a one-time init call on first access.
 */
package app.ui.listeners

import ad.security.strings.cipher.core.StringCipher.decrypt2

internal object ConfigHolder {
    init {
        decrypt2(byteArrayOf(), 19)
    }
}
