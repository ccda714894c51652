/*
 * Finishes a phrase selection by asking the remote source to verify the key attribute's name
 * against the selected label's text. When verified, it bumps the cached counters, persists them,
 * republishes the cache and opens the binder's picker. An exact name/text match counts as premium:
 * it adds extra counters and picks dialog mode with a slider-computed progress instead of game
 * mode. A failed check only shows a toast. The pending flag is cleared on both paths, as long as
 * nothing throws.
 */
package app.award.ui

import androidx.fragment.app.FragmentActivity
import app.cache.throttle.EventDispatcher
import lottery.redpacket.ui.DisplayMode
import app.settings.scale.SliderController
import app.cache.model2.Attribute
import app.cache.model2.Label
import common.text.ByteStringDecoder
import app.util.text.codec.core.StringDecoder

class PhraseSelectContinuation(
    private val viewModel: PhraseViewModel,
    private val keyAttribute: Attribute,
    private val selectedLabel: Label,
    private val activity: FragmentActivity
) {

    suspend fun select() {
        val remoteDataSource = viewModel.getRepository().remoteSource
        val verified = remoteDataSource.verifyAccess(keyAttribute.name, selectedLabel.text)
        if (verified) {
            val isPremium = keyAttribute.name == selectedLabel.text
            val cached = viewModel.phraseSources.current()
            if (cached != null) {
                cached.stats.hits += 1
                if (isPremium) {
                    cached.stats.misses += 1
                    cached.stats.evictions += 1
                }
                cached.revision.major += 1
                if (isPremium) {
                    cached.revision.minor += 1
                }
                // Persists the mutated stats and revision, then reposts the same cached object so
                // observers pick up the new counts.
                viewModel.getRepository().localStore.saveSession(cached.stats)
                viewModel.getRepository().localStore.saveSettings(cached.revision)
                viewModel.phraseSources.postValue(cached)
            }

            if (!isPremium) {
                EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 130))
            }

            val helper = viewModel.binder.value

            val currentCached = viewModel.phraseSources.current()
            // Hits left: capacity 10 after 3 hits gives 7; with nothing cached it is 0, which also
            // keeps progress at 0 below.
            val hitDifference = if (currentCached != null) currentCached.stats.capacity - currentCached.stats.hits else 0
            helper.getHost()
            var progress = 0f
            if (isPremium && hitDifference > 0) {
                val controller = SliderController.Companion.create()
                progress = controller.computeProgress()
            }

            helper.displayMode = if (isPremium) DisplayMode.DIALOG else DisplayMode.GAME
            val listener = helper.listener
            listener?.onValueChanged(progress, hitDifference, helper.displayMode)
            helper.showPicker(progress, activity)
        } else {
            viewModel.showToast(ByteStringDecoder.decode(byteArrayOf(), 59))
        }
        viewModel.pending = false
    }
}
