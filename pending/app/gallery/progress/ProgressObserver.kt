/*
 * Mirrors animation events into the fragment held by owner. Update events carry a percentage in
 * name that is shown as text and as bar progress. The end event marks the result ready and then
 * finishes the progress UI.
 */
package app.gallery.progress

import androidx.lifecycle.Observer
import app.animation.impl.AnimationEvent
import app.util.text.codec.core.StringDecoder

class ProgressObserver<T>(private val owner: LifecycleObserverAction) : Observer<AnimationEvent> {
  override fun onChanged(p0: AnimationEvent) {
    with(p0){
      when {
        isUpdate() ->{
          try {
            // name is parsed as a float and truncated, so "42.7" shows as 42%. A null name skips
            // the update, while unparsable text throws into the catch below.
            val percent = name?.toFloat()?.toInt()
            if (percent != null){
              owner.fragment.binding.progressText.text = "$percent%"
              owner.fragment.binding.progressBar.progress = percent
            }
          } catch (e: Exception) {
            // Fall back to a small progress value when the percentage can't be parsed
            LoadingResultDialog.logger(LoadingResultDialog.TAG)
              .error(StringDecoder.decode(byteArrayOf(), 226) + e.message)
            owner.fragment.binding.progressBar.progress = 10
          }
        }
        isEnd() ->{
          owner.fragment.isResultReady = true
          owner.fragment.finishProgress()
        }
        else ->{}
      }
    }
  }
}
