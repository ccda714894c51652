package app.stats.report.core

/** Notes when the page being reported on started. */
class PageTracker private constructor() {
    var startTime = 0L

    fun start() {
        startTime = System.currentTimeMillis()
    }

    companion object {
        @JvmStatic
        val instance by lazy { PageTracker() }
    }
}
