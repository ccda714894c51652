/*
 * Invoked with a Boolean, it ignores that value and plays the fragment's Lottie animation through
 * its view model, passing holder along.
 */
package app.scenes.networkcheck.detail

import app.media.model.AdConsumer
import app.scenes.ad.loading.ScenesViewModel

class ToggleAnimationLambda(
    val host: NetworkCheckFragment,
    val holder: AdConsumer<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(isExpanded: Boolean) {
        host.theViewModel
            .let { it as ScenesViewModel }
            .apply {
                val binding = NetworkCheckFragment.getBinding(host)
                playAmimation(binding.lottieView, holder)
            }
    }
}
