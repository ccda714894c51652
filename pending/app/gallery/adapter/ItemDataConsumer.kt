/*
 * Casts the value to TypedValue2 and its value to ResourceRef, then reads the holder; any other
 * type throws ClassCastException.
 */
package app.gallery.adapter

import ui.model.TypedValue2
import net.jalvovia.attribute.ResourceRef
import app.media.model.AdConsumer

object ItemDataConsumer : AdConsumer<Any?> {
    override fun accept(value: Any?) {
        value as TypedValue2
        val resourceRef = value.value as ResourceRef

        val dataHolder = resourceRef.holder
    }
}
