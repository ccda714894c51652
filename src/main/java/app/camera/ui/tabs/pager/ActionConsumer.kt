/*
 * Runs the supplied callback only when the accepted value, cast to a nullable Kind.Action, equals
 * SHOPPING; any other value, including null, is ignored.
 */
package app.camera.ui.tabs.pager

import app.media.model.AdConsumer as Callback2
import net.jalvovia.attribute.Kind

class ActionConsumer<T>(private val callback: () -> Unit) : Callback2<T> {
    override fun accept(data: T) {
        if (data as Kind.Action? == Kind.Action.SHOPPING) {
            this@ActionConsumer.callback()
        }
    }
}
