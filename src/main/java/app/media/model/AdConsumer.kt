package app.media.model

/** Receives one value (a result, an ad state, an event) from the code it was handed to. */
fun interface AdConsumer<in T> {
    fun accept(t: T)
}
