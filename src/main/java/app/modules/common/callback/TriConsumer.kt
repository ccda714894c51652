package app.modules.common.callback

/** Takes three values at once (a scene's step count, the step's index, whether it went through). */
fun interface TriConsumer<A, B, C> {
    fun accept(a: A, b: B, c: C)
}
