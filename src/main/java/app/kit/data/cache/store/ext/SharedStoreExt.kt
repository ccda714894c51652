package app.kit.data.cache.store.ext

import app.base.ui.core.common.store.SharedStore

/** The object put under [key], or null. */
@Suppress("UNCHECKED_CAST")
fun <T> SharedStore.fetch(key: String): T? = values[key] as T?
