/*
 * Acts as a no-argument callback for the home page: it stores a value picked by the view model's
 * display mode, with one value for 2, one for 4 and one for any other number, then sets progress
 * to 1.
 */
package app.cache.task

import app.prefs2.PrefsWriter
import common.text.ByteStringDecoder
import kotlin.jvm.internal.Lambda
import app.util.text.codec.core.StringDecoder

internal class VideoCleanupTask(private val host: HomeFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        PrefsWriter.putValue(
            StringDecoder.decode(byteArrayOf(), 184),
            when (host.viewModel.displayMode) {
                2 -> ByteStringDecoder.decode(
                    byteArrayOf(),
                    114
                )
                4 -> ByteStringDecoder.decode(
                    byteArrayOf(),
                    48
                )
                else -> StringDecoder.decode(byteArrayOf(), 65)
            }
        )
        // Progress is set to 1 on every call, whatever the display mode.
        host.viewModel.progress.setValue(1)
    }
}
