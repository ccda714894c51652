/*
 * Pairs a key with a main view, a list of views and a list of overlays, and is the type that
 * PageInfo.snapshot consumes.
 */
package app.model2

import android.view.View
import app.text.TextDecoder
import app.util.text.codec.core.StringDecoder

data class ViewSnapshot(
    @JvmField val key: String,
    @JvmField val view: View,
    @JvmField val views: List<View>,
    @JvmField val overlays: List<View>
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 15) + key +
                StringDecoder.decode(byteArrayOf(), 20) + view +
                StringDecoder.decode(byteArrayOf(), 141) + views +
                TextDecoder.decode(byteArrayOf(), 229) + overlays + ")"
    }
}
