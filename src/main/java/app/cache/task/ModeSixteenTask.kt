/*
 * Writes a preference through PrefsWriter.putValue, choosing the value from the view model's
 * adapterLazy, then posts event 16 to that view model's events. Values 2 and 4 each map to their
 * own decoded value; anything else gets the fallback.
 */
package app.cache.task

import app.text.TextDecoder
import app.prefs2.PrefsWriter
import kotlin.Function0
import kotlin.jvm.internal.Lambda
import app.util.text.codec.core.StringDecoder

class ModeSixteenTask(val owner: HomeFragment) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        val adapterLazy = HomeFragment.getViewModel(owner).adapterLazy
        PrefsWriter.putValue(TextDecoder.decode(byteArrayOf(), 95), when (adapterLazy) {
            2 -> TextDecoder.decode(byteArrayOf(), 114)
            4 -> TextDecoder.decode(byteArrayOf(), 48)
            else -> StringDecoder.decode(byteArrayOf(), 65)
        })

        HomeFragment.getViewModel(owner).events.post(16)
        return Unit
    }
}
