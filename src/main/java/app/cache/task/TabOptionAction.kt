package app.cache.task

import app.common.util.getTypeName
import app.prefs2.PrefsWriter
import app.util.text.codec.core.StringDecoder

/** The first tab's first order (sort 1), as its second (ModeChangeAction, sort 2) does. */
class TabOptionAction(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        PrefsWriter.putValue(StringDecoder.decode(byteArrayOf(), 95), getTypeName(fragment.getViewModel().mode))
        fragment.getViewModel().requestLive.oO0oo(1)
    }
}
