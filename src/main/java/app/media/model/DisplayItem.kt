/*
 * Holds the mutable state of one displayed entry: a type code, label, subtitle, icon, timestamp,
 * an optional key/value extra, optional child entries and a sort order. The path property reads
 * and writes the subtitle, and items reads entries.
 */
package app.media.model

import android.graphics.drawable.Drawable

data class DisplayItem(
    var type: Int? = 1,
    var label: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var timestamp: Long = 0L,
    var extras: KeyValuePair? = null,
    var entries: List<MediaItem2>? = null,
    var sortOrder: Int = -1
) {
    /**
     * Computed on each read, so it follows later reassignments of entries.
     */
    val items get() = entries

    // the package or file the item stands for
    var path: String
        get() = subtitle
        set(value) { subtitle = value }

    // Lists only the entry count, not the entries themselves
    override fun toString(): String {
        // Includes only type, label, subtitle and timestamp, each after a separator string. Icon,
        // extras and sortOrder are left out.
        val builder = StringBuilder()
            .append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 94)).append(type)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 35)).append(label)
            .append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 131)).append(subtitle)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 16)).append(timestamp)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 34))
        // A local copy lets the safe call read one snapshot of the var.
        val entries = this.entries
        // A null entries list appends the text "null" rather than a count.
        return builder.append(entries?.size).toString()
    }
}
