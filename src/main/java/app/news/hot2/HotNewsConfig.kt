package app.news.hot2

class HotNewsConfig {

    /** Refresh interval of the hot news widget, in milliseconds (ten minutes). */
    val interval: Long
        get() = 600000L

    companion object {
        val instance by lazy { HotNewsConfig() }
    }

}
