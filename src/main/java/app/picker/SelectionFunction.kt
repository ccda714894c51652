/*
 * A one-argument function object that takes a Kind, reads its ordinal and returns Unit.
 */
package app.picker

import net.jalvovia.attribute.Kind
import kotlin.jvm.internal.Lambda

object SelectionFunction : Lambda<Unit>(1), (Kind) -> Unit {
    override fun invoke(kind: Kind) {
        kind.ordinal
    }

}
