/*
 * Watches a count and, on each nonzero multiple of four, opens a dialog in the given fragment's
 * child fragment manager with an AwardActionHandler.
 */
package app.award.ui

import ObserverRegistry.lifecycle.ChangeObserver
import app.security.strings.crypt.StringDecryptor
import app.cache.overlay.DialogLauncher

class FinishCountObserver<T>(
    private val phraseCreateFragment: PhraseCreateFragment,
) :
    ChangeObserver<T> {
    override fun onChanged(data: T?) {
        val count = data as Int?
        if (count != 0 && count!! % 4 == 0) {
            DialogLauncher.loadSession(
                StringDecryptor.decode(byteArrayOf(), 246),
                phraseCreateFragment.childFragmentManager,
                AwardActionHandler(phraseCreateFragment)
            )
        }
    }
}
