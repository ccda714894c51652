/*
 * Toggles an item in a StepBuffer's selection, capped at callbacks.state entries, then reports the
 * item's index in callbacks.items.
 */
package app.audio.list

import android.view.View
import app.vibration.internal.StepBuffer
import app.ui.model.TrackedItem

class SelectClickListener(
  @JvmField val adapter: StepBuffer<Any?>, @JvmField val item: Any, @JvmField val callback: SelectCallback,
  trackedItem: TrackedItem
) : View.OnClickListener {

  override fun onClick(v: View?) {
    if (adapter.items.contains(item)) {
      adapter.items.remove(item)
    } else if (adapter.items.size < adapter.callbacks.state) {
      adapter.items.add(item)
    }
    // indexOf gives -1 if the item is absent.
    adapter.callbacks.items.indexOf(item).let {
      callback.onSelected(it)
      adapter.callbacks.onStateChanged(it)
    }
  }
}
