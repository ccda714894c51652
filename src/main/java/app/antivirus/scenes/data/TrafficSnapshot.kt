/*
 * Records a named, timestamped snapshot with two mutable flags and an optional list of Job
 * entries. equals, hashCode and toString all cover the same five values. items is a second name
 * for entries and reads and writes the same field.
 */
package app.antivirus.scenes.data

import app.text.builder.impl.BuilderDecoder
import app.util.text.codec.core.StringDecoder

class TrafficSnapshot(
    val name: String,
    val timestamp: Long,
    var active: Boolean,
    var hidden: Boolean,
    list: List<Job>? = null
) {
    var entries: List<Job>? = null
    var items: List<Job>?
        get() = entries
        set(value) { entries = value }

    /**
     * Equality includes the mutable active, hidden and entries values, so changing any of them
     * changes what equals and hashCode return. A snapshot stored in a hash-based collection must
     * therefore stay unchanged. The entries lists are compared element by element, and two null
     * lists count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrafficSnapshot) return false
        if (name != other.name) return false
        if (timestamp != other.timestamp) return false
        if (active != other.active) return false
        if (hidden != other.hidden) return false
        if (entries != other.entries) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (if (active) 1 else 0)
        result = 31 * result + (if (hidden) 1 else 0)
        // A null entries list adds 0 to the hash, which matches equals treating two null lists as
        // equal.
        result = 31 * result + (entries?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 83))
            .append(name)
            .append(StringDecoder.decode(byteArrayOf(), 189))
            .append(timestamp)
            .append(StringDecoder.decode(byteArrayOf(), 91))
            .append(active)
            .append(StringDecoder.decode(byteArrayOf(), 125))
            .append(hidden)
            .append(StringDecoder.decode(byteArrayOf(), 113))
            .append(entries)
        return BuilderDecoder.buildWithTail(byteArrayOf(), 235, builder)
    }
}
