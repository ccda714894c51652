package app.media.model

/** Receives two values at once (a source and its result). */
fun interface Callback2<in T, in U> {
    fun accept(t: T, u: U)
}
