/*
 * Identifies a grouped, labelled entry whose priority sets its sort order. Ordering looks only at
 * priority, while equals and hashCode use group, key, label and priority. The refCount and status
 * counters take part in neither.
 */
package app.antivirus.scenes.data

import app.text.builder.impl.BuilderDecoder
import app.text.TextDecoder
import app.util.text.codec.core.StringDecoder

class SortKey(val group: Int, val key: String, val label: String, var priority: Int) : Comparable<SortKey> {
    var refCount = 1
    var status = 0

    // Negative priorities sort after all non-negative ones.
    override fun compareTo(other: SortKey): Int {
        // Example: priority 3 against 5 gives -1, so 3 comes first. -1 against 0 gives 1. 0
        // against -2 gives -1.
        return if (priority == other.priority)
            0
        else if (priority <= -1 || other.priority > -1 && priority > other.priority)
            1
        else
            -1
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is SortKey -> group == other.group && key == other.key && label == other.label && priority == other.priority
            else -> false
        }
    }

    /**
     * Priority is mutable and feeds the hash, so a key held in a hash-based collection must keep
     * its priority unchanged.
     */
    override fun hashCode(): Int {
        var result = group
        result = 31 * result + key.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + priority
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 140)).append(group)
            .append(TextDecoder.decode(byteArrayOf(), 61)).append(key)
            .append(StringDecoder.decode(byteArrayOf(), 216)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 181)).append(priority)
        // The final text comes from decodeAndBuild on the assembled builder.
        return BuilderDecoder.decodeAndBuild(byteArrayOf(), 224, builder)
    }
}
