/*
 * Builds a web address from the app's name, version and channel, then opens it in an in-app web
 * page from an AboutFragment. run first requires FeedProvider.get() to be non-null, then does the
 * rest in a coroutine bound to the fragment's lifecycle. Three key/value pairs are joined into one
 * string, whose bytes are wrapped as an okio ByteString and passed through oOOo0Oo. That result
 * feeds the helper that produces the address handed to WebRouter with a title and subtitle.
 */
package app.about.feed

import androidx.lifecycle.lifecycleScope
import ad.log.AdLogger
import app.util.log.Logger
import app.cache.throttle.AppInitializer
import app.pipe.sense.feed.core.FeedProvider
import app.pipe.sense.web.WebRouter
import app.pipe.sense.web.WebRequest
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import java.util.Objects

class OpenFeedRunnable(
    private val formatter: AboutFragment
) : Runnable {

    override fun run() {
        // Throws NullPointerException before anything is launched if FeedProvider.get() returns
        // null; the value itself is not used.
        Objects.requireNonNull(FeedProvider.get())
        // The coroutine is cancelled with the fragment's lifecycle, so navigation is skipped if
        // the fragment is destroyed first.
        formatter.lifecycleScope.launch {

            // Each pair's first part comes from a helper; the second is read from AppInitializer
            // at run time.
            val generateCrashReport = listOf(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 216) to AppInitializer.appNameLazy(),
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 250) to AppInitializer.appVersionLazy(),
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 83) to AppInitializer.appChannelLazy()
            )

            // key=value pairs joined into one query, then encoded and appended to the page address
            val collectMetrics = generateCrashReport
                .map { it.first + "=" + it.second }
                .joinToString(
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 243),
                    transform = { it }
                )

            // Debug output is written only when AdLogger reports level 1 as loggable.
            if (AdLogger.isLoggable(1)) {
                Logger.debug(
                    o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.OooooO0(byteArrayOf(), 136, StringBuilder(), collectMetrics)
                )
            }

            // toByteArray uses UTF-8, so the bytes match the joined text exactly.
            val encodedCrashCause = collectMetrics.toByteArray().toByteString().oOOo0Oo()
            if (AdLogger.isLoggable(1)) {
                Logger.debug(
                    o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o000OoOO(byteArrayOf(), 114, StringBuilder(), encodedCrashCause)
                )
            }

            val calories =
                o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o000OoOO(byteArrayOf(), 69, StringBuilder(), encodedCrashCause)

            WebRouter.navigateWithWeb(
                formatter.context,
                WebRequest(
                    url = calories,
                    title = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 57),
                    subtitle = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 114),
                )
            )
        }
    }
}
