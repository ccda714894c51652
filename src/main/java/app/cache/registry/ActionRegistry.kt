/*
 * Holds one process-wide map from integer type to TypedFlag, reached through getInstance, where
 * flags are registered and read back by type.
 */
package app.cache.registry

import app.cache.entry.TypedFlag
import app.util.text.codec.core.StringDecoder

class ActionRegistry {

    val entries : MutableMap<Int, TypedFlag> by lazy { mutableMapOf<Int, TypedFlag>() }

    companion object {
        private val instanceHolder: ActionRegistry by lazy { ActionRegistry() }

        init {
            StringDecoder.decode(byteArrayOf(), 32)
        }

        fun getInstance(): ActionRegistry = instanceHolder
    }

    fun register(flag: TypedFlag) {
        // A flag with an existing type replaces the earlier entry.
        entries.put(flag.type, flag)
    }

    /**
     * Returns null when no flag was registered for this type.
     */
    fun get(type: Int): TypedFlag? = entries[type]

    fun getOptions(type: Int): TypedFlag? = get(type)
}
