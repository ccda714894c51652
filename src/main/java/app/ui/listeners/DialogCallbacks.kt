/*
 * Forwards popup show and dismiss events to optional consumers, each receiving true; a null
 * consumer ignores its event.
 */
package app.ui.listeners

import app.media.model.AdConsumer
import popup.listener.PopupListener

class DialogCallbacks(
    @JvmField val onShow: AdConsumer<Boolean>?,
    @JvmField val onHide: AdConsumer<Boolean>?
) : PopupListener {
    override fun onShow() {
        onShow?.accept(true)
    }

    override fun onDismiss() {
        onHide?.accept(true)
    }
}
