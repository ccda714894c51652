/*
 * Holds a named list of raw entry strings and splits them lazily into key/value pairs, kept both
 * as an ordered key list and as a map by key. Equality and hashing compare a canonical string made
 * from namespace, name, trimmed source and the joined entries. The derived fields are transient,
 * so equals, hashCode, toMap and valueAt each call ensureParsed before reading them.
 */
package ads.settings

import java.io.Serializable

class TagIndex(
    @JvmField val namespace: String,
    @JvmField val name: String,
    @JvmField val entries: List<String>,
    @JvmField val source: String
) : Serializable {

    /**
     * keys keeps every entry's key in entry order, duplicates included, while index holds only the
     * last entry for each key.
     */
    @JvmField @Transient var keys: MutableList<String> = ArrayList()
    @JvmField @Transient var index: Map<String, Entry> = emptyMap()
    @JvmField @Transient var canonical: String = ""

    data class Entry(@JvmField val key: String, @JvmField val value: String) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 246)).append(key)
                .append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 60)).append(value)
            return o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0o00(byteArrayOf(), 89, builder)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so an instance of a subclass never equals a TagIndex.
        if (other?.javaClass != TagIndex::class.java) return false
        other as TagIndex
        ensureParsed()
        other.ensureParsed()
        return canonical == other.canonical
    }

    override fun hashCode(): Int {
        ensureParsed()
        // Depends only on canonical, so two objects that are equal always share a hash.
        return canonical.hashCode() * 31
    }

    /**
     * 延迟解析条目为键值索引，并生成用于比较的规范字符串。
     * 瞬态字段在反序列化后为空，因此按需重新计算。
     */
    fun ensureParsed() {
        // Parses only when there are entries and the map is still empty; with no entries, keys and
        // index stay empty.
        if (entries.isNotEmpty() && index.isNullOrEmpty()) {
            val map = HashMap<String, Entry>()
            keys.clear()
            entries.forEach { s ->
                val entry = if (s.isNullOrEmpty()) {
                    Entry("", "")
                } else {
                    val initial = s.split(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 216))
                    when {
                        initial.isEmpty() -> Entry("", "")
                        initial.size == 1 -> Entry(initial[0], "")
                        // Anything after the second part is dropped, so an entry that splits into
                        // three parts keeps only the first two.
                        initial.size > 1 -> Entry(initial[0], initial[1])
                        else -> Entry("", "")
                    }
                }
                // A repeated key overwrites the earlier map entry, but both copies stay in keys.
                map[entry.key] = entry
                keys.add(entry.key)
            }
            index = map
        }
        if (canonical.isNullOrEmpty()) {
            val trimmed = source.trim().takeIf { it.isNotEmpty() } ?: ""
            canonical = entries.joinToString(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 69)
            ) { it }
            val header = arrayOf(namespace, name, trimmed).joinToString(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 184)
            ) { it }
            // The result has the form header, then a slash, then the joined entries; the slash
            // keeps it non-empty, so it is built only once.
            canonical = "$header/$canonical"
        }
    }

    fun toMap(): Map<String, String> {
        val key = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 68)
        ensureParsed()
        return mapOf(key to canonical)
    }

    fun valueAt(index: Int): String {
        ensureParsed()
        // Positions are 1-based: 1 gives the first key, while 0 or a position past the end falls
        // back to an empty key and returns "". Because the value is looked up by key, a repeated
        // key yields its last entry's value.
        val mappedKey = keys.getOrNull(index - 1) ?: ""
        ensureParsed()
        return if (mappedKey.isEmpty()) "" else this.index[mappedKey]?.value ?: ""
    }
}
