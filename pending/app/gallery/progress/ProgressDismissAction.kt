/*
 * Reacts to an Int choice made for a LoadingResultDialog, always dispatching an event name from
 * StringDecoder through EventDispatcher before acting on it.
 */
package app.gallery.progress

import app.cache.throttle.EventDispatcher
import app.util.text.codec.core.StringDecoder

class ProgressDismissAction(private val fragment: LoadingResultDialog) : (Int) -> Unit {

  override fun invoke(p1: Int) {
    // -1 keeps the dialog open, clears its back-tip flag and completes progress only if the bar
    // stands at 99; any other value dismisses the dialog and finishes its activity.
    when (p1) {
      -1 -> {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 149))
        fragment.isBackTipsShown = false
        if (fragment.binding.progressBar.progress == 99) {
          fragment.finishProgress()
        }
      }
      else -> {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 45))
        fragment.dismissAllowingStateLoss()
        fragment.requireActivity().finish()
      }
    }
  }
}
