/*
 * Logs guide events: each track method decodes a fixed event name and hands it to
 * EventDispatcher.logEvent, with no state kept between calls.
 */
package guide.storage

import android.content.Context
import app.util.text.codec.core.StringDecoder
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.throttle.EventDispatcher
import lib.text.lookup.codec.TextLookup

object GuideTracker {
  /** The tracker itself, as the dialogs that keep one call it. */
  val instance: GuideTracker get() = this

  /**
   * Looked up from the app component on every read rather than cached.
   */
  private val context: Context
    get() = AppComponentHolder.baseAppComponent.context()

  fun trackShow() {
    EventDispatcher.logEvent(TextLookup.decode(byteArrayOf(), 102))
  }

  fun trackClick() {
    EventDispatcher.logEvent(TextLookup.decode(byteArrayOf(), 109))
  }

  fun trackDismiss() {
    EventDispatcher.logEvent(TextLookup.decode(byteArrayOf(), 150))
  }

  fun trackSkip() {
    EventDispatcher.logEvent(TextLookup.decode(byteArrayOf(), 81))
  }

  fun trackComplete() {
    EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 28))
  }
}
