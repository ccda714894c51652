/*
 * A callback that accepts a Kind payload and does nothing with it.
 */
package app.lottery.ui

import net.jalvovia.attribute.Kind

internal object Callback2 : Function1<Kind, Unit> {
    override fun invoke(payload: Kind) {}
}
