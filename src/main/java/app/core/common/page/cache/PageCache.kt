package app.core.common.page.cache

/** Values a page keeps while it shows, by key; the page releases them when its view goes. */
class PageCache private constructor() {

    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun release() {
        values.clear()
    }

    companion object {
        val instance: PageCache by lazy { PageCache() }
    }
}
