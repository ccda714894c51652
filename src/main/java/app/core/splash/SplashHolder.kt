package app.core.splash

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Hands the warm splash's outcome on to the screen under it, as a fragment result under [RESULT]: -1 the ad was
 * clicked, -2 it failed, -3 no ad came (or the wait ran out).
 */
class SplashHolder(private val fragment: Fragment) {
    fun navigate(code: Int) {
        if (fragment.isAdded) fragment.parentFragmentManager.setFragmentResult(RESULT, bundleOf(RESULT to code))
    }

    companion object {
        const val RESULT = "splash_result"
    }
}
