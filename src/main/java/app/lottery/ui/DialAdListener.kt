package app.lottery.ui

import net.jalvovia.attribute.AttributeType

/** The dial's native ad: nothing follows from its state. */
object DialAdListener : (AttributeType) -> Unit {
    override fun invoke(type: AttributeType) {}
}
