/*
 * Links a display item to the TrafficSnapshot it belongs to, with a mutable enabled switch.
 */
package app.antivirus.scenes.data

import app.media.model.DisplayItem
import app.text.codec.runtime.impl.TextUtil
import app.text.format.runtime.AdUtils
import lib.text.lookup.codec.TextLookup

data class Job(var enabled: Boolean, val target: DisplayItem, val owner: TrafficSnapshot) {
    /**
     * Both are computed on each access, so selected follows later changes to enabled, and path
     * always returns target.
     */
    val selected get() = enabled
    val path get() = target

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextLookup.decode(byteArrayOf(), 238)).append(enabled)
            .append(TextUtil.decode(byteArrayOf(), 222)).append(target)
            .append(TextUtil.decode(byteArrayOf(), 148)).append(owner)
        return AdUtils.finish(byteArrayOf(80), 121, builder)
    }
}
