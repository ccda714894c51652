/*
 * Runs the wrapped callback only for a Kind whose ordinal is 6.
 */
package app.background.edit.handler

import app.media.model.AdConsumer
import net.jalvovia.attribute.Kind

class DialogResultCallback(
    val callback: () -> Unit
) : AdConsumer<Any?> {
    override fun accept(obj: Any?) {
        // Any other non-null type throws ClassCastException. Null and other kinds do nothing.
        val kind: Kind? = (obj as Kind?)
        if (kind != null && kind.ordinal == 6) {
            callback()
        }
    }
}
