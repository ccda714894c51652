/*
 * Writes one preference entry whose value is chosen from the view model's clean type, then starts
 * the view model's clean helper with argument 4.
 */
package app.cache.task

import app.prefs2.PrefsWriter
import app.util.text.codec.core.StringDecoder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import app.cache.task.VideoCleanFragment as CleanFragment

/**
 * Logs the clean type of the fragment's view model and starts the clean step.
 */
class CleanStepAction(val fragment: CleanFragment) : Function0<Unit> {
    override fun invoke() {
        val count = CleanFragment.getViewModel(fragment).type

        PrefsWriter.saveEntry(
            oO0O00o.oO0oOO00(byteArrayOf(), 3),
            when (count) {
                // Only types 2 and 4 get their own value; every other type, for instance 3, takes
                // the else branch.
                2 -> StringDecoder.decode(byteArrayOf(), 114)
                4 -> StringDecoder.decode(byteArrayOf(), 48)
                else -> oO0O00o.oO0oOO00(byteArrayOf(), 65)
            }
        )
        CleanFragment.getViewModel(fragment).cleanHelper.start(4)
    }
}
