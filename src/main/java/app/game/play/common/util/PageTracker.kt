package app.game.play.common.util

/** Remembers which game page the user is on and since when. */
object PageTracker {
    var currentPage: PageType? = null
    var enterTime = 0L

    @JvmStatic
    fun enterPage(page: PageType) {
        currentPage = page
        enterTime = System.currentTimeMillis()
    }
}
