package app.camera.ui.tabs.pager

import app.cache.throttle.EventDispatcher
import app.notify.Notifier
import app.text.codec.runtime.impl.TextUtil

/**
 * 上报一次事件并派发通知。
 */
internal val clearProcessingState: () -> Unit = {
    EventDispatcher.logEvent(TextUtil.decode(byteArrayOf(), 81))
    Notifier.dispatch(TextUtil.decode(byteArrayOf(), 180))
}
