/*
 * Holds mutable global defaults for item text: a bottom string resource and a size of 14.
 */
package app.pager.item

import ad.security.strings.cipher.core.StringCipher
import app.R

object TextDefaults {
    @JvmField
    var bottomTextResId: Int = R.string.kits_bottom_text

    @JvmField
    var defaultTextSize: Float = 14f

    init {
        StringCipher.decode(byteArrayOf(), 56)
    }
}
