package app.pipe.sense.feed.core

import app.pipe.sense.web.WebRouter

/** The feedback page's provider: the web router that opens it. */
object FeedProvider {
    @JvmStatic
    fun get(): WebRouter = WebRouter
}
