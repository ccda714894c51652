package app.ui.dialog2

import net.jalvovia.attribute.Kind

object DialogStateHandler : (Kind) -> Unit {
    override fun invoke(kind: Kind) {
        // No state needs any handling here
        kind.ordinal
    }
}
