package app.framework.android.kit.support.cache

import core.base.android.lib.ui.cache.MobMultipleMode

/**
 * Values handed from one page to the page it opens, by key (the news home's search hands its result page here): the
 * UI layer's shared cache, [MobMultipleMode], which the page containers read.
 */
class FragmentCache private constructor() {
    fun put(key: String, value: Any?) {
        MobMultipleMode[key] = value
    }

    fun get(key: String): Any? = MobMultipleMode[key]

    companion object {
        private val holder by lazy { FragmentCache() }

        @JvmStatic fun getInstance(): FragmentCache = holder
    }
}
