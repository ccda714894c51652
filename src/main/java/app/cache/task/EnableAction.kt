/*
 * On invoke, tracks an event whose second argument is chosen by the view model's mode: one value
 * for 2, another for 4 and a third for any other mode. It then calls ring.select(128) and returns
 * Unit. Mode is read before select runs, so the event records the mode as it was beforehand.
 */
package app.cache.task

import app.cache.task.HomeFragment as CoverViewModel
import app.cache.ui.stats.event.EventTracker
import app.util.text.codec.core.StringDecoder
import app.text.codec.bytes.decoder.ByteTextDecoder

class EnableAction(val holder: CoverViewModel) : Function0<Any> {
    override fun invoke(): Any {
        EventTracker.track(StringDecoder.decode(byteArrayOf(), 95), when (CoverViewModel.getViewModel(holder).mode) {
            2 -> StringDecoder.decode(byteArrayOf(), 114)
            4 -> StringDecoder.decode(byteArrayOf(), 48)
            else -> ByteTextDecoder.decode(byteArrayOf(), 65)
        })
        CoverViewModel.getViewModel(holder).ring.select(128)
        return Unit
    }
}
