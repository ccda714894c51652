/*
 * Writes a preference through PrefsWriter.updateEntry, choosing the value from the view model's
 * adapterLazy, then posts event 8 to that view model's events. Values 2 and 4 each map to their
 * own decoded value; any other value gets the fallback.
 */
package app.cache.task

import app.text.TextDecoder
import app.prefs2.PrefsWriter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.util.text.codec.core.StringDecoder

class ModeEightTask(val owner: VideoCleanFragment) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        val adapterLazy = VideoCleanFragment.getViewModel(owner).adapterLazy
        PrefsWriter.updateEntry(TextDecoder.decode(byteArrayOf(), 150), when (adapterLazy) {
            2 -> TextDecoder.decode(byteArrayOf(), 114)
            4 -> TextDecoder.decode(byteArrayOf(), 48)
            else -> StringDecoder.decode(byteArrayOf(), 65)
        })

        VideoCleanFragment.getViewModel(owner).events.post(8)
        return Unit
    }
}
