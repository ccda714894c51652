/*
 * Serializable wrapper for an optional LongIntHolder list, which ConfigStore stores as JSON.
 */
package app.config.store

import java.io.Serializable

data class ItemList(
    var items: List<LongIntHolder>? = null
) : Serializable
