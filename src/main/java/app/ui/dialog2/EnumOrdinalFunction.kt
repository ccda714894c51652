/*
 * Reads the ordinal of the given Kind, discards it, and returns Unit.
 */
package app.ui.dialog2

import net.jalvovia.attribute.Kind

object EnumOrdinalFunction : (Kind) -> Unit {
    override fun invoke(method: Kind) {
        method.ordinal
    }
}
