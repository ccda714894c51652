/*
 * Wraps another Kind callback and forwards each payload to it unchanged.
 */
package app.lottery.ui

import net.jalvovia.attribute.Kind

internal class DialogResultCallback(private val callback: Function1<Kind, Unit>) : Function1<Kind, Unit> {
    override fun invoke(payload: Kind) {
        callback.invoke(payload)
    }
}
