/*
 * Accepts any value and only casts it to Int?; non-integers throw ClassCastException.
 */
package app.background.edit.handler

import io.reactivex.rxjava3.functions.Consumer

object NoOpIntegerConsumer : Consumer<Any> {
    override fun accept(obj: Any) {
        @Suppress("UNUSED_VARIABLE")
        val num = obj as Int?
    }
}
