package app.mirorio.home

import app.game.play.mirorio.databinding.GameScratchFragmentMirorioBinding

/** Once the scratch click is reported, the card is scratched (the scratch animation plays). */
class ScratchResultHandler(val fragment: MirorioHomeFragment) : (Boolean) -> Unit {
    override fun invoke(reported: Boolean) {
        if (fragment.view == null) return
        (fragment.getBinding() as GameScratchFragmentMirorioBinding).content.lottieView.playAnimation()
    }
}
